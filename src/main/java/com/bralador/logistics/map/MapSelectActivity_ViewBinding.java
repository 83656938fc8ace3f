/*
 * Assigns the five bound views of MapSelectActivity by required lookup and cast. unbind clears
 * them and throws if it is called a second time. No click listeners are attached here, because the
 * activity sets its own in initListeners.
 */
package com.bralador.logistics.map;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.GraySquareEditext;

public class MapSelectActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what marks the bindings as already cleared.
   */
  public MapSelectActivity target;

  public MapSelectActivity_ViewBinding(MapSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the expected
    // class.
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.et_edittext, "field 'mSearchEditText'", GraySquareEditext.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_address, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has been reset.
    MapSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.mRecyclerView = null;
    target.mTvClose = null;
    target.mTvSure = null;
    target.tvLocation = null;
  }
}
