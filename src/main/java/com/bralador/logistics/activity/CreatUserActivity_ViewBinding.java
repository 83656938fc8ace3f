/*
 * Connects CreatUserActivity's fields to the views of its layout and sends debounced taps on the
 * confirm text to the activity's onClick. unbind undoes this once: it clears the activity
 * reference, resets the activity's view fields and removes the listener from the confirm view kept
 * here. A second call to unbind throws.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.originView.MyEditText;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

public class CreatUserActivity_ViewBinding implements Unbinder {
  public CreatUserActivity target;

  /**
   * Kept so unbind can detach the confirm listener.
   */
  public View viewSure;

  public CreatUserActivity_ViewBinding(final CreatUserActivity target, View source) {
    this.target = target;

    View view;
    // The login name row is bound as a MyEditText, while the other text rows are TitleRowEditView.
    // A layout view of any other class throws at bind time.
    target.rvLoginnameUser = Utils.findRequiredViewAsType(source, R.id.rv_loginname_user, "field \'rvLoginnameUser\'", MyEditText.class);
    target.rvLoginpwdUser = Utils.findRequiredViewAsType(source, R.id.rv_loginpwd_user, "field \'rvLoginpwdUser\'", TitleRowEditView.class);
    target.rvTelUser = Utils.findRequiredViewAsType(source, R.id.rv_tel_user, "field \'rvTelUser\'", TitleRowEditView.class);
    target.rvNameUser = Utils.findRequiredViewAsType(source, R.id.rv_name_user, "field \'rvNameUser\'", TitleRowEditView.class);
    target.llMateralLayout = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout, "field \'llMateralLayout\'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field \'tvHint\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field \'tvSure\' and method \'onClick\'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field \'tvSure\'", TextView.class);
    viewSure = view;
    // Taps in quick succession are filtered before reaching onClick, which sends the add or update
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two selector views whose tags onClick reads to get the chosen organisation and role.
    target.tvcDepartmentUser = Utils.findRequiredViewAsType(source, R.id.tvc_department_user, "field \'tvcDepartmentUser\'", SelectionView.class);
    target.tvcRoleUser = Utils.findRequiredViewAsType(source, R.id.tvc_role_user, "field \'tvcRoleUser\'", SelectionView.class);
  }

  @Override
  public void unbind() {
    CreatUserActivity target = this.target;
    // Fails fast if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLoginnameUser = null;
    target.rvLoginpwdUser = null;
    target.rvTelUser = null;
    target.rvNameUser = null;
    target.tvSure = null;
    target.tvcDepartmentUser = null;
    target.tvcRoleUser = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
