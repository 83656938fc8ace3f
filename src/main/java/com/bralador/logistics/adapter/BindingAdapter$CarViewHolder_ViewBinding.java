/*
 * Looks up the ten views a car row needs, by resource id inside the row's inflated view, and
 * stores them on the holder's public fields. All lookups happen in the constructor, so the
 * holder's fields are filled before the adapter reads them in onBindViewHolder. unbind later drops
 * the references, and it may run only once.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;

import butterknife.internal.Utils;

public class BindingAdapter$CarViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the holder; unbind sets it to null, and that null is how a repeated
     * call is detected.
     */
    public BindingAdapter.CarViewHolder target;

    public BindingAdapter$CarViewHolder_ViewBinding(BindingAdapter.CarViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the quoted field, when the id is absent from
        // source or the view found is not of the given class. A layout missing one of these ids
        // therefore fails at row creation instead of leaving a null field.
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tvCreditCode'", TextView.class);
        target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
        target.viewDingweidian = Utils.findRequiredViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_people_tel, "field 'tvPeopleTel'", TextView.class);
        target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tvCreatTime'", TextView.class);
        target.tvUnbindPlan = Utils.findRequiredViewAsType(source, R.id.tv_unbind_plan, "field 'tvUnbindPlan'", TextView.class);
        target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BindingAdapter.CarViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException
        // instead of passing silently.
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
