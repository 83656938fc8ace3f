/*
 * Shows an order's number, name and car code with an editable weight, and reports the edited
 * weight to CanceledOrderListActivity's handler. Neither button closes the dialog here; the
 * handler receives the dialog and decides what to do with it. show() reloads the values from data,
 * so the weight box starts at the stored weight.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralador.logistics.activity.CanceledOrderListActivity;
import com.bralador.logistics.common.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.util.ViewUtil;

public class EditWeightDialog extends Dialog implements View.OnClickListener {

    public Object bean;

    public TextView titleView,orderNoView,nameView,carCodeView,sureButton,cancelButton;
    public EditText weightEdit;

    /**
     * Must be a CanceledOrderListActivity.EditWeightHandler, because onClick casts it to that type
     * before calling onConfirm.
     */
    public EditWeightListener listener;

    public interface EditWeightListener {
        //确定或取消，text 为输入的重量
        void onConfirm(Dialog dialog, boolean confirm, String text);
    }

    public EditWeightDialog(Context context) {
        super(context, R.style.dialog);
    }

    /**
     * Read by key on each show(); when null, the views keep their current text.
     */
    public SelfHashMap<String, Object> data;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_quxiao_dialog_comment:
                if (listener != null) {
                    // Cancel forwards the weight text even when it is empty, with confirm false.
                    String priceText = ViewUtil.getViewString(weightEdit);
                    ((CanceledOrderListActivity.EditWeightHandler) listener).onConfirm(this, false, priceText);
                }
                break;
            case R.id.but_sure_dialog_comment:
                // Confirm needs a non-empty weight box; otherwise the tap is ignored and the
                // dialog stays open.
                if (ViewUtil.isNull(weightEdit)) {
                    return;
                }
                if (listener != null) {
                    String priceText = ViewUtil.getViewString(weightEdit);
                    ((CanceledOrderListActivity.EditWeightHandler) listener).onConfirm(this, true, priceText);
                }
                break;
            case R.id.tv_time_from:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adjust_editweight);
        setCanceledOnTouchOutside(false);

        titleView = (TextView) findViewById(R.id.tv_title_comment);
        orderNoView = (TextView) findViewById(R.id.tv_order_no);
        nameView = (TextView) findViewById(R.id.tv_name_no);
        carCodeView = (TextView) findViewById(R.id.tv_car_code);
        weightEdit = (EditText) findViewById(R.id.et_weight);
        sureButton = (TextView) findViewById(R.id.but_sure_dialog_comment);
        sureButton.setOnClickListener(this);

        cancelButton = (TextView) findViewById(R.id.but_quxiao_dialog_comment);
        cancelButton.setOnClickListener(this);

    }

    @Override
    public void show() {
        // super.show() comes first so that, on the first show, onCreate has created the views
        // filled below.
        super.show();
        if (data != null) {
            orderNoView.setText(data.getAllString("orderNo"));
            nameView.setText(data.getAllString("name"));
            carCodeView.setText(data.getAllString("carCode"));
            weightEdit.setText(data.getAllString("weight"));
        }
    }

}
