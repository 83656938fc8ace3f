/*
 * Runs the login screen, where the user signs in with a phone number and an SMS code. A tap on the
 * code label sends the phone number to the SMS endpoint, and LoginCodeCallback handles the reply.
 * While the shared countDownTimer runs, its isCounting flag turns further taps into a toast only.
 * A tap on the login button posts the phone number and code; on success, saveLogin stores the
 * token and user records in Constant.mPreManager, opens the next screen and closes this one.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.user.LoginBean;
import com.bralador.logistics.common.https.user.UserBean;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.EditTextPhone;

import app.callback.LoginCodeCallback;
import base.BaseActivity;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * 登录页面：手机号 + 短信验证码
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_login_phone)
    public EditTextPhone etLoginPhone;
    @BindView(R.id.et_login_code)
    public EditText etLoginCode;
    @BindView(R.id.tv_login_code)
    public TextView tvLoginCode;
    @BindView(R.id.btn_login)
    public Button btnLogin;

    /** 验证码倒计时进行中 */
    public boolean isCounting;

    /**
     * Counts down 60 seconds in one-second ticks. Each tick shows the whole seconds left, so 59000
     * ms left shows "59S", and sets isCounting again.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            isCounting = true;
            tvLoginCode.setText((millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            // Clears the flag so the next tap on the label can ask for a new code, and puts the
            // label text back.
            isCounting = false;
            countDownTimer.cancel();
            tvLoginCode.setText("获取验证码");
        }
    };

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        setupStatusBar();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled and the flag reset here, so no tick or finish callback writes to
        // the label after the screen is destroyed.
        super.onDestroy();
        countDownTimer.cancel();
        isCounting = false;
    }

    @OnClick({R.id.tv_login_code, R.id.btn_login, R.id.tv_login_regist, R.id.tv_login_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_code: //获取验证码
                // While a countdown runs, a repeat tap only shows a toast and sends no request.
                if (isCounting) {
                    showToast("验证码已发送");
                    return;
                }
                // Returns before building a request when TextUtil.isEtNull reports the phone
                // field.
                if (TextUtil.isEtNull(etLoginPhone)) return;
                HttpParams codeParams = new HttpParams();
                codeParams.put("mobile", etLoginPhone.getPhoneText());
                // LoginCodeCallback handles the reply and gets this activity as both of its first
                // two arguments.
                new GetRequest<QueryMsg<String>>("https://api.example/app/v1/getSmsCode")
                        .params(codeParams)
                        .execute(new LoginCodeCallback(this, this, true));
                break;
            case R.id.btn_login: //登录
                // Both the phone and code fields must pass the TextUtil.isEtNull check before the
                // login request is built.
                if (TextUtil.isEtNull(etLoginPhone)) return;
                if (TextUtil.isEtNull(etLoginCode)) return;
                HttpParams params = new HttpParams();
                params.put("mobile", etLoginPhone.getPhoneText());
                params.put("code", ViewUtil.getViewString(etLoginCode));
                new PostRequest<QueryMsg<LoginBean>>("https://api.example/app/v1/login")
                        .params(params)
                        .execute(new PortLoadCallback<QueryMsg<LoginBean>>(this, true) {
                            @Override
                            public void onSuccess(Response<QueryMsg<LoginBean>> response, String msg) {
                                // super.onSuccess closes the loading dialog before saveLogin opens
                                // the next screen.
                                super.onSuccess(response, msg);
                                saveLogin(LoginActivity.this, response.body().getData());
                            }
                        });
                break;
            case R.id.tv_login_regist: //企业注册
                RegistActivity2.start(this);
                break;
            case R.id.tv_login_forget: //忘记密码
                // Opens the password screen in mode 2 for login passwords. SettingActivity uses
                // mode 1, and saveLogin uses mode 3.
                SettingLoginPassWordActivity.start(this, 2, true);
                break;
        }
    }

    /**
     * 保存登录信息；还没有登录密码时先设置登录密码，否则进入首页
     */
    public static void saveLogin(LoginActivity activity, LoginBean login) {
        // The token and the user's sysUser, sysGroup and sysRole are stored before the next screen
        // is chosen, so whichever screen opens can read them from Constant.mPreManager.
        UserBean user = login.getUser();
        Constant.mPreManager.setAccess_token(login.getToken());
        Constant.mPreManager.setSysUser(user.getSysUser());
        Constant.mPreManager.setSysGroup(user.getSysGroup());
        Constant.mPreManager.setSysRole(user.getSysRole());
        // An empty pwd on sysUser opens the password screen in mode 3 to set a login password; any
        // other value opens the main screen.
        if (TextUtils.isEmpty(user.getSysUser().getPwd())) {
            SettingLoginPassWordActivity.start(activity, 3, true);
        } else {
            MainActivity.launch((Activity) activity);
        }
        // Runs after either branch, so going back from the next screen does not return to login.
        activity.finish();
    }
}
