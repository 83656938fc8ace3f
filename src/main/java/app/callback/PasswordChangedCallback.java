/*
 * Reports a password change on the password settings screen by filling in the activity's confirm
 * dialog and showing it. Errors and failures go to the base callback.
 */
package app.callback;

import android.content.Context;

import com.bralador.logistics.activity.SettingLoginPassWordActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

public class PasswordChangedCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final SettingLoginPassWordActivity activity;

    public PasswordChangedCallback(SettingLoginPassWordActivity activity, Context context, boolean isLoading) {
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
    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<Object>> response, String msg) {
        // The server message becomes the dialog title.
        activity.confirmDialog.titleText = msg;
        // The intent extra isLoginPassword picks the message. True gives the login-password text;
        // false or absent gives the payment-password text.
        activity.confirmDialog.messageText = activity.getIntent().getBooleanExtra("isLoginPassword", false) ? "登录密码修改成功！" : "支付密码修改成功！";
        activity.confirmDialog.show();
    }
}
