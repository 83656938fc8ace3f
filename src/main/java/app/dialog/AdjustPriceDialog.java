/*
 * Collects a new price and a start time for a contract and passes both to the contract list's
 * handler. onCreate builds a date-time picker whose callback, TimeSelectListener, writes back into
 * this dialog. Tapping the time field opens the picker and dismisses the dialog, and the callback
 * shows the dialog again. Every show() refills the fields from data, which is why the callback
 * also stores the chosen time there. Neither button closes the dialog itself; that is left to the
 * handler.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralador.logistics.activity.ContractListActivity;
import com.bralador.logistics.common.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.util.ViewUtil;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

public class AdjustPriceDialog extends Dialog implements View.OnClickListener {

    public Context context;

    public Object bean;

    public TextView titleView, contractNoView, goodsNameView, nowPriceView, timeView, sureButton, cancelButton;
    public EditText priceEdit;

    /**
     * Must be a ContractListActivity.AdjustPriceHandler by the time a button is pressed, because
     * onClick casts it to that type and any other implementation throws ClassCastException.
     */
    public AdjustPriceListener listener;

    public interface AdjustPriceListener {
        /**
         * check is false from the cancel button and true from the confirm button; beginDateStr and
         * price are the raw texts of the time field and the price box.
         */
        void onConfirm(Dialog dialog, boolean check, String beginDateStr, String price);
    }

    public TimePickerView timePicker;

    public AdjustPriceDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    /**
     * Optional source for the shown texts, read by key on every show(); when null, the views keep
     * whatever text they already hold.
     */
    public SelfHashMap<String, Object> data;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_quxiao_dialog_comment:
                // The cancel button also needs both the time and the price filled before it
                // reports anything; otherwise the tap is ignored and the dialog stays open.
                if (ViewUtil.isNull(timeView)) {
                    return;
                }
                if (ViewUtil.isNull(priceEdit)) {
                    return;
                }
                if (listener != null) {
                    String timeText = ViewUtil.getViewString(timeView);
                    String priceText = ViewUtil.getViewString(priceEdit);

                    ((ContractListActivity.AdjustPriceHandler) listener).onConfirm(this, false, timeText, priceText);
                }
                break;
            case R.id.but_sure_dialog_comment:
                // Confirm checks only the price, so the time text is passed on as it stands.
                if (ViewUtil.isNull(priceEdit)) {
                    return;
                }
                if (listener != null) {
                    String timeText = ViewUtil.getViewString(timeView);
                    String priceText = ViewUtil.getViewString(priceEdit);

                    ((ContractListActivity.AdjustPriceHandler) listener).onConfirm(this, true, timeText, priceText);
                }
                break;
            case R.id.tv_time_from:
                // The picker is given timeView so its selection callback can write into it. This
                // dialog is dismissed so it does not cover the picker, and TimeSelectListener
                // shows it again after a pick.
                timePicker.show(v);
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adjust_price);
        setCanceledOnTouchOutside(false);
        PickerOptions timePickerBuilder = new PickerOptions(2);
        // Six flags, all true, switch on every column of the time picker.
        timePickerBuilder.type = new boolean[]{true, true, true, true, true, true};
        timePickerBuilder.context = context;
        timePickerBuilder.textContentCancel = "取消";
        timePickerBuilder.timeSelectListener = new TimeSelectListener(this);
        timePicker = new TimePickerView(timePickerBuilder);

        TextView titleCenter = (TextView) timePicker.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
        if (titleCenter != null) {
            titleCenter.setText("请选择时间");
        }

        titleView = (TextView) findViewById(R.id.tv_title_comment);
        contractNoView = (TextView) findViewById(R.id.tv_contract_no);
        goodsNameView = (TextView) findViewById(R.id.tv_goods_name);
        nowPriceView = (TextView) findViewById(R.id.tv_now_price);
        timeView = (TextView) findViewById(R.id.tv_time_from);

        timeView.setOnClickListener(this);
        priceEdit = (EditText) findViewById(R.id.et_price);

        sureButton = (TextView) findViewById(R.id.but_sure_dialog_comment);
        sureButton.setOnClickListener(this);

        cancelButton = (TextView) findViewById(R.id.but_quxiao_dialog_comment);
        cancelButton.setOnClickListener(this);

    }

    @Override
    public void show() {
        // super.show() must run first because on the first show it triggers onCreate, and the
        // views filled below are null until then.
        super.show();
        if (data != null) {
            titleView.setText(data.getAllString("title"));
            contractNoView.setText(data.getAllString("contractNo"));
            goodsNameView.setText(data.getAllString("goodsName"));
            nowPriceView.setText(data.getAllString("nowPrice"));
            timeView.setText(data.getAllString("time"));
            priceEdit.setText(data.getAllString("etPrice"));
        }
    }
}
