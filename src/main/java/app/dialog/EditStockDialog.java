/*
 * Shows a plan's contract number, plan number and send price with an editable pay price, and
 * reports the edited text to PlanListActivity's handler. Neither button closes the dialog here;
 * the handler receives the dialog and decides what to do with it. show() reloads all four values
 * from data, so the price box starts at the stored pay price.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralador.logistics.activity.PlanListActivity;
import com.bralador.logistics.common.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.util.ViewUtil;

public class EditStockDialog extends Dialog implements View.OnClickListener {

    public Object bean;

    public TextView titleView,contractNoView,planNoView,sendPriceView,sureButton,cancelButton;
    public EditText priceEdit;

    /**
     * Must be a PlanListActivity.EditStockHandler, because onClick casts it to that type before
     * calling onConfirm.
     */
    public EditStockListener listener;

    public interface EditStockListener {
        void onConfirm(Dialog dialog, boolean isConfirm, String value);
    }

    public EditStockDialog(Context context) {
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
                    // Cancel forwards the text even when it is empty, with isConfirm false.
                    String priceText = ViewUtil.getViewString(priceEdit);
                    ((PlanListActivity.EditStockHandler) listener).onConfirm(this, false, priceText);
                }
                break;
            case R.id.but_sure_dialog_comment:
                // Confirm needs a non-empty price box; otherwise the tap is ignored and the dialog
                // stays open.
                if (ViewUtil.isNull(priceEdit)) {
                    return;
                }
                if (listener != null) {
                    String priceText = ViewUtil.getViewString(priceEdit);
                    ((PlanListActivity.EditStockHandler) listener).onConfirm(this, true, priceText);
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
        setContentView(R.layout.dialog_adjust_editstock);
        setCanceledOnTouchOutside(false);

        titleView = (TextView) findViewById(R.id.tv_title_comment);
        contractNoView = (TextView) findViewById(R.id.tv_contract_no);
        planNoView = (TextView) findViewById(R.id.tv_plan_no);
        sendPriceView = (TextView) findViewById(R.id.tv_send_price);
        priceEdit = (EditText) findViewById(R.id.et_price);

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
            contractNoView.setText(data.getAllString("contractNo"));
            planNoView.setText(data.getAllString("planNo"));
            sendPriceView.setText(data.getAllString("sendPrice"));
            priceEdit.setText(data.getAllString("payPrice"));
        }
    }

}
