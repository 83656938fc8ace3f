/*
 * Shows a list of PayBillBean records as payment-receipt cards, one adapter_payee_item row per
 * entry. onCreateViewHolder inflates a row and BalanceViewHolder binds its views with ButterKnife.
 * onBindViewHolder fills the texts from the bean's recharge, group, purchase and pay-way parts and
 * sets the review status. The edit button carries its bean as its view tag and sends clicks to
 * this adapter. onClick turns that bean into JSON and opens PayeeCheckActivity with it. Clicks do
 * nothing until setOnRobClickListener is called, and that listener must be a
 * PayeelListActivity.ClickListener, because onClick casts it to that type.
 */
package com.bralador.logistics.adapter;

import android.annotation.SuppressLint;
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
import com.bralador.logistics.activity.PayeeCheckActivity;
import com.bralador.logistics.activity.PayeelListActivity;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.PayBillBean;

import java.util.List;

public class PayeeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    public LayoutInflater inflater;
    /**
     * Stays null until setOnRobClickListener is called; onClick ignores every click while it is
     * null.
     */
    public PayeeClickListener clickListener;
    /**
     * The constructor stores the caller's list directly, so the caller's later edits to it show
     * once the adapter is notified. A null list gives zero items.
     */
    public List<PayBillBean> payBills;


    public PayeeListAdapter(Context ctx, List<PayBillBean> payBills) {
        this.payBills = payBills;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing viewGroup with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent; RecyclerView attaches it itself.
        View v = inflater.inflate(R.layout.adapter_payee_item, viewGroup, false);
        return new BalanceViewHolder(v);
    }

    public void setOnRobClickListener(PayeeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            return;
        }
        // Only the edit button is handled. In onBindViewHolder it is the only view given this
        // adapter as its click listener.
        switch (v.getId()) {
            // The tag is the PayBillBean set on this row's button during the latest bind, so it
            // matches the row on screen even after the holder is reused.
            case R.id.tv_edit_plan:
                // open the check page from the list activity that set the listener
                PayeeCheckActivity.start(((PayeelListActivity.ClickListener) clickListener).activity, Convert.toJson((PayBillBean) v.getTag()));
                break;
        }

    }

    /**
     * Declares no methods. onClick reaches the activity only through the concrete
     * PayeelListActivity.ClickListener type.
     */
    public interface PayeeClickListener {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Position i indexes payBills directly, so the list size must agree with what the adapter
        // last reported.
        final PayBillBean payBill = payBills.get(i);
        if (holder instanceof BalanceViewHolder){
            BalanceViewHolder balanceViewHolder = (BalanceViewHolder) holder;
            balanceViewHolder.tvMaterialCode.setText("收款单号：" + payBill.getGntCustomerRecharge().getRechargeCode());
            // Hidden first because holders are reused. The branches below show the button again
            // only for status 0 (pending) and 2 (rejected), so an approved bill (3) gets no edit
            // button.
            balanceViewHolder.tvEditPlan.setVisibility(View.GONE);
            if (payBill.getGntCustomerRecharge().getSignStatus() == 0) {
                // Pending bills show their creation time. The reviewed cases below show the pay
                // way's sign time instead.
                balanceViewHolder.tvCreatPeopleTime.setText(payBill.getGntCustomerRecharge().getCreateTime() + "创建");
                balanceViewHolder.tvPayeeStatus.setText("待审核");
                balanceViewHolder.tvEditPlan.setVisibility(View.VISIBLE);
            }else if (payBill.getGntCustomerRecharge().getSignStatus() == 2) {
                balanceViewHolder.tvCreatPeopleTime.setText(payBill.getGntPayWay().getSignTime() + "审核");
                balanceViewHolder.tvPayeeStatus.setText("审核不通过");
                balanceViewHolder.tvEditPlan.setVisibility(View.VISIBLE);
            }else if (payBill.getGntCustomerRecharge().getSignStatus() == 3) {
                balanceViewHolder.tvCreatPeopleTime.setText(payBill.getGntPayWay().getSignTime() + "审核");
                balanceViewHolder.tvPayeeStatus.setText("审核通过");
           }
            balanceViewHolder.tvShouName.setText(payBill.getSysGroup().getGroupName());
            balanceViewHolder.tvFuName.setText(payBill.getPurchase().getGroupName());
            // Both amounts come from the same recharge record and are passed through
            // TextUtil.getDoubleCut before display.
            balanceViewHolder.tvMoneySend1.setText(TextUtil.getDoubleCut(payBill.getGntCustomerRecharge().getRechargeAmount()));
            balanceViewHolder.tvMoneySend2.setText(TextUtil.getDoubleCut(payBill.getGntCustomerRecharge().getRechargeAfterAmount()));
            balanceViewHolder.tvPaytypePayee.setText(payBill.getGntPayWay().getPayWayName());
            // Tag and listener are set again on every bind, so a reused holder's button always
            // refers to the current bean.
            balanceViewHolder.tvEditPlan.setTag(payBill);
            balanceViewHolder.tvEditPlan.setOnClickListener(this);

        }
    }


    @Override
    public int getItemCount() {
        // Treats a null list as empty instead of failing.
        return payBills == null ? 0 : payBills.size();
    }

    public class BalanceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_material_code)
        public TextView tvMaterialCode;
        @BindView(R.id.tv_payee_status)
        public TextView tvPayeeStatus;
        @BindView(R.id.rl_bgtop_layout)
        public RelativeLayout rlBgtopLayout;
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

        public BalanceViewHolder(View view) {
            super(view);
            // Must complete before onBindViewHolder reads any field. Binding fails if any id is
            // missing from the row.
            ButterKnife.bind(this, view);
        }
    }
}
