/*
 * Binds the widgets of one goods-order row holder on the home list. The constructor looks up
 * twenty required ids in the inflated row, casting each to its declared widget type, and stores
 * them in the holder's public fields. unbind only drops this binding's reference to the holder and
 * fails on a second call.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MarqueeText;

import butterknife.internal.Utils;

/**
 * Holder under construction; cleared by the first unbind.
 */
public class HomeGoodsAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  public HomeGoodsAdapter.OrderViewHolder target;

  /**
   * source must be the row inflated from the order layout, since every lookup here is required and
   * a missing id throws.
   */
  public HomeGoodsAdapter$OrderViewHolder_ViewBinding(HomeGoodsAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the field description so a failure message names the field that could not
    // be bound.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // ivGoodtypeName is fetched as a TextView, so its widget in the layout must be a TextView or
    // subclass.
    target.ivGoodtypeName = Utils.findRequiredViewAsType(source, R.id.iv_goodtype_name, "field 'ivGoodtypeName'", TextView.class);
    target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
    target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_address_icon, "field 'ivAddressIcon'", ImageView.class);
    target.tvStartProvince = Utils.findRequiredViewAsType(source, R.id.tv_start_province, "field 'tvStartProvince'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.llStartAddress = Utils.findRequiredViewAsType(source, R.id.ll_start_address, "field 'llStartAddress'", LinearLayout.class);
    target.tvEndProvince = Utils.findRequiredViewAsType(source, R.id.tv_end_province, "field 'tvEndProvince'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.llEndAddress = Utils.findRequiredViewAsType(source, R.id.ll_end_address, "field 'llEndAddress'", LinearLayout.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.tvPriceHome = Utils.findRequiredViewAsType(source, R.id.tv_price_home, "field 'tvPriceHome'", TextView.class);
    target.rlPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price_layout, "field 'rlPriceLayout'", RelativeLayout.class);
    target.rlAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_address_layout, "field 'rlAddressLayout'", RelativeLayout.class);
    // The goods name, waiting weight and send price widgets must be MarqueeText instances for
    // these typed lookups.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", MarqueeText.class);
    target.tvWaitWeight = Utils.findRequiredViewAsType(source, R.id.tv_wait_weight, "field 'tvWaitWeight'", MarqueeText.class);
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", MarqueeText.class);
    target.llGoodsmsgHome = Utils.findRequiredViewAsType(source, R.id.ll_goodsmsg_home, "field 'llGoodsmsgHome'", LinearLayout.class);
    // tv_public_time and the price ids also occur in the oil-station layout; each binding searches
    // only its own source row.
    target.tvPublicTime = Utils.findRequiredViewAsType(source, R.id.tv_public_time, "field 'tvPublicTime'", TextView.class);
    // The grab-bill button is bound like the others; click handling is wired in the adapter.
    target.tvRobBill = Utils.findRequiredViewAsType(source, R.id.tv_rob_bill, "field 'tvRobBill'", TextView.class);
  }

  /**
   * Can run once per binding; it does not null the holder's widget fields.
   */
  @Override
  public void unbind() {
    HomeGoodsAdapter.OrderViewHolder target = this.target;
    // Throws if the target was already cleared, so a double unbind is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  }
}
