/*
 * Feeds the home page RecyclerView from a list of ModuleLicenseInfo items that can be of several
 * kinds. getItemViewType maps each item to a type code, onCreateViewHolder turns that code into a
 * layout and holder, and onBindViewHolder fills the holder that matches. Plan items are written
 * into a PlanItemViewHolder found by findViewById, while the oil-station and order holders get
 * their widgets from ButterKnife. Clicks are routed to onClick and dropped while no listener has
 * been set through setOnRobClickListener.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralador.logistics.R;
import com.bralador.logistics.activity.GoodsSourceActivity;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.view.MarqueeText;
import com.bralador.logistics.newbean.PlanListBean;

import base.ModuleLicenseInfo;

import java.util.List;

/**
 * Serves as the click handler for its rows and switches on the clicked view id.
 */
public class HomeGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Kept for inflation and for the toast shown when a plan row gets a non-plan item.
     */
    public Context context;
    /**
     * Mixed list; getItemViewType chooses the row kind with an instanceof check on each element.
     */
    public List<ModuleLicenseInfo> items;
    public LayoutInflater inflater;

    /**
     * The inflater is derived from the stored context once and reused for every row.
     */
    public HomeGoodsAdapter(Context context, List<ModuleLicenseInfo> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * viewType is the code produced by getItemViewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Code 1 means a plan item and inflates the plan layout into a PlanItemViewHolder.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.adapter_plan_item, parent, false);
            return new PlanItemViewHolder(view);
        } else if (viewType == 2) {
            // Code 2 inflates the oil-station layout.
            View view = inflater.inflate(R.layout.item_oil_station, parent, false);
            return new OilViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_goods2, parent, false);
            return new OrderViewHolder(view);
        }
    }

    /**
     * Type codes: a PlanListBean gives 1; every other item, whatever its class, gives 2.
     */
    @Override
    public int getItemViewType(int position) {
        // For example, a list of [PlanListBean, other] gives types 1 and 2, so the first row uses
        // the plan layout and the second the oil-station layout.
        if (items.get(position) instanceof PlanListBean) {
            return 1;
        } else {
            return 2;
        }
    }

    //自定义点击事件接口
    public interface ClickListener {

    }

    /**
     * Returns at once when no listener is set; the cases below switch on the clicked view id.
     */
    @Override
    public void onClick(View v) {
        // Guards the cast in the grab-bill case against a null listener.
        if (clickListener == null) return;
        switch (v.getId()) {
            case R.id.rl_bgtop_layout:
                break;
            case R.id.rl_address_layout:
                break;
            // The grab-bill case expects the view tag to be a SelfHashMap and the listener to be a
            // GoodsSourceActivity.RobBillClickListener; either cast throws if the types differ.
            case R.id.tv_rob_bill:
                SelfHashMap tag = (SelfHashMap) v.getTag();
                GoodsSourceActivity.RobBillClickListener robListener = (GoodsSourceActivity.RobBillClickListener) clickListener;
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns click handling off again.
     */
    public void setOnRobClickListener(HomeGoodsAdapter.ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Null until a listener is registered.
     */
    public HomeGoodsAdapter.ClickListener clickListener;

    /**
     * Looks up the item first, then picks the fill-in steps by the holder's class.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ModuleLicenseInfo modelEntity = items.get(position);
        // Order rows are cast here and their widgets are left as inflated.
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        }

        // Only plan rows get their text filled here.
        if (holder instanceof PlanItemViewHolder) {
            PlanItemViewHolder planViewHolder = (PlanItemViewHolder) holder;
            // Re-checks the item class because the holder type alone does not prove the item at
            // this position is a plan.
            if (modelEntity instanceof PlanListBean) {
                PlanListBean entity = ( PlanListBean) modelEntity;
                // Plan rows need the plan, route, goods and contract parts of the bean; a null
                // part throws while binding.
                planViewHolder.tvPlanNumber.setText("计划号：" + entity.getOrderPlan().getOrderCode());
                planViewHolder.tvPathName.setText("线路：" + entity.getOrderRoute().getRouteName());
                planViewHolder.tvGoodsName.setText("货物名称：" + entity.getOrderGoods().getGoodsName());
                planViewHolder.tvPurchaseHint.setText(entity.getContract().getSaleName());
                planViewHolder.tvEndProvince.setText(entity.getContract().getPurchaseName());
                // The pay unit price is formatted through TextUtil.getDouble before display.
                planViewHolder.tvPriceSend.setText(TextUtil.getDouble(entity.getOrderPlan().getPayUnitPrice()));
            } else {
                ToastUtils.showToast(context, "数据异常");
                return;
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so getItemViewType and onBindViewHolder are never
        // reached with a null list.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the widgets of one goods-order row, filled by ButterKnife from the row view.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_number)
        public TextView tvOrderNumber;
        @BindView(R.id.iv_goodtype_name)
        public TextView ivGoodtypeName;
        @BindView(R.id.rl_bgtop_layout)
        public RelativeLayout rlBgtopLayout;
        @BindView(R.id.iv_address_icon)
        public ImageView ivAddressIcon;
        @BindView(R.id.tv_start_province)
        public TextView tvStartProvince;
        @BindView(R.id.tv_start_city)
        public TextView tvStartCity;
        @BindView(R.id.ll_start_address)
        public LinearLayout llStartAddress;
        @BindView(R.id.tv_end_province)
        public TextView tvEndProvince;
        @BindView(R.id.tv_end_city)
        public TextView tvEndCity;
        @BindView(R.id.ll_end_address)
        public LinearLayout llEndAddress;
        @BindView(R.id.tv_price_unit)
        public TextView tvPriceUnit;
        @BindView(R.id.tv_price_home)
        public TextView tvPriceHome;
        @BindView(R.id.rl_price_layout)
        public RelativeLayout rlPriceLayout;
        @BindView(R.id.rl_address_layout)
        public RelativeLayout rlAddressLayout;
        @BindView(R.id.tv_goods_name)
        public MarqueeText tvGoodsName;
        @BindView(R.id.tv_wait_weight)
        public MarqueeText tvWaitWeight;
        @BindView(R.id.tv_send_price)
        public MarqueeText tvSendPrice;
        @BindView(R.id.ll_goodsmsg_home)
        public LinearLayout llGoodsmsgHome;
        @BindView(R.id.tv_public_time)
        public TextView tvPublicTime;
        @BindView(R.id.tv_rob_bill)
        public TextView tvRobBill;

        public OrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public class PlanItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPlanNumber, tvPathName, tvGoodsName, tvPurchaseHint, tvEndProvince, tvPriceSend;

        public PlanItemViewHolder(View view) {
            super(view);
            // This class declares no @BindView fields, so every widget it uses is assigned by the
            // lookups below.
            ButterKnife.bind(this, view);
            // findViewById returns null for an id missing from the plan layout, and the matching
            // setText in onBindViewHolder would then throw.
            tvPlanNumber = view.findViewById(R.id.tv_plan_number);
            tvPathName = view.findViewById(R.id.tv_path_name);
            tvGoodsName = view.findViewById(R.id.tv_goods_name);
            tvPurchaseHint = view.findViewById(R.id.tv_purchase_hint);
            tvEndProvince = view.findViewById(R.id.tv_end_province);
            tvPriceSend = view.findViewById(R.id.tv_price_send);
        }

    }

    /**
     * Holds the widgets of one oil-station row, filled by ButterKnife from the row view.
     */
    public class OilViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_picture_oil)
        public ImageView ivPictureOil;
        @BindView(R.id.tv_groupname_oil)
        public TextView tvGroupnameOil;
        @BindView(R.id.tv_public_time)
        public TextView tvPublicTime;
        @BindView(R.id.tv_price_unit)
        public TextView tvPriceUnit;
        @BindView(R.id.tv_price_home)
        public TextView tvPriceHome;
        @BindView(R.id.rl_price_layout)
        public RelativeLayout rlPriceLayout;
        @BindView(R.id.tv_distance_oil)
        public TextView tvDistanceOil;

        public OilViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
