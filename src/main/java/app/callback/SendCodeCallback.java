/*
 * Handles a verification-code request for SettingPhoneActivity: on success it toasts a fixed sent
 * message and starts the activity's countDownTimer. The returned string data is not read.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.SettingPhoneActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class SendCodeCallback extends PortLoadCallback<QueryMsg<String>> {
    public final SettingPhoneActivity activity;

    public SendCodeCallback(SettingPhoneActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Response<QueryMsg<String>> response, String tag) {
        activity.showToast("验证码发送成功");
        // The timer is started only on success; an error or failure, handled by PortLoadCallback,
        // does not start it.
        activity.countDownTimer.start();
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
