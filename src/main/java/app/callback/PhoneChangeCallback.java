/*
 * After a phone number change succeeds on SettingPhoneActivity, shows a LogoutDialog and logs the
 * user out through SettingPhoneActivity.logout only when that dialog is confirmed. Errors and
 * failures fall through to PortLoadCallback.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;

import com.bralador.logistics.activity.SettingPhoneActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;

import app.dialog.LogoutDialog;
import com.lzy.okgo.model.Response;

public class PhoneChangeCallback extends PortLoadCallback<QueryMsg<Object>> {
   public final SettingPhoneActivity activity;

    public PhoneChangeCallback(SettingPhoneActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity=activity;
    }

    @Override
    public void onSuccess(final Response<QueryMsg<Object>> response, String tag) {
        // The confirm text, title, message and listener are set as public fields before show(), so
        // the dialog is fully configured when it appears.
        LogoutDialog logoutDialog=new LogoutDialog(activity);
        logoutDialog.sureText = "确定";
        logoutDialog.titleText = "提示";
        logoutDialog.messageText = "手机号更换成功？";
        logoutDialog.listener = new LogoutDialog.LogoutDialogListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean isConfirm) {
                // A false isConfirm returns without any action.
                if(isConfirm)
                {
                    SettingPhoneActivity.logout(activity);
                }
            }
        };
        logoutDialog.show();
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
