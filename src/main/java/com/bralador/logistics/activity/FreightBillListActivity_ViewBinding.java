/*
 * Assigns FreightBillListActivity's search box, list and refresh layout from views found by id
 * under the given root, and sets them back to null on unbind.
 */
package com.bralador.logistics.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;

public class FreightBillListActivity_ViewBinding implements Unbinder {
    public FreightBillListActivity target;

    public FreightBillListActivity_ViewBinding(FreightBillListActivity target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted field
        // name goes into that error message.
        target.searchEditext = Utils.findRequiredViewAsType(view, R.id.view_search, "field 'searchEditext'", SearchLayout.class);

        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FreightBillListActivity target = this.target;
        // unbind works only once: a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditext = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }

}
