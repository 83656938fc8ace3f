/*
 * Shows a RecyclerView list of AutoListBean entries, one adapter_auto_item row each, and reports
 * taps on a row's tv_close_auto view to an OnRobClickListener. onCreateViewHolder inflates the
 * row, and OrderViewHolder binds its views through ButterKnife. onBindViewHolder fills those views
 * from the bean at that position and stores the bean as the close view's tag. The adapter is
 * itself the click listener of every close view, so onClick reads the bean back from that tag.
 * Taps are dropped while no listener has been set.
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
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.AutoListBean;

import java.util.List;

public class AutoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The list is kept as passed in, not copied, so later changes the caller makes to it are what
     * getItemCount and onBindViewHolder see. A null list counts as zero rows.
     */
    public List<AutoListBean> items;
    public LayoutInflater inflater;
    public OnRobClickListener clickListener;

    /**
     * AutoListAdapter构造函数
     *
     * @param context 上下文
     * @param selfHashMaps 数据列表
     */
    public AutoListAdapter(Context context, List<AutoListBean> selfHashMaps) {
        items = selfHashMaps;
        inflater = LayoutInflater.from(context);
    }

    /**
     * onCreateViewHolder，绑定item布局
     *
     * @param parent RecyclerView对象
     * @param viewType 视图类型
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the root's layout params are built for it.
        View v = inflater.inflate(R.layout.adapter_auto_item, parent, false);
        return new OrderViewHolder(v);
    }

    /**
     * onClick,item的点击事件回调方法
     *
     * @param view 视图
     */
    @Override
    public void onClick(View view) {
        if (clickListener == null) {
            return;
        }
        // Only tv_close_auto is handled and any other id is ignored. The tag holds the bean stored
        // for that row in onBindViewHolder.
        int i = view.getId();
        if (i == R.id.tv_close_auto) {
            clickListener.onCloseClick((AutoListBean) view.getTag());
        }
    }

    /**
     * 设置item事件监听
     *
     * @param clickListener 事件监听
     */
    public void setOnRobClickListener(OnRobClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * onBindViewHolder
     * @param viewHolder RecyclerView的ViewHolder
     * @param position 当前条目在列表中的位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AutoListBean selfHashMap = items.get(position);
        if (viewHolder instanceof OrderViewHolder) {
            OrderViewHolder holder = (OrderViewHolder) viewHolder;
            // The listener and tag are set on every bind because holders are recycled. Without
            // replacing the tag, a tap would report the bean last bound to this holder rather than
            // the current one.
            holder.tvCloseAuto.setOnClickListener(this);
            holder.tvCloseAuto.setTag(selfHashMap);
            holder.tvPlanNumber.setText("计划编号：" + selfHashMap.getOrderPlan().getOrderCode());
            holder.tvPlanNumber.setTextIsSelectable(true);
            String truckCode = selfHashMap.getWaybillAuto().getTruckCode();
            // Splits a code such as "A12345" into "A" for the first view and "12345" for the
            // second. An empty code clears both views so a recycled row keeps no old text.
            if(!truckCode.isEmpty()) {
                // 设置车牌号第一位/车牌号的其他几位
                holder.tvFirstCarCode.setText(truckCode.substring(0, 1));
                holder.tvCarCode.setText(truckCode.substring(1, truckCode.length()));
            } else {
                holder.tvFirstCarCode.setText("");
                holder.tvCarCode.setText("");
            }
            holder.tvAcceptName.setText("货物名称：" + selfHashMap.getMaterial().getMaterialName());
            holder.tvPurchaseHint.setText(selfHashMap.getContract().getSaleName());
            holder.tvEndProvince.setText(selfHashMap.getContract().getPurchaseName());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has view type 0, so onCreateViewHolder ignores viewType and always builds an
        // OrderViewHolder.
        return 0;
    }

    public interface OnRobClickListener {
        // 点击取消自动接单
        void onCloseClick(AutoListBean bean);
    }

    /**
     * OrderViewHolder
     */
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
        @BindView(R.id.tv_accept_name)
        public BoldTextView tvAcceptName;
        @BindView(R.id.tv_purchase_hint)
        public BoldTextView tvPurchaseHint;
        @BindView(R.id.tv_end_province)
        public BoldTextView tvEndProvince;
        @BindView(R.id.tv_close_auto)
        public TextView tvCloseAuto;

        public OrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
