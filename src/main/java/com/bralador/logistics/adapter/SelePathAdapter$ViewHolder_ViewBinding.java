/*
 * Binding for SelePathAdapter$ViewHolder: the constructor looks up the plan-number view inside the
 * row and stores it in the holder, and unbind releases it.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;

import butterknife.internal.Utils;

public class SelePathAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SelePathAdapter$ViewHolder target;

    public SelePathAdapter$ViewHolder_ViewBinding(SelePathAdapter$ViewHolder selePathAdapter$ViewHolder, View view) {
        this.target = selePathAdapter$ViewHolder;
        target.mTvPlanNumber = Utils.findRequiredViewAsType(view, R.id.tv_plan_number, "field 'mTvPlanNumber'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SelePathAdapter$ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPlanNumber = null;
    }
}
