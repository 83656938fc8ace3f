/*
 * Shows ContractItemtBean name and value pairs in a RecyclerView, one pair per row. The text is
 * padded with two spaces, on a side that depends on whether the position is even or odd.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.newbean.ContractItemtBean;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder casts each holder. This works because
 * onCreateViewHolder always returns an OrderItemViewHolder.
 */
public class OrderItemAdapter extends RecyclerView.Adapter {
    public List<ContractItemtBean> items;
    public LayoutInflater inflater;


    public OrderItemAdapter(Context mContext, List<ContractItemtBean> list) {
        this.items = list;
        this.inflater = LayoutInflater.from(mContext);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        /*在这里将数据显示到控件上 ,接受数据，查找数据，绑定数据*/

        OrderItemViewHolder holder = (OrderItemViewHolder) viewHolder;
        ContractItemtBean itemtBean = items.get(i);
        // Even positions pad the value on the right and odd positions pad the name on the left.
        // For example, position 0 shows "Name" and "Value  ", and position 1 shows "  Name" and
        // "Value".
        if (i % 2 == 0) {
            holder.tvName.setText((itemtBean.getName()));
            holder.tvTypeDetail.setText((itemtBean.getValue() + "  "));
        } else {
            holder.tvName.setText(("  " + itemtBean.getName()));
            holder.tvTypeDetail.setText((itemtBean.getValue()));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = inflater.inflate(R.layout.adapter_contract_d_item, viewGroup, false);
        return new OrderItemViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }


    public class OrderItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name)
        public AlignedTextView tvName;
        @BindView(R.id.tv_type_detail)
        public TextView tvTypeDetail;

        public OrderItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
