/*
 * Binds the five material form fields and the confirm button into CreatMaterialActivity and sends
 * confirm clicks to its onClick. unbind clears those fields and detaches the listener, and it may
 * be called only once.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreatMaterialActivity_ViewBinding implements Unbinder {
  public CreatMaterialActivity target;

  /**
   * Kept only so unbind can remove the confirm button's listener.
   */
  public View tvSureView;

  public CreatMaterialActivity_ViewBinding(final CreatMaterialActivity target, View source) {
    this.target = target;

    target.rvCodeMateral = Utils.findRequiredViewAsType(source, R.id.rv_code_materal, "field 'rvCodeMateral'", TitleRowEditView.class);
    target.rvNameMateral = Utils.findRequiredViewAsType(source, R.id.rv_name_materal, "field 'rvNameMateral'", TitleRowEditView.class);
    target.tvcUnitMateral = Utils.findRequiredViewAsType(source, R.id.tvc_unit_materal, "field 'tvcUnitMateral'", SelectionView.class);
    target.tvcTypeMateral = Utils.findRequiredViewAsType(source, R.id.tvc_type_materal, "field 'tvcTypeMateral'", SelectionView.class);
    target.rvDescMateral = Utils.findRequiredViewAsType(source, R.id.rv_desc_materal, "field 'rvDescMateral'", TitleRowEditView.class);
    View view;
    // The confirm button is found once, used as both the typed tvSure field and the click source,
    // and passed to onClick, where its tv_sure id selects the submit branch.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreatMaterialActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws rather than acting on
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCodeMateral = null;
    target.rvNameMateral = null;
    target.tvcUnitMateral = null;
    target.tvcTypeMateral = null;
    target.rvDescMateral = null;
    target.tvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
