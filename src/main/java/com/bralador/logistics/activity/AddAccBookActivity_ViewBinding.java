/*
 * Connects an AddAccBookActivity to its layout. The constructor looks up each view by id under
 * source and stores it in the activity's fields. It also wires the confirm view to the activity's
 * onClick through a debounced listener. unbind clears target before anything else, so it can run
 * only once per binding.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.tableview.SelectionEditView;
import com.bralador.logistics.view.ExpenseAccountView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddAccBookActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null afterwards marks the binding as cleared.
     */
    public AddAccBookActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was attached to.
     */
    public View viewSure;

    public AddAccBookActivity_ViewBinding(AddAccBookActivity target, View source) {
        this.target = target;

        target.tcvSelectCar = Utils.findRequiredViewAsType(source, R.id.tvc_car, "field 'tcvSelectCar'", SelectionEditView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.svChargeLayout = Utils.findRequiredViewAsType(source, R.id.sv_charge_layout, "field 'svChargeLayout'", ScrollView.class);
        View view;
        // One lookup serves both the typed field and the listener; the description string names
        // both uses in the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.eavUpkeepView = Utils.findRequiredViewAsType(source, R.id.eav_upkeep_view, "field 'eavUpkeepView'", ExpenseAccountView.class);
        target.eavRepairView = Utils.findRequiredViewAsType(source, R.id.eav_repair_view, "field 'eavRepairView'", ExpenseAccountView.class);
        target.eavOtherView = Utils.findRequiredViewAsType(source, R.id.eav_other_view, "field 'eavOtherView'", ExpenseAccountView.class);
    }

    @Override
    public void unbind() {
        AddAccBookActivity target = this.target;
        // A second call fails here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tcvSelectCar = null;
        target.eavUpkeepView = null;
        target.eavRepairView = null;
        target.eavOtherView = null;

        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
