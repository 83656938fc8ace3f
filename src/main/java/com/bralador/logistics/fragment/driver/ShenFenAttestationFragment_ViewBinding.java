/*
 * Connects ShenFenAttestationFragment to its inflated layout. Each required view is looked up by
 * id, cast to its field's type and stored in the fragment's public fields. The start-date,
 * end-date and confirm views also get debounced click listeners that forward to onViewClicked.
 * Those three views are kept here so that unbind can detach their listeners. unbind then clears
 * the target and the fields, and a second call throws.
 */
package com.bralador.logistics.fragment.driver;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.tableview.TitleRowEditText;
import com.bralador.logistics.view.PhotoAuthView;

public class ShenFenAttestationFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  public ShenFenAttestationFragment target;

  /**
   * Held only so unbind can remove the click listener without looking the view up again.
   */
  public View viewIndateStart;

  public View viewIndateEnd;

  public View viewSure;

  public ShenFenAttestationFragment_ViewBinding(final ShenFenAttestationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.ivIdentityVerso = Utils.findRequiredViewAsType(source, R.id.iv_identity_verso, "field 'ivIdentityVerso'", PhotoAuthView.class);
    target.ivIdentityVerso2 = Utils.findRequiredViewAsType(source, R.id.iv_identity_verso2, "field 'ivIdentityVerso2'", PhotoAuthView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_attestation, "field 'tvName'", TitleRowEditText.class);
    target.tvIdnumber = Utils.findRequiredViewAsType(source, R.id.tv_idnumber_attestation, "field 'tvIdnumber'", TitleRowEditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_attestation, "field 'tvAddress'", TitleRowEditText.class);
    // Looked up once as a plain View and then cast separately, because this one view is both the
    // timeFrom field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_indate_start, "field 'timeFrom' and method 'onViewClicked'");
    target.timeFrom = Utils.castView(view, R.id.tv_indate_start, "field 'timeFrom'", TextView.class);
    viewIndateStart = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_indate_end, "field 'timeTo' and method 'onViewClicked'");
    target.timeTo = Utils.castView(view, R.id.tv_indate_end, "field 'timeTo'", TextView.class);
    viewIndateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the fragment's fields can still be cleared after this.target is set to
    // null.
    ShenFenAttestationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIdnumber = null;
    target.tvAddress = null;
    target.timeFrom = null;
    target.timeTo = null;

    // Removing the listeners stops the views from keeping references that lead back to the
    // fragment.
    viewIndateStart.setOnClickListener(null);
    viewIndateStart = null;
    viewIndateEnd.setOnClickListener(null);
    viewIndateEnd = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
