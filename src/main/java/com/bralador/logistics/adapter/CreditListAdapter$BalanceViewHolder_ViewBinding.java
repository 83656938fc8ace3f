/*
 * Wires the views of one credit record row into a CreditListAdapter.BalanceViewHolder and releases
 * them later. The constructor looks up fifteen views by id in the row, and each lookup also checks
 * the view's class. unbind clears the holder reference before nulling the nine fields it lists.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;

import butterknife.internal.Utils;

public class CreditListAdapter$BalanceViewHolder_ViewBinding implements Unbinder {
    public CreditListAdapter.BalanceViewHolder target;

    /**
     * source must be the inflated credit row. A missing id or a view of the wrong class makes the
     * lookup fail, and the quoted field name appears in that error.
     */
    public CreditListAdapter$BalanceViewHolder_ViewBinding(CreditListAdapter.BalanceViewHolder target, View source) {
        this.target = target;
        target.tvMaterialCode = Utils.findRequiredViewAsType(source, R.id.tv_material_code, "field 'tvMaterialCode'", TextView.class);
        target.tvPayeeStatus = Utils.findRequiredViewAsType(source, R.id.tv_payee_status, "field 'tvPayeeStatus'", TextView.class);
        target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
        target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", TextView.class);
        // Names, amounts and pay type go into BoldTextView fields, while hints and status use
        // plain TextView, matching the types the holder declares.
        target.tvShouName = Utils.findRequiredViewAsType(source, R.id.tv_shou_name, "field 'tvShouName'", BoldTextView.class);
        target.tvFuName = Utils.findRequiredViewAsType(source, R.id.tv_fu_name, "field 'tvFuName'", BoldTextView.class);
        target.tvMoneySend1 = Utils.findRequiredViewAsType(source, R.id.tv_money_send1, "field 'tvMoneySend1'", BoldTextView.class);
        target.tvMoneyHint1 = Utils.findRequiredViewAsType(source, R.id.tv_money_hint1, "field 'tvMoneyHint1'", TextView.class);
        target.tvMoneySend2 = Utils.findRequiredViewAsType(source, R.id.tv_money_send2, "field 'tvMoneySend2'", BoldTextView.class);
        target.tvMoneyHint2 = Utils.findRequiredViewAsType(source, R.id.tv_money_hint2, "field 'tvMoneyHint2'", TextView.class);
        target.tvPaytypePayee = Utils.findRequiredViewAsType(source, R.id.tv_paytype_payee, "field 'tvPaytypePayee'", BoldTextView.class);
        target.tvPaytypeHint = Utils.findRequiredViewAsType(source, R.id.tv_paytype_hint, "field 'tvPaytypeHint'", TextView.class);
        target.llGoodmsgLayout = Utils.findRequiredViewAsType(source, R.id.ll_goodmsg_layout, "field 'llGoodmsgLayout'", LinearLayout.class);
        target.tvCreatPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_time, "field 'tvCreatPeopleTime'", TextView.class);
        target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    }

    @Override
    public void unbind() {
        CreditListAdapter.BalanceViewHolder target = this.target;
        // Unbinding twice throws, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These are exactly the fields onBindViewHolder writes; the remaining holder fields keep
        // their views after unbind.
        target.tvMaterialCode = null;
        target.tvPayeeStatus = null;
        target.tvShouName = null;
        target.tvFuName = null;
        target.tvMoneySend1 = null;
        target.tvMoneySend2 = null;
        target.tvPaytypePayee = null;
        target.tvCreatPeopleTime = null;
        target.tvEditPlan = null;
    }
}
