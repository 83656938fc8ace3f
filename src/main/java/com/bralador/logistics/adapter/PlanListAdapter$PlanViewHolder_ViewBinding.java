/*
 * Looks up every child view of a plan-list row by id and stores it in the matching field of a
 * PlanListAdapter.PlanViewHolder, then drops those references on unbind. The constructor takes the
 * holder and the inflated row, and any id missing from the row makes construction throw. unbind
 * may run once: it clears the stored holder first, and a repeated call throws
 * IllegalStateException.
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

public class PlanListAdapter$PlanViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until unbind, which uses null
   * as the already-cleared marker.
   */
  public PlanListAdapter.PlanViewHolder target;

  public PlanListAdapter$PlanViewHolder_ViewBinding(PlanListAdapter.PlanViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the widget type named as the last argument. A view of another type
    // under that id also throws, with the quoted field name in the message.
    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    target.tvPlanStatue = Utils.findRequiredViewAsType(source, R.id.tv_plan_statue, "field 'tvPlanStatue'", TextView.class);
    target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
    // viewLine1 is declared as a plain View, so findRequiredView is used and no cast is needed.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // The class passed in must match the holder field's declared type, BoldTextView here. The
    // generic return type of findRequiredViewAsType would not compile when assigned to a field of
    // another type.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", BoldTextView.class);
    target.tvPurchaseHint = Utils.findRequiredViewAsType(source, R.id.tv_purchase_hint, "field 'tvPurchaseHint'", BoldTextView.class);
    target.tvEndProvince = Utils.findRequiredViewAsType(source, R.id.tv_end_province, "field 'tvEndProvince'", BoldTextView.class);
    target.tvWeightSend = Utils.findRequiredViewAsType(source, R.id.tv_weight_send, "field 'tvWeightSend'", BoldTextView.class);
    target.tvWeightHint = Utils.findRequiredViewAsType(source, R.id.tv_weight_hint, "field 'tvWeightHint'", TextView.class);
    target.tvPriceSend = Utils.findRequiredViewAsType(source, R.id.tv_price_send, "field 'tvPriceSend'", BoldTextView.class);
    target.tvPriceHint = Utils.findRequiredViewAsType(source, R.id.tv_price_hint, "field 'tvPriceHint'", TextView.class);
    target.tvAllpriceSend = Utils.findRequiredViewAsType(source, R.id.tv_allprice_send, "field 'tvAllpriceSend'", BoldTextView.class);
    target.tvAllpriceHint = Utils.findRequiredViewAsType(source, R.id.tv_allprice_hint, "field 'tvAllpriceHint'", TextView.class);
    target.llGoodmsgLayout = Utils.findRequiredViewAsType(source, R.id.ll_goodmsg_layout, "field 'llGoodmsgLayout'", LinearLayout.class);
    // tvLine and tvEditPlan are separate ids; only tvEditPlan is later given a click listener by
    // the adapter.
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvEditPrice = Utils.findRequiredViewAsType(source, R.id.tv_edit_price, "field 'tvEditPrice'", TextView.class);
    target.tvEditPeople = Utils.findRequiredViewAsType(source, R.id.tv_edit_people, "field 'tvEditPeople'", TextView.class);
    target.tvSendPlan = Utils.findRequiredViewAsType(source, R.id.tv_send_plan, "field 'tvSendPlan'", TextView.class);
    target.tvQrsendPlan = Utils.findRequiredViewAsType(source, R.id.tv_qrsend_plan, "field 'tvQrsendPlan'", TextView.class);
    target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    // llButtonPlan is the bar that holds the action buttons; the adapter hides this whole bar for
    // some plan states.
    target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
    target.tvPublicPlan = Utils.findRequiredViewAsType(source, R.id.tv_public_plan, "field 'tvPublicPlan'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local variable so the field can be nulled before the holder's fields are reset.
    PlanListAdapter.PlanViewHolder target = this.target;
    // Fails on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, nulling the fields releases the holder's references to the row's views.
    target.tvPlanNumber = null;
    target.tvPlanStatue = null;
    target.tvPathName = null;
    target.tvDistance = null;
    target.tvGoodsName = null;
    target.tvPurchaseHint = null;
    target.tvEndProvince = null;
    target.tvWeightSend = null;
    target.tvPriceSend = null;
    target.tvAllpriceSend = null;
    target.tvEditPrice = null;
    target.tvEditPeople = null;
    target.tvSendPlan = null;
    target.tvQrsendPlan = null;
    target.tvEditPlan = null;
    target.llButtonPlan = null;
    target.tvPublicPlan = null;
  }
}
