/*
 * Lists logistics groups with their verification status, one card per group, in a RecyclerView.
 * Each row is inflated from one layout into a ComPanyViewHolder, and onBindViewHolder writes the
 * group details and status into it. The edit button of each row carries its bean as a view tag,
 * and onClick reads that tag back to open the form for the group's license. That path works only
 * after setOnRobClickListener has been given a GroupCheckListActivity.EditClickListener.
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
import com.bralador.logistics.activity.GroupCheckListActivity;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.newbean.GroupChecklListBean;

import java.util.List;

/**
 * Implements View.OnClickListener itself and registers as the click handler of every edit button
 * it binds.
 */
public class GroupCheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    /**
     * Set through setOnRobClickListener; onClick casts it to
     * GroupCheckListActivity.EditClickListener to reach that listener's activity.
     */
    public GroupCheckListAdapter.OnRobClickListener robClickListener;
    /**
     * Caller's list of group records; null counts as an empty list.
     */
    public List<GroupChecklListBean> groups;
    public LayoutInflater inflater;

    public GroupCheckListAdapter(Context context, List<GroupChecklListBean> groups) {
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    /**
     * All view types share one row layout, so viewType is not consulted.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_check_group_item, parent, false);
        return new ComPanyViewHolder(view);
    }

    //自定义点击事件接口
    public interface OnRobClickListener {

    }

    /**
     * Only the edit button triggers an action; other ids fall through silently.
     */
    @Override
    public void onClick(View v) {
        // A click before a listener is set does nothing, which also avoids the cast below on null.
        if (robClickListener == null) return;
        switch (v.getId()) {
            case R.id.tv_edit_plan:
                // Precondition: the listener must be an EditClickListener and the view's tag a
                // GroupChecklListBean, otherwise the casts throw; onBindViewHolder sets that tag
                // on the edit button.
                GroupCheckListActivity.loadFormData(((GroupCheckListActivity.EditClickListener) robClickListener).activity, ((GroupChecklListBean) v.getTag()).getLicense());
                break;
        }
    }

    public void setOnRobClickListener(GroupCheckListAdapter.OnRobClickListener robClickListener) {
        this.robClickListener = robClickListener;
    }

    /**
     * Binds one group record; the same adapter instance is registered as every row's click
     * listener.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupChecklListBean modelEntity = groups.get(position);
        if (holder instanceof ComPanyViewHolder) {

            ComPanyViewHolder planViewHolder = (ComPanyViewHolder) holder;
            // The tag is refreshed on each bind, so a recycled row always carries the bean it
            // currently shows when clicked.
            planViewHolder.tvEditPlan.setTag(modelEntity);
            planViewHolder.tvEditPlan.setOnClickListener(this);
            // Status text comes from the nested verify status, and the remaining fields from the
            // nested group; either being null throws here.
            planViewHolder.tvCheckStatus.setText(modelEntity.getVerifystatus().getVerifystatusName());
            planViewHolder.tvCompanyName.setText(modelEntity.getSysGroup().getLogisticsName());
            planViewHolder.tvCreditCode.setText("企业信用代码：" + modelEntity.getSysGroup().getLogisticsBisCode());
            planViewHolder.tvPeopleCharge.setText("负责人：" + modelEntity.getSysGroup().getLogisticsConnector());
            planViewHolder.tvPeopleTel.setText("联系电话：" + modelEntity.getSysGroup().getLogisticsConnectorTel());
            // The creation time is shown as returned, with a suffix marking it as the creation
            // moment.
            planViewHolder.tvCreatPeopleTime.setText(modelEntity.getSysGroup().getCreateTime() + "创建");
        }
    }

    @Override
    public int getItemCount() {
        // Null list reports no rows.
        return groups == null ? 0 : groups.size();
    }

    /**
     * Holds the widgets of one group card, filled by ButterKnife at construction.
     */
    public class ComPanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company_name)
        public BoldTextView tvCompanyName;
        @BindView(R.id.tv_credit_code)
        public TextView tvCreditCode;
        @BindView(R.id.tv_check_status)
        public TextView tvCheckStatus;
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
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;

        public ComPanyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
