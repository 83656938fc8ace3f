/*
 * Binds the contract-creation screen's views from an inflated layout into the activity's fields,
 * and routes clicks on six of those views to the activity. The constructor fills every field on
 * the target and attaches a listener to each clickable view. It keeps those six views in its own
 * fields so that unbind can later remove their listeners. unbind may run only once: it clears the
 * target's view fields, detaches the listeners and drops the stored views.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreatContractActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public CreatContractActivity target;

  /**
   * This and the next five View fields each hold one clickable view that got a listener in the
   * constructor. They are kept only so unbind can remove those listeners; the target's own fields
   * hold typed casts of the same view objects.
   */
  public View tvAddrSendView;

  public View tvAddrEndView;

  public View tvSureView;

  public View tvTimeFromView;

  public View tvTimeToView;

  public View mPivContractView;

  /**
   * Every lookup here is required, so Utils fails if an id is absent from source. The layout under
   * source must therefore contain every id used below.
   */
  public CreatContractActivity_ViewBinding(final CreatContractActivity target, View source) {
    this.target = target;

    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    target.tvInfoSend = Utils.findRequiredViewAsType(source, R.id.tv_info_send, "field 'tvInfoSend'", TextView.class);
    View view;
    // A clickable view is looked up once as a plain View and then cast for the target field, so
    // the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_addr_send, "field 'tvAddrSend' and method 'onClick'");
    target.tvAddrSend = Utils.castView(view, R.id.tv_addr_send, "field 'tvAddrSend'", TextView.class);
    tvAddrSendView = view;
    // The debouncing listener filters rapid repeat clicks. All six clickable views call the same
    // target.onClick, which must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvInfoEnd = Utils.findRequiredViewAsType(source, R.id.tv_info_end, "field 'tvInfoEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addr_end, "field 'tvAddrEnd' and method 'onClick'");
    target.tvAddrEnd = Utils.castView(view, R.id.tv_addr_end, "field 'tvAddrEnd'", TextView.class);
    tvAddrEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvContractBalance = Utils.findRequiredViewAsType(source, R.id.rv_contract_balance, "field 'rvContractBalance'", TitleRowEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tcvGoodsContract = Utils.findRequiredViewAsType(source, R.id.tcv_goods_contract, "field 'tcvGoodsContract'", SelectionView.class);
    target.tcvPaytypeContract = Utils.findRequiredViewAsType(source, R.id.tcv_paytype_contract, "field 'tcvPaytypeContract'", SelectionView.class);
    target.tcvAccgistContract = Utils.findRequiredViewAsType(source, R.id.tcv_accgist_contract, "field 'tcvAccgistContract'", SelectionView.class);
    target.tcvLoseContract = Utils.findRequiredViewAsType(source, R.id.tcv_lose_contract, "field 'tcvLoseContract'", SelectionView.class);
    // The two RadioGroup fields are bound to ids ending in _service. The id, not the field name,
    // decides which view gets bound.
    target.radioSamplingContract = Utils.findRequiredViewAsType(source, R.id.radio_sampling_service, "field 'radioSamplingContract'", RadioGroup.class);
    target.radioTaxContract = Utils.findRequiredViewAsType(source, R.id.radio_tax_service, "field 'radioTaxContract'", RadioGroup.class);
    target.tcvAcceptContract = Utils.findRequiredViewAsType(source, R.id.tcv_accept_contract, "field 'tcvAcceptContract'", SelectionView.class);
    target.tcvOpenTicket = Utils.findRequiredViewAsType(source, R.id.tcv_open_ticket, "field 'tcvOpenTicket'", SelectionView.class);
    target.tcvContractStatus = Utils.findRequiredViewAsType(source, R.id.tcv_contract_status, "field 'tcvContractStatus'", SelectionView.class);
    target.trvPriceContract = Utils.findRequiredViewAsType(source, R.id.trv_price_contract, "field 'trvPriceContract'", TitleRowEditView.class);
    target.trvAllweightContract = Utils.findRequiredViewAsType(source, R.id.trv_allweight_contract, "field 'trvAllweightContract'", TitleRowEditView.class);
    target.trvContractMoney = Utils.findRequiredViewAsType(source, R.id.trv_contract_money, "field 'trvContractMoney'", TitleRowEditView.class);
    target.trvTaxContract = Utils.findRequiredViewAsType(source, R.id.trv_tax_contract, "field 'trvTaxContract'", TitleRowEditView.class);
    target.trvDescContract = Utils.findRequiredViewAsType(source, R.id.trv_desc_contract, "field 'trvDescContract'", TitleRowEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_from, "field 'tvTimeFrom' and method 'onClick'");
    target.tvTimeFrom = Utils.castView(view, R.id.tv_time_from, "field 'tvTimeFrom'", TextView.class);
    tvTimeFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvTimeTo is looked up under R.id.time_to rather than a tv_-prefixed id like its neighbours.
    // Renaming that layout id means changing both this call and the cast below.
    view = Utils.findRequiredView(source, R.id.time_to, "field 'tvTimeTo' and method 'onClick'");
    target.tvTimeTo = Utils.castView(view, R.id.time_to, "field 'tvTimeTo'", TextView.class);
    tvTimeToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvOverflowPrice = Utils.findRequiredViewAsType(source, R.id.rv_overflow_price, "field 'rvOverflowPrice'", TitleRowEditView.class);
    target.rvOverflowNumber = Utils.findRequiredViewAsType(source, R.id.rv_overflow_number, "field 'rvOverflowNumber'", TitleRowEditView.class);
    target.rvLossPrice = Utils.findRequiredViewAsType(source, R.id.rv_loss_price, "field 'rvLossPrice'", TitleRowEditView.class);
    target.rvLossNumber = Utils.findRequiredViewAsType(source, R.id.rv_loss_number, "field 'rvLossNumber'", TitleRowEditView.class);
    // The contract file picture is the one ImageView wired for clicks. It also reports to onClick.
    view = Utils.findRequiredView(source, R.id.piv_contract_file, "field 'mPivContract' and method 'onClick'");
    target.mPivContract = Utils.castView(view, R.id.piv_contract_file, "field 'mPivContract'", ImageView.class);
    mPivContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target and clearing this.target before any other work makes a second call throw
    // IllegalStateException instead of touching released views.
    CreatContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree once the bindings
    // are cleared.
    target.tvContractNum = null;
    target.tvInfoSend = null;
    target.tvInfoEnd = null;
    target.rvContractBalance = null;
    target.tcvGoodsContract = null;
    target.tcvPaytypeContract = null;
    target.tcvAccgistContract = null;
    target.tcvLoseContract = null;
    target.radioSamplingContract = null;
    target.radioTaxContract = null;
    target.tcvAcceptContract = null;
    target.tcvOpenTicket = null;
    target.tcvContractStatus = null;
    target.trvPriceContract = null;
    target.trvAllweightContract = null;
    target.trvContractMoney = null;
    target.trvTaxContract = null;
    target.trvDescContract = null;
    target.tvTimeFrom = null;
    target.tvTimeTo = null;
    target.rvOverflowPrice = null;
    target.rvOverflowNumber = null;
    target.rvLossPrice = null;
    target.rvLossNumber = null;
    target.mPivContract = null;

    // Listeners are removed before the stored views are dropped. The anonymous listeners capture
    // the activity, so this stops the views from keeping the activity reachable.
    tvAddrSendView.setOnClickListener(null);
    tvAddrSendView = null;
    tvAddrEndView.setOnClickListener(null);
    tvAddrEndView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvTimeFromView.setOnClickListener(null);
    tvTimeFromView = null;
    tvTimeToView.setOnClickListener(null);
    tvTimeToView = null;
    mPivContractView.setOnClickListener(null);
    mPivContractView = null;
  }
}
