/*
 * Connects SettingLoginPassWordActivity's fields to views in its layout and sends clicks on the
 * confirm button, the forgot-password text and the get-code text to the activity's onViewClicked.
 * Construction needs every listed id present in the source hierarchy. unbind clears the fields and
 * listeners, and a second call to it throws.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.EditTextPhone;

public class SettingLoginPassWordActivity_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind, which uses this null to detect a repeated call.
   */
  public SettingLoginPassWordActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  public View btnSureView;

  public View forgetPasswordView;

  public View resettingPhoneVerifyView;

  public SettingLoginPassWordActivity_ViewBinding(
      SettingLoginPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. It fails with the quoted field name when
    // the id is missing or the view has another type.
    target.tvSettingNewPwd = Utils.findRequiredViewAsType(source, R.id.tv_setting_new_pwd, "field 'tvSettingNewPwd'", TextView.class);
    target.etSettingNewPwd = Utils.findRequiredViewAsType(source, R.id.et_setting_new_pwd, "field 'etSettingNewPwd'", EditText.class);
    target.etSettingNewPwdAg = Utils.findRequiredViewAsType(source, R.id.et_setting_new_pwd_ag, "field 'etSettingNewPwdAg'", EditText.class);
    // A view that is both a field and a click target is found once, cast into its field, and then
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // The debounced listener lets a quick double tap on confirm reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_oldpass_verify, "field 'etOldPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'etForgetPassword' and method 'onViewClicked'");
    target.etForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'etForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlOldLayout = Utils.findRequiredViewAsType(source, R.id.rl_old_layout, "field 'mRlOldLayout'", RelativeLayout.class);
    target.etResettingPhone = Utils.findRequiredViewAsType(source, R.id.et_resetting_phone, "field 'etResettingPhone'", EditTextPhone.class);
    target.etResettingVerify = Utils.findRequiredViewAsType(source, R.id.et_resetting_verify, "field 'etResettingVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_resetting_phone_verify, "field 'tvResettingPhoneVerify' and method 'onViewClicked'");
    target.tvResettingPhoneVerify = Utils.castView(view, R.id.tv_resetting_phone_verify, "field 'tvResettingPhoneVerify'", TextView.class);
    resettingPhoneVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llResetting = Utils.findRequiredViewAsType(source, R.id.ll_resetting, "field 'llResetting'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before anything else, so a second call hits the null check
    // and throws.
    SettingLoginPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbinding.
    target.tvSettingNewPwd = null;
    target.etSettingNewPwd = null;
    target.etSettingNewPwdAg = null;
    target.etOldPassword = null;
    target.mRlOldLayout = null;
    target.etResettingPhone = null;
    target.etResettingVerify = null;
    target.tvResettingPhoneVerify = null;
    target.llResetting = null;

    // Removing each listener drops the anonymous listener that refers back to the activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    resettingPhoneVerifyView.setOnClickListener(null);
    resettingPhoneVerifyView = null;
  }
}
