/*
 * Handles the server answer to a login verification-code request for LoginActivity. On success it
 * shows a fixed toast and starts the activity's countDownTimer. Errors and failures defer to the
 * base callback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.LoginActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.lzy.okgo.model.Response;

public class LoginCodeCallback extends PortLoadCallback<QueryMsg<String>> {

    public final LoginActivity activity;

    public LoginCodeCallback(LoginActivity activity, Context context, boolean isDialog) {
        super(context, isDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }

    @Override
    public void onFail(int failCode, String errorMsg) {
        super.onFail(failCode, errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<String>> response, String SuccessMsg) {
        activity.showToast("验证码发送成功");
        // The countdown starts only after the server confirms the send, so a failed request leaves
        // the timer idle.
        activity.countDownTimer.start();
    }
}
