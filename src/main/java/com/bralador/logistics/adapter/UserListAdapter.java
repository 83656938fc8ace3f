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
import com.bralador.logistics.activity.UserListActivity;
import com.bralador.logistics.activity.UserListActivity$RobClickListener;
import com.bralador.logistics.common.https.user.UserListBean;
import com.bralador.logistics.common.view.BoldTextView;

import app.dialog.LogoutDialog;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public List<UserListBean> beans;
    public LayoutInflater inflater;
    public OnRobClickListener listener;

    public interface OnRobClickListener {
    }

    public UserListAdapter(Context context, List<UserListBean> list) {
        this.beans = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        List<UserListBean> list = this.beans;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ComPanyViewHolder(this.inflater.inflate(R.layout.adapter_user_item, viewGroup, false));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.listener == null) {
            return;
        }
        int id = view.getId();
        if (id != R.id.tv_close_plan) {
            if (id == R.id.tv_edit_plan) {
                OnRobClickListener onRobClickListener = this.listener;
                UserListActivity.loadUserForm(((UserListActivity$RobClickListener) onRobClickListener).activity, ((UserListBean) view.getTag()).getLicense());
            }
        } else {
            OnRobClickListener onRobClickListener2 = this.listener;
            UserListBean userListBean = (UserListBean) view.getTag();
            LogoutDialog logoutDialog = ((UserListActivity$RobClickListener) onRobClickListener2).activity.deleteDialog;
            logoutDialog.bean = userListBean;
            logoutDialog.show();
        }
    }

    public void setOnRobClickListener(OnRobClickListener onRobClickListener) {
        this.listener = onRobClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UserListBean userListBean = this.beans.get(i);
        if (viewHolder instanceof ComPanyViewHolder) {
            ComPanyViewHolder comPanyViewHolder = (ComPanyViewHolder) viewHolder;
            comPanyViewHolder.tvClosePlan.setTag(userListBean);
            comPanyViewHolder.tvClosePlan.setOnClickListener(this);
            comPanyViewHolder.tvEditPlan.setTag(userListBean);
            comPanyViewHolder.tvEditPlan.setOnClickListener(this);
            comPanyViewHolder.tvDepartmentName.setText(userListBean.getSysUser().getAlias());
            comPanyViewHolder.tvRoleName.setText(new StringBuilder("/").append(userListBean.getSysRole().getName()).toString());
            comPanyViewHolder.tvUserName.setText(new StringBuilder("姓名：").append(userListBean.getSysUser().getAlias()).toString());
            comPanyViewHolder.tvPeopleTel.setText(new StringBuilder("联系电话：").append(userListBean.getSysUser().getUserTel()).toString());
            comPanyViewHolder.tvJobCode.setText(new StringBuilder("机构：").append(userListBean.getSysGroup().getName()).toString());
            comPanyViewHolder.tvLoginName.setText(new StringBuilder("登录名：").append(userListBean.getSysUser().getName()).toString());
            comPanyViewHolder.tvCreatPeopleTime.setText(userListBean.getSysUser().getCreateUserName() + " | " + userListBean.getSysUser().getTime() + "创建");
        }
    }

    public class ComPanyViewHolder extends RecyclerView.ViewHolder {
        @BindView
        public LinearLayout llButtonPlan;
        @BindView
        public TextView tvClosePlan;
        @BindView
        public TextView tvCreatPeopleTime;
        @BindView
        public BoldTextView tvDepartmentName;
        @BindView
        public TextView tvEditPlan;
        @BindView
        public TextView tvJobCode;
        @BindView
        public TextView tvLoginName;
        @BindView
        public TextView tvPeopleTel;
        @BindView
        public TextView tvRoleName;
        @BindView
        public TextView tvUserName;
        @BindView
        public TextView viewDingweidian;

        public ComPanyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
