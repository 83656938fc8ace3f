/*
 * Binds the SettingPhoneActivity layout's views to the activity's fields and sends clicks on the
 * verify text and the next button to its onViewClicked method. The constructor looks up each
 * required view under the given source view and casts it where a type is named. It keeps the two
 * clickable views so that unbind can later detach their listeners. unbind clears the target
 * reference and the bound fields, so a second call throws IllegalStateException.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.EditTextPhone;

public class SettingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  public SettingPhoneActivity target;

  /**
   * Kept only so that unbind can take the click listener off this same view.
   */
  public View tvSettingPhoneVerifyView;
  public View btnNextView;

  public SettingPhoneActivity_ViewBinding(final SettingPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_setting_phone_verify, "field 'tvSettingPhoneVerify' and method 'onViewClicked'");
    target.tvSettingPhoneVerify = Utils.castView(view, R.id.tv_setting_phone_verify, "field 'tvSettingPhoneVerify'", TextView.class);
    tvSettingPhoneVerifyView = view;
    // Both clickable views call the same onViewClicked, so the activity must tell them apart by
    // the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSettingPhone = Utils.findRequiredViewAsType(source, R.id.et_setting_phone, "field 'etSettingPhone'", EditTextPhone.class);
    target.etSettingVerify = Utils.findRequiredViewAsType(source, R.id.et_setting_verify, "field 'etSettingVerify'", EditText.class);
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvSettingPhone'", TextView.class);
    target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local before nulling the field lets the rest of unbind still clear
    // the activity's fields.
    SettingPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingPhoneVerify = null;
    target.btnNext = null;
    target.etSettingPhone = null;
    target.etSettingVerify = null;
    target.tvSettingPhone = null;

    // The listeners are removed so the views stop holding listeners that call back into the
    // activity.
    tvSettingPhoneVerifyView.setOnClickListener(null);
    tvSettingPhoneVerifyView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
