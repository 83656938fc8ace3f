/*
 * Wires the views of one driver row into a DriverManageAdapter.CarViewHolder and releases them
 * later. The constructor finds seven views by id, each checked against its expected class. unbind
 * clears the holder reference before nulling the five fields it lists, so a second unbind throws.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;

import butterknife.internal.Utils;

public class DriverManageAdapter$CarViewHolder_ViewBinding implements Unbinder {
    public DriverManageAdapter.CarViewHolder target;

    /**
     * source must be the inflated driver row; a missing id or a mismatched view class stops the
     * binding with an error naming the field.
     */
    public DriverManageAdapter$CarViewHolder_ViewBinding(DriverManageAdapter.CarViewHolder target, View source) {
        this.target = target;
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", BoldTextView.class);
        target.viewDingweidian = Utils.findRequiredViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
        target.tvPeopleCharge = Utils.findRequiredViewAsType(source, R.id.tv_people_charge, "field 'tvPeopleCharge'", TextView.class);
        target.tvPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_people_tel, "field 'tvPeopleTel'", TextView.class);
        target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
        target.tvClosePlan = Utils.findRequiredViewAsType(source, R.id.tv_close_plan, "field 'tvClosePlan'", TextView.class);
        target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DriverManageAdapter.CarViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These five are the fields onBindViewHolder uses; viewDingweidian and llButtonPlan keep
        // their views.
        target.tvCompanyName = null;
        target.tvPeopleCharge = null;
        target.tvPeopleTel = null;
        target.tvEditPlan = null;
        target.tvClosePlan = null;
    }
}
