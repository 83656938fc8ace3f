/*
 * Binds the search box, list and refresh layout of AccountBookListActivity into its fields by view
 * id, and unbind clears them again. Each lookup throws if the view is missing or has another type.
 * unbind clears target first, so a second call throws IllegalStateException.
 */
package com.bralador.logistics.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;

public class AccountBookListActivity_ViewBinding implements Unbinder {
    public AccountBookListActivity target;

    public AccountBookListActivity_ViewBinding(AccountBookListActivity target, View source) {
        this.target = target;

        target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SearchLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_oil, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AccountBookListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditext = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
