/*
 * Binds the detail screen's title, time and content text views by id and clears all three on
 * unbind, so the activity keeps no view references afterwards. unbind may be called only once: it
 * nulls target, and a second call throws IllegalStateException.
 */
package com.bralador.logistics.message.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {

    public MessageDetailActivity target;

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View view) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_message_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_message_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_message_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
    }
}
