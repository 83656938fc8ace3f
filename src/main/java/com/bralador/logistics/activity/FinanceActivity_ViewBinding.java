/*
 * Finds FinanceActivity's four clickable entries by id and gives each a debouncing listener that
 * forwards to the activity's onClick. The views are kept in fields so that unbind can detach those
 * listeners. unbind can run once; after it, target and all four views are null, and a second call
 * throws.
 */
package com.bralador.logistics.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;

public class FinanceActivity_ViewBinding implements Unbinder {
    public FinanceActivity target;

    /**
     * One field per entry, used only to remove its listener in unbind.
     */
    public View outCheckView;
    public View outPayView;
    public View sendCheckView;
    public View sendPayView;

    /**
     * The target parameter shadows the field, and each anonymous listener captures the parameter.
     * Clearing the field therefore does not stop forwarding, which is why unbind also removes the
     * listeners.
     */
    public FinanceActivity_ViewBinding(FinanceActivity target, View source) {
        this.target = target;
        View view;


        // findRequiredView throws if the id is absent; the quoted text names the bound method in
        // that error.
        view = Utils.findRequiredView(source, R.id.rv_outcheck_click, "method 'onClick'");
        outCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rv_ouppay_click, "method 'onClick'");
        outPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rv_sendcheck_click, "method 'onClick'");
        sendCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rv_sendpay_click, "method 'onClick'");
        sendPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching each listener ends the forwarding to onClick.
        outCheckView.setOnClickListener(null);
        outCheckView = null;
        outPayView.setOnClickListener(null);
        outPayView = null;
        sendCheckView.setOnClickListener(null);
        sendCheckView = null;
        sendPayView.setOnClickListener(null);
        sendPayView= null;
    }
}
