/*
 * Binds RecyclerViewActivity's mRecyclerView to the rcy_selectcar view, failing if the view is
 * missing or of another type; unbind clears that reference.
 */
package com.bralador.logistics.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bralador.logistics.R;

import butterknife.internal.Utils;

public class RecyclerViewActivity_ViewBinding implements Unbinder {

    public RecyclerViewActivity target;

    public RecyclerViewActivity_ViewBinding(RecyclerViewActivity target, View view) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rcy_selectcar, "field 'mRecyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        RecyclerViewActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
