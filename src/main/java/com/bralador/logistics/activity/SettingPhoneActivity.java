/*
 * Two-step phone change screen: with intentType 0 it verifies the current number, and with 1 it
 * submits a new number. initViews reads that extra to set the title and button text, and to decide
 * whether the phone field is prefilled and locked. onViewClicked either asks for an SMS code,
 * blocked while a 60-second countdown runs, or posts the phone and code. In step 0 they go to the
 * check endpoint; in step 1 they go to the user update endpoint. The static logout posts a
 * TokenEventBus with -999 and finishes the given activity.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.eventbusBean.TokenEventBus;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.EditTextPhone;

import app.callback.PhoneChangeCallback;
import app.callback.PhoneChangedCallback;
import app.callback.SendCodeCallback;
import base.BaseActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 手机号修改页面
 */
public class SettingPhoneActivity extends BaseActivity {
    @BindView(R.id.et_setting_phone)
    public EditTextPhone etSettingPhone;
    @BindView(R.id.tv_setting_phone)
    public TextView tvSettingPhone;
    @BindView(R.id.tv_verify_code)
    public TextView tvVerifyCode;
    @BindView(R.id.et_setting_verify)
    public EditText etSettingVerify;
    @BindView(R.id.tv_setting_phone_verify)
    public TextView tvSettingPhoneVerify;
    @BindView(R.id.btn_next)
    public Button btnNext;
    /**
     * True from the first countdown tick until onFinish, and new code requests are refused while
     * it is true.
     */
    public boolean isCounting;
    /**
     * 0 verifies the current number and 1 submits a new one. It is -1 when the extra is missing:
     * initViews then changes nothing, and the submit branch treats it like 1.
     */
    public int verifyType;
    /**
     * Counts 60 seconds in one-second ticks; 30000 ms left shows "30S", and onFinish restores the
     * button's default text.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            isCounting = true;
            tvSettingPhoneVerify.setText((millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            isCounting = false;
            countDownTimer.cancel();
            tvSettingPhoneVerify.setText("获取验证码");
        }
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_setting_phone_now;
    }

    @Override
    public void initViews() {
        verifyType = getIntent().getIntExtra("intentType", -1);
        // In step 0 the field is filled from the stored user's number and locked, so the code goes
        // to the current number.
        if (verifyType == 0) {
            toolbar.setTitle("验证当前手机号");
            btnNext.setText("下一步");
            etSettingPhone.setText(Constant.mPreManager.getSysUser().getUserTel());
            etSettingPhone.setFocusable(false);
            tvSettingPhone.setText("手机号");
            etSettingPhone.setHint("请输入手机号");
        } else if (verifyType == 1) {
            toolbar.setTitle("验证新手机号");
            btnNext.setText("确定");
            tvSettingPhone.setText("新手机号");
            etSettingPhone.setHint("请输入新手机号");
        }
    }

    @Override
    public void initListeners() {
        setStatusBarTarget(toolbar);
        toolbar.setBackgroundResource(R.color.white);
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
        // Cancelling the timer stops its ticks from writing to the text view of a destroyed
        // activity.
        countDownTimer.cancel();
        isCounting = false;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @OnClick({R.id.btn_next, R.id.tv_setting_phone_verify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_phone_verify: //获取验证码
                // While the countdown runs, tapping again only shows a toast.
                if (isCounting) {
                    showToast("验证码已发送");
                    return;
                }
                if (TextUtil.isEtNull(etSettingPhone)) return;
                String phone = etSettingPhone.getPhoneText();
                HttpParams httpParams = new HttpParams();
                httpParams.put("mobile", phone);
                // The response, and what follows it, is handled by SendCodeCallback.
                GetRequest phoneRequest = new GetRequest<>("https://api.example/app/v1/getSmsCode").params(httpParams);
                phoneRequest.execute(new SendCodeCallback(this, this, true));
                break;
            case R.id.btn_next:
                // In either step, both the phone and the code must be non-empty before any request
                // is sent.
                if (TextUtil.isEtNull(etSettingPhone)) return;
                if (TextUtil.isEtNull(etSettingVerify)) return;
                if (verifyType == 0) { //验证当前手机号
                    String phonePost = etSettingPhone.getPhoneText();
                    String code = ViewUtil.getViewString(etSettingVerify);
                    HttpParams phoneParams = new HttpParams();
                    phoneParams.put("mobile", phonePost);
                    // Step 0 sends "mobile" and "smsCode" to the check endpoint, and
                    // PhoneChangedCallback handles the answer.
                    PostRequest checkSmsBeanPostRequest = new PostRequest<>("https://api.example/app/v1/checkSms")
                            .params(phoneParams)
                            .params("smsCode", code);
                    checkSmsBeanPostRequest.execute(new PhoneChangedCallback(this, this, true));
                } else { //提交新手机号
                    // Repeats the empty check on the phone field, this time through ViewUtil,
                    // before the new number is submitted.
                    if (ViewUtil.isNull(etSettingPhone)) return;
                    // Step 1 posts userId, the new "mobilePhone", the code and type 1. Unlike step
                    // 0, its callback gets false as the third argument.
                    PostRequest upUserBeanRequest = new PostRequest<>("https://api.example/app/v1/updateUser")
                            .params("userId", Constant.mPreManager.getSysUser().getId())
                            .params("mobilePhone", etSettingPhone.getPhoneText())
                            .params("code", ViewUtil.getViewString(etSettingVerify))
                            .params("type", 1);
                    upUserBeanRequest.execute(new PhoneChangeCallback(this, this, false));
                }
                break;
        }
    }

    /**
     * 跳转到手机号修改页面
     *
     * @param activity from
     * @param type     0-验证当前手机号，1-验证新手机号
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, SettingPhoneActivity.class);
        intent.putExtra("intentType", type);
        activity.startActivity(intent);
    }

    /**
     * Takes the activity as a parameter instead of using this, so code outside an instance can end
     * the session. It posts a TokenEventBus with -999 to any subscribers, then finishes that
     * activity.
     */
    public static void logout(SettingPhoneActivity activity) {
        EventBus.getDefault().post(new TokenEventBus(-999));
        activity.finish();
    }
}
