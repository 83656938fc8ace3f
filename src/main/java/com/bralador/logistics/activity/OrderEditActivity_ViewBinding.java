/*
 * Binds OrderEditActivity's fields to its layout views and sends clicks on the confirm button to
 * the activity's onClick. The constructor looks up each required id in the root view and throws if
 * an id is missing or has the wrong class. The confirm button is kept in sureView so that unbind
 * can remove its listener. Clicks pass through Butterknife's DebouncingOnClickListener, which
 * filters out repeated clicks arriving in quick succession.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.tableview.SelectionEditView;

public class OrderEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null so a second unbind can be detected.
   */
  public OrderEditActivity target;

  /**
   * Kept only so unbind can detach the click listener from the confirm button.
   */
  public View sureView;

  public OrderEditActivity_ViewBinding(OrderEditActivity target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPathNameH = Utils.findRequiredViewAsType(source, R.id.tv_path_name_h, "field 'tvPathNameH'", TextView.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    target.tvGoodsNameH = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_h, "field 'tvGoodsNameH'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.llMateralLayout = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout, "field 'llMateralLayout'", LinearLayout.class);
    View view;
    // The view is found once and used twice, cast into the tvSure field and used as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onClick's switch on getId reaches the tv_sure case.
        target.onClick(p0);
      }
    });
    target.tcvSendCar2 = Utils.findRequiredViewAsType(source, R.id.tcv_send_car2, "field 'tcvSendCar2'", SelectionEditView.class);
    target.tcvSendDriver2 = Utils.findRequiredViewAsType(source, R.id.tcv_send_driver2, "field 'tcvSendDriver2'", SelectionEditView.class);
  }

  @Override
  public void unbind() {
    OrderEditActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to these views.
    target.tvOrderNum = null;
    target.tvPathName = null;
    target.tvGoodsName = null;
    target.tcvSendCar2 = null;
    target.tcvSendDriver2 = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the activity.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
