/*
 * Shows a server-issued contract number on CreatContractActivity by writing it into tvContractNum
 * after a prefix label. Errors and failures are left to PortLoadCallback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CreatContractActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.lzy.okgo.model.Response;

public class ContractNumberCallback extends PortLoadCallback<QueryMsg<String>> {

    public final CreatContractActivity activity;

    public ContractNumberCallback(CreatContractActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    @Override
    public void onFail(int code, String error) {
        super.onFail(code, error);
    }

    @Override
    public void onSuccess(Response<QueryMsg<String>> response, String msg) {
        String data = response.body().data;
        // A null value leaves the current text in place. Otherwise the prefix is prepended: data
        // "A1" becomes "合同编号：A1".
        if (data != null) {
            activity.tvContractNum.setText("合同编号：" + data);
        }
    }
}
