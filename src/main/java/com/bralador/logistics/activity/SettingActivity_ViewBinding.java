/*
 * Connects SettingActivity's layout views to its fields and sends clicks on seven views to the
 * activity's single onViewClicked handler, which tells them apart by the clicked view. The
 * constructor needs every listed id to exist in the source hierarchy, because each lookup is a
 * required one. unbind removes the listeners and clears the target, and a second call to it
 * throws.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.SettingRowView;

public class SettingActivity_ViewBinding implements Unbinder {

  /**
   * The activity being bound. unbind sets it to null and uses that null to detect a repeated call.
   */
  public SettingActivity target;

  /**
   * These views are kept so unbind can detach their click listeners. They are kept even for the
   * exit, logout and customer-phone views, which have no activity field.
   */
  public View settingMessageView;

  public View settingPhoneView;

  public View settingPayWordView;

  public View settingLoginView;

  public View exitView;

  public View logoutView;

  public View cusTelView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // When the id is missing, findRequiredView fails with this quoted description of the field and
    // method, so the field is never left null.
    view = Utils.findRequiredView(source, R.id.setting_message, "field 'settingMessage' and method 'onViewClicked'");
    target.settingMessage = Utils.castView(view, R.id.setting_message, "field 'settingMessage'", SettingRowView.class);
    settingMessageView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_phone, "field 'settingPhone' and method 'onViewClicked'");
    target.settingPhone = Utils.castView(view, R.id.setting_phone, "field 'settingPhone'", SettingRowView.class);
    settingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_pay_word, "field 'settingPayWord' and method 'onViewClicked'");
    target.settingPayWord = Utils.castView(view, R.id.setting_pay_word, "field 'settingPayWord'", SettingRowView.class);
    settingPayWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_login, "field 'settingLogin' and method 'onViewClicked'");
    target.settingLogin = Utils.castView(view, R.id.setting_login, "field 'settingLogin'", SettingRowView.class);
    settingLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view is found and cast in one step. It gets no click listener, so no kept view is
    // needed for unbind.
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    // This view is bound for its click only. The activity has no field for it, so only the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cus_tel, "method 'onViewClicked'");
    cusTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied locally and its field cleared first, so a second unbind hits the null
    // check and throws instead of touching the views again.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingPayWord = null;
    target.tvVersionCode = null;

    // Detaching each listener drops the anonymous listener that holds a reference to the activity.
    settingMessageView.setOnClickListener(null);
    settingMessageView = null;
    settingPhoneView.setOnClickListener(null);
    settingPhoneView = null;
    settingPayWordView.setOnClickListener(null);
    settingPayWordView = null;
    settingLoginView.setOnClickListener(null);
    settingLoginView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    cusTelView.setOnClickListener(null);
    cusTelView = null;
  }
}
