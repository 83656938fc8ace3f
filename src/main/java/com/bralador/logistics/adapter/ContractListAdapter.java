/*
 * Shows contract records as cards in a RecyclerView and turns taps on a card or its action button
 * into calls on the contract list activity. The constructor keeps the caller's list and an
 * operationType. onBindViewHolder fills one PlanViewHolder per record, stores the record as the
 * tag of both the card and the button, and labels the button from operationType. onClick reads the
 * tag back and, through the registered RobClickHandler, asks the activity to load contract details
 * with a label that names the requested action. setOnRobClickListener must be called before any
 * tap does anything.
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
import com.bralador.logistics.activity.ContractListActivity;
import com.bralador.logistics.common.view.MarqueeText;
import com.bralador.logistics.newbean.ContractListBean;

import java.util.List;

public class ContractListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The caller's list, read by position on each bind; a null list shows zero rows.
     */
    public List<ContractListBean> beans;
    public LayoutInflater inflater;
    /**
     * Chooses the button text in onBindViewHolder and the label passed on a button click. Values 1
     * to 6 each map to one action, 0 hides the button, and any other value sets neither.
     */
    public int operationType;

    public ContractListAdapter(Context context, List<ContractListBean> beans, int operationType) {
        this.beans = beans;
        this.operationType = operationType;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = inflater.inflate(R.layout.adapter_contract_item, parent, false);
        PlanViewHolder viewHolder = new PlanViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position comes from the range getItemCount reports, so it stays below beans.size().
        ContractListBean bean = beans.get(position);
        if (holder instanceof PlanViewHolder) {
            PlanViewHolder planViewHolder = (PlanViewHolder) holder;
            planViewHolder.tvPlanNumber.setText("合同编号：" + bean.getContract().getContractCode());
            planViewHolder.tvStartProvince.setText("供方名称：" + bean.getContract().getPurchaseName());
            planViewHolder.tvEndProvince.setText("需方名称：" + bean.getContract().getSaleName());
            // Material name and quantity are joined by a bar, e.g. name Coal and nums 30 give
            // "Coal | 30".
            planViewHolder.tvGoodsName.setText(bean.getContractMaterial().getMaterialName() + " | " + bean.getContractMaterial().getMaterialNums());
            // A null or empty create time falls back to the update time, and the prefix switches
            // from created-time to updated-time to match.
            if (bean.getContract().getCreateTime() == null || bean.getContract().getCreateTime().isEmpty()) {
                planViewHolder.tvTimeContract.setText("更新时间：" + bean.getContract().getUpdateTime());
            } else {
                planViewHolder.tvTimeContract.setText("创建时间：" + bean.getContract().getCreateTime());
            }
            // Visibility is set in both branches because a recycled holder may still carry the
            // state of an earlier record.
            if (bean.getVerifystatus().getVerifystatusName() != null) {
                planViewHolder.ivStatueContract.setVisibility(View.VISIBLE);
                planViewHolder.ivStatueContract.setText(bean.getVerifystatus().getVerifystatusName());
            } else {
                planViewHolder.ivStatueContract.setVisibility(View.GONE);
            }
            // The bean rides on the view tags so onClick can recover the tapped record without a
            // position lookup.
            planViewHolder.tvRobBill.setTag(bean);
            planViewHolder.tvRobBill.setOnClickListener(this);
            planViewHolder.itemView.setTag(bean);
            planViewHolder.itemView.setOnClickListener(this);
            switch (operationType) {
                case 1:
                    planViewHolder.tvRobBill.setText("修改合同");
                    break;
                case 2:
                    planViewHolder.tvRobBill.setText("合同审核");
                    break;
                case 3:
                    planViewHolder.tvRobBill.setText("调价");
                    break;
                case 4:
                    planViewHolder.tvRobBill.setText("创建计划");
                    break;
                case 5:
                    planViewHolder.tvRobBill.setText("增加货量");
                    break;
                case 6:
                    planViewHolder.tvRobBill.setText("增加金额");
                    break;
                case 0:
                    planViewHolder.tvRobBill.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_bgtop_layout)
        public RelativeLayout rlBgtopLayout;
        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNumber;
        @BindView(R.id.iv_statue_contract)
        public TextView ivStatueContract;
        @BindView(R.id.tv_start_province)
        public TextView tvStartProvince;
        @BindView(R.id.tv_end_province)
        public TextView tvEndProvince;
        @BindView(R.id.tv_goods_name)
        public MarqueeText tvGoodsName;
        @BindView(R.id.tv_time_contract)
        public MarqueeText tvTimeContract;
        @BindView(R.id.tv_rob_bill)
        public TextView tvRobBill;

        public PlanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener every tap is ignored, the card tap included.
        if (robClickListener == null) {
            return;
        }
        switch (v.getId()) {
            // The card's click listener sits on the row root, so this case runs only when that
            // root view carries the rl_contract_layout id.
            case R.id.rl_contract_layout: {
                ContractListBean bean = (ContractListBean) v.getTag();
                // The listener interface is empty, so the adapter casts to RobClickHandler to
                // reach its activity; a listener of any other class throws ClassCastException
                // here.
                ContractListActivity.RobClickHandler handler = (ContractListActivity.RobClickHandler) robClickListener;
                // The card tap tests the activity's listType, not this adapter's operationType.
                int listType = handler.activity.listType;
                // the details page opens for these list types only
                if (listType == 0 || listType == 1 || listType == 2 || listType == 4 || listType == 5 || listType == 6) {
                    handler.activity.loadContractDetail(bean.getLicense(), "详情");
                }
                break;
            }
            case R.id.tv_rob_bill: {
                ContractListBean bean = (ContractListBean) v.getTag();
                ContractListActivity.RobClickHandler handler = (ContractListActivity.RobClickHandler) robClickListener;
                // Each label here equals the button text bound for the same operationType, e.g. 3
                // both shows and sends 调价; 0 and unknown values do nothing.
                switch (operationType) {
                    case 1:
                        handler.activity.loadContractDetail(bean.getLicense(), "修改合同");
                        break;
                    case 2:
                        handler.activity.loadContractDetail(bean.getLicense(), "合同审核");
                        break;
                    case 3:
                        handler.activity.loadContractDetail(bean.getLicense(), "调价");
                        break;
                    case 4:
                        handler.activity.loadContractDetail(bean.getLicense(), "创建计划");
                        break;
                    case 5:
                        handler.activity.loadContractDetail(bean.getLicense(), "增加货量");
                        break;
                    case 6:
                        handler.activity.loadContractDetail(bean.getLicense(), "增加金额");
                        break;
                    default:
                        break;
                }
                break;
            }
        }
    }

    /**
     * Stays null until setOnRobClickListener is called; onClick returns early while it is null.
     */
    public OnContractRobClickListener robClickListener;

    /**
     * Has no methods; only the concrete class of the listener matters, as the casts in onClick
     * show.
     */
    public interface OnContractRobClickListener {
    }

    public void setOnRobClickListener(OnContractRobClickListener robClickListener) {
        this.robClickListener = robClickListener;
    }
}
