package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;

import binding.util.ViewFinder;

public class BindingAdapter$CarViewHolder_ViewBinding implements Unbinder {
    public BindingAdapter.CarViewHolder target;

    public BindingAdapter$CarViewHolder_ViewBinding(BindingAdapter.CarViewHolder target, View source) {
        this.target = target;
        target.tvFirstCarCode = ViewFinder.findViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = ViewFinder.findViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.tvCreditCode = ViewFinder.findViewAsType(source, R.id.tv_credit_code, "field 'tvCreditCode'", TextView.class);
        target.tvCheckStatus = ViewFinder.findViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
        target.viewDingweidian = ViewFinder.findViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
        target.tvDriverName = ViewFinder.findViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvPeopleTel = ViewFinder.findViewAsType(source, R.id.tv_people_tel, "field 'tvPeopleTel'", TextView.class);
        target.tvCreatTime = ViewFinder.findViewAsType(source, R.id.tv_creat_time, "field 'tvCreatTime'", TextView.class);
        target.tvUnbindPlan = ViewFinder.findViewAsType(source, R.id.tv_unbind_plan, "field 'tvUnbindPlan'", TextView.class);
        target.llButtonPlan = ViewFinder.findViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BindingAdapter.CarViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvFirstCarCode = null;
        target.tvCarCode = null;
        target.tvCreditCode = null;
        target.tvCheckStatus = null;
        target.tvDriverName = null;
        target.tvPeopleTel = null;
        target.tvCreatTime = null;
        target.tvUnbindPlan = null;
    }
}
