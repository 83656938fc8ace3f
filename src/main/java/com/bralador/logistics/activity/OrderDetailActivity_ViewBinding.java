/*
 * Connects OrderDetailActivity's public view fields to the views of its inflated layout. The
 * constructor looks up each id in the given root view, checks the view's class and assigns it to
 * the matching field. unbind then detaches the binding, and it can run only once. Butterknife's
 * findRequiredViewAsType throws when an id is missing or the view has another class, naming the
 * quoted field in the message. A layout change that drops or retypes one of these views therefore
 * fails when the binding is built, not later when the field is used.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.ScrollRecycleView;
import com.bralador.logistics.common.widget.CommonToolbar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  public OrderDetailActivity target;

  /**
   * source is the root view searched for every id; one failed lookup stops construction with an
   * exception, leaving later fields unset.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toobar, "field 'commonToolbar'", CommonToolbar.class);
    target.tvInfoSend = Utils.findRequiredViewAsType(source, R.id.tv_info_send, "field 'tvInfoSend'", TextView.class);
    target.tvAddrSend = Utils.findRequiredViewAsType(source, R.id.tv_addr_send, "field 'tvAddrSend'", TextView.class);
    target.tvInfoEnd = Utils.findRequiredViewAsType(source, R.id.tv_info_end, "field 'tvInfoEnd'", TextView.class);
    target.tvAddrEnd = Utils.findRequiredViewAsType(source, R.id.tv_addr_end, "field 'tvAddrEnd'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", BoldTextView.class);
    target.trLoadweightDetail = Utils.findRequiredViewAsType(source, R.id.tr_loadweight_detail, "field 'trLoadweightDetail'", BoldTextView.class);
    target.atvLoadweightHint = Utils.findRequiredViewAsType(source, R.id.atv_loadweight_hint, "field 'atvLoadweightHint'", TextView.class);
    target.tvPickupweightDetail = Utils.findRequiredViewAsType(source, R.id.tv_pickupweight_detail, "field 'tvPickupweightDetail'", BoldTextView.class);
    target.atvPickupweightHint = Utils.findRequiredViewAsType(source, R.id.atv_pickupweight_hint, "field 'atvPickupweightHint'", TextView.class);
    target.tvSigninweightDetail = Utils.findRequiredViewAsType(source, R.id.tv_signinweight_detail, "field 'tvSigninweightDetail'", BoldTextView.class);
    target.atvSigninweightHint = Utils.findRequiredViewAsType(source, R.id.atv_signinweight_hint, "field 'atvSigninweightHint'", TextView.class);
    target.llGoodmsgLayout = Utils.findRequiredViewAsType(source, R.id.ll_goodmsg_layout, "field 'llGoodmsgLayout'", LinearLayout.class);
    // The id tr_connumber_detail is bound to atvConnumberDetail, so the field name and the id
    // prefix do not match.
    target.atvConnumberDetail = Utils.findRequiredViewAsType(source, R.id.tr_connumber_detail, "field 'atvConnumberDetail'", TextView.class);
    target.atvPlannumberHint = Utils.findRequiredViewAsType(source, R.id.atv_plannumber_hint, "field 'atvPlannumberHint'", AlignedTextView.class);
    target.trPlannumberDetail = Utils.findRequiredViewAsType(source, R.id.tr_plannumber_detail, "field 'trPlannumberDetail'", TextView.class);
    target.atvOrdernumberHint = Utils.findRequiredViewAsType(source, R.id.atv_ordernumber_hint, "field 'atvOrdernumberHint'", AlignedTextView.class);
    target.rvOrdernumberDetail = Utils.findRequiredViewAsType(source, R.id.rv_ordernumber_detail, "field 'rvOrdernumberDetail'", TextView.class);
    target.atvCarcodeHint = Utils.findRequiredViewAsType(source, R.id.atv_carcode_hint, "field 'atvCarcodeHint'", AlignedTextView.class);
    target.trCarcoodDetail = Utils.findRequiredViewAsType(source, R.id.tr_carcood_detail, "field 'trCarcoodDetail'", TextView.class);
    // The view with this id in the layout must be a ScrollRecycleView or a subclass, or the type
    // check throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_timenode, "field 'mRecyclerView'", ScrollRecycleView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding no longer points at the activity.
    this.target = null;

    // Resets the activity's recycler view reference; the other bound fields are left as they are.
    target.mRecyclerView = null;
  }
}
