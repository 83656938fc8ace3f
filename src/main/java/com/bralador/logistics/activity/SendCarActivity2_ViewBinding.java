/*
 * Connects SendCarActivity2's fields to an inflated layout. The fields cover plan details, a QR
 * code area, car and driver selectors, material weight rows, an auto-order checkbox and a confirm
 * label. Three views also forward taps to the activity's onClick through debounced listeners: the
 * QR refresh label, the user image and the confirm label. They are held in this object's own
 * fields, so unbind can remove their listeners after it has set every activity field to null.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.tableview.SelectionEditView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

/**
 * Holds the link between one SendCarActivity2 and its view tree until unbind is called.
 */
public class SendCarActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null as the marker that the bindings are already cleared.
   */
  public SendCarActivity2 target;

  /**
   * The three clickable views are kept here rather than read back from target, because unbind
   * clears target's fields before it removes the listeners.
   */
  public View sureView;
  public View imageUserView;
  public View qrRefreshView;

  public SendCarActivity2_ViewBinding(final SendCarActivity2 target, View source) {
    this.target = target;

    View view;
    // Every lookup throws when its id is absent or the view has another type, so the layout must
    // contain each id bound here.
    target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
    target.rlPlanLayout = Utils.findRequiredViewAsType(source, R.id.rl_plan_layout, "field 'rlPlanLayout'", RelativeLayout.class);
    target.tvPlanStyle = Utils.findRequiredViewAsType(source, R.id.tv_plan_style, "field 'tvPlanStyle'", TextView.class);
    // The field and id names differ: trvSendPrice reads rv_send_price and trvPreLoadNums reads
    // rv_preload_nums, so a rename must change both sides together.
    target.trvSendPrice = Utils.findRequiredViewAsType(source, R.id.rv_send_price, "field 'trvSendPrice'", TitleRowEditView.class);
    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    target.tvEndProvince = Utils.findRequiredViewAsType(source, R.id.tv_end_province, "field 'tvEndProvince'", BoldTextView.class);
    target.tvAllWeight = Utils.findRequiredViewAsType(source, R.id.tv_all_weight, "field 'tvAllWeight'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", BoldTextView.class);
    target.tvPurchaseHint = Utils.findRequiredViewAsType(source, R.id.tv_purchase_hint, "field 'tvPurchaseHint'", BoldTextView.class);
    target.trvPreLoadNums = Utils.findRequiredViewAsType(source, R.id.rv_preload_nums, "field 'trvPreLoadNums'", TitleRowEditView.class);
    target.trvSendDesc = Utils.findRequiredViewAsType(source, R.id.rv_send_desc, "field 'trvSendDesc'", TitleRowEditView.class);
    target.rlQrLayout = Utils.findRequiredViewAsType(source, R.id.rl_qr_layout, "field 'rlQrLayout'", RelativeLayout.class);
    target.ivQrcoodCood = Utils.findRequiredViewAsType(source, R.id.iv_qrcood_cood, "field 'ivQrcoodCood'", ImageView.class);
    // The QR refresh label is both a field and a click source. It goes through findRequiredView
    // and then castView, so the same view object can also take the listener.
    view = Utils.findRequiredView(source, R.id.tv_qrcode_refresh, "field 'tvQrRefresh' and method 'onClick'");
    target.tvQrRefresh = Utils.castView(view, R.id.tv_qrcode_refresh, "field 'tvQrRefresh'", TextView.class);
    qrRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View, so a view of any type at this id passes the type check.
    target.viewLine1 = Utils.findRequiredViewAsType(source, R.id.view_line_1, "field 'viewLine1'", View.class);
    target.tcvSendCar2 = Utils.findRequiredViewAsType(source, R.id.tcv_send_car2, "field 'tcvSendCar2'", SelectionEditView.class);
    target.tcvSendDriver2 = Utils.findRequiredViewAsType(source, R.id.tcv_send_driver2, "field 'tcvSendDriver2'", SelectionEditView.class);
    // The id is spelled ll_metarial_layout; the layout must use that exact id for the lookup to
    // succeed.
    target.llMateralLayout = Utils.findRequiredViewAsType(source, R.id.ll_metarial_layout, "field 'llMateralLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image_user, "field 'ivImageUser' and method 'onClick'");
    target.ivImageUser = Utils.castView(view, R.id.iv_image_user, "field 'ivImageUser'", ImageView.class);
    imageUserView = view;
    // All three listeners forward to the activity's single onClick(View), passing the view that
    // was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvPuckNumber = Utils.findRequiredViewAsType(source, R.id.rv_puck_number, "field 'rvPuckNumber'", TitleRowEditView.class);
    target.rvMaoNum = Utils.findRequiredViewAsType(source, R.id.rv_mao_num, "field 'rvMaoNum'", TitleRowEditView.class);
    target.rvPiNum = Utils.findRequiredViewAsType(source, R.id.rv_pi_num, "field 'rvPiNum'", TitleRowEditView.class);
    target.trvLoadWeight = Utils.findRequiredViewAsType(source, R.id.trv_load_weight, "field 'trvLoadWeight'", TitleRowEditView.class);
    // Bound as a LinearLayout, so the activity field's declared type must accept one.
    target.rlCarLayout = Utils.findRequiredViewAsType(source, R.id.rl_car_layout, "field 'rlCarLayout'", LinearLayout.class);
    target.cbOrderAuto = Utils.findRequiredViewAsType(source, R.id.cb_order_auto, "field 'cbOrderAuto'", CheckBox.class);
    target.rlOrderAuto = Utils.findRequiredViewAsType(source, R.id.rl_order_auto, "field 'rlOrderAuto'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SendCarActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call to unbind finds the bindings gone and
    // throws.
    this.target = null;

    target.rlBgtopLayout = null;
    target.rlPlanLayout = null;
    target.tvPlanStyle = null;
    target.trvSendPrice = null;
    target.tvPlanNumber = null;
    target.tvPathName = null;
    target.tvEndProvince = null;
    target.tvAllWeight = null;
    target.tvGoodsName = null;
    target.tvPurchaseHint = null;
    target.trvPreLoadNums = null;
    target.trvSendDesc = null;
    target.rlQrLayout = null;
    target.ivQrcoodCood = null;
    target.tvQrRefresh = null;
    target.viewLine1 = null;
    target.tcvSendCar2 = null;
    target.tcvSendDriver2 = null;
    target.llMateralLayout = null;
    target.ivImageUser = null;
    target.rvPuckNumber = null;
    target.rvMaoNum = null;
    target.rvPiNum = null;
    target.trvLoadWeight = null;
    target.rlCarLayout = null;
    target.cbOrderAuto = null;
    target.rlOrderAuto = null;
    target.tvSure = null;

    // Listener removal comes after the activity fields are set to null. This works because these
    // three references live in this object, not on target.
    sureView.setOnClickListener(null);
    sureView = null;
    imageUserView.setOnClickListener(null);
    imageUserView = null;
    qrRefreshView.setOnClickListener(null);
    qrRefreshView = null;
  }
}
