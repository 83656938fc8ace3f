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
        TextView tvPlanNumber = Utils.findRequiredViewAsType(view, R.id.tv_plan_number, "field 'mTvPlanNumber'", TextView.class);
        throw null;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
