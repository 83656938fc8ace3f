/*
 * Binds the card-row views of a BankCardAdapter.ViewHolder. The constructor looks up seven views
 * by id under the source view and assigns each to the holder's public field of the same name. It
 * throws if any id is missing or has a different view class. unbind clears the target first, so a
 * repeat call throws, then sets tvBankName, csvBank and slide to null.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;

public class BankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BankCardAdapter.ViewHolder target;

  public BankCardAdapter$ViewHolder_ViewBinding(BankCardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivBankImg = Utils.findRequiredViewAsType(source, R.id.iv_bank_img, "field 'ivBankImg'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    // iv_status_icon is looked up as a TextView to match the field's declared type, so the layout
    // must declare it as a TextView.
    target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'ivStatusIcon'", TextView.class);
    target.csvBank = Utils.findRequiredViewAsType(source, R.id.csv_bank, "field 'csvBank'", RelativeLayout.class);
    target.slide = Utils.findRequiredViewAsType(source, R.id.slide, "field 'slide'", LinearLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.csvBank = null;
    target.slide = null;
  }
}
