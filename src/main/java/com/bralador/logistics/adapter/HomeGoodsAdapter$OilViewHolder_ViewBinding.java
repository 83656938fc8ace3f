/*
 * Binds the widgets of one oil-station row holder on the home list. The constructor finds each
 * required id in the inflated row and assigns the typed widget to the holder's public field.
 * unbind only releases this binding's reference to the holder and refuses a second call.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;

import butterknife.internal.Utils;

public class HomeGoodsAdapter$OilViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  public HomeGoodsAdapter.OilViewHolder target;

  /**
   * Every id looked up below must exist in source, or construction throws.
   */
  public HomeGoodsAdapter$OilViewHolder_ViewBinding(HomeGoodsAdapter.OilViewHolder target,
      View source) {
    this.target = target;

    // The picture widget must be an ImageView in the layout for this typed lookup to succeed.
    target.ivPictureOil = Utils.findRequiredViewAsType(source, R.id.iv_picture_oil, "field 'ivPictureOil'", ImageView.class);
    target.tvGroupnameOil = Utils.findRequiredViewAsType(source, R.id.tv_groupname_oil, "field 'tvGroupnameOil'", TextView.class);
    target.tvPublicTime = Utils.findRequiredViewAsType(source, R.id.tv_public_time, "field 'tvPublicTime'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.tvPriceHome = Utils.findRequiredViewAsType(source, R.id.tv_price_home, "field 'tvPriceHome'", TextView.class);
    target.rlPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price_layout, "field 'rlPriceLayout'", RelativeLayout.class);
    target.tvDistanceOil = Utils.findRequiredViewAsType(source, R.id.tv_distance_oil, "field 'tvDistanceOil'", TextView.class);
  }

  /**
   * Single-use release; the holder's widget fields are left as they are.
   */
  @Override
  public void unbind() {
    HomeGoodsAdapter.OilViewHolder target = this.target;
    // A null target shows the binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  }
}
