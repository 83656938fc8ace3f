/*
 * Connects GoodsSourceActivity's three view fields to views in the given root by id; unbind clears
 * them again and may run only once.
 */
package com.bralador.logistics.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;

public class GoodsSourceActivity_ViewBinding implements Unbinder {
    public GoodsSourceActivity target;

    public GoodsSourceActivity_ViewBinding(GoodsSourceActivity target, View source) {
        this.target = target;

        // Each lookup throws at once if the layout has no view with that id or the view has
        // another type; the quoted field name appears in that error.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchLayout'", SearchLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GoodsSourceActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchLayout = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
