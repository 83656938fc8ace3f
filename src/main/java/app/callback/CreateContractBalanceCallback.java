/*
 * Puts the balance returned by the server into CreatContractActivity's rvContractBalance. The body
 * value is turned into text with toString and parsed by TextUtil.getDouble before setValue. Errors
 * and failures go to PortLoadCallback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.CreatContractActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.TextUtil;
import com.lzy.okgo.model.Response;

public class CreateContractBalanceCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CreatContractActivity activity;

    public CreateContractBalanceCallback(CreatContractActivity activity, Context context, boolean showProgress) {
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
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // The data is typed Object, so whatever is returned goes through its toString form. For
        // example, a Double 12.5 gives the text "12.5" to getDouble.
        Object data = response.body().data;
        activity.rvContractBalance.setValue(TextUtil.getDouble(data.toString()));
    }
}
