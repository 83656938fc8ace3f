/*
 * Takes a new value for a sales contract and posts it, together with the contract's current
 * fields, as an update request. The contract is read from ContractListActivity's sortDialog.bean,
 * not from this dialog's own bean. This dialog is handed to the request's callback object. Cancel
 * dismisses at once, while confirm sends the request and does not dismiss here.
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
import com.bralador.logistics.newbean.ContractBean;

import app.callback.ContractDialogDismissRetryCallback;
import app.util.ActivityUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

public class ContractPriceDialog extends Dialog implements View.OnClickListener {

    public Object bean;

    public TextView titleView, contractNoView, priceView, weightView, moneyPriceView
            , balancePriceView, sureButton, cancelButton;
    public EditText weightEdit;

    /**
     * Must be a ContractListActivity.ContractPriceHandler, because onClick casts it to reach the
     * handler's activity field; the interface itself declares nothing.
     */
    public ContractPriceListener listener;

    public interface ContractPriceListener {
    }

    public ContractPriceDialog(Context context) {
        super(context, R.style.dialog);
    }

    /**
     * Read by key on each show() to fill the contract number, price, weight, money and balance
     * views; when null, those views keep their current text.
     */
    public SelfHashMap<String, Object> data;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_quxiao_dialog_comment:
                dismiss();
                break;
            case R.id.but_sure_dialog_comment:
                // An empty input ignores the tap, and no request is built or sent.
                if (ViewUtil.isNull(weightEdit)) {
                    return;
                }
                if (listener != null) {
                    String priceText = ViewUtil.getViewString(weightEdit);
                    ContractListActivity activity = ((ContractListActivity.ContractPriceHandler) listener).activity;
                    // sortDialog.bean must hold a ContractBean when confirm is pressed, or the
                    // cast throws ClassCastException.
                    ContractBean contract = (ContractBean) activity.sortDialog.bean;
                    HttpParams params = new HttpParams();
                    // Each value is added with an empty flag array, so HttpParams.put uses its
                    // default behaviour for that key.
                    params.put("operatekey", "app_sale_contract_list", new boolean[0]);
                    params.put("contractCode", contract.getContractCode(), new boolean[0]);
                    // contractAmount is sent twice, under contractAmount1 here and under
                    // contractAmount below, both from getContractAmount().
                    params.put("contractNums1", contract.getContractNums(), new boolean[0]);
                    params.put("contractAmount1", contract.getContractAmount(), new boolean[0]);
                    params.put("statusId", contract.getStatusId(), new boolean[0]);
                    params.put("sendNums", contract.getSendNums(), new boolean[0]);
                    params.put("saleId", contract.getSaleId(), new boolean[0]);
                    params.put("purchaseId", contract.getPurchaseId(), new boolean[0]);
                    params.put("contractId", contract.getContractId(), new boolean[0]);
                    params.put("goodId", contract.getGoodId(), new boolean[0]);
                    params.put("contractAmount", contract.getContractAmount(), new boolean[0]);
                    params.put("contractStatus", contract.getContractStatus(), new boolean[0]);
                    params.put("contractType", contract.getContractType(), new boolean[0]);
                    params.put("materialPrice", contract.getMaterialPrice(), new boolean[0]);
                    params.put("materialNums", contract.getMaterialNums(), new boolean[0]);
                    // The typed text is the only value the user supplies, and it goes under the
                    // contractName key; every other parameter is copied from the contract.
                    params.put("contractName", priceText, new boolean[0]);
                    // After this last field, ActivityUtil.putAndPost receives the params, the
                    // contract's license and the update address. The request it returns gets these
                    // params, is cast to PostRequest and runs with a
                    // ContractDialogDismissRetryCallback holding the activity and this dialog.
                    params.put("contractBalance", contract.getContractBalance1(), new boolean[0]);
                    ((PostRequest) ActivityUtil.putAndPost(params, "license", contract.getMyLicense(), new boolean[0],
                            "https://biz.freight.example/app/v1/form/doUpdate").params(params))
                            .execute(new ContractDialogDismissRetryCallback(activity, activity, false, this));
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_price_contract);
        setCanceledOnTouchOutside(false);

        titleView = (TextView) findViewById(R.id.tv_title_comment);
        contractNoView = (TextView) findViewById(R.id.tv_contract_no);
        priceView = (TextView) findViewById(R.id.tv_price);
        weightView = (TextView) findViewById(R.id.tv_weight_contract);
        moneyPriceView = (TextView) findViewById(R.id.tv_money_price);
        balancePriceView = (TextView) findViewById(R.id.tv_blance_price);
        weightEdit = (EditText) findViewById(R.id.et_edit_weight);

        sureButton = (TextView) findViewById(R.id.but_sure_dialog_comment);
        sureButton.setOnClickListener(this);

        cancelButton = (TextView) findViewById(R.id.but_quxiao_dialog_comment);
        cancelButton.setOnClickListener(this);

    }

    @Override
    public void show() {
        // super.show() comes first because the first show runs onCreate, which creates the views
        // filled below.
        super.show();
        if (data != null) {
            contractNoView.setText(data.getAllString("contractNo"));
            priceView.setText(data.getAllString("price"));
            weightView.setText(data.getAllString("contractWeight"));
            moneyPriceView.setText(data.getAllString("contractMoney"));
            balancePriceView.setText(data.getAllString("contractBlance"));
        }
    }

}
