/*
 * Binds MessageArrayActivity's RecyclerView field to the rcy_message view of an inflated layout
 * and clears it again on unbind. A second unbind throws, because target is nulled the first time.
 */
package com.bralador.logistics.message.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;

public class MessageArrayActivity_ViewBinding implements Unbinder {

    public MessageArrayActivity target;

    public MessageArrayActivity_ViewBinding(MessageArrayActivity target, View view) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rcy_message, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MessageArrayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
