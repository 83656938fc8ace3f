/*
 * Binds the row views of a BalanceListAdapter.BalanceViewHolder and later releases them. The
 * constructor finds each id inside the source view, casts the view to the field's type and assigns
 * it to the public holder field of the same name. unbind drops the target reference and sets the
 * listed fields to null. Binding happens in the holder's constructor, so all fields are set before
 * the adapter writes data into them.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;

public class BalanceListAdapter$BalanceViewHolder_ViewBinding implements Unbinder {
  public BalanceListAdapter.BalanceViewHolder target;

  /**
   * Every lookup is required: a missing id or a view of another class throws here, and the quoted
   * description names the field in the error. ll_goodmsg_layout is looked up as a RelativeLayout,
   * so the layout must declare it as one.
   */
  public BalanceListAdapter$BalanceViewHolder_ViewBinding(
      BalanceListAdapter.BalanceViewHolder target, View source) {
    this.target = target;

    target.tvShouName = Utils.findRequiredViewAsType(source, R.id.tv_shou_name, "field 'tvShouName'", BoldTextView.class);
    target.tvFuName = Utils.findRequiredViewAsType(source, R.id.tv_fu_name, "field 'tvFuName'", BoldTextView.class);
    target.tvDescItem = Utils.findRequiredViewAsType(source, R.id.tv_desc_item, "field 'tvDescItem'", TextView.class);
    target.tvMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_money_hint, "field 'tvMoneyHint'", BoldTextView.class);
    target.tvMoneyItem = Utils.findRequiredViewAsType(source, R.id.tv_money_item, "field 'tvMoneyItem'", BoldTextView.class);
    target.tvDingweidian = Utils.findRequiredViewAsType(source, R.id.tv_dingweidian, "field 'tvDingweidian'", TextView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
    target.tvAllShouMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_shou_money, "field 'tvAllShouMoney'", TextView.class);
    target.rlAllShouMoney = Utils.findRequiredViewAsType(source, R.id.rl_all_shou_money, "field 'rlAllShouMoney'", RelativeLayout.class);
    target.tvAllShouNum = Utils.findRequiredViewAsType(source, R.id.tv_all_shou_num, "field 'tvAllShouNum'", TextView.class);
    target.rlAllShouNum = Utils.findRequiredViewAsType(source, R.id.rl_all_shou_num, "field 'rlAllShouNum'", RelativeLayout.class);
    target.tvAllKouMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_kou_money, "field 'tvAllKouMoney'", TextView.class);
    target.rlAllKouMoney = Utils.findRequiredViewAsType(source, R.id.rl_all_kou_money, "field 'rlAllKouMoney'", RelativeLayout.class);
    target.tvAllKouNum = Utils.findRequiredViewAsType(source, R.id.tv_all_kou_num, "field 'tvAllKouNum'", TextView.class);
    target.rlAllKouNum = Utils.findRequiredViewAsType(source, R.id.rl_all_kou_num, "field 'rlAllKouNum'", RelativeLayout.class);
    target.llGoodmsgLayout = Utils.findRequiredViewAsType(source, R.id.ll_goodmsg_layout, "field 'llGoodmsgLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BalanceListAdapter.BalanceViewHolder target = this.target;
    // The target is set to null before the fields are cleared, so a repeat call hits this check
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShouName = null;
    target.tvFuName = null;
    target.tvMoneyItem = null;
    target.tvAllShouMoney = null;
    target.tvAllShouNum = null;
    target.tvAllKouMoney = null;
    target.tvAllKouNum = null;
  }
}
