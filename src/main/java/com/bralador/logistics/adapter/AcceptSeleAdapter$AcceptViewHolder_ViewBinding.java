/*
 * Binds the views of one accept row to an AcceptSeleAdapter.AcceptViewHolder: the constructor
 * looks up each view by id inside the row view and stores it in the holder's field. unbind then
 * releases the holder.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.originView.MyEditText;

import butterknife.internal.Utils;

public class AcceptSeleAdapter$AcceptViewHolder_ViewBinding implements Unbinder {
  public AcceptSeleAdapter.AcceptViewHolder target;

  public AcceptSeleAdapter$AcceptViewHolder_ViewBinding(AcceptSeleAdapter.AcceptViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the row layout, or the view has a
    // different class, binding fails with an error that names the quoted field.
    target.tvSelectAccept = Utils.findRequiredViewAsType(source, R.id.tv_select_accept, "field 'tvSelectAccept'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvNumberHint = Utils.findRequiredViewAsType(source, R.id.tv_number_hint, "field 'tvNumberHint'", TextView.class);
    target.etShareNumber = Utils.findRequiredViewAsType(source, R.id.et_share_number, "field 'etShareNumber'", MyEditText.class);
    target.tvDeleteButton = Utils.findRequiredViewAsType(source, R.id.tv_delete_button, "field 'tvDeleteButton'", TextView.class);
  }

  @Override
  public void unbind() {
    AcceptSeleAdapter.AcceptViewHolder target = this.target;
    // The target is cleared before its fields, so a second unbind call always throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectAccept = null;
    target.etShareNumber = null;
    target.tvDeleteButton = null;
  }
}
