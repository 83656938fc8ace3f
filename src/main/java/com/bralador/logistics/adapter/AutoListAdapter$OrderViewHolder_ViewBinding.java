/*
 * Binds the row views of an AutoListAdapter.OrderViewHolder and later releases them. The
 * constructor looks up each view by resource id inside the given source view and stores it in the
 * public holder field of the same name. unbind drops the stored target and sets the listed holder
 * fields to null. The holder's constructor runs this binding, so every field is set before
 * onBindViewHolder reads it. unbind can be called once per binding.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;

public class AutoListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  public AutoListAdapter.OrderViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is not found under source or if the view
   * found is not of the given class. The quoted string names the field in that error.
   */
  public AutoListAdapter$OrderViewHolder_ViewBinding(AutoListAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvAcceptName = Utils.findRequiredViewAsType(source, R.id.tv_accept_name, "field 'tvAcceptName'", BoldTextView.class);
    target.tvPurchaseHint = Utils.findRequiredViewAsType(source, R.id.tv_purchase_hint, "field 'tvPurchaseHint'", BoldTextView.class);
    target.tvEndProvince = Utils.findRequiredViewAsType(source, R.id.tv_end_province, "field 'tvEndProvince'", BoldTextView.class);
    target.tvCloseAuto = Utils.findRequiredViewAsType(source, R.id.tv_close_auto, "field 'tvCloseAuto'", TextView.class);
  }

  @Override
  public void unbind() {
    AutoListAdapter.OrderViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind finds it null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanNumber = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvAcceptName = null;
    target.tvPurchaseHint = null;
    target.tvEndProvince = null;
    target.tvCloseAuto = null;
  }
}
