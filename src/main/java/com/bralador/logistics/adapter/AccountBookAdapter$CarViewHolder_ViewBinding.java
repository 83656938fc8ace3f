/*
 * Binds the views of one account book row to an AccountBookAdapter.CarViewHolder: the constructor
 * finds each view by id in the row view and stores it in the holder. unbind drops the holder
 * reference and nulls several of its fields.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;

import butterknife.internal.Utils;

public class AccountBookAdapter$CarViewHolder_ViewBinding implements Unbinder {
  public AccountBookAdapter.CarViewHolder target;

  public AccountBookAdapter$CarViewHolder_ViewBinding(AccountBookAdapter.CarViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class makes binding fail with
    // an error naming the quoted field.
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.viewDingweidian = Utils.findRequiredViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
    // Both price views must be BoldTextView instances in the layout, matching the holder's field
    // types.
    target.tvPriceHint1 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint1, "field 'tvPriceHint1'", BoldTextView.class);
    target.tvPricePlan = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'tvPricePlan'", BoldTextView.class);
    target.tvCreatPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_time, "field 'tvCreatPeopleTime'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.ivDeleteOrder = Utils.findRequiredViewAsType(source, R.id.iv_delete_order, "field 'ivDeleteOrder'", ImageView.class);
    target.ivEditOrder = Utils.findRequiredViewAsType(source, R.id.iv_edit_order, "field 'ivEditOrder'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountBookAdapter.CarViewHolder target = this.target;
    // Clearing target first makes a second unbind call always throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvPricePlan = null;
    target.tvCreatPeopleTime = null;
    target.ivDeleteOrder = null;
    target.ivEditOrder = null;
  }
}
