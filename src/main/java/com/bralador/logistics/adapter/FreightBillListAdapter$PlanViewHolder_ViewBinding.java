/*
 * Binds and releases the widgets of one freight-bill row holder. The constructor looks up each
 * view id inside the inflated row and stores the typed widget in the matching public field of the
 * holder. unbind drops the holder reference first and then clears the widget fields, so a second
 * unbind on the same binding throws instead of running again.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;

import butterknife.internal.Utils;

public class FreightBillListAdapter$PlanViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set by the constructor and reset to null by the first unbind, which is
   * how a repeated unbind is detected.
   */
  public FreightBillListAdapter.PlanViewHolder target;

  /**
   * source must be the row view that contains every id looked up below, because each lookup is
   * required rather than optional.
   */
  public FreightBillListAdapter$PlanViewHolder_ViewBinding(FreightBillListAdapter.PlanViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is absent or the widget has another
    // type, and the quoted field text names the culprit in that message.
    target.tvPayShop = Utils.findRequiredViewAsType(source, R.id.tv_pay_shop, "field 'tvPayShop'", TextView.class);
    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
    target.tvProvisionItem1 = Utils.findRequiredViewAsType(source, R.id.tv_provision_item1, "field 'tvProvisionItem1'", TextView.class);
    target.tvProvisionItem2 = Utils.findRequiredViewAsType(source, R.id.tv_provision_item2, "field 'tvProvisionItem2'", TextView.class);
    target.tvProvisionItem3 = Utils.findRequiredViewAsType(source, R.id.tv_provision_item3, "field 'tvProvisionItem3'", TextView.class);
    target.tvProvisionItem4 = Utils.findRequiredViewAsType(source, R.id.tv_provision_item4, "field 'tvProvisionItem4'", TextView.class);
    target.tvProvisionItem5 = Utils.findRequiredViewAsType(source, R.id.tv_provision_item5, "field 'tvProvisionItem5'", TextView.class);
    target.tvProvisionItem6 = Utils.findRequiredViewAsType(source, R.id.tv_provision_item6, "field 'tvProvisionItem6'", TextView.class);
    target.tvProvisionItem7 = Utils.findRequiredViewAsType(source, R.id.tv_provision_item7, "field 'tvProvisionItem7'", TextView.class);
    target.tvProvisionItem8 = Utils.findRequiredViewAsType(source, R.id.tv_provision_item8, "field 'tvProvisionItem8'", TextView.class);
    // The id tv_price_plan feeds the field tvPrice, so the layout id and the field name differ
    // here.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'tvPrice'", TextView.class);
  }

  /**
   * Call at most once; the holder's widgets are unreachable through this binding afterwards.
   */
  @Override
  public void unbind() {
    FreightBillListAdapter.PlanViewHolder target = this.target;
    // A null target means this binding was already released, so the call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the holder even while the
    // widgets are being nulled.
    this.target = null;

    target.tvPayShop = null;
    target.tvPlanNumber = null;
    target.tvProvisionItem1 = null;
    target.tvProvisionItem2 = null;
    target.tvProvisionItem3 = null;
    target.tvProvisionItem4 = null;
    target.tvProvisionItem5 = null;
    target.tvProvisionItem6 = null;
    target.tvProvisionItem7 = null;
    target.tvProvisionItem8 = null;
    target.tvPrice = null;
  }
}
