/*
 * Connects CanceledOrderListActivity's four annotated views (search, tabs, list and refresh
 * layout) to an inflated layout, and clears them on unbind.
 */
package com.bralador.logistics.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class CanceledOrderListActivity_ViewBinding implements Unbinder {
  public CanceledOrderListActivity target;

  /**
   * Each view is looked up by id and cast to the field's type. If one is missing or has the wrong
   * type, the lookup fails naming the quoted field.
   */
  public CanceledOrderListActivity_ViewBinding(CanceledOrderListActivity target, View source) {
    this.target = target;

    target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SearchLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tablayout, "field 'tabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_oil, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CanceledOrderListActivity target = this.target;
    // unbind is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the instance records being unbound even though
    // the local copy is still used.
    this.target = null;

    target.searchEditext = null;
    target.tabLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
