/*
 * Assigns EditPlanStateActivity's confirm button, order number text and status selector from the
 * source layout, and routes confirm clicks to the activity's onClick; unbind clears the two views
 * and detaches the click listener.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.tableview.SelectionView;

public class EditPlanStateActivity_ViewBinding implements Unbinder {
    public EditPlanStateActivity target;

    /**
     * Kept only so unbind can remove the click listener from the confirm view.
     */
    public View sureView;
    public EditPlanStateActivity_ViewBinding(final EditPlanStateActivity target, View source) {
        this.target = target;

        View view;
        // The confirm view is looked up once and serves as both the tvSure field and the click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        // Butter Knife's debouncing listener suppresses rapid repeat clicks and forwards the rest
        // to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvcPlanStatue = Utils.findRequiredViewAsType(source, R.id.tcv_plan_statue, "field 'tvcPlanStatue'", SelectionView.class);
    }

    @Override
    public void unbind() {
        EditPlanStateActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderNum = null;
        target.tvcPlanStatue = null;

        // Removing the listener stops clicks from reaching the activity after unbind.
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
