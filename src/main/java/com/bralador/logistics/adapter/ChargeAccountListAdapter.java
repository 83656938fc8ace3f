/*
 * Shows OrderListBean entries as adapter_account_order_item rows in a RecyclerView.
 * onCreateViewHolder inflates a row into an OrderViewHolder. onBindViewHolder copies waybill and
 * contract data into the row's text views and tags the edit button with the bean itself. Taps on
 * that button come back to the adapter's onClick, which passes the tagged bean to the
 * OnOrderClickListener registered through setOnRobClickListener. Because the bean travels with the
 * click instead of a position, the listener gets the right order even if rows have since moved.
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
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.OrderListBean;

import java.util.List;

public class ChargeAccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Held by reference; the adapter reads it on every bind and every count.
     */
    public List<OrderListBean> orders;
    /**
     * Built once from the constructor's context and reused for every row.
     */
    public LayoutInflater inflater;

    public ChargeAccountListAdapter(Context context, List<OrderListBean> listItem) {
        this.orders = listItem;
        this.inflater =LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView attaches the row itself.
        view = inflater.inflate(R.layout.adapter_account_order_item, parent, false);
        OrderViewHolder holder = new OrderViewHolder(view);
        return holder;
    }
    @Override
    public void onClick(View v) {
        // With no listener set, the tap is dropped.
        if (clickListener == null){
            return ;
        }
        if ( v.getId() == R.id.tv_edit_order ){
            // The tag was set to this row's bean in onBindViewHolder.
            clickListener.onEditOrderClick( (OrderListBean)v.getTag());

        }

    }

    /**
     * Null until setOnRobClickListener registers one.
     */
    public OnOrderClickListener clickListener;//点击事件

    public interface OnOrderClickListener {
        void onEditOrderClick(OrderListBean order);
    }
    public void setOnRobClickListener( OnOrderClickListener clickListener){
        this.clickListener = clickListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderListBean bean = orders.get(position);

        // onCreateViewHolder only ever creates OrderViewHolder, so this check passes for every
        // holder from this adapter.
        if (holder instanceof OrderViewHolder){
            final OrderViewHolder orderHolder = (OrderViewHolder) holder;
            orderHolder.tvEditOrder.setOnClickListener(this);
            // Re-tagged on every bind, so a recycled row reports its current order.
            orderHolder.tvEditOrder.setTag(bean);
            orderHolder.tvPlanNumber.setText("运单编号：" + bean.getWaybill().getBillCode());
            orderHolder.tvPlanNumber.setTextIsSelectable(true);//打开文本选择与复制功能
            String truckCode = bean.getWaybill().getTruckCode();
            // Splits the truck code, first character to one view and the rest to the other:
            // "AB123" becomes "A" and "B123". An empty code clears both views so recycled rows
            // show no stale text.
            if (!truckCode.isEmpty()){
                orderHolder.tvFirstCarCode.setText(truckCode.substring(0,1));
                orderHolder.tvCarCode.setText(truckCode.substring(1,truckCode.length()));
            } else {
                orderHolder.tvFirstCarCode.setText("");
                orderHolder.tvCarCode.setText("");
            }
            // Shows the getBillLongitude value after a fixed prefix.
            orderHolder.tvCheckStatus.setText("合计：¥" + bean.getWaybill().getBillLongitude());
            orderHolder.tvAcceptName.setText("货物名称：" + bean.getContract().getMaterial().getMaterialName());
            orderHolder.tvPurchaseHint.setText(bean.getContract().getSaleName());
            orderHolder.tvEndProvince.setText(bean.getContract().getPurchaseName());
            // Driver name and phone are joined with a single space.
            orderHolder.tvDriverName.setText("驾驶员：" + bean.getWaybill().getDriverName()
                   + " " + bean.getWaybill().getDriverTel());
            orderHolder.tvTimeStatus.setText(bean.getWaybill().getCreateTime()+"派单");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return orders==null ? 0 : orders.size();
    }

    //返回view的item类型
    @Override
    public int getItemViewType(int position) {

        // There is a single row type, and onCreateViewHolder ignores viewType.
        return 0;
    }

    //根据需要对应的ViewHolder
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNumber;
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.rl_bgtop_layout)
        public RelativeLayout rlBgtopLayout;
        @BindView(R.id.view_line1)
        public View viewLine1;
        @BindView(R.id.tv_check_status)
        public TextView tvCheckStatus;
        @BindView(R.id.tv_accept_name)
        public BoldTextView tvAcceptName;
        @BindView(R.id.tv_purchase_hint)
        public BoldTextView tvPurchaseHint;
        @BindView(R.id.tv_end_province)
        public BoldTextView tvEndProvince;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_time_status)
        public TextView tvTimeStatus;
          @BindView(R.id.tv_line)
          public TextView tvLine;
        @BindView(R.id.tv_edit_order)
        public TextView tvEditOrder;
        @BindView(R.id.ll_button_layout)
        public LinearLayout llButtonLayout;

        public OrderViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; every bound id must exist in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

}
