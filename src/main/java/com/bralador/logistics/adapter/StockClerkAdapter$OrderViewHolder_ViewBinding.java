/*
 * Binding for StockClerkAdapter.OrderViewHolder: the constructor finds thirteen child views of an
 * order row by id, checks each against its declared class and stores them in the holder; unbind
 * then clears the reference to the holder and the fields it lists. The holder's own constructor
 * triggers this class through ButterKnife.bind.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.MarqueeText;

import butterknife.internal.Utils;

public class StockClerkAdapter$OrderViewHolder_ViewBinding implements Unbinder {
    public StockClerkAdapter.OrderViewHolder target;

    public StockClerkAdapter$OrderViewHolder_ViewBinding(StockClerkAdapter.OrderViewHolder orderViewHolder, View view) {
        this.target = orderViewHolder;
        // findRequiredViewAsType throws when the row layout lacks the id or the view is of another
        // class, so a layout change must keep these ids and types; the quoted text names the field
        // in the error.
        orderViewHolder.tvPlanNumber = Utils.findRequiredViewAsType(view, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
        orderViewHolder.tvFirstCarCode = Utils.findRequiredViewAsType(view, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        orderViewHolder.tvCarCode = Utils.findRequiredViewAsType(view, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        orderViewHolder.rlBgtopLayout = Utils.findRequiredViewAsType(view, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
        // findRequiredView skips the type check, since the field is a plain View.
        orderViewHolder.viewLine1 = Utils.findRequiredView(view, R.id.view_line1, "field 'viewLine1'");
        orderViewHolder.tvOrderStatus = Utils.findRequiredViewAsType(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        orderViewHolder.tvStartAddress = Utils.findRequiredViewAsType(view, R.id.tv_start_address, "field 'tvStartAddress'", BoldTextView.class);
        orderViewHolder.tvEndAddress = Utils.findRequiredViewAsType(view, R.id.tv_end_address, "field 'tvEndAddress'", BoldTextView.class);
        orderViewHolder.rlAddressLayout = Utils.findRequiredViewAsType(view, R.id.rl_address_layout, "field 'rlAddressLayout'", RelativeLayout.class);
        orderViewHolder.tvMaterialName = Utils.findRequiredViewAsType(view, R.id.tv_material_name, "field 'tvMaterialName'", MarqueeText.class);
        // tvUser is filled from the tv_user_status id, so renaming either side must keep this
        // pairing.
        orderViewHolder.tvUser = Utils.findRequiredViewAsType(view, R.id.tv_user_status, "field 'tvUser'", MarqueeText.class);
        orderViewHolder.tvTimeStatus = Utils.findRequiredViewAsType(view, R.id.tv_time_status, "field 'tvTimeStatus'", MarqueeText.class);
        orderViewHolder.rlOrderItem = Utils.findRequiredViewAsType(view, R.id.rl_order_item, "field 'rlOrderItem'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        StockClerkAdapter.OrderViewHolder orderViewHolder = this.target;
        // target is set to null first, so a repeat unbind finds it null and throws below.
        if (orderViewHolder != null) {
            this.target = null;
            orderViewHolder.tvPlanNumber = null;
            orderViewHolder.tvFirstCarCode = null;
            orderViewHolder.tvCarCode = null;
            orderViewHolder.tvOrderStatus = null;
            orderViewHolder.tvStartAddress = null;
            orderViewHolder.tvEndAddress = null;
            orderViewHolder.tvMaterialName = null;
            orderViewHolder.tvUser = null;
            orderViewHolder.tvTimeStatus = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
