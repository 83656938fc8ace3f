/*
 * Wires the view fields of TickOrderActivity to the inflated layout and sends taps on the reject
 * and accept buttons to its onClick. The constructor resolves every id from source and throws with
 * the field name if a view is missing or has the wrong type. The two clickable views are kept in
 * closeView and sureView so unbind can remove their listeners. unbind can run only once, since it
 * clears target.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TickOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  public TickOrderActivity target;

  /**
   * Held only so unbind can detach the click listeners set in the constructor.
   */
  public View closeView;
  public View sureView;

  public TickOrderActivity_ViewBinding(TickOrderActivity target, View source) {
    this.target = target;

    // Plain field bindings: a missing id or a view of another type throws at this point, before
    // any later field is bound.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPathNameH = Utils.findRequiredViewAsType(source, R.id.tv_path_name_h, "field 'tvPathNameH'", TextView.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    target.tvGoodsNameH = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_h, "field 'tvGoodsNameH'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvCarcoodH = Utils.findRequiredViewAsType(source, R.id.tv_carcood_h, "field 'tvCarcoodH'", AlignedTextView.class);
    target.tvCarcood = Utils.findRequiredViewAsType(source, R.id.tv_carcood, "field 'tvCarcood'", TextView.class);
    target.tvDriverH = Utils.findRequiredViewAsType(source, R.id.tv_driver_h, "field 'tvDriverH'", AlignedTextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvSendPriceH = Utils.findRequiredViewAsType(source, R.id.tv_send_price_h, "field 'tvSendPriceH'", AlignedTextView.class);
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
    target.tvLoadPeopleH = Utils.findRequiredViewAsType(source, R.id.tv_load_people_h, "field 'tvLoadPeopleH'", AlignedTextView.class);
    target.tvLoadPeople = Utils.findRequiredViewAsType(source, R.id.tv_load_people, "field 'tvLoadPeople'", TextView.class);
    target.tvLoadtimeH = Utils.findRequiredViewAsType(source, R.id.tv_loadtime_h, "field 'tvLoadtimeH'", AlignedTextView.class);
    target.tvLoadtime = Utils.findRequiredViewAsType(source, R.id.tv_loadtime, "field 'tvLoadtime'", TextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.trvDescContract = Utils.findRequiredViewAsType(source, R.id.trv_desc_contract, "field 'trvDescContract'", TitleRowEditView.class);
    // The button is fetched once and then cast, because the same view both fills tvClose and gets
    // the click listener; the description names both uses so a failure message points at either.
    View view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    closeView = view;
    // ButterKnife's debouncing listener drops further taps until the current one has been handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both buttons call the same onClick, which tells them apart by view id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_layout, "field 'llButtonLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TickOrderActivity target = this.target;
    // A second unbind throws, as target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvPathName = null;
    target.tvGoodsName = null;
    target.tvCarcood = null;
    target.tvDriverName = null;
    target.tvSendPrice = null;
    target.tvLoadPeople = null;
    target.tvLoadtime = null;
    target.trvDescContract = null;

    // Removing the listeners stops taps from reaching an activity whose bindings are gone.
    closeView.setOnClickListener(null);
    closeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
