/*
 * Shows a list of ClientListBean items as company rows in a RecyclerView and passes taps on each
 * row's edit and close buttons to a registered listener. onCreateViewHolder inflates a row, and
 * the holder binds its views through ButterKnife. onBindViewHolder fills the texts from the item's
 * group record and stores the item as the tag on both buttons. The adapter is itself the click
 * listener for those buttons: onClick reads the tag back and calls the matching listener method,
 * and it does nothing until setOnRobClickListener has supplied a listener.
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
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.ClientListBean;

import java.util.List;

public class ZiCompanyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public LayoutInflater inflater;
    public List<ClientListBean> clients;
    public OnPlanClickListener listener;

    /**
     * A null list is accepted here; getItemCount then reports zero rows.
     */
    public ZiCompanyListAdapter(Context context, List<ClientListBean> clients) {
        this.clients = clients;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View childView = inflater.inflate(R.layout.adapter_company_item, parent, false);
        return new ComPanyViewHolder(childView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is fetched for every holder, but only ComPanyViewHolder instances are filled,
        // which is the only type onCreateViewHolder creates.
        ClientListBean item = clients.get(position);
        if (holder instanceof ComPanyViewHolder) {
            ComPanyViewHolder comPanyViewHolder = (ComPanyViewHolder) holder;
            comPanyViewHolder.tvCompanyName.setText(item.getSysGroup().getGroupName());
            comPanyViewHolder.tvPeopleCharge.setText("负责人：" + item.getSysGroup().getGroupLeader());
            comPanyViewHolder.tvPeopleTel.setText("电话：" + item.getSysGroup().getGroupLeaderTel());
            // Joins the creation time and the creator's name into one line, with " | " between
            // them.
            comPanyViewHolder.tvCreatPeopleTime.setText(item.getSysGroup().getCreateTime()+ " | "+item.getSysGroup().getCreateUserName()+"创建");
            // Each bind re-tags both buttons with the current item, so a recycled holder's buttons
            // report the row now shown and not the one it showed before.
            comPanyViewHolder.tvClosePlan.setTag(item);
            comPanyViewHolder.tvClosePlan.setOnClickListener(this);
            comPanyViewHolder.tvEditPlan.setTag(item);
            comPanyViewHolder.tvEditPlan.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a listener has been set are dropped.
        if (listener == null) {
            return;
        }
        // Dispatches on the tapped view's id; any id other than the two buttons falls through with
        // no callback.
        switch (v.getId()) {
            case R.id.tv_edit_plan:
                listener.onEditPlan((ClientListBean) v.getTag());
                break;
            case R.id.tv_close_plan:
                listener.onClosePlan((ClientListBean) v.getTag());
                break;
        }
    }

    /**
     * Stores a single listener; a later call replaces the earlier one, and passing null turns the
     * callbacks off again.
     */
    public void setOnRobClickListener(OnPlanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return clients == null ? 0 : clients.size();
    }

    /**
     * Fields are public so the generated binding class can assign and clear them directly.
     */
    public class ComPanyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_company_name)
        public BoldTextView tvCompanyName;
        @BindView(R.id.view_dingweidian)
        public TextView viewDingweidian;
        @BindView(R.id.tv_people_charge)
        public TextView tvPeopleCharge;
        @BindView(R.id.tv_people_tel)
        public TextView tvPeopleTel;
        @BindView(R.id.tv_creat_people_time)
        public TextView tvCreatPeopleTime;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.tv_close_plan)
        public TextView tvClosePlan;
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;

        public ComPanyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the ClientListBean that was tagged on the tapped row's button.
     */
    public interface OnPlanClickListener {
        void onEditPlan(ClientListBean userIcon);

        void onClosePlan(ClientListBean userIcon);
    }
}
