/*
 * Shows a list of order beans as waybill cards in a RecyclerView and lets the row's action button
 * drive the next step of each waybill. onBindViewHolder copies waybill fields into the row and
 * picks the button's label from the bill status. It shows the button only when
 * Constant.mPreManager.getHaveWorkingId approves that status's code. It also stores the bean in
 * the button's tag. On a tap, onClick reads the bean back from the tag and passes its license and
 * the matching label to FaceHomeFragment2.loadFormData. Taps do nothing until
 * setOnRobClickListener has supplied a listener.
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
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.fragment.FaceHomeFragment2;
import com.bralador.logistics.fragment.FaceHomeFragment2.HomeRobListener;
import com.bralador.logistics.newbean.OrderListBean;

import java.util.List;

/**
 * One adapter instance is the click listener for every row's button, so the only per-row state a
 * click can see is the view's tag.
 */
public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public LayoutInflater inflater;
    /**
     * The list is kept by reference, not copied. getItemCount treats null as empty, but
     * onBindViewHolder indexes it directly.
     */
    public List<OrderListBean> orders;


    public HomeListAdapter(Context mContext, List<OrderListBean> list) {
        this.orders = list;
        this.inflater = LayoutInflater.from(mContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        /*条目布局*/
        View view = inflater.inflate(R.layout.adapter_home_item, viewGroup, false);
        return new OrderViewHolder(view);
    }


    @Override
    public void onClick(View view) {
        // With no listener registered, every click is dropped before the tag is read.
        if (robClickListener == null) {
            return;
        }
        switch (view.getId()) {
            // Item clicks fall through here with no action.
            case R.id.rl_contract_layout:
                /*点击了条目*/
                break;

            case R.id.tv_rob_bill:
                /*点击了 抢需求活动*/
                OrderListBean orderListBean = (OrderListBean) view.getTag();
                /*监听由首页Fragment提供，按运单状态交给它处理*/
                HomeRobListener listener = (HomeRobListener) robClickListener;
                // Statuses 0 to 3 send the same label the button shows. Status 4 or any other
                // value sends nothing, and for those statuses the button is left hidden.
                if (orderListBean.getWaybill().getBillStatus() == 0) {
                    FaceHomeFragment2.loadFormData(listener.fragment, orderListBean.getLicense(), "接单");
                } else if (orderListBean.getWaybill().getBillStatus() == 1) {
                    FaceHomeFragment2.loadFormData(listener.fragment, orderListBean.getLicense(), "装货");
                } else if (orderListBean.getWaybill().getBillStatus() == 2) {
                    FaceHomeFragment2.loadFormData(listener.fragment, orderListBean.getLicense(), "卸货");
                } else if (orderListBean.getWaybill().getBillStatus() == 3) {
                    FaceHomeFragment2.loadFormData(listener.fragment, orderListBean.getLicense(), "签收");
                }
                break;
        }
    }


    /*补充的点击监听接口*/
    public interface RobClickListener {
    }


    /*添加抢单条目的监听接口*/
    public void setOnRobClickListener(RobClickListener listener) {
        this.robClickListener = listener;
    }


    /**
     * Stays null until setOnRobClickListener is called.
     */
    public RobClickListener robClickListener;//全局变量接收接口 实现处理


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        /*在这里将数据显示到控件上 ,接受数据，查找数据，绑定数据*/
        OrderListBean orderListBean = orders.get(i);
        if (viewHolder instanceof OrderViewHolder) {
            OrderViewHolder holder = (OrderViewHolder) viewHolder;
            holder.tvPlanNumber.setText("运单编号：" + orderListBean.getWaybill().getBillCode());
            holder.tvPlanNumber.setTextIsSelectable(true);

            String truckCode = orderListBean.getWaybill().getTruckCode();
            // The plate is split after its first character: "X123456" gives "X" in tvFirstCarCode
            // and "123456" in tvCarCode. An empty plate clears both views, so a recycled holder
            // does not keep the previous row's plate.
            if (!truckCode.isEmpty()) {
                holder.tvFirstCarCode.setText(truckCode.substring(0, 1));
                holder.tvCarCode.setText(truckCode.substring(1, truckCode.length()));
            } else {
                holder.tvFirstCarCode.setText("");
                holder.tvCarCode.setText("");
            }

            holder.tvAcceptName.setText("货物名称：" + orderListBean.getWaybill().getGoodsName());
            holder.tvPathName.setText("线路：" + orderListBean.getWaybill().getRouteName());
            holder.tvPricePlan.setText((TextUtil.getDouble(orderListBean.getWaybill().getGoodsPrice())));
            holder.tvNameTel.setText(orderListBean.getWaybill().getDriverName() + " | " + orderListBean.getWaybill().getDriverTel());

            // Hidden first because holders are reused. Without this, a VISIBLE state left from an
            // earlier row would remain whenever the permission check below fails.
            holder.tvRobBill.setVisibility(View.GONE);
            // Each status sets the label, checks its own permission code (39 to 42 for statuses 0
            // to 3), and picks a timestamp: create time for 0 and 1, load time for 2, unload time
            // for 3, sign time for 4. For any other status tvTime keeps its old text.
            if (orderListBean.getWaybill().getBillStatus() == 0) {
                holder.tvRobBill.setText("接单");
                if (Constant.mPreManager.getHaveWorkingId(39))
                    holder.tvRobBill.setVisibility(View.VISIBLE);
                holder.tvTime.setText((orderListBean.getWaybill().getCreateTime() + "派单"));
            } else if (orderListBean.getWaybill().getBillStatus() == 1) {
                holder.tvRobBill.setText("装货");
                if (Constant.mPreManager.getHaveWorkingId(40))
                    holder.tvRobBill.setVisibility(View.VISIBLE);
                holder.tvTime.setText((orderListBean.getWaybill().getCreateTime() + "派单"));
            } else if (orderListBean.getWaybill().getBillStatus() == 2) {
                holder.tvRobBill.setText("卸货");
                if (Constant.mPreManager.getHaveWorkingId(41))
                    holder.tvRobBill.setVisibility(View.VISIBLE);
                holder.tvTime.setText((orderListBean.getWaybill().getLoadTime() + "装货"));
            } else if (orderListBean.getWaybill().getBillStatus() == 3) {
                holder.tvRobBill.setText("签收");
                if (Constant.mPreManager.getHaveWorkingId(42))
                    holder.tvRobBill.setVisibility(View.VISIBLE);

                holder.tvTime.setText(orderListBean.getWaybill().getUnloadTime() + "卸货");
            } else if (orderListBean.getWaybill().getBillStatus() == 4) {
                holder.tvRobBill.setVisibility(View.GONE);
                holder.tvTime.setText(orderListBean.getWaybill().getSignTime() + "签收");
            }


            // The tag and the click listener are set on every bind, whatever the status, so hidden
            // buttons also carry a current bean.
            holder.tvRobBill.setTag(orderListBean);
            holder.tvRobBill.setOnClickListener(this);

        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to read it.
        return orders == null ? 0 : orders.size();//条目数量
    }


    /**
     * Its fields are public so the outer adapter can fill them. They are resolved once per holder,
     * when the holder is created.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNumber;//运单编号


        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;//车牌省简称
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;//车牌号

        @BindView(R.id.rl_bgtop_layout)
        public RelativeLayout rlBgtopLayout;
        @BindView(R.id.view_line1)
        public View viewLine1;//线
        @BindView(R.id.tv_path_name)
        public TextView tvPathName;//路线
        @BindView(R.id.tv_accept_name)
        public BoldTextView tvAcceptName;//货物名称

        @BindView(R.id.tv_name_tel)
        public TextView tvNameTel;//司机姓名|电话
        @BindView(R.id.tv_dingweidian)
        public TextView tvDingweidian;//定位点
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.ll_goodmsg_layout)
        public RelativeLayout llGoodmsgLayout;

        @BindView(R.id.tv_price_hint1)
        public BoldTextView tvPriceHint1;
        @BindView(R.id.tv_price_plan)
        public BoldTextView tvPricePlan;//货物价格


        @BindView(R.id.tv_rob_bill)
        public TextView tvRobBill;//运单操作按钮


        public OrderViewHolder(View itemView) {
            super(itemView);
            // ButterKnife looks up each @BindView id in the inflated adapter_home_item view. The
            // layout must contain all of them, or binding fails when the holder is built.
            ButterKnife.bind(this, itemView);
        }

    }
}
