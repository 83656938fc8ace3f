/*
 * Wires AdjustSendPriceActivity's layout views into its public fields and routes taps on the
 * confirm button to its onClick. The constructor looks up each required view by id and casts it to
 * the field's type. unbind detaches the click listener and drops the references, and it may run
 * only once per binding.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

public class AdjustSendPriceActivity_ViewBinding implements Unbinder {
  public AdjustSendPriceActivity target;

  public View sureView;

  /**
   * tv_sure is bound first because it is both a field and a click target. The view is also kept in
   * sureView so unbind can remove its listener later.
   */
  public AdjustSendPriceActivity_ViewBinding(final AdjustSendPriceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure =  Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // processed, so a quick double tap does not send the update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOrderNum =  Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rvPaymentPrice =  Utils.findRequiredViewAsType(source, R.id.rv_payment_price, "field 'rvPaymentPrice'", TitleRowEditView.class);
    target.rvInfoPayeeFeePrice =  Utils.findRequiredViewAsType(source, R.id.rv_infoPayeeFee_price, "field 'rvInfoPayeeFeePrice'", TitleRowEditView.class);
    target.llTopLayout =  Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.tvcSendPrice =  Utils.findRequiredViewAsType(source, R.id.tcv_send_price_people, "field 'tvcSendPrice'", SelectionView.class);
    target.tvcMsgPrice =  Utils.findRequiredViewAsType(source, R.id.tcv_msg_price_people, "field 'tvcMsgPrice'", SelectionView.class);
    target.tvcDifPrice =  Utils.findRequiredViewAsType(source, R.id.tcv_dif_price_people, "field 'tvcDifPrice'", SelectionView.class);
  }

  @Override
  public void unbind() {
    AdjustSendPriceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.rvPaymentPrice = null;
    target.rvInfoPayeeFeePrice = null;
    target.tvcSendPrice = null;
    target.tvcMsgPrice = null;
    target.tvcDifPrice = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
