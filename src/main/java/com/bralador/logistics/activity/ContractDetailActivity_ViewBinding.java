/*
 * Wires up ContractDetailActivity's views and its click handler. The constructor looks up each
 * bound view by id. It attaches a debouncing listener to the back, reject and approve views, and
 * that listener forwards to the activity's onClick, which picks the action by view id. The three
 * clickable views are kept in fields so that unbind can detach their listeners after clearing the
 * activity's view fields.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

public class ContractDetailActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public ContractDetailActivity target;


    /**
     * Kept only so unbind can remove the listeners; the listeners capture the activity, so leaving
     * them attached would keep it reachable from these views.
     */
    public View backView;
    public View closeView;
    public View sureView;

    public ContractDetailActivity_ViewBinding(ContractDetailActivity target, View source) {
        this.target = target;
        target.rlToobarBill = Utils.findRequiredViewAsType(source, R.id.rl_toobar_bill, "field 'rlToobarBill'", RelativeLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_detail, "field 'tvStatus'", TextView.class);
        // Reused for each clickable view in turn; each view is saved to its own field before view
        // is reassigned.
        View view;
        // The description names both the field and the method because this view is assigned to
        // ivBack and also forwards clicks; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops a click that arrives while the previous one is still
        // being handled, so a double tap does not act twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Uses the constructor's target parameter, not the field, so clicks keep reaching
                // the activity until unbind detaches the listener.
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
        target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNum'", TextView.class);
        target.tvStartProvince = Utils.findRequiredViewAsType(source, R.id.tv_start_province, "field 'tvStartProvince'", TextView.class);
        target.tvEndProvince = Utils.findRequiredViewAsType(source, R.id.tv_end_province, "field 'tvEndProvince'", TextView.class);
        target.tvLine1Detail = Utils.findRequiredViewAsType(source, R.id.tv_line1_detail, "field 'tvLine1Detail'", TextView.class);
        target.dingweidian1 = Utils.findRequiredViewAsType(source, R.id.dingweidian1, "field 'dingweidian1'", TextView.class);
        target.tvJibenTitle = Utils.findRequiredViewAsType(source, R.id.tv_jiben_title, "field 'tvJibenTitle'", TextView.class);
        target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
        target.tvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
        target.tvAllweightDetail = Utils.findRequiredViewAsType(source, R.id.tv_allweight_detail, "field 'tvAllweightDetail'", TextView.class);
        target.tvContractmoneyDetail = Utils.findRequiredViewAsType(source, R.id.tv_contractmoney_detail, "field 'tvContractmoneyDetail'", TextView.class);
        target.tvLine2Detail = Utils.findRequiredViewAsType(source, R.id.tv_line2_detail, "field 'tvLine2Detail'", TextView.class);
        target.tvJiesuanTitle = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_title, "field 'tvJiesuanTitle'", TextView.class);
        target.tvAcceptDetail = Utils.findRequiredViewAsType(source, R.id.tv_accept_detail, "field 'tvAcceptDetail'", TextView.class);
        target.ivFileDetail = Utils.findRequiredViewAsType(source, R.id.iv_file_detail, "field 'ivFileDetail'", ImageView.class);
        target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_layout, "field 'buttonLayout'", LinearLayout.class);
        target.trvDescContract = Utils.findRequiredViewAsType(source, R.id.trv_desc_contract, "field 'trvDescContract'", TitleRowEditView.class);
        target.mRecyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.rv_account_layout, "field 'mRecyclerViewBottom'", RecyclerView.class);
        // tv_close and tv_sure have no field on the activity; they are looked up only to receive
        // the click listener.
        view= Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ContractDetailActivity target = this.target;
        // Throws on a second call because this.target is nulled before anything else is cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlToobarBill = null;
        target.tvStatus = null;
        target.tvContractNum = null;
        target.tvStartProvince = null;
        target.tvEndProvince = null;
        target.tvGoodsDetail = null;
        target.tvPriceDetail = null;
        target.tvAllweightDetail = null;
        target.tvContractmoneyDetail = null;
        target.tvAcceptDetail = null;
        target.ivFileDetail = null;
        target.buttonLayout = null;
        target.trvDescContract=null;
        target.mRecyclerViewBottom = null;

        // Detaching each listener releases its reference to the activity; the saved view is
        // dropped afterwards.
        backView.setOnClickListener(null);
        backView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
