/*
 * Shows a list of freight settlement bills in a RecyclerView, one card per bill.
 * onCreateViewHolder inflates a single row layout for every position, and PlanViewHolder binds its
 * widgets through ButterKnife. onBindViewHolder then copies the bill code, the paying group name
 * and the settlement figures into those widgets, formatting the decimal amounts with TextUtil.
 * Clicks reach onClick only once a listener has been set through setOnRobClickListener.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralador.logistics.R;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.newbean.FreightListBean;

import java.util.List;

/**
 * The adapter also serves as its own View.OnClickListener, so row widgets can forward clicks to
 * onClick.
 */
public class FreightBillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    /**
     * Backing list shared with the caller; changes to it appear once the RecyclerView is notified.
     * A null list is treated as empty.
     */
    public List<FreightListBean> bills;
    public LayoutInflater inflater;
    /**
     * Optional click target; null until setOnRobClickListener is called, and onClick ignores
     * clicks while it is null.
     */
    public FreightBillListAdapter.OnRobClickListener robClickListener;


    /**
     * The inflater comes from the given context once, so every row uses that context's theme.
     */
    public FreightBillListAdapter(Context context, List<FreightListBean> bills) {
        this.bills = bills;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout parameters resolve.
        View view = inflater.inflate(R.layout.adapter_adjust_item, parent, false);
        return new PlanViewHolder(view);
    }

    //自定义点击事件接口
    public interface OnRobClickListener {

    }

    /**
     * Dispatches on the clicked view's id; the top background layout is the only id handled.
     */
    @Override
    public void onClick(View v) {
        // Without a listener there is nobody to notify, so the click is dropped.
        if (robClickListener == null) return;
        switch (v.getId()) {
            case R.id.rl_bgtop_layout:
                break;

        }
    }

    public void setOnRobClickListener(FreightBillListAdapter.OnRobClickListener robClickListener) {
        this.robClickListener = robClickListener;
    }

    /**
     * Reads the bill at position, which must be within bills because getItemCount bounds the
     * positions RecyclerView asks for.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FreightListBean modelEntity = bills.get(position);
        // Every holder comes from onCreateViewHolder as a PlanViewHolder, so this check passes for
        // each row.
        if (holder instanceof PlanViewHolder) {
            PlanViewHolder planViewHolder = (PlanViewHolder) holder;
            // Each bill needs both its freight settlement and its sale group; a null from either
            // getter throws while binding.
            planViewHolder.tvPlanNumber.setText("结算单号：" + modelEntity.getFreightSettlement().getSettleCode());
            planViewHolder.tvPayShop.setText(modelEntity.getSysGroupSale().getGroupName());
            // Concatenating with an empty string turns the waybill count into text, so setText
            // always gets a CharSequence.
            planViewHolder.tvProvisionItem1.setText(""+modelEntity.getFreightSettlement().getWaybillNums());
            // Settle quantity goes through getDouble while the money and balance fields below use
            // getDoubleCut, so the two groups can be formatted differently.
            planViewHolder.tvProvisionItem2.setText(TextUtil.getDouble(modelEntity.getFreightSettlement().getSettleNums()));
            planViewHolder.tvProvisionItem3.setText(TextUtil.getDoubleCut(modelEntity.getFreightSettlement().getSettleAmount()));
            planViewHolder.tvProvisionItem4.setText(TextUtil.getDoubleCut(modelEntity.getFreightSettlement().getBalancePrice()));
            planViewHolder.tvProvisionItem5.setText(TextUtil.getDoubleCut(modelEntity.getFreightSettlement().getBalanceNums()));
            planViewHolder.tvProvisionItem6.setText(TextUtil.getDoubleCut(modelEntity.getFreightSettlement().getBalanceAmount()));
            planViewHolder.tvProvisionItem7.setText(TextUtil.getDoubleCut(modelEntity.getFreightSettlement().getWeightDiff()));
            planViewHolder.tvProvisionItem8.setText(TextUtil.getDoubleCut(modelEntity.getFreightSettlement().getTaxAmount()));
            planViewHolder.tvPrice.setText(TextUtil.getDoubleCut(modelEntity.getFreightSettlement().getTotalSettleAmount()));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView shows nothing instead of failing.
        return bills == null ? 0 : bills.size();
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class PlanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pay_shop)
        public TextView tvPayShop;
        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNumber;
        @BindView(R.id.rl_bgtop_layout)
        public RelativeLayout rlBgtopLayout;
        @BindView(R.id.tv_provision_item1)
        public TextView tvProvisionItem1;
        @BindView(R.id.tv_provision_item2)
        public TextView tvProvisionItem2;
        @BindView(R.id.tv_provision_item3)
        public TextView tvProvisionItem3;
        @BindView(R.id.tv_provision_item4)
        public TextView tvProvisionItem4;
        @BindView(R.id.tv_provision_item5)
        public TextView tvProvisionItem5;
        @BindView(R.id.tv_provision_item6)
        public TextView tvProvisionItem6;
        @BindView(R.id.tv_provision_item7)
        public TextView tvProvisionItem7;
        @BindView(R.id.tv_provision_item8)
        public TextView tvProvisionItem8;
        @BindView(R.id.tv_price_plan)
        public TextView tvPrice;

        public PlanViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields here, using the generated binding class for
            // this holder.
            ButterKnife.bind(this, view);
        }

    }

}
