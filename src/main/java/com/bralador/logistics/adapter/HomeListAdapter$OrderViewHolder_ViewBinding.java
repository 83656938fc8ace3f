/*
 * Connects the view fields of a HomeListAdapter order row holder to the views of its inflated item
 * layout, and releases them again. The constructor looks up each id under the source view through
 * ButterKnife's Utils, which throws with the quoted field description if a view is missing or has
 * the wrong type, so the layout must contain every listed id. unbind drops the stored target and
 * then nulls the fields it names. The target reference works as a once-only flag, so unbind may
 * run a single time.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;

public class HomeListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  public HomeListAdapter.OrderViewHolder target;

  /**
   * Runs when the holder binds itself, with source as the item root view. Fields are set one after
   * another, so a failed lookup stops here and leaves the earlier fields already assigned.
   */
  public HomeListAdapter$OrderViewHolder_ViewBinding(HomeListAdapter.OrderViewHolder target, View source) {
    this.target = target;

    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    target.tvAcceptName = Utils.findRequiredViewAsType(source, R.id.tv_accept_name, "field 'tvAcceptName'", BoldTextView.class);
    target.tvNameTel = Utils.findRequiredViewAsType(source, R.id.tv_name_tel, "field 'tvNameTel'", TextView.class);
    target.tvDingweidian = Utils.findRequiredViewAsType(source, R.id.tv_dingweidian, "field 'tvDingweidian'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llGoodmsgLayout = Utils.findRequiredViewAsType(source, R.id.ll_goodmsg_layout, "field 'llGoodmsgLayout'", RelativeLayout.class);
    target.tvPriceHint1 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint1, "field 'tvPriceHint1'", BoldTextView.class);
    target.tvPricePlan = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'tvPricePlan'", BoldTextView.class);
    target.tvRobBill = Utils.findRequiredViewAsType(source, R.id.tv_rob_bill, "field 'tvRobBill'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeListAdapter.OrderViewHolder target = this.target;
    // A second call finds the target already null and throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanNumber = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvPathName = null;
    target.tvAcceptName = null;
    target.tvNameTel = null;
    target.tvTime = null;
    target.tvPricePlan = null;
    target.tvRobBill = null;
  }
}
