/*
 * Connects a SignActivity to the views of an inflated layout and later releases them, under Butter
 * Knife's Unbinder contract. The constructor looks up each view by resource id in the source view,
 * checks its type and assigns it to a field on the activity. Five of those views also get a click
 * listener that forwards to the activity's single onClick(View) method. Those five views are also
 * kept in fields here so that unbind can detach their listeners. The constructor needs the layout
 * to exist already, and unbind may run only once per binding.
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
 * There is one instance per bound activity; it keeps the activity and the clickable views so that
 * unbind can undo what the constructor did.
 */
public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released, and unbind uses that to reject a second call.
   */
  public SignActivity target;

  /**
   * The clickable views are kept here rather than read back from the activity, because unbind
   * clears the activity's fields before it removes these listeners.
   */
  public View ivImageUserView;

  public View tvCloseView;

  public View tvSureView;

  public View tvInTimeView;

  public View tvOutTimeView;

  /**
   * source is the root that is searched for each id. target is captured by the click listeners
   * below, so a click on any of the five clickable views calls target.onClick with that view.
   */
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error. For example, a layout
    // without tv_order_num fails here, before any later field is set.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPathNameH = Utils.findRequiredViewAsType(source, R.id.tv_path_name_h, "field 'tvPathNameH'", TextView.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    target.tvGoodsNameH = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_h, "field 'tvGoodsNameH'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvCarcoodH = Utils.findRequiredViewAsType(source, R.id.tv_carcood_h, "field 'tvCarcoodH'", AlignedTextView.class);
    target.tvCarcood = Utils.findRequiredViewAsType(source, R.id.tv_carcood, "field 'tvCarcood'", TextView.class);
    target.tvDriverH = Utils.findRequiredViewAsType(source, R.id.tv_driver_h, "field 'tvDriverH'", AlignedTextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvAddressH = Utils.findRequiredViewAsType(source, R.id.tv_address_h, "field 'tvAddressH'", AlignedTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLoadtimeH = Utils.findRequiredViewAsType(source, R.id.tv_loadtime_h, "field 'tvLoadtimeH'", AlignedTextView.class);
    target.tvLoadtime = Utils.findRequiredViewAsType(source, R.id.tv_loadtime, "field 'tvLoadtime'", TextView.class);
    target.tvLoadPeopleH = Utils.findRequiredViewAsType(source, R.id.tv_load_people_h, "field 'tvLoadPeopleH'", AlignedTextView.class);
    target.tvLoadPeople = Utils.findRequiredViewAsType(source, R.id.tv_load_people, "field 'tvLoadPeople'", TextView.class);
    target.tvPickupH = Utils.findRequiredViewAsType(source, R.id.tv_pickup_h, "field 'tvPickupH'", AlignedTextView.class);
    target.tvPickupWeight = Utils.findRequiredViewAsType(source, R.id.tv_pickup_weight, "field 'tvPickupWeight'", TextView.class);
    target.tvDifH = Utils.findRequiredViewAsType(source, R.id.tv_dif_h, "field 'tvDifH'", AlignedTextView.class);
    target.tvDif = Utils.findRequiredViewAsType(source, R.id.tv_dif, "field 'tvDif'", TextView.class);
    target.rlDifLayout = Utils.findRequiredViewAsType(source, R.id.rl_dif_layout, "field 'rlDifLayout'", RelativeLayout.class);
    target.tvUnloadtimeH = Utils.findRequiredViewAsType(source, R.id.tv_unloadtime_h, "field 'tvUnloadtimeH'", AlignedTextView.class);
    target.tvUnloadtime = Utils.findRequiredViewAsType(source, R.id.tv_unloadtime, "field 'tvUnloadtime'", TextView.class);
    target.rlUnloadtimeLayout = Utils.findRequiredViewAsType(source, R.id.rl_unloadtime_layout, "field 'rlUnloadtimeLayout'",
        RelativeLayout.class);
    target.tvUnloadPeopleH = Utils.findRequiredViewAsType(source, R.id.tv_unload_people_h, "field 'tvUnloadPeopleH'", AlignedTextView.class);
    target.tvUnloadPeople = Utils.findRequiredViewAsType(source, R.id.tv_unload_people, "field 'tvUnloadPeople'", TextView.class);
    target.rlUnloadPeopleLayout = Utils.findRequiredViewAsType(source, R.id.rl_unload_people_layout, "field 'rlUnloadPeopleLayout'",
        RelativeLayout.class);
    target.tvSigninH = Utils.findRequiredViewAsType(source, R.id.tv_signin_h, "field 'tvSigninH'", AlignedTextView.class);
    target.tvSigninWeight = Utils.findRequiredViewAsType(source, R.id.tv_signin_weight, "field 'tvSigninWeight'", TextView.class);
    target.rlSigninLayout = Utils.findRequiredViewAsType(source, R.id.rl_signin_layout, "field 'rlSigninLayout'", RelativeLayout.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.tvPickHint = Utils.findRequiredViewAsType(source, R.id.tv_pick_hint, "field 'tvPickHint'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rvPickNum = Utils.findRequiredViewAsType(source, R.id.rv_pick_num, "field 'rvPickNum'", TitleRowEditView.class);
    target.rvPuckNumber = Utils.findRequiredViewAsType(source, R.id.rv_puck_number, "field 'rvPuckNumber'", TitleRowEditView.class);
    target.tvContractHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", BoldTextView.class);
    // Clickable views take two steps: findRequiredView fetches the raw view so it can be kept for
    // unbind, then castView checks that it is an ImageView before assigning the field.
    view = Utils.findRequiredView(source, R.id.iv_image_user, "field 'ivImageUser' and method 'onClick'");
    target.ivImageUser = Utils.castView(view, R.id.iv_image_user, "field 'ivImageUser'", ImageView.class);
    ivImageUserView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and then calls doClick, which here
    // forwards to the activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.rlFileLayout = Utils.findRequiredViewAsType(source, R.id.rl_file_layout, "field 'rlFileLayout'", RelativeLayout.class);
    target.llMateralLayout = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout, "field 'llMateralLayout'", LinearLayout.class);
    target.trvDescContract = Utils.findRequiredViewAsType(source, R.id.trv_desc_contract, "field 'trvDescContract'", TitleRowEditView.class);
    // The close, sure, in-time and out-time views follow the same steps as the image view, and all
    // four share the same onClick target.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.rvMaoNum = Utils.findRequiredViewAsType(source, R.id.rv_mao_num, "field 'rvMaoNum'", TitleRowEditView.class);
    target.rvPiNum = Utils.findRequiredViewAsType(source, R.id.rv_pi_num, "field 'rvPiNum'", TitleRowEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_in_time, "field 'tvInTime' and method 'onClick'");
    target.tvInTime = Utils.castView(view, R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    tvInTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_time, "field 'tvOutTime' and method 'onClick'");
    target.tvOutTime = Utils.castView(view, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    tvOutTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.llButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_layout, "field 'llButtonLayout'", LinearLayout.class);
  }

  /**
   * Undoes the constructor: it throws IllegalStateException if called again, then clears the
   * activity's view fields and the click listeners.
   */
  @Override
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means a second unbind finds null and throws instead
    // of running again.
    this.target = null;

    // Setting these to null drops the activity's references into the view tree after unbind.
    target.tvOrderNum = null;
    target.tvPathName = null;
    target.tvGoodsName = null;
    target.tvCarcood = null;
    target.tvDriverName = null;
    target.tvAddress = null;
    target.tvLoadtime = null;
    target.tvLoadPeople = null;
    target.tvPickupWeight = null;
    target.tvDif = null;
    target.tvUnloadtime = null;
    target.rlUnloadtimeLayout = null;
    target.tvUnloadPeople = null;
    target.rlUnloadPeopleLayout = null;
    target.tvSigninWeight = null;
    target.rlSigninLayout = null;
    target.rvPickNum = null;
    target.rvPuckNumber = null;
    target.ivImageUser = null;
    target.llMateralLayout = null;
    target.trvDescContract = null;
    target.tvClose = null;
    target.tvSure = null;
    target.rvMaoNum = null;
    target.rvPiNum = null;
    target.tvInTime = null;
    target.tvOutTime = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity through the captured target; the binding then drops the view as well.
    ivImageUserView.setOnClickListener(null);
    ivImageUserView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvInTimeView.setOnClickListener(null);
    tvInTimeView = null;
    tvOutTimeView.setOnClickListener(null);
    tvOutTimeView = null;
  }
}
