/*
 * Wires the views of one contract list row into a ContractListAdapter.PlanViewHolder and releases
 * them later. The constructor looks up eight views by id inside the row and stores each in the
 * matching holder field. unbind drops the holder reference first and then nulls the view fields it
 * lists, so it can run only once per binding.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MarqueeText;

import butterknife.internal.Utils;

public class ContractListAdapter$PlanViewHolder_ViewBinding implements Unbinder {
    public ContractListAdapter.PlanViewHolder target;

    /**
     * source must be the inflated row that holds every id used here. findRequiredViewAsType fails
     * when an id is absent or the view has another class, and the quoted field name goes into that
     * error message.
     */
    public ContractListAdapter$PlanViewHolder_ViewBinding(ContractListAdapter.PlanViewHolder target, View source) {
        this.target = target;
        target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
        target.ivStatueContract = Utils.findRequiredViewAsType(source, R.id.iv_statue_contract, "field 'ivStatueContract'", TextView.class);
        target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
        target.tvStartProvince = Utils.findRequiredViewAsType(source, R.id.tv_start_province, "field 'tvStartProvince'", TextView.class);
        target.tvEndProvince = Utils.findRequiredViewAsType(source, R.id.tv_end_province, "field 'tvEndProvince'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", MarqueeText.class);
        target.tvTimeContract = Utils.findRequiredViewAsType(source, R.id.tv_time_contract, "field 'tvTimeContract'", MarqueeText.class);
        target.tvRobBill = Utils.findRequiredViewAsType(source, R.id.tv_rob_bill, "field 'tvRobBill'", TextView.class);
    }

    @Override
    public void unbind() {
        ContractListAdapter.PlanViewHolder target = this.target;
        // A second unbind finds target already null and throws, because the reference is cleared
        // before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPlanNumber = null;
        target.ivStatueContract = null;
        target.tvStartProvince = null;
        target.tvEndProvince = null;
        target.tvGoodsName = null;
        target.tvTimeContract = null;
        target.tvRobBill = null;
    }
}
