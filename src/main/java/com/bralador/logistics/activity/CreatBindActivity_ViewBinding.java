/*
 * Connects CreatBindActivity to its layout. The constructor looks up both selection views and the
 * confirm button by id, stores them in the activity's fields, and routes debounced button clicks
 * to onClick. unbind reverses this once, detaching the click listener, and throws if it is called
 * again.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.tableview.SelectionEditView;

public class CreatBindActivity_ViewBinding implements Unbinder {
  public CreatBindActivity target;

  /**
   * Kept so unbind can remove the click listener after target has been cleared.
   */
  public View sureView;

  public CreatBindActivity_ViewBinding(final CreatBindActivity target, View source) {
    this.target = target;

    View view;
    target.tcvSelectDriver = Utils.findRequiredViewAsType(source, R.id.tcv_select_driver, "field 'tcvSelectDriver'", SelectionEditView.class);
    target.tcvSelectCar = Utils.findRequiredViewAsType(source, R.id.tcv_select_car, "field 'tcvSelectCar'", SelectionEditView.class);
    // The button is fetched once as a plain View so the same instance serves both the tvSure field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreatBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcvSelectDriver = null;
    target.tcvSelectCar = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
