/*
 * Looks up the activity's tab layout, list and refresh layout by id in the given root view and
 * stores them in its fields, failing if a view is missing or has the wrong type. unbind nulls
 * those fields again.
 */
package com.bralador.logistics.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.google.android.material.tabs.TabLayout;

public class ContractListActivity_ViewBinding implements Unbinder {
  public ContractListActivity target;

  public ContractListActivity_ViewBinding(ContractListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tablayout, "field 'tabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContractListActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
