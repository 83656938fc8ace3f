/*
 * Wires CreatClientActivity to its layout. The constructor finds eleven TitleRowEditView rows, the
 * materials layout, the hint text and the confirm button by id and assigns each one to the
 * activity's field. It also forwards debounced button clicks to onClick. unbind drops the target
 * reference, nulls the rows and the button field, and detaches the click listener, throwing if the
 * bindings were already cleared.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

public class CreatClientActivity_ViewBinding implements Unbinder {
  public CreatClientActivity target;

  /**
   * Held separately so unbind can still reach the button after the activity reference is dropped.
   */
  public View sureView;

  /**
   * findRequiredViewAsType fails with the quoted field description when an id is absent or names
   * another view type, so the layout must define every id used here.
   */
  public CreatClientActivity_ViewBinding(final CreatClientActivity target, View source) {
    this.target = target;

    View view;
    target.rvGroupnameCompany = Utils.findRequiredViewAsType(source, R.id.rv_groupname_company, "field 'rvGroupnameCompany'", TitleRowEditView.class);
    target.rvChargepeopleCompany = Utils.findRequiredViewAsType(source, R.id.rv_chargepeople_company, "field 'rvChargepeopleCompany'", TitleRowEditView.class);
    target.rvChargetelCompany = Utils.findRequiredViewAsType(source, R.id.rv_chargetel_company, "field 'rvChargetelCompany'", TitleRowEditView.class);
    target.rvDescCompany = Utils.findRequiredViewAsType(source, R.id.rv_desc_company, "field 'rvDescCompany'", TitleRowEditView.class);
    target.rvCreditCode = Utils.findRequiredViewAsType(source, R.id.rv_credit_code, "field 'rvCreditCode'", TitleRowEditView.class);
    target.rvNameCompany = Utils.findRequiredViewAsType(source, R.id.rv_name_company, "field 'rvNameCompany'", TitleRowEditView.class);
    target.rvNameFaren = Utils.findRequiredViewAsType(source, R.id.rv_name_faren, "field 'rvNameFaren'", TitleRowEditView.class);
    target.rvNameBank = Utils.findRequiredViewAsType(source, R.id.rv_name_bank, "field 'rvNameBank'", TitleRowEditView.class);
    target.rvNameAccount = Utils.findRequiredViewAsType(source, R.id.rv_name_account, "field 'rvNameAccount'", TitleRowEditView.class);
    target.rvBankNumber = Utils.findRequiredViewAsType(source, R.id.rv_bank_number, "field 'rvBankNumber'", TitleRowEditView.class);
    target.rvCompanyScope = Utils.findRequiredViewAsType(source, R.id.rv_company_scope, "field 'rvCompanyScope'", TitleRowEditView.class);
    target.llMateralLayout = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout, "field 'llMateralLayout'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // Looked up once as a plain View so one instance serves both the tvSure field and the listener
    // below.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not post the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreatClientActivity target = this.target;
    // Copying target into a local lets the fields be cleared after this.target is set to null; a
    // second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGroupnameCompany = null;
    target.rvChargepeopleCompany = null;
    target.rvChargetelCompany = null;
    target.rvDescCompany = null;
    target.rvCreditCode = null;
    target.rvNameCompany = null;
    target.rvNameFaren = null;
    target.rvNameBank = null;
    target.rvNameAccount = null;
    target.rvBankNumber = null;
    target.rvCompanyScope = null;
    target.tvSure = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
