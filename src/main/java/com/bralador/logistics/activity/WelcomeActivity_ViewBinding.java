package com.bralador.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;

import d.c.b_2;
import d.c.c_2;

/**
 * Provides unbinding from the view hierarchy for the WelcomeActivity.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  public View viewJump;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.a(source, R.id.tv_jump, "field 'jump' and method 'onClick'");
    target.jump = c_2.a(view, R.id.tv_jump, "field 'jump'", TextView.class);
    viewJump = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void a() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jump = null;

    viewJump.setOnClickListener(null);
    viewJump = null;
  }
}
