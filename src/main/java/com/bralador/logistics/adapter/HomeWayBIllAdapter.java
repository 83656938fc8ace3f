/*
 * Feeds a RecyclerView with one row per order in the list passed to the constructor. Each row is
 * inflated from adapter_home_waybill_item. Binding only stores the OrderListBean as the tag of the
 * row's rlItemLayout, so code holding that view can read the order back from it.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.R;
import com.bralador.logistics.newbean.OrderListBean;

import java.util.List;

/**
 * 首页运单条目（现有代码中没有界面使用它，首页列表用 HomeListAdapter）
 */
public class HomeWayBIllAdapter extends RecyclerView.Adapter<HomeWayBIllAdapter$ViewHolder> {

    public LayoutInflater inflater;
    /**
     * Held by reference, not copied; changes to the list show only after the owner notifies the
     * adapter.
     */
    public List<OrderListBean> orders;

    public HomeWayBIllAdapter(Context context, List<OrderListBean> orders) {
        this.inflater = LayoutInflater.from(context);
        this.orders = orders;
    }

    @Override
    public HomeWayBIllAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        return new HomeWayBIllAdapter$ViewHolder(inflater.inflate(R.layout.adapter_home_waybill_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeWayBIllAdapter$ViewHolder holder, int position) {
        holder.rlItemLayout.setTag(orders.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return orders == null ? 0 : orders.size();
    }
}
