/*
 * Screen that changes, resets or sets a login or payment password; start writes the mode and the
 * password kind as intent extras. initListeners reads those extras to choose which input groups,
 * title and hints appear, and builds the confirm dialog whose listener decides where to go next.
 * onViewClicked handles three clicks: it requests an SMS code, blocked while the 60-second
 * countdown runs; it validates the inputs and posts the new password with parameters chosen per
 * mode; or it restarts this screen in reset mode for a forgotten password.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.eventbusBean.TokenEventBus;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.EditTextPhone;

import app.callback.PasswordChangedCallback;
import app.callback.VerifyCodeCallback;
import base.BaseActivity;
import app.dialog.CommentDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import org.greenrobot.eventbus.EventBus;

public class SettingLoginPassWordActivity extends BaseActivity {

  @BindView(R.id.ll_resetting) public LinearLayout llResetting;

  @BindView(R.id.et_resetting_phone) public EditTextPhone etResettingPhone;

  @BindView(R.id.et_resetting_verify) public EditText etResettingVerify;

  @BindView(R.id.tv_resetting_phone_verify) public TextView tvResettingPhoneVerify;

  @BindView(R.id.tv_setting_new_pwd) public TextView tvSettingNewPwd;

  @BindView(R.id.et_setting_new_pwd) public EditText etSettingNewPwd;

  @BindView(R.id.et_setting_new_pwd_ag) public EditText etSettingNewPwdAg;

  @BindView(R.id.et_oldpass_verify) public EditText etOldPassword;

  @BindView(R.id.rl_old_layout) public RelativeLayout mRlOldLayout;

  @BindView(R.id.btn_sure) public Button btnSure;

  @BindView(R.id.tv_forget_password) public TextView etForgetPassword;

  /**
   * Built in initListeners. Its listener always finishes this screen. For login passwords in set
   * mode it first launches MainActivity when an access token is stored, and otherwise shows a
   * toast. In the other login modes it first posts a TokenEventBus with -999.
   */
  public CommentDialog confirmDialog;

  /** 验证码倒计时进行中 */
  public boolean isCounting;

  /**
   * Counts 60 seconds in one-second ticks on the get-code text; integer division makes 45000 ms
   * left show "45S". isCounting stays true until onFinish, and onViewClicked refuses a new code
   * request until then.
   */
  public CountDownTimer countDownTimer =
      new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          isCounting = true;
          tvResettingPhoneVerify.setText((millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
          isCounting = false;
          countDownTimer.cancel();
          tvResettingPhoneVerify.setText("获取验证码");
        }
      };

  /** 1-修改密码，2-重置密码，3-设置密码 */
  public int settingType;

  @Override
  public int getContentLayoutId() {
    return R.layout.activity_setting_loginpassword;
  }

  @Override
  public void initViews() {}

  @Override
  public void initListeners() {
    setStatusBarTarget(toolbar);
    toolbar.setBackgroundResource(R.color.white);
    // Defaults to 1, change mode, when the screen is started without the extra.
    settingType = getIntent().getIntExtra("settingType", 1);
    // The isLoginPassword extra picks the label and hints. settingType then picks whether the
    // reset group (phone and code) and the old-password row are shown. For payment passwords, only
    // modes 1 and 2 change the layout.
    if (getIntent().getBooleanExtra("isLoginPassword", false)) {
      tvSettingNewPwd.setText("登录密码");
      if (settingType == 1) {
        llResetting.setVisibility(View.GONE);
        mRlOldLayout.setVisibility(View.VISIBLE);
        toolbar.setTitle("修改登录密码");
        etSettingNewPwd.setHint("请输入新登录密码");
        etSettingNewPwdAg.setHint("请再次输入新登录密码");
      } else if (settingType == 2) {
        llResetting.setVisibility(View.VISIBLE);
        mRlOldLayout.setVisibility(View.GONE);
        toolbar.setTitle("重置登录密码");
        etSettingNewPwd.setHint("请输入新登录密码");
        etSettingNewPwdAg.setHint("请再次输入新登录密码");
      } else if (settingType == 3) {
        llResetting.setVisibility(View.GONE);
        mRlOldLayout.setVisibility(View.GONE);
        toolbar.setTitle("设置登录密码");
        etSettingNewPwd.setHint("请输入新登录密码");
        etSettingNewPwdAg.setHint("请再次输入新登录密码");
      }
    } else {
      tvSettingNewPwd.setText("支付密码");
      if (settingType == 1) {
        llResetting.setVisibility(View.GONE);
        mRlOldLayout.setVisibility(View.VISIBLE);
        toolbar.setTitle("修改支付密码");
        etSettingNewPwd.setHint("请输入新支付密码");
        etSettingNewPwdAg.setHint("请再次输入新支付密码");
      } else if (settingType == 2) {
        llResetting.setVisibility(View.VISIBLE);
        mRlOldLayout.setVisibility(View.GONE);
        toolbar.setTitle("重置支付密码");
        etSettingNewPwd.setHint("请输入新支付密码");
        etSettingNewPwdAg.setHint("请再次输入新支付密码");
      }
    }
    // In reset mode with a known user (id not 0), the phone field is made unfocusable, so the code
    // and reset use the stored number.
    if (settingType == 2) {
      if (Constant.mPreManager.getSysUser().getId() != 0) {
        etResettingPhone.setFocusable(false);
      }
    }
    // The field is prefilled in every mode. Mode 3 also sends this field's number as "mobile" even
    // though its group is hidden.
    etResettingPhone.setText(Constant.mPreManager.getSysUser().getUserTel());
    confirmDialog = new CommentDialog(this);
    confirmDialog.sureText = "确定";
    // The lambda reads getIntent() and settingType when it runs, not when it is built.
    confirmDialog.listener =
        (dialog, confirm) -> {
          if (getIntent().getBooleanExtra("isLoginPassword", false)) {
            if (settingType == 3) {
              if (!Constant.mPreManager.getAccess_token().isEmpty()) {
                MainActivity.launch((Activity) SettingLoginPassWordActivity.this);
              } else {
                showToast("请登录重试");
              }
            } else {
              EventBus.getDefault().post(new TokenEventBus(-999));
            }
            finish();
          } else {
            finish();
          }
        };
  }

  @Override
  public boolean hasToolbar() {
    return true;
  }

  @Override
  public boolean usesEventBus() {
    return false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling the timer stops its ticks from writing to a view after the activity is destroyed.
    countDownTimer.cancel();
    isCounting = false;
  }

  @Override
  public boolean isImmersiveEnabled() {
    return true;
  }

  /**
   * 跳转到密码设置页面
   *
   * @param from activity
   * @param settingType 1-修改密码，2-重置密码，3-设置密码
   * @param isLoginPassword true-登录密码，false-支付密码
   */
  public static void start(Activity from, int settingType, boolean isLoginPassword) {
    Intent intent = new Intent(from, SettingLoginPassWordActivity.class);
    intent.putExtra("settingType", settingType);
    intent.putExtra("isLoginPassword", isLoginPassword);
    from.startActivity(intent);
  }

  @OnClick({R.id.btn_sure, R.id.tv_forget_password, R.id.tv_resetting_phone_verify})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_resetting_phone_verify:
        // While the countdown runs, a repeat request only shows a toast and sends nothing.
        if (isCounting) {
          showToast("验证码已发送");
          return;
        }
        // The click stops here with no request when TextUtil.isEtNull reports the phone field
        // empty.
        if (TextUtil.isEtNull(etResettingPhone)) return;
        String phone = etResettingPhone.getPhoneText();
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", phone);
        GetRequest verifyCodeBeanRequest =
            new GetRequest<>("https://api.example/app/v1/getSmsCode").params(httpParams);
        verifyCodeBeanRequest.execute(new VerifyCodeCallback(this, this, true));
        break;
      case R.id.btn_sure:
        // Phone and code are required only in reset mode, the one mode where that group is
        // visible.
        if (settingType == 2) {
          if (TextUtil.isEtNull(etResettingPhone)) return;
          if (TextUtil.isEtNull(etResettingVerify)) return;
        }
        if (TextUtil.isEtNull(etSettingNewPwd)) return;
        if (TextUtil.isEtNull(etSettingNewPwdAg)) return;
        // Both entries are trimmed before comparing, so "abc " and "abc" count as the same. A true
        // result ends the click with no request.
        if (TextUtil.isStrEq(
            etSettingNewPwd.getText().toString().trim(),
            etSettingNewPwdAg.getText().toString().trim(),
            "两次输入密码不匹配")) {
          return;
        }
        HttpParams httpParams1 = new HttpParams();
        // Each mode sends a different parameter set to the same update endpoint. Change sends type
        // 6 with userId and "pwd". Reset sends type 5 with the phone, the code and "password". Set
        // sends type 1 with "mobile" and "loginPwd".
        if (settingType == 1) {
          if (ViewUtil.isNull(etOldPassword)) return;
          // The old password is checked against the one held in the stored user before any request
          // is made. A mismatch shows a toast and stops.
          if (!ViewUtil.getViewString(etOldPassword)
              .equals(Constant.mPreManager.getSysUser().getPwd())) {
            showToast("旧密码输入有误，请重新输入！");
            return;
          }
          httpParams1.put("type", 6);
          httpParams1.put("terminal", "LOGISTICS");
          httpParams1.put("userId", Constant.mPreManager.getSysUser().getId());
          httpParams1.put("pwd", ViewUtil.getViewString(etSettingNewPwd));
        } else if (settingType == 2) {
          httpParams1.put("type", 5);
          httpParams1.put("terminal", "LOGISTICS");
          httpParams1.put("mobilePhone", etResettingPhone.getPhoneText());
          httpParams1.put("code", ViewUtil.getViewString(etResettingVerify));
          httpParams1.put("password", ViewUtil.getViewString(etSettingNewPwd));
        } else if (settingType == 3) {
          httpParams1.put("type", 1);
          httpParams1.put("mobile", etResettingPhone.getPhoneText());
          httpParams1.put("loginPwd", ViewUtil.getViewString(etSettingNewPwd));
        }
        // With no stored user id (0), the type is replaced by 5 whatever the mode. For example,
        // mode 3 then sends type 5 together with "mobile" and "loginPwd".
        if (Constant.mPreManager.getSysUser().getId() == 0) {
          httpParams1.put("type", 5);
        }
        PostRequest upUserBeanRequest =
            new PostRequest<>("https://api.example/app/v1/updateUser").params(httpParams1);
        upUserBeanRequest.execute(new PasswordChangedCallback(this, this, true));
        break;
      case R.id.tv_forget_password: // 忘记密码
        // Restarts this screen in reset mode (2) with the same password kind, then finishes so
        // that Back does not return to the previous mode.
        start(this, 2, getIntent().getBooleanExtra("isLoginPassword", false));
        finish();
        break;
      default:
    }
  }
}
