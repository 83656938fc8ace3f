/*
 * Connects a ChargeAccountActivity's view fields to views in a source hierarchy, and later
 * releases them. The constructor looks up each required view by resource id through ButterKnife's
 * Utils and casts it to the field's type. It also gives the confirm view a debouncing click
 * listener that forwards to the activity's onClick. The binding keeps the activity and the confirm
 * view in its own fields so that unbind can detach that listener and drop the references.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.view.ExpenseAccountView;

public class ChargeAccountActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
     * detected.
     */
    public ChargeAccountActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the confirm view.
     */
    public View sureView;

    public ChargeAccountActivity_ViewBinding(final ChargeAccountActivity target, View source) {
        this.target = target;

        View view;
        target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
        target.tvInfoSend = Utils.findRequiredViewAsType(source, R.id.tv_info_send, "field 'tvInfoSend'", TextView.class);
        target.tvAddrSend = Utils.findRequiredViewAsType(source, R.id.tv_addr_send, "field 'tvAddrSend'", TextView.class);
        target.tvInfoEnd = Utils.findRequiredViewAsType(source, R.id.tv_info_end, "field 'tvInfoEnd'", TextView.class);
        target.tvAddrEnd = Utils.findRequiredViewAsType(source, R.id.tv_addr_end, "field 'tvAddrEnd'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.svChargeLayout = Utils.findRequiredViewAsType(source, R.id.sv_charge_layout, "field 'svChargeLayout'", ScrollView.class);
        // The untyped view is fetched first because it is needed twice: cast for the field, and as
        // the holder of the listener. The description names both the field and the method, so a
        // missing-view error says what required it.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.eavView1 = Utils.findRequiredViewAsType(source, R.id.eav_view_1, "field 'eavView1'", ExpenseAccountView.class);
        target.eavView2 = Utils.findRequiredViewAsType(source, R.id.eav_view_2, "field 'eavView2'", ExpenseAccountView.class);
        target.eavView3 = Utils.findRequiredViewAsType(source, R.id.eav_view_3, "field 'eavView3'", ExpenseAccountView.class);
        target.eavView4 = Utils.findRequiredViewAsType(source, R.id.eav_view_4, "field 'eavView4'", ExpenseAccountView.class);
        target.eavView5 = Utils.findRequiredViewAsType(source, R.id.eav_view_5, "field 'eavView5'", ExpenseAccountView.class);
        target.eavView6 = Utils.findRequiredViewAsType(source, R.id.eav_view_6, "field 'eavView6'", ExpenseAccountView.class);
        target.eavView7 = Utils.findRequiredViewAsType(source, R.id.eav_view_7, "field 'eavView7'", ExpenseAccountView.class);
    }

    @Override
    public void unbind() {
        ChargeAccountActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPlanNumber = null;
        target.tvInfoSend = null;
        target.tvAddrSend = null;
        target.tvInfoEnd = null;
        target.tvAddrEnd = null;
        target.eavView1 = null;
        target.eavView2 = null;
        target.eavView3 = null;
        target.eavView4 = null;
        target.eavView5 = null;
        target.eavView6 = null;
        target.eavView7 = null;

        // Detaching the listener stops the view from keeping the anonymous listener, and through
        // it the activity, reachable.
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
