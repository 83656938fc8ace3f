/*
 * Fetches a receipt number for the payee creation screen and shows it in the contract number view
 * behind a fixed label prefix. Errors and failures are left to the base callback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CreatPayeeActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

public class CreatPayeeContractCallback extends PortLoadCallback<QueryMsg<String>> {
    public final CreatPayeeActivity activity;

    public CreatPayeeContractCallback(CreatPayeeActivity activity, Context context, boolean isLoading) {
        super(context, isLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int errorNo, String msg) {
        super.onFail(errorNo, msg);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<String>> response, String msg) {
        String data = response.body().data;
        // A null reply leaves the view unchanged, so a label with no number after it never
        // appears.
        if(data!=null)
            activity.tvContractNum.setText("收款单号："+data);
    }
}
