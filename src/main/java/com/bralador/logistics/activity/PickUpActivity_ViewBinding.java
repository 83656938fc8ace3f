/*
 * Binds PickUpActivity's view fields to the views in a layout and sends clicks on four of those
 * views to the activity's onClick. The constructor looks up each view by id in source and stores
 * it in the matching field. It keeps its own reference to each clickable view so that unbind can
 * detach that view's listener later. unbind can run only once: it clears the target reference,
 * nulls fields on the activity and removes the click listeners.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

/**
 * The target field also records whether the binding is still live, and unbind checks it before
 * doing anything.
 */
public class PickUpActivity_ViewBinding implements Unbinder {
  public PickUpActivity target;

  /**
   * This field and the three below hold the views that got click listeners, so unbind can reach
   * them after the activity's fields are nulled.
   */
  public View viewIvImageUser;

  public View viewTvSure;

  public View viewTvInTime;

  public View viewTvOutTime;

  /**
   * ButterKnife's findRequiredViewAsType throws if an id is missing from source or the view has
   * the wrong class. A layout that drops one of these ids therefore fails here, at bind time,
   * instead of leaving a null field.
   */
  public PickUpActivity_ViewBinding(final PickUpActivity target, View source) {
    this.target = target;

    // The view variable is reused for each view that needs both a typed field and a click
    // listener.
    View view;
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPathNameH = Utils.findRequiredViewAsType(source, R.id.tv_path_name_h, "field 'tvPathNameH'", TextView.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    target.tvCarcoodH = Utils.findRequiredViewAsType(source, R.id.tv_carcood_h, "field 'tvCarcoodH'", AlignedTextView.class);
    target.tvCarcood = Utils.findRequiredViewAsType(source, R.id.tv_carcood, "field 'tvCarcood'", TextView.class);
    target.tvDriverH = Utils.findRequiredViewAsType(source, R.id.tv_driver_h, "field 'tvDriverH'", AlignedTextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvAddressH = Utils.findRequiredViewAsType(source, R.id.tv_address_h, "field 'tvAddressH'", AlignedTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.tvPickHint = Utils.findRequiredViewAsType(source, R.id.tv_pick_hint, "field 'tvPickHint'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rvPickNum = Utils.findRequiredViewAsType(source, R.id.rv_pick_num, "field 'rvPickNum'", TitleRowEditView.class);
    target.rvPuckNumber = Utils.findRequiredViewAsType(source, R.id.rv_puck_number, "field 'rvPuckNumber'", TitleRowEditView.class);
    target.tvContractHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", BoldTextView.class);
    // The lookup and the cast are separate steps so that one View object can be cast into the
    // field, kept in viewIvImageUser and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_image_user, "field 'ivImageUser' and method 'onClick'");
    target.ivImageUser = Utils.castView(view, R.id.iv_image_user, "field 'ivImageUser'", ImageView.class);
    viewIvImageUser = view;
    // ButterKnife's DebouncingOnClickListener blocks a click that comes in while an earlier click
    // is still being handled, so a fast double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same target.onClick, so the activity has to tell them apart
        // by the id of v.
        target.onClick(v);
      }
    });
    target.rlFileLayout = Utils.findRequiredViewAsType(source, R.id.rl_file_layout, "field 'rlFileLayout'", RelativeLayout.class);
    target.llMateralLayout = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout, "field 'llMateralLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvMaoNum = Utils.findRequiredViewAsType(source, R.id.rv_mao_num, "field 'rvMaoNum'", TitleRowEditView.class);
    target.rvPiNum = Utils.findRequiredViewAsType(source, R.id.rv_pi_num, "field 'rvPiNum'", TitleRowEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_in_time, "field 'tvInTime' and method 'onClick'");
    target.tvInTime = Utils.castView(view, R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    viewTvInTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_time, "field 'tvOutTime' and method 'onClick'");
    target.tvOutTime = Utils.castView(view, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    viewTvOutTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local first because the field is cleared on the next line but is
    // still needed for the nulling below.
    PickUpActivity target = this.target;
    // A second call to unbind throws instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvPathName = null;
    target.tvCarcood = null;
    target.tvDriverName = null;
    target.tvAddress = null;
    target.rvPickNum = null;
    target.rvPuckNumber = null;
    target.ivImageUser = null;
    target.rvMaoNum = null;
    target.rvPiNum = null;
    target.tvInTime = null;
    target.tvOutTime = null;

    // The anonymous listeners capture target, so they are removed here and the views no longer
    // hold a reference to the activity.
    viewIvImageUser.setOnClickListener(null);
    viewIvImageUser = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvInTime.setOnClickListener(null);
    viewTvInTime = null;
    viewTvOutTime.setOnClickListener(null);
    viewTvOutTime = null;
  }
}
