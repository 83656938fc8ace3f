/*
 * Binds the single add-card view of a BankCardAdapter.AddHolder. The constructor finds the
 * TextView with id iv_add_bank in the source view and stores it in tvAdd. unbind clears that field
 * and the target, and throws if it is called a second time.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;

public class BankCardAdapter$AddHolder_ViewBinding implements Unbinder {
  public BankCardAdapter.AddHolder target;

  public BankCardAdapter$AddHolder_ViewBinding(BankCardAdapter.AddHolder target, View source) {
    this.target = target;

    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add_bank, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardAdapter.AddHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
  }
}
