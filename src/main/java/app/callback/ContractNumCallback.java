/*
 * Shows a contract number on ChargeBlanceActivity: onSuccess reads the string data from the
 * response and writes it into tvContractNum after the credit-number prefix.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.ChargeBlanceActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class ContractNumCallback extends PortLoadCallback<QueryMsg<String>> {
    public final ChargeBlanceActivity activity;

    public ContractNumCallback(ChargeBlanceActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Response<QueryMsg<String>> response, String tag) {
        String mContractNo=response.body().data;
        // A null number leaves the label's previous text untouched instead of showing an empty
        // value; errors and failures fall to PortLoadCallback.
        if(mContractNo!=null){
            activity.tvContractNum.setText("授信单号："+mContractNo);
        }
    }

    @Override
    public void onError(String tag) {
        super.onError(tag);
    }

    @Override
    public void onFail(int code, String tag) {
        super.onFail(code, tag);
    }
}
