/*
 * Connects RegistActivity2's registration form to an inflated layout and sends taps on the
 * register label to its onViewClicked handler. The constructor fills nine fields: seven inputs for
 * company, contact person and login details, a PhotoGroupView and the register label. unbind
 * clears those fields and the label's listener. It may run only once.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.EditTextPhone;
import com.bralador.logistics.view.PhotoGroupView;

/**
 * Provides unbinding from the view hierarchy for the RegistActivity2.
 */
public class RegistActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind checks it for null to reject a second call.
   */
  public RegistActivity2 target;

  /**
   * Kept apart from target.tvRegist so unbind can still reach the view after that field is set to
   * null.
   */
  public View viewRegist;

  public RegistActivity2_ViewBinding(final RegistActivity2 target, View source) {
    this.target = target;

    View view;
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyNumber = Utils.findRequiredViewAsType(source, R.id.et_company_number, "field 'etCompanyNumber'", EditText.class);
    target.etPeopleName = Utils.findRequiredViewAsType(source, R.id.et_people_name, "field 'etPeopleName'", EditText.class);
    // The contact phone field must be the custom EditTextPhone type; a view of another type at
    // this id makes the lookup throw.
    target.etPeopleTelephone = Utils.findRequiredViewAsType(source, R.id.et_people_telephone, "field 'etPeopleTelephone'", EditTextPhone.class);
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.etLoginPassword2 = Utils.findRequiredViewAsType(source, R.id.et_login_password2, "field 'etLoginPassword2'", EditText.class);
    target.pgvGroupPhoto = Utils.findRequiredViewAsType(source, R.id.pgv_group_photo, "field 'pgvGroupPhoto'", PhotoGroupView.class);
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    viewRegist = view;
    // Debounced, so taps that come in quick succession on the register label do not each reach the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity2 target = this.target;
    // Calling unbind again after the bindings are cleared throws instead of failing on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.etCompanyNumber = null;
    target.etPeopleName = null;
    target.etPeopleTelephone = null;
    target.etLoginName = null;
    target.etLoginPassword = null;
    target.etLoginPassword2 = null;
    target.pgvGroupPhoto = null;
    target.tvRegist = null;

    // Detaching the listener drops the path from the view back to the activity.
    viewRegist.setOnClickListener(null);
    viewRegist = null;
  }
}
