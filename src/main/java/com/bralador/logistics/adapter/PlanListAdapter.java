/*
 * Shows PlanListBean entries as plan cards from adapter_plan_item2 and decides, for each row,
 * which action buttons appear. onBindViewHolder fills the route, goods, contract and quantity
 * texts and hides all six buttons. It then shows some of them again based on the plan's order
 * status and the adapter's mode. Finally it hides any button whose working id Constant.mPreManager
 * does not grant. Every button carries its bean as its tag and sends clicks to onClick. onClick
 * maps the button id to an action type numbered like mode and passes it to onPlanClick. The
 * listener must be a PlanListActivity.ClickListener, because onClick casts it to that type.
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
import com.bralador.logistics.activity.PlanListActivity;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.PlanListBean;

import java.util.List;

public class PlanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public LayoutInflater inflater;
    /**
     * Stays null until setOnRobClickListener is called; every click is dropped while it is null.
     */
    public PlanClickListener clickListener;
    public List<PlanListBean> planList;
    /**
     * Set in the constructor and read on every bind, so changing it only affects rows bound
     * afterwards. A value outside 0 to 6 matches no case below.
     */
    public int mode; // 0 全部 1 修改价格 2 修改公摊 3 补录发运 4 确认发运 5 编辑计划 6 共摊

    public PlanListAdapter(Context ctx, List<PlanListBean> planList, int mode) {
        this.planList = planList;
        inflater = LayoutInflater.from(ctx);
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot false: the row gets the parent's layout params but is attached by
        // RecyclerView, not here.
        View v = inflater.inflate(R.layout.adapter_plan_item2, viewGroup, false);
        return new PlanViewHolder(v);
    }

    public void setOnRobClickListener(PlanClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            return;
        }
        // Type codes passed on are tv_edit_price 1, tv_edit_people 2, tv_send_plan 3,
        // tv_qrsend_plan 4, tv_edit_plan 5 and tv_public_plan 6. These are the same numbers mode
        // uses to pick that button. Any other id is ignored.
        switch (v.getId()) {
            case R.id.tv_edit_plan:
                ((PlanListActivity.ClickListener) clickListener).onPlanClick((PlanListBean) v.getTag(), 5);
                break;
            case R.id.tv_edit_price:
                ((PlanListActivity.ClickListener) clickListener).onPlanClick((PlanListBean) v.getTag(), 1);
                break;
            case R.id.tv_edit_people:
                ((PlanListActivity.ClickListener) clickListener).onPlanClick((PlanListBean) v.getTag(), 2);
                break;
            case R.id.tv_send_plan:
                ((PlanListActivity.ClickListener) clickListener).onPlanClick((PlanListBean) v.getTag(), 3);
                break;
            case R.id.tv_qrsend_plan:
                ((PlanListActivity.ClickListener) clickListener).onPlanClick((PlanListBean) v.getTag(), 4);
                break;
            case R.id.tv_public_plan:
                ((PlanListActivity.ClickListener) clickListener).onPlanClick((PlanListBean) v.getTag(), 6);
                break;

        }

    }

    /**
     * type carries the action code chosen in onClick, so one callback serves all six buttons.
     */
    public interface PlanClickListener {
        void onPlanClick(PlanListBean plan, int type);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Position i indexes planList directly, so the list size must agree with the last count
        // reported to RecyclerView.
        final PlanListBean planListBean = planList.get(i);
        if (holder instanceof PlanViewHolder) {
            PlanViewHolder planViewHolder = (PlanViewHolder) holder;
            // Listeners and tags are set on all six buttons on every bind, shown or not, so a
            // reused holder never reports a click with an older bean.
            planViewHolder.tvEditPrice.setOnClickListener(this);
            planViewHolder.tvEditPrice.setTag(planListBean);
            planViewHolder.tvEditPeople.setOnClickListener(this);
            planViewHolder.tvEditPeople.setTag(planListBean);
            planViewHolder.tvSendPlan.setOnClickListener(this);
            planViewHolder.tvSendPlan.setTag(planListBean);
            planViewHolder.tvQrsendPlan.setOnClickListener(this);
            planViewHolder.tvQrsendPlan.setTag(planListBean);
            planViewHolder.tvEditPlan.setOnClickListener(this);
            planViewHolder.tvEditPlan.setTag(planListBean);
            planViewHolder.tvPublicPlan.setOnClickListener(this);
            planViewHolder.tvPublicPlan.setTag(planListBean);

            planViewHolder.tvPlanNumber.setText("计划号：" + planListBean.getOrderPlan().getOrderCode());
            // Makes the plan number text selectable so it can be copied from the card.
            planViewHolder.tvPlanNumber.setTextIsSelectable(true);
            planViewHolder.tvPathName.setText("线路：" + planListBean.getOrderRoute().getRouteName());
            planViewHolder.tvDistance.setText(planListBean.getOrderRoute().getRouteMiles() + "Km");
            planViewHolder.tvGoodsName.setText("货物名称：" + planListBean.getOrderGoods().getGoodsName());
            planListBean.getOrderRoute();
            planViewHolder.tvPurchaseHint.setText(planListBean.getContract().getSaleName());
            planViewHolder.tvEndProvince.setText(planListBean.getContract().getPurchaseName());
            // A total stock of exactly -1 is shown as the word for shared instead of a number. Any
            // other value is formatted by TextUtil.getDouble, so -1.0 gives the label and 120.5
            // gives a formatted number.
            planViewHolder.tvWeightSend.setText(planListBean.getOrderPlan().getTotalStock().doubleValue() == -1 ? "共享" : TextUtil.getDouble(planListBean.getOrderPlan().getTotalStock()));
            planViewHolder.tvPriceSend.setText(TextUtil.getDouble(planListBean.getOrderPlan().getTotalLoading()));
            planViewHolder.tvAllpriceSend.setText(TextUtil.getDouble(planListBean.getOrderPlan().getPayUnitPrice()));

            // Reset step for reused holders: every button is hidden and the bar is shown. The
            // branches below only turn buttons on or hide the whole bar, so without this reset,
            // buttons from a previous row would stay visible.
            planViewHolder.tvEditPrice.setVisibility(View.GONE);
            planViewHolder.tvEditPeople.setVisibility(View.GONE);
            planViewHolder.tvSendPlan.setVisibility(View.GONE);
            planViewHolder.tvQrsendPlan.setVisibility(View.GONE);
            planViewHolder.tvEditPlan.setVisibility(View.GONE);
            planViewHolder.tvPublicPlan.setVisibility(View.GONE);
            planViewHolder.llButtonPlan.setVisibility(View.VISIBLE);

            // Running plan (status 2). Mode 0 shows five buttons but not tvPublicPlan, which only
            // mode 6 shows. Each other mode from 1 to 6 shows its one matching button.
            if (planListBean.getOrderPlan().getOrderStatus() == 2) {
                planViewHolder.tvPlanStatue.setText("执行中");
                switch (mode) {
                    //全部
                    case 0:
                        planViewHolder.tvEditPrice.setVisibility(View.VISIBLE);
                        planViewHolder.tvEditPeople.setVisibility(View.VISIBLE);
                        planViewHolder.tvSendPlan.setVisibility(View.VISIBLE);
                        planViewHolder.tvQrsendPlan.setVisibility(View.VISIBLE);
                        planViewHolder.tvEditPlan.setVisibility(View.VISIBLE);
                        break;
                    //修改价格
                    case 1:
                        planViewHolder.tvEditPrice.setVisibility(View.VISIBLE);
                        break;
                    //修改公摊
                    case 2:
                        planViewHolder.tvEditPeople.setVisibility(View.VISIBLE);
                        break;
                    //补录发运
                    case 3:

                        planViewHolder.tvSendPlan.setVisibility(View.VISIBLE);
                        break;
                    //确认发运
                    case 4:
                        planViewHolder.tvQrsendPlan.setVisibility(View.VISIBLE);
                        break;
                    //编辑计划
                    case 5:
                        planViewHolder.tvEditPlan.setVisibility(View.VISIBLE);
                        break;
                    //共摊
                    case 6:
                        planViewHolder.tvPublicPlan.setVisibility(View.VISIBLE);
                        break;
                }
            } else if (planListBean.getOrderPlan().getOrderStatus() == 3) {
                planViewHolder.tvPlanStatue.setText("发运暂停");
                switch (mode) {
                    //全部
                    case 0:
                        planViewHolder.tvEditPrice.setVisibility(View.VISIBLE);
                        planViewHolder.tvEditPeople.setVisibility(View.VISIBLE);
                        break;
                    //修改价格
                    case 1:
                        planViewHolder.tvEditPrice.setVisibility(View.VISIBLE);
                        break;
                    //修改公摊
                    case 2:
                        planViewHolder.tvEditPeople.setVisibility(View.VISIBLE);
                        break;
                    //编辑计划
                    case 5:
                        planViewHolder.tvEditPlan.setVisibility(View.VISIBLE);
                        break;
                    default:
                        planViewHolder.llButtonPlan.setVisibility(View.GONE);
                }
            } else if (planListBean.getOrderPlan().getOrderStatus() == 4) {
                planViewHolder.tvPlanStatue.setText("已取消");
                planViewHolder.llButtonPlan.setVisibility(View.GONE);
            } else if (planListBean.getOrderPlan().getOrderStatus() == 5) {
                planViewHolder.tvPlanStatue.setText("已完成");
                switch (mode) {
                    //全部
                    case 0:
                        planViewHolder.tvEditPlan.setVisibility(View.VISIBLE);
                        break;
                    //编辑计划
                    case 5:
                        planViewHolder.tvEditPlan.setVisibility(View.VISIBLE);
                        break;
                    default:
                        planViewHolder.llButtonPlan.setVisibility(View.GONE);
                }
            }
            // Permission checks run last so they override the status and mode choices. Each button
            // needs its own working id: 32 price, 36 people, 37 send, 38 confirm, 57 edit plan, 58
            // public. For example, a running plan in mode 0 without id 36 shows four buttons.
            if (!Constant.mPreManager.getHaveWorkingId(32)) {
                planViewHolder.tvEditPrice.setVisibility(View.GONE);
            }
            if (!Constant.mPreManager.getHaveWorkingId(36)) {
                planViewHolder.tvEditPeople.setVisibility(View.GONE);
            }
            if (!Constant.mPreManager.getHaveWorkingId(37)) {
                planViewHolder.tvSendPlan.setVisibility(View.GONE);
            }
            if (!Constant.mPreManager.getHaveWorkingId(38)) {
                planViewHolder.tvQrsendPlan.setVisibility(View.GONE);
            }
            if (!Constant.mPreManager.getHaveWorkingId(57)) {
                planViewHolder.tvEditPlan.setVisibility(View.GONE);
            }
            if (!Constant.mPreManager.getHaveWorkingId(58)) {
                planViewHolder.tvPublicPlan.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty instead of failing.
        return planList == null ? 0 : planList.size();
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNumber;
        @BindView(R.id.tv_plan_statue)
        public TextView tvPlanStatue;
        @BindView(R.id.rl_bgtop_layout)
        public RelativeLayout rlBgtopLayout;
        @BindView(R.id.view_line1)
        public View viewLine1;
        @BindView(R.id.tv_path_name)
        public TextView tvPathName;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.tv_goods_name)
        public BoldTextView tvGoodsName;
        @BindView(R.id.tv_purchase_hint)
        public BoldTextView tvPurchaseHint;
        @BindView(R.id.tv_end_province)
        public BoldTextView tvEndProvince;
        @BindView(R.id.tv_weight_send)
        public BoldTextView tvWeightSend;
        @BindView(R.id.tv_weight_hint)
        public TextView tvWeightHint;
        @BindView(R.id.tv_price_send)
        public BoldTextView tvPriceSend;
        @BindView(R.id.tv_price_hint)
        public TextView tvPriceHint;
        @BindView(R.id.tv_allprice_send)
        public BoldTextView tvAllpriceSend;
        @BindView(R.id.tv_allprice_hint)
        public TextView tvAllpriceHint;
        @BindView(R.id.ll_goodmsg_layout)
        public LinearLayout llGoodmsgLayout;
        @BindView(R.id.tv_line)
        public TextView tvLine;
        @BindView(R.id.tv_edit_price)
        public TextView tvEditPrice;
        @BindView(R.id.tv_edit_people)
        public TextView tvEditPeople;
        @BindView(R.id.tv_send_plan)
        public TextView tvSendPlan;
        @BindView(R.id.tv_qrsend_plan)
        public TextView tvQrsendPlan;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;
        @BindView(R.id.tv_public_plan)
        public TextView tvPublicPlan;

        public PlanViewHolder(View view) {
            super(view);
            // Must complete before onBindViewHolder reads any field. Binding throws if the row
            // lacks any of these ids.
            ButterKnife.bind(this, view);
        }
    }
}
