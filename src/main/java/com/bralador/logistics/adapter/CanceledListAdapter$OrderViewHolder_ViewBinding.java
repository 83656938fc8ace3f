/*
 * Fills the twenty-one view fields of a canceled-order row holder from the row's inflated view and
 * clears those references again on unbind. Every lookup runs in the constructor, so the holder is
 * complete before the adapter binds data into it. unbind may be called only once, because it
 * clears the stored target and then treats a missing target as an error.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;

import butterknife.internal.Utils;

public class CanceledListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the holder; a null value marks the binding as already cleared.
     */
    public CanceledListAdapter.OrderViewHolder target;

    public CanceledListAdapter$OrderViewHolder_ViewBinding(CanceledListAdapter.OrderViewHolder target, View source) {
        this.target = target;
        // Each lookup throws, with the quoted field name in the message, if the id is missing from
        // source or the view there is not of the requested class. The quoted name only labels the
        // error and plays no part in finding the view.
        target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
        // findRequiredView takes no class, so any view type at this id is accepted, matching the
        // holder field's plain View type.
        target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
        target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
        // The BoldTextView fields are requested as BoldTextView, so the layout must use that class
        // at these ids; a plain TextView there makes the lookup throw.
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
        target.tvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'tvTimeStatus'", TextView.class);
        target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", ImageView.class);
        // The field tvEditWeight is bound to id tv_weight_edit, with the words in a different
        // order. When renaming in the layout, follow the id, not the field name.
        target.tvEditWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_edit, "field 'tvEditWeight'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.tvDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    }

    @Override
    public void unbind() {
        CanceledListAdapter.OrderViewHolder target = this.target;
        // A null target means unbind already ran, so a repeated call throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind take the throwing branch above.
        this.target = null;
        target.tvPlanNumber = null;
        target.tvFirstCarCode = null;
        target.tvCarCode = null;
        target.tvPathName = null;
        target.tvAcceptName = null;
        target.tvPurchaseHint = null;
        target.tvEndProvince = null;
        target.tvWeightSend = null;
        target.tvWeightHint = null;
        target.tvPriceSend = null;
        target.tvAllpriceSend = null;
        target.tvTimeStatus = null;
        target.ivLook = null;
        target.tvEditWeight = null;
        target.tvDeleteOrder = null;
    }
}
