/*
 * Binds and releases the widgets of one company-verification row holder. The constructor finds
 * each required id in the inflated row and stores the typed widget in the holder's public field.
 * unbind clears the target reference and then a set of the widget fields, and throws if it is
 * called a second time.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;

import butterknife.internal.Utils;

/**
 * Holds the holder only between construction and the first unbind.
 */
public class GroupCheckListAdapter$ComPanyViewHolder_ViewBinding implements Unbinder {
  public GroupCheckListAdapter.ComPanyViewHolder target;

  /**
   * source must contain all nine ids, since a missing one makes the constructor throw.
   */
  public GroupCheckListAdapter$ComPanyViewHolder_ViewBinding(
      GroupCheckListAdapter.ComPanyViewHolder target, View source) {
    this.target = target;

    // The company name widget must be a BoldTextView in the layout, or the typed lookup fails.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", BoldTextView.class);
    target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tvCreditCode'", TextView.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
    // viewDingweidian is looked up as a TextView, so the layout widget with that id must be a
    // TextView or subclass.
    target.viewDingweidian = Utils.findRequiredViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
    target.tvPeopleCharge = Utils.findRequiredViewAsType(source, R.id.tv_people_charge, "field 'tvPeopleCharge'", TextView.class);
    target.tvPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_people_tel, "field 'tvPeopleTel'", TextView.class);
    target.tvCreatPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_time, "field 'tvCreatPeopleTime'", TextView.class);
    target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
  }

  /**
   * Releases the binding once; a repeated call throws instead of touching the holder again.
   */
  @Override
  public void unbind() {
    GroupCheckListAdapter.ComPanyViewHolder target = this.target;
    // A null target is the marker that bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvCreditCode = null;
    target.tvCheckStatus = null;
    target.tvPeopleCharge = null;
    target.tvPeopleTel = null;
    target.tvCreatPeopleTime = null;
    target.tvEditPlan = null;
  }
}
