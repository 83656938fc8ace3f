/*
 * Connects a CarManageAdapter.CarViewHolder to its row layout. The constructor looks up each child
 * view of the inflated row by resource id and stores it in the holder's public fields. unbind
 * later drops the holder reference and clears the text fields. One instance is made per holder,
 * through the holder's ButterKnife.bind call.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;

public class CarManageAdapter$CarViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public CarManageAdapter.CarViewHolder target;

  public CarManageAdapter$CarViewHolder_ViewBinding(CarManageAdapter.CarViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.viewDingweidian = Utils.findRequiredViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
    target.tvPeopleCharge = Utils.findRequiredViewAsType(source, R.id.tv_people_charge, "field 'tvPeopleCharge'", TextView.class);
    target.tvCreatPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_time, "field 'tvCreatPeopleTime'", TextView.class);
    target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    target.tvClosePlan = Utils.findRequiredViewAsType(source, R.id.tv_close_plan, "field 'tvClosePlan'", TextView.class);
    target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarManageAdapter.CarViewHolder target = this.target;
    // Unbinding the same holder twice is rejected, not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer refers to the holder.
    this.target = null;

    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvPeopleCharge = null;
    target.tvCreatPeopleTime = null;
    target.tvEditPlan = null;
    target.tvClosePlan = null;
  }
}
