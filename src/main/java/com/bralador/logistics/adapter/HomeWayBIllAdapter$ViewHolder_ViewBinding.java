/*
 * Sets the holder's rlItemLayout from the row's rl_item_order view and clears it on unbind, which
 * may run only once.
 */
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

        target.rlItemLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_order, "field 'rlItemLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HomeWayBIllAdapter$ViewHolder target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlItemLayout = null;
    }
}
