/*
 * Connects GroupCheckActivity's view fields to the views in a root view by id, and routes taps on
 * the two bottom buttons to its onClick. The two button views are kept on fields so that unbind
 * can remove their listeners. unbind may be called only once; it clears the target and those
 * references.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MyLinearLayout;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

public class GroupCheckActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which marks the binding as cleared.
     */
    public GroupCheckActivity target;

    /**
     * Kept only so unbind can detach the click listener from each button.
     */
    public View closeView;
    public View sureView;

    public GroupCheckActivity_ViewBinding(final GroupCheckActivity target, View source) {
        this.target = target;

        // Each required lookup throws at once when the view is absent or has a different type, and
        // the message names the field. A layout missing any of these ids therefore fails at
        // binding rather than at first use.
        target.rvGroupName = Utils.findRequiredViewAsType(source, R.id.rv_group_name, "field 'rvGroupName'", TitleRowEditView.class);
        target.rvGroupCode = Utils.findRequiredViewAsType(source, R.id.rv_group_code, "field 'rvGroupCode'", TitleRowEditView.class);
        target.rvFaPeople = Utils.findRequiredViewAsType(source, R.id.rv_fa_people, "field 'rvFaPeople'", TitleRowEditView.class);
        target.rvRechargeTime = Utils.findRequiredViewAsType(source, R.id.rv_recharge_time, "field 'rvRechargeTime'", TitleRowEditView.class);
        target.rvContactsPeople = Utils.findRequiredViewAsType(source, R.id.rv_contacts_people, "field 'rvContactsPeople'", TitleRowEditView.class);
        target.rvContactsTel = Utils.findRequiredViewAsType(source, R.id.rv_contacts_tel, "field 'rvContactsTel'", TitleRowEditView.class);
        target.rvOpenBank = Utils.findRequiredViewAsType(source, R.id.rv_open_bank, "field 'rvOpenBank'", TitleRowEditView.class);
        target.rvBankNum = Utils.findRequiredViewAsType(source, R.id.rv_bank_num, "field 'rvBankNum'", TitleRowEditView.class);
        target.rvCheckStatus = Utils.findRequiredViewAsType(source, R.id.rv_check_status, "field 'rvCheckStatus'", TitleRowEditView.class);
        target.rvDescGroup = Utils.findRequiredViewAsType(source, R.id.rv_desc_group, "field 'rvDescGroup'", TitleRowEditView.class);
        target.llMateralLayout = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout, "field 'llMateralLayout'", MyLinearLayout.class);
        target.trvDescCheck = Utils.findRequiredViewAsType(source, R.id.trv_desc_check, "field 'trvDescCheck'", TitleRowEditView.class);
        View view;
        // The button is first found as a plain View, so the same instance can be cast into the
        // field and also given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        closeView = view;
        // DebouncingOnClickListener ignores taps that come in rapid succession, so a double tap
        // does not send the decision twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons go to the same onClick, which tells them apart by view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_layout, "field 'llButtonLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GroupCheckActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind hits the check above and throws.
        this.target = null;

        target.rvGroupName = null;
        target.rvGroupCode = null;
        target.rvFaPeople = null;
        target.rvRechargeTime = null;
        target.rvContactsPeople = null;
        target.rvContactsTel = null;
        target.rvOpenBank = null;
        target.rvBankNum = null;
        target.rvCheckStatus = null;
        target.rvDescGroup = null;
        target.llMateralLayout = null;

        // Removing the listeners drops their references to the activity, which they capture
        // through target.
        closeView.setOnClickListener(null);
        closeView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
