package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;

public class HomeWayBIllAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HomeWayBIllAdapter$ViewHolder target;

    public HomeWayBIllAdapter$ViewHolder_ViewBinding(HomeWayBIllAdapter$ViewHolder target, View source) {
        this.target = target;

        RelativeLayout layout = Utils.findRequiredViewAsType(source, R.id.rl_item_order, "field 'rlItemLayout'", RelativeLayout.class);
        // the holder has no field to receive the found view
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
