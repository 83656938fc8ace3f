package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.MarqueeText;

import d.c.c_2;

public class StockClerkAdapter$OrderViewHolder_ViewBinding implements Unbinder {
    public StockClerkAdapter.OrderViewHolder target;

    public StockClerkAdapter$OrderViewHolder_ViewBinding(StockClerkAdapter.OrderViewHolder orderViewHolder, View view) {
        this.target = orderViewHolder;
        orderViewHolder.tvPlanNumber = c_2.b(view, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
        orderViewHolder.tvFirstCarCode = c_2.b(view, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        orderViewHolder.tvCarCode = c_2.b(view, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        orderViewHolder.rlBgtopLayout = c_2.b(view, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
        orderViewHolder.viewLine1 = c_2.a(view, R.id.view_line1, "field 'viewLine1'");
        orderViewHolder.tvOrderStatus = c_2.b(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        orderViewHolder.tvStartAddress = c_2.b(view, R.id.tv_start_address, "field 'tvStartAddress'", BoldTextView.class);
        orderViewHolder.tvEndAddress = c_2.b(view, R.id.tv_end_address, "field 'tvEndAddress'", BoldTextView.class);
        orderViewHolder.rlAddressLayout = c_2.b(view, R.id.rl_address_layout, "field 'rlAddressLayout'", RelativeLayout.class);
        orderViewHolder.tvMaterialName = c_2.b(view, R.id.tv_material_name, "field 'tvMaterialName'", MarqueeText.class);
        orderViewHolder.tvUser = c_2.b(view, R.id.tv_user_status, "field 'tvUser'", MarqueeText.class);
        orderViewHolder.tvTimeStatus = c_2.b(view, R.id.tv_time_status, "field 'tvTimeStatus'", MarqueeText.class);
        orderViewHolder.rlOrderItem = c_2.b(view, R.id.rl_order_item, "field 'rlOrderItem'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        StockClerkAdapter.OrderViewHolder orderViewHolder = this.target;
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
