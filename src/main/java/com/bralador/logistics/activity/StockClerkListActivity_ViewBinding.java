/*
 * Binds the five views of StockClerkListActivity from an inflated layout by resource id, and each
 * must exist with the given type or binding throws. unbind clears those fields once and throws if
 * called a second time.
 */
package com.bralador.logistics.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.google.android.material.tabs.TabLayout;

public class StockClerkListActivity_ViewBinding implements Unbinder {
  public StockClerkListActivity target;

  public StockClerkListActivity_ViewBinding(StockClerkListActivity target, View source) {
    this.target = target;

    target.tabLayoutStyle = Utils.findRequiredViewAsType(source, R.id.tl_tablayout_style, "field 'tabLayoutStyle'", TabLayout.class);
    target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SearchLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tablayout, "field 'tabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl10, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StockClerkListActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the activity's references to the layout views.
    target.tabLayoutStyle = null;
    target.searchEditext = null;
    target.tabLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
