/*
 * Runs the settings screen. It shows the app's version name and opens the personal-info, phone,
 * pay-password and login-password screens and a dialer for the customer-service number. It also
 * offers two confirmation dialogs, both built once in initListeners and shown from onViewClicked.
 * Confirming the first calls exit, which posts to the logout endpoint and, on success, publishes a
 * TokenEventBus with -99 and closes the screen. Confirming the second posts to the cancel-user
 * endpoint, and LogoutCallback handles the reply.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.eventbusBean.TokenEventBus;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.view.SettingRowView;

import app.callback.LogoutCallback;
import app.dialog.LogoutDialog;
import base.BaseActivity;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_message)
    public SettingRowView settingMessage;
    @BindView(R.id.setting_phone)
    public SettingRowView settingPhone;
    @BindView(R.id.setting_pay_word)
    public SettingRowView settingPayWord;
    @BindView(R.id.setting_login)
    public SettingRowView settingLogin;
    @BindView(R.id.tv_version_code)
    public TextView tvVersionCode;

    //退出登录、注销账号的确认框
    public LogoutDialog exitDialog, logoutDialog;

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        // Returns false, so this screen does not subscribe to EventBus, though exit still posts to
        // it.
        return false;
    }

    @Override
    public void initListeners() {
        toolbar.setTitle("设置");
        setStatusBarTarget(toolbar);
        toolbar.setBackgroundResource(R.color.white);
        // Both dialogs are built once here and reused each time onViewClicked shows them, so this
        // setup must run before any click on the exit or cancel rows.
        exitDialog = new LogoutDialog(this);
        exitDialog.titleText = "提示";
        exitDialog.messageText = "确定退出登录吗？";
        exitDialog.sureText = "退出";
        // The listener is called for either button; only isConfirm true goes on to exit.
        exitDialog.listener = new LogoutDialog.LogoutDialogListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean isConfirm) {
                if (isConfirm) {
                    exit();
                }
            }
        };
        logoutDialog = new LogoutDialog(this);
        logoutDialog.titleText = "注销账号";
        logoutDialog.messageText = "注销后该账号将无法登录，确定注销吗？";
        logoutDialog.sureText = "注销";
        logoutDialog.listener = new LogoutDialog.LogoutDialogListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean isConfirm) {
                if (isConfirm) {
                    // The cancel-user request carries no parameters. LogoutCallback gets this
                    // activity twice plus true and handles the result.
                    new PostRequest<QueryMsg<Object>>("https://api.example/app/v1/cancelUser")
                            .execute(new LogoutCallback(SettingActivity.this, SettingActivity.this, true));
                }
            }
        };
    }

    @Override
    public void initViews() {
        // Starts empty, so the label still shows its prefix with no version when the package
        // lookup throws.
        String versionName = "";
        try {
            // Flag 0 asks for basic package info only, which is enough to read versionName for
            // this app's own package.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvVersionCode.setText("当前版本 V" + versionName);
    }

    @OnClick({R.id.setting_message, R.id.setting_phone, R.id.setting_pay_word, R.id.setting_login,
            R.id.tv_exit, R.id.tv_logout, R.id.tv_cus_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_message: //个人信息
                UserEditActivity.start(this);
                break;
            case R.id.setting_phone: //修改手机号：先验证当前手机号
                SettingPhoneActivity.start(this, 0);
                break;
            case R.id.setting_pay_word: //支付密码
                // Both password rows open the same screen in mode 1; the boolean picks the login
                // password (true) or the pay password (false).
                SettingLoginPassWordActivity.start(this, 1, false);
                break;
            case R.id.setting_login: //登录密码
                SettingLoginPassWordActivity.start(this, 1, true);
                break;
            case R.id.tv_exit: //退出登录
                exitDialog.show();
                break;
            case R.id.tv_logout: //注销账号
                logoutDialog.show();
                break;
            case R.id.tv_cus_tel: //联系客服
                // ACTION_DIAL only fills the number from R.string.customer_tel into the dialer.
                // The user still places the call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.customer_tel))));
                break;
        }
    }

    /**
     * 退出登录：通知服务器后回到登录页
     */
    public void exit() {
        // Only a successful reply posts the event and closes the screen. On error or failure,
        // PortLoadCallback shows a toast and the user stays here.
        new PostRequest<QueryMsg<Object>>("https://api.example/app/v1/logout")
                .execute(new PortLoadCallback<QueryMsg<Object>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
                        super.onSuccess(response, msg);
                        // Subscribers to TokenEventBus receive -99, the logout value in that
                        // class's code list.
                        EventBus.getDefault().post(new TokenEventBus(-99));
                        finish();
                    }
                });
    }

    public static void start(Activity activity) {
        // Uses an explicit intent with no extras, so the screen always opens in the same state.
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
