/*
 * Finds the six entry views of OrderActivity's layout and points each one's click at its onClick
 * method. It keeps a field per view so unbind can detach the listeners. Each lookup is required,
 * so a missing id throws while binding. Each listener is a DebouncingOnClickListener, which drops
 * clicks that arrive before the previous one has been handled.
 */
package com.bralador.logistics.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;

public class OrderActivity_ViewBinding implements Unbinder {
  public OrderActivity target;

  public View shenheClick;

  public View pickupClick;

  public View uploadClick;

  public View signinClick;

  public View unusualClick;

  public View sureClick;

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup; the matching field is the copy kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.rv_shenhe_click, "method 'onClick'");
    shenheClick = view;
    // The listener captures the final target parameter, not the field. Clearing the field in
    // unbind therefore does not stop it; removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_pickup_click, "method 'onClick'");
    pickupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_upload_click, "method 'onClick'");
    uploadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_signin_click, "method 'onClick'");
    signinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_unusual_click, "method 'onClick'");
    unusualClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_sure_click, "method 'onClick'");
    sureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is dropped, so the views stop calling into the
    // activity.
    shenheClick.setOnClickListener(null);
    shenheClick = null;
    pickupClick.setOnClickListener(null);
    pickupClick = null;
    uploadClick.setOnClickListener(null);
    uploadClick = null;
    signinClick.setOnClickListener(null);
    signinClick = null;
    unusualClick.setOnClickListener(null);
    unusualClick = null;
    sureClick.setOnClickListener(null);
    sureClick = null;
  }
}
