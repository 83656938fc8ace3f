/*
 * Handles a verification code request on the password settings screen. On success it toasts a
 * confirmation and starts the activity's countdown timer. Errors and failures go to the base
 * callback, and the timer does not start.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.SettingLoginPassWordActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

public class VerifyCodeCallback extends PortLoadCallback<QueryMsg<String>> {
    public final SettingLoginPassWordActivity activity;

    public VerifyCodeCallback(SettingLoginPassWordActivity activity, Context context, boolean isLoading) {
        super(context, isLoading);
        this.activity=activity;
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
        activity.showToast("验证码发送成功");
        // The returned string is not used.
        activity.countDownTimer.start();
    }
}
