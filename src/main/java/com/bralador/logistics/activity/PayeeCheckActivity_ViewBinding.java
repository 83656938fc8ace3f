/*
 * Connects PayeeCheckActivity to its layout. The constructor looks up eleven views by id into the
 * activity's fields and wires the approve and reject buttons to target.onClick; unbind clears all
 * of it. findRequiredView and findRequiredViewAsType throw if an id is missing or has the wrong
 * type, so a layout change that removes one of these ids fails when the screen binds.
 */
package com.bralador.logistics.activity;

import android.view.View;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.MyLinearLayout;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayeeCheckActivity_ViewBinding implements Unbinder {
    public PayeeCheckActivity target;

    /**
     * The two button views are kept only so unbind can remove their click listeners; both are null
     * after unbind.
     */
    public View sureView, closeView;

    public PayeeCheckActivity_ViewBinding(PayeeCheckActivity target, View source) {
        this.target = target;

        target.myLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout, "field 'myLinearLayout'", MyLinearLayout.class);
        target.rvRechargeCode = Utils.findRequiredViewAsType(source, R.id.rv_recharge_code, "field 'rvRechargeCode'", TitleRowEditView.class);
        target.rvBankCode = Utils.findRequiredViewAsType(source, R.id.rv_bank_code, "field 'rvBankCode'", TitleRowEditView.class);
        target.rvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.rv_recharge_money, "field 'rvRechargeMoney'", TitleRowEditView.class);
        target.rvRechargeTime = Utils.findRequiredViewAsType(source, R.id.rv_recharge_time, "field 'rvRechargeTime'", TitleRowEditView.class);
        target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", TitleRowEditView.class);
        target.rvPayment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rvPayment'", TitleRowEditView.class);
        target.rvPayee = Utils.findRequiredViewAsType(source, R.id.rv_payee, "field 'rvPayee'", TitleRowEditView.class);
        target.rvOperator = Utils.findRequiredViewAsType(source, R.id.rv_operator, "field 'rvOperator'", TitleRowEditView.class);
        target.rvDescPayee = Utils.findRequiredViewAsType(source, R.id.rv_desc_payee, "field 'rvDescPayee'", TitleRowEditView.class);
        target.trvDescCheck = Utils.findRequiredViewAsType(source, R.id.trv_desc_check, "field 'trvDescCheck'", TitleRowEditView.class);
        sureView = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        // DebouncingOnClickListener drops repeat clicks until the main thread has processed the
        // first one, so a double tap does not post the decision twice.
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // Both buttons share target.onClick, which tells them apart by view id.
                target.onClick(clickView);
            }
        });
        closeView = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        PayeeCheckActivity target = this.target;
        // Guards against a second unbind: target is cleared before the fields, so any later call
        // fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myLinearLayout = null;
        target.rvRechargeCode = null;
        target.rvBankCode = null;
        target.rvRechargeMoney = null;
        target.rvRechargeTime = null;
        target.rvPayType = null;
        target.rvPayment = null;
        target.rvPayee = null;
        target.rvOperator = null;
        target.rvDescPayee = null;
        target.trvDescCheck = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners that refer to the activity.
        sureView.setOnClickListener(null);
        sureView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
