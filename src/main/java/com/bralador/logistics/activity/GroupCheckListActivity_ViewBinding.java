/*
 * Butter Knife binding for GroupCheckListActivity. The constructor looks up the search layout,
 * list and refresh layout by id and assigns them to the activity's fields, failing if any is
 * absent or of the wrong type. unbind() sets those fields to null and drops the target reference.
 */
package com.bralador.logistics.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MySmartRefreshLayout;
import com.bralador.logistics.common.view.SearchLayout;

import butterknife.internal.Utils;

/**
 * Provides unbinding from the view hierarchy for the GroupCheckListActivity.
 */
public class GroupCheckListActivity_ViewBinding implements Unbinder {
  public GroupCheckListActivity target;

  public GroupCheckListActivity_ViewBinding(GroupCheckListActivity target, View source) {
    this.target = target;

    target.searchEditext = Utils.findRequiredViewAsType(source, R.id.searchEditext, "field 'searchEditext'", SearchLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupCheckListActivity target = this.target;
    // Clearing target first means a second unbind() throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditext = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
