/*
 * ButterKnife binding for DriverAuthActivity: puts its tab bar and pager into its fields and
 * clears them on unbind.
 */
package com.bralador.logistics.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class DriverAuthActivity_ViewBinding implements Unbinder {

    public DriverAuthActivity target;

    public DriverAuthActivity_ViewBinding(DriverAuthActivity target, View source) {
        this.target = target;
        // Throws if tab_layout or vp_carrydetail is absent from source or has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.vpCarrydetail = Utils.findRequiredViewAsType(source, R.id.vp_carrydetail, "field 'vpCarrydetail'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        DriverAuthActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.vpCarrydetail = null;
    }
}
