/*
 * Shows account book entries as RecyclerView rows, each with the truck code split into its first
 * character and the rest, a total amount and a creation line with time and creator. Every row uses
 * the same layout and holder type. Delete and edit icons are tagged with their row position and
 * share this adapter as click listener, which passes that position to the OnCarClickListener set
 * through setOnCarClickListener.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralador.logistics.R;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.order.AccBookListBean;

import java.util.List;

/**
 * Declared with the raw Adapter type, so onBindViewHolder receives a plain ViewHolder and casts
 * it.
 */
public class AccountBookAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public List<AccBookListBean> accBookBeans;
    public Context context;
    public OnCarClickListener clickListener;

    public AccountBookAdapter(Context context, List<AccBookListBean> accBookBeans) {
        this.context = context;
        this.accBookBeans = accBookBeans;
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, so every row goes through the one CarViewHolder layout.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_account_book, parent, false);
        return new CarViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast always holds, since onCreateViewHolder only creates CarViewHolder instances.
        CarViewHolder holder = (CarViewHolder) viewHolder;
        final AccBookListBean accBookListBean = accBookBeans.get(position);
        holder.ivDeleteOrder.setOnClickListener(this);
        // The position is stored at bind time, so it stays correct only until items shift without
        // a rebind.
        holder.ivDeleteOrder.setTag(position);
        holder.ivEditOrder.setOnClickListener(this);
        holder.ivEditOrder.setTag(position);
        // The bean's truck and its code must be non-null here, or binding throws.
        String carCode = accBookListBean.getTruck().getTruckCode();
        if (!carCode.isEmpty()) {
            // Example: a code "X12345" shows "X" in the first view and "12345" in the second; an
            // empty code clears both.
            holder.tvFirstCarCode.setText(carCode.substring(0, 1));
            //去除第一位
            holder.tvCarCode.setText(carCode.substring(1, carCode.length()));
        } else {
            holder.tvFirstCarCode.setText("");
            holder.tvCarCode.setText("");
        }
        // The total reads "合计：¥" followed by the ETC amount formatted by TextUtil.getDouble.
        holder.tvPricePlan.setText(new StringBuilder("合计：¥")
                .append(TextUtil.getDouble(accBookListBean.getEtcAmount())).toString());
        //创建时间和创建人
        holder.tvCreatPeopleTime.setText(new StringBuilder("创建时间：").append(accBookListBean.getCreateTime())
                        .append(" | ").append(accBookListBean.getCreateUserName()).toString());
    }



    @Override
    public void onClick(View view) {
        if (clickListener == null) {
            return;
        }
        if (view.getId() == R.id.iv_delete_order) {
            // The tag is the Integer position from onBindViewHolder, unboxed for the listener.
            clickListener.onDeleteClick((int) view.getTag());

        } else if (view.getId() == R.id.iv_edit_order) {
            clickListener.onEditClick((int) view.getTag());
        }

    }

    /**
     * 编辑或删除监听
     */
    public void setOnCarClickListener(OnCarClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The result equals the list size, since a size is never negative; the list must be
        // non-null.
        return accBookBeans.size() > 0 ? accBookBeans.size() : 0;
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.view_dingweidian)
        public TextView viewDingweidian;
        @BindView(R.id.tv_price_hint1)
        public BoldTextView tvPriceHint1;
        @BindView(R.id.tv_price_plan)
        public BoldTextView tvPricePlan;
        @BindView(R.id.tv_creat_people_time)
        public TextView tvCreatPeopleTime;
        @BindView(R.id.tv_line)
        public TextView tvLine;
        @BindView(R.id.iv_delete_order)
        public ImageView ivDeleteOrder;
        @BindView(R.id.iv_edit_order)
        public ImageView ivEditOrder;

        public CarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Both callbacks receive the row position saved at bind time, not a bean.
     */
    public interface OnCarClickListener {

        /**
         * 删除监听
         */
        void onDeleteClick(int index);

        /**
         * 编辑监听
         */
        void onEditClick(int index);

    }

}
