/*
 * Connects a CreatPlanActivity to its inflated layout. The constructor looks up each required view
 * by id and stores it in the activity's public fields. It also attaches debounced click listeners
 * to the add-item icon, the confirm text and the edit-address row, and all three go to the
 * activity's single onClick. Those three clicked views are kept in fields of this binder so unbind
 * can detach their listeners later. unbind drops the link to the activity, resets the activity's
 * view fields and removes the listeners; a second call on the same binding throws.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.view.EdittextAssociaView;

public class CreatPlanActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which also marks this binding as
   * used up.
   */
  public CreatPlanActivity target;

  /**
   * Kept only so unbind can remove the click listener from the add-item icon; viewSure and
   * viewEditAddr below serve the same purpose for their views.
   */
  public View viewAddItem;

  public View viewSure;

  public View viewEditAddr;

  public CreatPlanActivity_ViewBinding(final CreatPlanActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception naming the quoted field if the id is
    // missing from source or the view is not the requested class. A layout change therefore fails
    // here at bind time rather than as a later null.
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field \'tvPathName\'", TextView.class);
    target.etAssView = Utils.findRequiredViewAsType(source, R.id.et_ass_view, "field \'etAssView\'", EdittextAssociaView.class);
    target.tvInfoSend = Utils.findRequiredViewAsType(source, R.id.tv_info_send, "field \'tvInfoSend\'", TextView.class);
    target.tvAddrSend = Utils.findRequiredViewAsType(source, R.id.tv_addr_send, "field \'tvAddrSend\'", TextView.class);
    target.tvInfoEnd = Utils.findRequiredViewAsType(source, R.id.tv_info_end, "field \'tvInfoEnd\'", TextView.class);
    target.tvAddrEnd = Utils.findRequiredViewAsType(source, R.id.tv_addr_end, "field \'tvAddrEnd\'", TextView.class);
    target.tcvContractNumber = Utils.findRequiredViewAsType(source, R.id.tcv_contract_number, "field \'tcvContractNumber\'", TitleRowEditView.class);
    target.tcvContractAmount = Utils.findRequiredViewAsType(source, R.id.tcv_contract_amount, "field \'tcvContractAmount\'", TitleRowEditView.class);
    target.rvSendPrice = Utils.findRequiredViewAsType(source, R.id.rv_send_price, "field \'rvSendPrice\'", TitleRowEditView.class);
    target.rvOverflowPrice = Utils.findRequiredViewAsType(source, R.id.rv_overflow_price, "field \'rvOverflowPrice\'", TitleRowEditView.class);
    target.rvOverflowNumber = Utils.findRequiredViewAsType(source, R.id.rv_overflow_number, "field \'rvOverflowNumber\'", TitleRowEditView.class);
    target.rvLossPrice = Utils.findRequiredViewAsType(source, R.id.rv_loss_price, "field \'rvLossPrice\'", TitleRowEditView.class);
    target.rvLossNumber = Utils.findRequiredViewAsType(source, R.id.rv_loss_number, "field \'rvLossNumber\'", TitleRowEditView.class);
    target.tcvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tcv_plan_number, "field \'tcvPlanNumber\'", TitleRowEditView.class);
    target.tcvPlanPeople = Utils.findRequiredViewAsType(source, R.id.tcv_plan_people, "field \'tcvPlanPeople\'", TitleRowEditView.class);
    target.tcvPlanPeopletel = Utils.findRequiredViewAsType(source, R.id.tcv_plan_peopletel, "field \'tcvPlanPeopletel\'", TitleRowEditView.class);
    target.tcvGoodsName = Utils.findRequiredViewAsType(source, R.id.tcv_goods_name, "field \'tcvGoodsName\'", TitleRowEditView.class);
    target.tvcAccountType = Utils.findRequiredViewAsType(source, R.id.tvc_account_type, "field \'tvcAccountType\'", SelectionView.class);
    // Ids and field names do not always share a prefix here: the tcv_sign_type view goes into
    // tvcSignType, and the deduct, weight and send type rows follow the same pattern.
    target.tvcSignType = Utils.findRequiredViewAsType(source, R.id.tcv_sign_type, "field \'tvcSignType\'", SelectionView.class);
    target.tvcDeductType = Utils.findRequiredViewAsType(source, R.id.tcv_deduct_type, "field \'tvcDeductType\'", SelectionView.class);
    target.tvcWeightType = Utils.findRequiredViewAsType(source, R.id.tcv_weight_type, "field \'tvcWeightType\'", SelectionView.class);
    target.mRadioTax = Utils.findRequiredViewAsType(source, R.id.radio_taxinclusive_service, "field \'mRadioTax\'", RadioGroup.class);
    target.tcvSendType = Utils.findRequiredViewAsType(source, R.id.tcv_send_type, "field \'tcvSendType\'", SelectionView.class);
    // A view that is both a field and a click target is first looked up untyped. That single
    // lookup serves the listener, and castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_add_item, "field \'mIvAdd\' and method \'onClick\'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add_item, "field \'mIvAdd\'", ImageView.class);
    viewAddItem = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick, so a quick
    // double tap on the add icon reaches onClick once. Every click in this binder goes to the same
    // target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCbDetail = Utils.findRequiredViewAsType(source, R.id.cb_detail_item, "field \'mCbDetail\'", CheckBox.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_view, "field \'mRecyclerView\'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field \'tvSure\' and method \'onClick\'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field \'tvSure\'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The edit-address row gets a listener but no field in the activity, so only this binder holds
    // a reference to it.
    view = Utils.findRequiredView(source, R.id.rl_editaddr_layout, "method \'onClick\'");
    viewEditAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreatPlanActivity target = this.target;
    // Guards against a second unbind. target is cleared on the first call, so a repeat call throws
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the guard above trips on any later call.
    this.target = null;

    target.etAssView = null;
    target.tvInfoSend = null;
    target.tvAddrSend = null;
    target.tvInfoEnd = null;
    target.tvAddrEnd = null;
    target.tcvContractNumber = null;
    target.tcvContractAmount = null;
    target.rvSendPrice = null;
    target.rvOverflowPrice = null;
    target.rvOverflowNumber = null;
    target.rvLossPrice = null;
    target.rvLossNumber = null;
    target.tcvPlanNumber = null;
    target.tcvPlanPeople = null;
    target.tcvPlanPeopletel = null;
    target.tcvGoodsName = null;
    target.tvcAccountType = null;
    target.tvcSignType = null;
    target.tvcDeductType = null;
    target.tvcWeightType = null;
    target.mRadioTax = null;
    target.tcvSendType = null;
    target.mIvAdd = null;
    target.mCbDetail = null;
    target.mRecyclerView = null;

    // Listeners are removed from the stored views because each anonymous listener captures target.
    // Left in place, they would keep the activity reachable from the view tree.
    viewAddItem.setOnClickListener(null);
    viewAddItem = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewEditAddr.setOnClickListener(null);
    viewEditAddr = null;
  }
}
