/*
 * Connects each view field of OrderListAdapter.OrderViewHolder to its view in an inflated order
 * row, and later lets go of them. ButterKnife.bind, called from the holder's constructor, creates
 * this binder with the holder and the row view. The constructor then looks up each bound id in
 * that view and writes the result into the holder's public fields. unbind drops the target
 * reference, nulls the fields it lists, and may only be called once.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;

public class OrderListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it stays set until unbind, which uses null here to mark that the
     * bindings are cleared.
     */
    public OrderListAdapter.OrderViewHolder target;

    /**
     * Runs on the UI thread because it reads the view tree. Every lookup is required, so if the
     * layout lacks one of these ids, or holds a view of another type under it, construction fails
     * rather than leaving a null field.
     */
    @UiThread
    public OrderListAdapter$OrderViewHolder_ViewBinding(OrderListAdapter.OrderViewHolder target, View source) {
        this.target = target;

        // The quoted string only describes the field in the failure message. The class argument is
        // the type the found view is cast to, so for example tv_accept_name must be a
        // BoldTextView.
        target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
        // viewLine1 is declared as a plain View, so it needs no cast and uses the untyped lookup.
        target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
        target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
        target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
        target.tvAcceptName = Utils.findRequiredViewAsType(source, R.id.tv_accept_name, "field 'tvAcceptName'", BoldTextView.class);
        target.tvPurchaseHint = Utils.findRequiredViewAsType(source, R.id.tv_purchase_hint, "field 'tvPurchaseHint'", BoldTextView.class);
        target.tvEndProvince = Utils.findRequiredViewAsType(source, R.id.tv_end_province, "field 'tvEndProvince'", BoldTextView.class);
        target.tvWeightSend = Utils.findRequiredViewAsType(source, R.id.tv_weight_send, "field 'tvWeightSend'", BoldTextView.class);
        target.tvWeightHint = Utils.findRequiredViewAsType(source, R.id.tv_weight_hint, "field 'tvWeightHint'", TextView.class);
        target.tvPriceSend = Utils.findRequiredViewAsType(source, R.id.tv_price_send, "field 'tvPriceSend'", BoldTextView.class);
        target.tvPriceHint = Utils.findRequiredViewAsType(source, R.id.tv_price_hint, "field 'tvPriceHint'", TextView.class);
        target.tvAllpriceSend = Utils.findRequiredViewAsType(source, R.id.tv_allprice_send, "field 'tvAllpriceSend'", BoldTextView.class);
        target.tvAllpriceHint = Utils.findRequiredViewAsType(source, R.id.tv_allprice_hint, "field 'tvAllpriceHint'", TextView.class);
        target.llGoodmsgLayout = Utils.findRequiredViewAsType(source, R.id.ll_goodmsg_layout, "field 'llGoodmsgLayout'", LinearLayout.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'tvTimeStatus'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.ivDeleteOrder = Utils.findRequiredViewAsType(source, R.id.iv_delete_order, "field 'ivDeleteOrder'", ImageView.class);
        target.ivEditOrder = Utils.findRequiredViewAsType(source, R.id.iv_edit_order, "field 'ivEditOrder'", ImageView.class);
        target.tvEditOrder = Utils.findRequiredViewAsType(source, R.id.tv_edit_order, "field 'tvEditOrder'", TextView.class);
        target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the reference to a local first, so the holder's fields can still be cleared after
        // the shared field is nulled below.
        OrderListAdapter.OrderViewHolder target = this.target;
        // A second unbind finds null here and throws, which makes unbinding a one-time operation.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the holder from referring to the row's views after unbinding;
        // reading one of them afterwards yields null.
        target.tvPlanNumber = null;
        target.tvFirstCarCode = null;
        target.tvCarCode = null;
        target.tvPathName = null;
        target.tvCheckStatus = null;
        target.tvAcceptName = null;
        target.tvPurchaseHint = null;
        target.tvEndProvince = null;
        target.tvWeightSend = null;
        target.tvWeightHint = null;
        target.tvPriceSend = null;
        target.tvAllpriceSend = null;
        target.tvDriverName = null;
        target.tvTimeStatus = null;
        target.ivDeleteOrder = null;
        target.ivEditOrder = null;
        target.tvEditOrder = null;
        target.ivLook = null;
    }
}
