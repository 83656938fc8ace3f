/*
 * Lists credit recharge records in a RecyclerView, one BalanceViewHolder per PayBillBean.
 * onBindViewHolder fills the code, the parties, the two amounts and the pay way. The recharge's
 * sign status decides the status text, the time line and whether the edit button shows. The edit
 * button carries its bean as a tag; onClick serializes that bean to JSON and starts
 * PayeeCheckActivity from the activity held by the registered EditClickHandler, so
 * setOnRobClickListener must be called first.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.CreditListActivity;
import com.bralador.logistics.activity.PayeeCheckActivity;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.PayBillBean;

import java.util.List;

public class CreditListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The caller's list, read by position; a null list shows no rows.
     */
    public List<PayBillBean> payBills;
    public LayoutInflater inflater;

    public CreditListAdapter(Context context, List<PayBillBean> payBills) {
        this.payBills = payBills;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot stays false; RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.adapter_credit_item, parent, false);
        BalanceViewHolder viewHolder = new BalanceViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PayBillBean bean = payBills.get(position);
        if (holder instanceof BalanceViewHolder) {
            BalanceViewHolder balanceViewHolder = (BalanceViewHolder) holder;
            // 授信单号
            balanceViewHolder.tvMaterialCode.setText("授信单号：" + bean.getGntCustomerRecharge().getRechargeCode());
            // The button is hidden first because holders are recycled; only statuses 0 and 2 show
            // it again below.
            balanceViewHolder.tvEditPlan.setVisibility(View.GONE);
            // Status 0 shows the create time from the recharge, while 2 and 3 show the sign time
            // from the pay way; any other status sets neither text.
            if (bean.getGntCustomerRecharge().getSignStatus() == 0) {
                // 待审核 0、未审核
                balanceViewHolder.tvCreatPeopleTime.setText(bean.getGntCustomerRecharge().getCreateTime() + "创建");
                balanceViewHolder.tvPayeeStatus.setText("待审核");
                balanceViewHolder.tvEditPlan.setVisibility(View.VISIBLE);
            } else if (bean.getGntCustomerRecharge().getSignStatus() == 2) {
                balanceViewHolder.tvCreatPeopleTime.setText(bean.getGntPayWay().getSignTime() + "审核");
                balanceViewHolder.tvPayeeStatus.setText("审核不通过");
                balanceViewHolder.tvEditPlan.setVisibility(View.VISIBLE);
            } else if (bean.getGntCustomerRecharge().getSignStatus() == 3) {
                balanceViewHolder.tvCreatPeopleTime.setText(bean.getGntPayWay().getSignTime() + "审核");
                balanceViewHolder.tvPayeeStatus.setText("审核通过");
            }
            balanceViewHolder.tvShouName.setText(bean.getSysGroup().getGroupName());// 收货方
            balanceViewHolder.tvFuName.setText(bean.getPurchase().getGroupName());
            // Both amounts pass through TextUtil.getDoubleCut before display.
            balanceViewHolder.tvMoneySend1.setText(TextUtil.getDoubleCut(bean.getGntCustomerRecharge().getRechargeAmount()));
            balanceViewHolder.tvMoneySend2.setText(TextUtil.getDoubleCut(bean.getGntCustomerRecharge().getRechargeAfterAmount()));
            balanceViewHolder.tvPaytypePayee.setText(bean.getGntPayWay().getPayWayName());
            // The bean is the tag so onClick can recover it. The listener is set even while the
            // button is hidden, but a GONE view takes no taps.
            balanceViewHolder.tvEditPlan.setOnClickListener(this);
            balanceViewHolder.tvEditPlan.setTag(bean);
        }
    }

    @Override
    public int getItemCount() {
        return payBills == null ? 0 : payBills.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these view fields from the row.
     */
    public class BalanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_bgtop_layout)
        public RelativeLayout rlBgtopLayout;
        @BindView(R.id.tv_material_code)
        public TextView tvMaterialCode;
        @BindView(R.id.tv_payee_status)
        public TextView tvPayeeStatus;
        @BindView(R.id.tv_line2)
        public TextView tvLine2;
        @BindView(R.id.tv_shou_name)
        public BoldTextView tvShouName;
        @BindView(R.id.tv_fu_name)
        public BoldTextView tvFuName;
        @BindView(R.id.tv_money_send1)
        public BoldTextView tvMoneySend1;
        @BindView(R.id.tv_money_hint1)
        public TextView tvMoneyHint1;
        @BindView(R.id.tv_money_send2)
        public BoldTextView tvMoneySend2;
        @BindView(R.id.tv_money_hint2)
        public TextView tvMoneyHint2;
        @BindView(R.id.tv_paytype_payee)
        public BoldTextView tvPaytypePayee;
        @BindView(R.id.tv_paytype_hint)
        public TextView tvPaytypeHint;
        @BindView(R.id.ll_goodmsg_layout)
        public LinearLayout llGoodmsgLayout;
        @BindView(R.id.tv_creat_people_time)
        public TextView tvCreatPeopleTime;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;

        public BalanceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener registered the edit button does nothing.
        if (robClickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_edit_plan: {
                PayBillBean payBillBean = (PayBillBean) v.getTag();
                // The listener must be a CreditListActivity.EditClickHandler, as the cast
                // requires. The record reaches PayeeCheckActivity as a JSON string, not as an
                // object.
                PayeeCheckActivity.start(((CreditListActivity.EditClickHandler) robClickListener).activity, Convert.toJson(payBillBean));
                break;
            }
        }
    }

    /**
     * Null until setOnRobClickListener is called.
     */
    public OnCreditRobClickListener robClickListener;

    /**
     * Has no methods; the adapter uses only the handler's concrete class.
     */
    public interface OnCreditRobClickListener {
    }

    public void setOnRobClickListener(OnCreditRobClickListener robClickListener) {
        this.robClickListener = robClickListener;
    }
}
