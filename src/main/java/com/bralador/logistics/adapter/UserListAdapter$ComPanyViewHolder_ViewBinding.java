/*
 * Binding for UserListAdapter.ComPanyViewHolder: the constructor resolves eleven child views of a
 * user row by id and class into the holder's fields, and unbind drops the reference to the holder
 * and the fields it lists. It is run through ButterKnife.bind in the holder's constructor.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;

import butterknife.internal.Utils;

public class UserListAdapter$ComPanyViewHolder_ViewBinding implements Unbinder {
    public UserListAdapter.ComPanyViewHolder target;

    public UserListAdapter$ComPanyViewHolder_ViewBinding(UserListAdapter.ComPanyViewHolder comPanyViewHolder, View view) {
        this.target = comPanyViewHolder;
        // Each id must exist in the row layout with the class given, BoldTextView, TextView or
        // LinearLayout; a missing id or other class makes the lookup throw, with the quoted string
        // naming the field.
        comPanyViewHolder.tvDepartmentName = Utils.findRequiredViewAsType(view, R.id.tv_department_name, "field 'tvDepartmentName'", BoldTextView.class);
        comPanyViewHolder.tvRoleName = Utils.findRequiredViewAsType(view, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
        comPanyViewHolder.viewDingweidian = Utils.findRequiredViewAsType(view, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
        comPanyViewHolder.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        comPanyViewHolder.tvPeopleTel = Utils.findRequiredViewAsType(view, R.id.tv_people_tel, "field 'tvPeopleTel'", TextView.class);
        comPanyViewHolder.tvJobCode = Utils.findRequiredViewAsType(view, R.id.tv_job_code, "field 'tvJobCode'", TextView.class);
        comPanyViewHolder.tvLoginName = Utils.findRequiredViewAsType(view, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
        comPanyViewHolder.tvCreatPeopleTime = Utils.findRequiredViewAsType(view, R.id.tv_creat_people_time, "field 'tvCreatPeopleTime'", TextView.class);
        comPanyViewHolder.tvEditPlan = Utils.findRequiredViewAsType(view, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
        comPanyViewHolder.tvClosePlan = Utils.findRequiredViewAsType(view, R.id.tv_close_plan, "field 'tvClosePlan'", TextView.class);
        comPanyViewHolder.llButtonPlan = Utils.findRequiredViewAsType(view, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        UserListAdapter.ComPanyViewHolder comPanyViewHolder = this.target;
        // Clearing target before nulling the fields means a second call finds null and throws.
        if (comPanyViewHolder != null) {
            this.target = null;
            comPanyViewHolder.tvDepartmentName = null;
            comPanyViewHolder.tvRoleName = null;
            comPanyViewHolder.tvUserName = null;
            comPanyViewHolder.tvPeopleTel = null;
            comPanyViewHolder.tvJobCode = null;
            comPanyViewHolder.tvLoginName = null;
            comPanyViewHolder.tvCreatPeopleTime = null;
            comPanyViewHolder.tvEditPlan = null;
            comPanyViewHolder.tvClosePlan = null;
            return;
        }
        // Reached only when unbind has already run on this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
