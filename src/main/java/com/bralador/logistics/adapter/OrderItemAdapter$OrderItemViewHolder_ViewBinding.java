/*
 * Sets an OrderItemAdapter row holder's name and detail fields from the tv_name and tv_type_detail
 * views, throwing if either is missing or of another type, and nulls them on unbind.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.AlignedTextView;

public class OrderItemAdapter$OrderItemViewHolder_ViewBinding implements Unbinder {
  public OrderItemAdapter.OrderItemViewHolder target;

  public OrderItemAdapter$OrderItemViewHolder_ViewBinding(OrderItemAdapter.OrderItemViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AlignedTextView.class);
    target.tvTypeDetail = Utils.findRequiredViewAsType(source, R.id.tv_type_detail, "field 'tvTypeDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderItemAdapter.OrderItemViewHolder target = this.target;
    // Unbind is once-only: the target is cleared next, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTypeDetail = null;
  }
}
