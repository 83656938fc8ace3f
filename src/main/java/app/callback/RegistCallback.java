/*
 * Reports the outcome of a registration request from RegistActivity2 through
 * ToastUtil.ToastMessage. For errors and failures it replaces the base class handling instead of
 * calling it. Success shows the server's message and finishes the activity, while a failed request
 * keeps the screen open.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.RegistActivity2;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ToastUtil;
import com.lzy.okgo.model.Response;

public class RegistCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final RegistActivity2 activity;

    public RegistCallback(RegistActivity2 activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        // The empty string and -1 are passed as they stand in all three toasts.
        ToastUtil.ToastMessage(activity, error, "", -1);
    }

    @Override
    public void onFail(int code, String error) {
        ToastUtil.ToastMessage(activity, error, "", -1);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        ToastUtil.ToastMessage(activity, msg, "", -1);
        activity.finish();
    }
}
