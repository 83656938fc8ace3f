/*
 * Connects CreatPayeeActivity to its layout: the constructor looks up each view by id, checks its
 * type and stores it in the activity's fields. It also attaches debounced click listeners to
 * timeTo and tvSure that call target.onClick. unbind undoes this once, dropping the activity
 * reference, nulling fields and detaching both listeners.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.originView.MyEditText;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreatPayeeActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null in unbind, and that null is how a second unbind call is detected.
   */
  public CreatPayeeActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  public View viewTimeTo;

  public View viewTvSure;

  public CreatPayeeActivity_ViewBinding(final CreatPayeeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the description string, if the id is
    // absent from source or the view has the wrong type.
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    target.tvPayeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_payee_title, "field 'tvPayeeTitle'", BoldTextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvSendHint = Utils.findRequiredViewAsType(source, R.id.tv_send_hint, "field 'tvSendHint'", TextView.class);
    target.tvVersionLine = Utils.findRequiredViewAsType(source, R.id.tv_version_line, "field 'tvVersionLine'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", MyEditText.class);
    target.tvUpAmount = Utils.findRequiredViewAsType(source, R.id.tv_up_amount, "field 'tvUpAmount'", TextView.class);
    target.tvAddressLine1 = Utils.findRequiredViewAsType(source, R.id.tv_address_line1, "field 'tvAddressLine1'", TextView.class);
    target.tvBlancePrice = Utils.findRequiredViewAsType(source, R.id.tv_blance_price, "field 'tvBlancePrice'", TextView.class);
    target.rlCitiesAddress = Utils.findRequiredViewAsType(source, R.id.rl_cities_address, "field 'rlCitiesAddress'", RelativeLayout.class);
    target.tbTimeTo = Utils.findRequiredViewAsType(source, R.id.tb_time_to, "field 'tbTimeTo'", TextView.class);
    // The lookup and cast are split so the untyped view can be kept for listener removal. The
    // description names both the field and the click method for error messages.
    view = Utils.findRequiredView(source, R.id.time_to, "field 'timeTo' and method 'onClick'");
    target.timeTo = Utils.castView(view, R.id.time_to, "field 'timeTo'", TextView.class);
    viewTimeTo = view;
    // DebouncingOnClickListener drops rapid repeat clicks before delegating, so one tap opens the
    // picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvCodeMateral = Utils.findRequiredViewAsType(source, R.id.rv_code_materal, "field 'rvCodeMateral'", TitleRowEditView.class);
    target.llMateralLayout = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout, "field 'llMateralLayout'", LinearLayout.class);
    target.trvDescContract = Utils.findRequiredViewAsType(source, R.id.trv_desc_contract, "field 'trvDescContract'", TitleRowEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    // The same debouncing guards the confirm button, limiting double taps from posting the
    // recharge request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvcPutMode = Utils.findRequiredViewAsType(source, R.id.tvc_put_mode, "field 'tvcPutMode'", SelectionView.class);
    target.tvcPayMode = Utils.findRequiredViewAsType(source, R.id.tvc_pay_mode, "field 'tvcPayMode'", SelectionView.class);
    target.tvcPayType = Utils.findRequiredViewAsType(source, R.id.tvc_pay_type, "field 'tvcPayType'", SelectionView.class);
  }

  @Override
  public void unbind() {
    CreatPayeeActivity target = this.target;
    // Calling unbind a second time fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContractNum = null;
    target.tvAmount = null;
    target.tvUpAmount = null;
    target.tvBlancePrice = null;
    target.timeTo = null;
    target.rvCodeMateral = null;
    target.trvDescContract = null;
    target.tvcPutMode = null;
    target.tvcPayMode = null;
    target.tvcPayType = null;

    // Detaching the listeners stops these views from calling back into the released activity.
    viewTimeTo.setOnClickListener(null);
    viewTimeTo = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
