/*
 * Binds the views of one route row to an AddressListAdapter.PlanViewHolder: the constructor finds
 * each view by id in the row view and stores it in the matching holder field. unbind releases the
 * holder and nulls the route name and the load and unload text fields.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;

import butterknife.internal.Utils;

public class AddressListAdapter$PlanViewHolder_ViewBinding implements Unbinder {
  public AddressListAdapter.PlanViewHolder target;

  public AddressListAdapter$PlanViewHolder_ViewBinding(AddressListAdapter.PlanViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required; a missing id or a view of the wrong class stops binding with an
    // error naming the quoted field.
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
    // ivSendIcon, like ivEndIcon below, is looked up as a TextView, so the layout must supply a
    // TextView for these ids.
    target.ivSendIcon = Utils.findRequiredViewAsType(source, R.id.iv_send_icon, "field 'ivSendIcon'", TextView.class);
    target.tvInfoSend = Utils.findRequiredViewAsType(source, R.id.tv_info_send, "field 'tvInfoSend'", TextView.class);
    target.tvAddrSend = Utils.findRequiredViewAsType(source, R.id.tv_addr_send, "field 'tvAddrSend'", TextView.class);
    target.ivEndIcon = Utils.findRequiredViewAsType(source, R.id.iv_end_icon, "field 'ivEndIcon'", TextView.class);
    target.tvInfoEnd = Utils.findRequiredViewAsType(source, R.id.tv_info_end, "field 'tvInfoEnd'", TextView.class);
    target.tvAddrEnd = Utils.findRequiredViewAsType(source, R.id.tv_addr_end, "field 'tvAddrEnd'", TextView.class);
    target.tvLookTrack = Utils.findRequiredViewAsType(source, R.id.tv_look_track, "field 'tvLookTrack'", TextView.class);
    target.tvPriceOrderdetail = Utils.findRequiredViewAsType(source, R.id.tv_price_orderdetail, "field 'tvPriceOrderdetail'", BoldTextView.class);
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    // rlPriceLayout must be a LinearLayout in the layout file for this lookup to succeed.
    target.rlPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price_layout, "field 'rlPriceLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressListAdapter.PlanViewHolder target = this.target;
    // target is nulled before the fields, so calling unbind twice always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteName = null;
    target.tvInfoSend = null;
    target.tvAddrSend = null;
    target.tvInfoEnd = null;
    target.tvAddrEnd = null;
  }
}
