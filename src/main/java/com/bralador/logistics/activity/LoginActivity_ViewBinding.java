/*
 * Connects LoginActivity's view fields and click handling to an inflated layout. The constructor
 * finds each required view in source and fills the four activity fields. It routes clicks on the
 * code label, login button, register and forgot-password views to onViewClicked through debounced
 * listeners. It keeps its own references to the four clickable views, so unbind can detach their
 * listeners after the activity fields are cleared.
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

/**
 * Provides unbinding from the view hierarchy for the LoginActivity.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  public LoginActivity target;

  public View viewLoginCode;

  public View viewLogin;

  public View viewRegist;

  public View viewForget;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // Each lookup below throws when the id is missing from source or the view has another type.
    // The description string names the field or method in that message.
    this.target = target;

    View view;
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditTextPhone.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLoginCode' and method 'onViewClicked'");
    target.tvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
    viewLoginCode = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap does not
    // reach onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The register and forgot-password views get only a listener, because the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.tv_login_regist, "method 'onViewClicked'");
    viewRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'onViewClicked'");
    viewForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.etLoginCode = null;
    target.tvLoginCode = null;
    target.btnLogin = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    viewLoginCode.setOnClickListener(null);
    viewLoginCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegist.setOnClickListener(null);
    viewRegist = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
  }
}
