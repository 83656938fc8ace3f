/*
 * Binds TextCarryActivity's mRecyclerView to the rcy_selectcar view, failing if the view is absent
 * or not a RecyclerView; unbind clears the reference.
 */
package com.bralador.logistics.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bralador.logistics.R;

import butterknife.internal.Utils;

public class TextCarryActivity_ViewBinding implements Unbinder {

    public TextCarryActivity target;

    public TextCarryActivity_ViewBinding(TextCarryActivity target, View view) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rcy_selectcar, "field 'mRecyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        TextCarryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw instead of running twice.
        this.target = null;

        target.mRecyclerView = null;
    }
}
