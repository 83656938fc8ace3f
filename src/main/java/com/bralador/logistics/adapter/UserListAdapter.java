/*
 * Lists users as rows with edit and close actions. onBindViewHolder fills a row's text from a
 * UserListBean's user, role and group parts and tags both action views with that bean; onClick
 * reads the bean back and hands it to the activity reached through the listener. The listener is
 * typed as the empty OnRobClickListener but is cast to UserListActivity.RobClickListener, so it
 * must be of that class.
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
import com.bralador.logistics.activity.UserListActivity;
import com.bralador.logistics.activity.UserListActivity.RobClickListener;
import com.bralador.logistics.common.https.user.UserListBean;
import com.bralador.logistics.common.view.BoldTextView;

import app.dialog.LogoutDialog;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public List<UserListBean> beans;
    public LayoutInflater inflater;
    public OnRobClickListener listener;

    /**
     * Declares no methods; onClick casts it to UserListActivity.RobClickListener to reach that
     * class's activity field.
     */
    public interface OnRobClickListener {
    }

    public UserListAdapter(Context context, List<UserListBean> list) {
        this.beans = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        List<UserListBean> list = this.beans;
        // A null list gives zero rows, so onBindViewHolder never reads it.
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
        // Without a listener no activity is reachable, and both buttons do nothing.
        if (this.listener == null) {
            return;
        }
        int id = view.getId();
        // Close is tested first by the negated check; any id other than close or edit falls
        // through with no action.
        if (id != R.id.tv_close_plan) {
            if (id == R.id.tv_edit_plan) {
                OnRobClickListener onRobClickListener = this.listener;
                // Opens the user form for this row, passing the bean's license value.
                UserListActivity.loadUserForm(((RobClickListener) onRobClickListener).activity, ((UserListBean) view.getTag()).getLicense());
            }
        } else {
            OnRobClickListener onRobClickListener2 = this.listener;
            UserListBean userListBean = (UserListBean) view.getTag();
            // The activity's single delete dialog is reused: its bean is replaced before show, so
            // the dialog acts on the row last clicked.
            LogoutDialog logoutDialog = ((RobClickListener) onRobClickListener2).activity.deleteDialog;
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
            // Both buttons are re-tagged on every bind, so a recycled row's clicks refer to its
            // current bean rather than an earlier one.
            comPanyViewHolder.tvClosePlan.setTag(userListBean);
            comPanyViewHolder.tvClosePlan.setOnClickListener(this);
            comPanyViewHolder.tvEditPlan.setTag(userListBean);
            comPanyViewHolder.tvEditPlan.setOnClickListener(this);
            // getSysUser, getSysRole and getSysGroup must be non-null here; the alias appears both
            // as the heading and after the name label.
            comPanyViewHolder.tvDepartmentName.setText(userListBean.getSysUser().getAlias());
            comPanyViewHolder.tvRoleName.setText(new StringBuilder("/").append(userListBean.getSysRole().getName()).toString());
            comPanyViewHolder.tvUserName.setText(new StringBuilder("姓名：").append(userListBean.getSysUser().getAlias()).toString());
            comPanyViewHolder.tvPeopleTel.setText(new StringBuilder("联系电话：").append(userListBean.getSysUser().getUserTel()).toString());
            comPanyViewHolder.tvJobCode.setText(new StringBuilder("机构：").append(userListBean.getSysGroup().getName()).toString());
            comPanyViewHolder.tvLoginName.setText(new StringBuilder("登录名：").append(userListBean.getSysUser().getName()).toString());
            // Creator and time joined by " | " and followed by 创建, e.g. creator "X" and time "t1"
            // give "X | t1创建".
            comPanyViewHolder.tvCreatPeopleTime.setText(userListBean.getSysUser().getCreateUserName() + " | " + userListBean.getSysUser().getTime() + "创建");
        }
    }

    /**
     * ButterKnife.bind runs UserListAdapter$ComPanyViewHolder_ViewBinding, which fills these
     * fields by id.
     */
    public class ComPanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;
        @BindView(R.id.tv_close_plan)
        public TextView tvClosePlan;
        @BindView(R.id.tv_creat_people_time)
        public TextView tvCreatPeopleTime;
        @BindView(R.id.tv_department_name)
        public BoldTextView tvDepartmentName;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.tv_job_code)
        public TextView tvJobCode;
        @BindView(R.id.tv_login_name)
        public TextView tvLoginName;
        @BindView(R.id.tv_people_tel)
        public TextView tvPeopleTel;
        @BindView(R.id.tv_role_name)
        public TextView tvRoleName;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.view_dingweidian)
        public TextView viewDingweidian;

        public ComPanyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
