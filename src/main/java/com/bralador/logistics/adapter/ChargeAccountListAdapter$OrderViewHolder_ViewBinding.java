/*
 * Connects a ChargeAccountListAdapter.OrderViewHolder to its row layout. The constructor resolves
 * each child view of the row by resource id and assigns it to the holder's public fields, typed as
 * TextView, BoldTextView, RelativeLayout, LinearLayout or plain View. unbind releases the holder
 * and nulls the text fields. The holder's ButterKnife.bind call creates the instance, so that call
 * is where a missing view shows up.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;

public class ChargeAccountListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; null after unbind.
   */
  public ChargeAccountListAdapter.OrderViewHolder target;

  public ChargeAccountListAdapter$OrderViewHolder_ViewBinding(
      ChargeAccountListAdapter.OrderViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: an id absent from the row, or a view of another class, throws at
    // bind time with the quoted field name in the message.
    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
    // Only the View type is needed here, so no class check is made.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
    target.tvAcceptName = Utils.findRequiredViewAsType(source, R.id.tv_accept_name, "field 'tvAcceptName'", BoldTextView.class);
    target.tvPurchaseHint = Utils.findRequiredViewAsType(source, R.id.tv_purchase_hint, "field 'tvPurchaseHint'", BoldTextView.class);
    target.tvEndProvince = Utils.findRequiredViewAsType(source, R.id.tv_end_province, "field 'tvEndProvince'", BoldTextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'tvTimeStatus'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvEditOrder = Utils.findRequiredViewAsType(source, R.id.tv_edit_order, "field 'tvEditOrder'", TextView.class);
    target.llButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_layout, "field 'llButtonLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChargeAccountListAdapter.OrderViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the holder.
    this.target = null;

    target.tvPlanNumber = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvCheckStatus = null;
    target.tvAcceptName = null;
    target.tvPurchaseHint = null;
    target.tvEndProvince = null;
    target.tvDriverName = null;
    target.tvTimeStatus = null;
    target.tvEditOrder = null;
  }
}
