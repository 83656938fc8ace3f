/*
 * Shows RouteBean items in a RecyclerView, one row per route, with the route name in each row's
 * mTvPlanNumber text view. The whole RouteBean is also set as the row view's tag, so code holding
 * the row can get the route back without an index lookup.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.logistics.R;
import com.bralador.logistics.newbean.RouteBean;

import java.util.List;

/**
 * 选择线路的列表条目：显示线路名称（现有代码中没有界面使用它）
 */
public class SelePathAdapter extends RecyclerView.Adapter<SelePathAdapter$ViewHolder> {

    public LayoutInflater inflater;
    /**
     * Not copied; count and bind read the caller's list directly each time.
     */
    public List<RouteBean> routes;

    public SelePathAdapter(Context context, List<RouteBean> routes) {
        this.inflater = LayoutInflater.from(context);
        this.routes = routes;
    }

    @Override
    public SelePathAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new SelePathAdapter$ViewHolder(inflater.inflate(R.layout.adapter_sele_path_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SelePathAdapter$ViewHolder holder, int position) {
        RouteBean route = routes.get(position);
        holder.mTvPlanNumber.setText(route.getRouteName());
        // The tag is reset on every bind, so a recycled row always carries its current route.
        holder.itemView.setTag(route);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return routes == null ? 0 : routes.size();
    }
}
