/*
 * Lists routes in a RecyclerView, each row showing the route name plus the load and unload region
 * and address from a RouteBean. Rows share one layout and one holder type. The adapter is also a
 * click handler: when a view with id tv_rob_bill is clicked, its tag is passed as a SelfHashMap to
 * the OnRouteClickListener set through setOnRobClickListener, and clicks are ignored while no
 * listener is set.
 */
package com.bralador.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralador.logistics.R;
import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.RouteBean;

import java.util.List;

/**
 * 功能：线路地址Adapter
 */
public class AddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Kept by reference; getItemCount treats null as empty, but binding needs a non-null list.
     */
    public List<RouteBean> routeBeans;
    public LayoutInflater inflater;
    public OnRouteClickListener clickListener;

    public AddressListAdapter(Context context, List<RouteBean> routeBeans) {
        this.routeBeans = routeBeans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_address_item, parent, false);
        return new PlanViewHolder(view);
    }


    @Override
    public void onClick(View view) {
        if (clickListener == null) {
            return;
        }
        int id = view.getId();
        // Any other view id is ignored, even when a listener is set.
        if (id == R.id.tv_rob_bill) {
            // Unchecked cast: the clicked view's tag must be a SelfHashMap or this throws.
            clickListener.onRouteClick((SelfHashMap<String,Object>) view.getTag());
        }

    }

    /**
     * 点击事件监听
     */
    public void setOnRobClickListener(OnRouteClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The bean is read before the type check, so the position must be valid even for other
        // holder types.
        RouteBean routeBean = routeBeans.get(position);
        if (viewHolder instanceof PlanViewHolder) {
            PlanViewHolder holder = (PlanViewHolder) viewHolder;
            // Example: a route named "A" shows "线路名称：A".
            holder.tvRouteName.setText(new StringBuilder("线路名称：").append(routeBean.getRouteName()).toString());
            // Province and area are joined with no separator; a null part appears as the text
            // "null" through string concatenation.
            holder.tvInfoSend.setText(routeBean.getLoadProvinceName() + routeBean.getLoadAreaName());
            holder.tvAddrSend.setText(routeBean.getLoadingAddress());
            holder.tvInfoEnd.setText(routeBean.getUnLoadProvinceName() + routeBean.getUnLoadAreaName());
            // Price, track and icon views in the holder are not touched here, so they keep what
            // the layout gives them.
            holder.tvAddrEnd.setText(routeBean.getUnloadAddress());

        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called for it.
        return routeBeans == null ? 0 : routeBeans.size();
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_route_name)
        public TextView tvRouteName;
        @BindView(R.id.iv_send_icon)
        public TextView ivSendIcon;
        @BindView(R.id.tv_info_send)
        public TextView tvInfoSend;
        @BindView(R.id.tv_addr_send)
        public TextView tvAddrSend;
        @BindView(R.id.iv_end_icon)
        public TextView ivEndIcon;
        @BindView(R.id.tv_info_end)
        public TextView tvInfoEnd;
        @BindView(R.id.tv_addr_end)
        public TextView tvAddrEnd;
        @BindView(R.id.tv_look_track)
        public TextView tvLookTrack;
        @BindView(R.id.tv_price_orderdetail)
        public BoldTextView tvPriceOrderdetail;
        @BindView(R.id.tv_price_name)
        public TextView tvPriceName;
        @BindView(R.id.rl_price_layout)
        public LinearLayout rlPriceLayout;

        public PlanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Receives the tag of the clicked view as a string-keyed map rather than a RouteBean.
     */
    public interface OnRouteClickListener {
        /**
         * 功能：返回点击的线路
         */
        void onRouteClick(SelfHashMap<String,Object> bean);
    }
}
