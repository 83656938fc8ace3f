/*
 * Lists ClientListBean entries as adapter_company_item rows in a RecyclerView. Each bind reads the
 * bean's sys group for the company name, leader, phone and creation line. It then tags the edit
 * and close buttons with the bean and registers the adapter as their click listener. onClick
 * switches on the tapped view's id and hands the tagged bean to the matching method of the
 * OnClientClickListener set through setOnRobClickListener.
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

public class ClientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference; getItemCount treats a null list as empty.
     */
    public List<ClientListBean> clients;
    public LayoutInflater inflater;

    public ClientListAdapter(Context context, List<ClientListBean> clients) {
        this.clients = clients;
        this.inflater =LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.adapter_company_item, parent, false);
        ComPanyViewHolder holder = new ComPanyViewHolder(view);
        return holder;
    }
    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is registered.
        if (clickListener == null){
            return ;
        }
        // Ids other than the two buttons fall through the switch with no effect.
        switch (v.getId()) {
            //关闭计划
            case R.id.tv_close_plan:
                // The tag is the bean bound to this row, set in onBindViewHolder.
                clickListener.onClosePlanClick( (ClientListBean) v.getTag());
               break;
            //编辑计划
            case R.id.tv_edit_plan:
                clickListener.onEditPlanClick( (ClientListBean) v.getTag());
                break;

        }

    }

    public OnClientClickListener clickListener;//点击事件

    public interface OnClientClickListener {
        void onEditPlanClick(ClientListBean client);
        void onClosePlanClick(ClientListBean client);
    }
    public void setOnRobClickListener( OnClientClickListener clickListener){
        this.clickListener = clickListener;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
        ClientListBean bean = clients.get(position);

        // This adapter only creates ComPanyViewHolder, so the branch runs for every row.
        if (holder instanceof ComPanyViewHolder){
            final ComPanyViewHolder orderHolder = (ComPanyViewHolder) holder;
           orderHolder.tvCompanyName.setText(bean.getSysGroup().getGroupName());
            orderHolder.tvPeopleCharge.setText("负责人：" + bean.getSysGroup().getGroupLeader());
            orderHolder.tvPeopleTel.setText("电话：" + bean.getSysGroup().getGroupLeaderTel());
            // Builds the creation time, then " | ", then the creator's name followed by a fixed
            // suffix.
            orderHolder.tvCreatPeopleTime.setText(bean.getSysGroup().getCreateTime()+" | "+bean.getSysGroup().getCreateUserName()+"创建");

            // Tags and listeners are reset on every bind, so a recycled row reports its current
            // client.
            orderHolder.tvClosePlan.setTag(bean);
            orderHolder.tvClosePlan.setOnClickListener(this);
            orderHolder.tvEditPlan.setTag(bean);
            orderHolder.tvEditPlan.setOnClickListener(this);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return clients==null ? 0 : clients.size();
    }


    //根据需要对应的ViewHolder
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
            // Populates the @BindView fields; the row layout must contain each bound id.
            ButterKnife.bind(this, itemView);
        }
    }

}
