/*
 * Binds the skip label of WelcomeActivity and forwards its clicks, filtered by Butter Knife's
 * debouncing listener, to the activity's onClick. The view is kept in viewJump so unbind can
 * remove the listener, and a second unbind throws because target is already null.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Provides unbinding from the view hierarchy for the WelcomeActivity.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  public View viewJump;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when tv_jump is missing, and castView throws if it is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'jump' and method 'onClick'");
    target.jump = Utils.castView(view, R.id.tv_jump, "field 'jump'", TextView.class);
    viewJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jump = null;

    viewJump.setOnClickListener(null);
    viewJump = null;
  }
}
