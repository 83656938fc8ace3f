/*
 * Attaches an AddCarActivity to its layout. The constructor finds each view by id under source and
 * assigns it to the matching field of the activity. The two date rows and the confirm view also
 * get debounced click listeners that forward to the activity's onClick. Those three views are kept
 * in this object so unbind can remove their listeners later. unbind clears target first, so it
 * works once per binding and a second call throws.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditText;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.view.PhotoAuthView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddCarActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
     */
    public AddCarActivity target;
    /**
     * Stored clickable views, each paired with the listener set on it in the constructor.
     */
    public View viewSentCertificateTime;

    public View viewRegisterTime;

    public View viewSure;

    public AddCarActivity_ViewBinding(AddCarActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call fails with an error naming the quoted field when the id
        // is not found or the view has another type, so the layout and the field types must agree.
        target.tvAttentionHint = Utils.findRequiredViewAsType(source, R.id.tv_attention_hint, "field 'tvAttentionHint'", BoldTextView.class);
        target.tvAttentionHint2 = Utils.findRequiredViewAsType(source, R.id.tv_attention_hint2, "field 'tvAttentionHint2'", TextView.class);
        target.tvAttentionHint3 = Utils.findRequiredViewAsType(source, R.id.tv_attention_hint3, "field 'tvAttentionHint3'", BoldTextView.class);
        target.tvAttentionHint4 = Utils.findRequiredViewAsType(source, R.id.tv_attention_hint4, "field 'tvAttentionHint4'", TextView.class);
        target.pvDrivingFount = Utils.findRequiredViewAsType(source, R.id.pv_driving_fount, "field 'pvDrivingFount'", PhotoAuthView.class);
        target.pvDrivingBack = Utils.findRequiredViewAsType(source, R.id.pv_driving_back, "field 'pvDrivingBack'", PhotoAuthView.class);
        target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_car_vin, "field 'tvCarVin'", TitleRowEditText.class);
        target.tvCarOffice = Utils.findRequiredViewAsType(source, R.id.tv_car_office, "field 'tvCarOffice'", TitleRowEditText.class);
        target.tvCarOwner = Utils.findRequiredViewAsType(source, R.id.tv_car_owner, "field 'tvCarOwner'", TitleRowEditText.class);
        target.tbSendtimeFrom = Utils.findRequiredViewAsType(source, R.id.tb_sendtime_from, "field 'tbSendtimeFrom'", TextView.class);
        View view;
        // Clickable views are looked up once with findRequiredView, then cast for the field and
        // reused for the listener. This keeps the field, the stored view and the listener on the
        // same object.
        view = Utils.findRequiredView(source, R.id.tv_sent_certificate_time, "field 'tvSentCertificateTime' and method 'onClick'");
        target.tvSentCertificateTime = Utils.castView(view, R.id.tv_sent_certificate_time, "field 'tvSentCertificateTime'", TextView.class);
        viewSentCertificateTime = view;
        // The debouncing listener filters rapid repeat clicks, then passes the clicked view on so
        // onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tbTimeFrom = Utils.findRequiredViewAsType(source, R.id.tb_time_from, "field 'tbTimeFrom'", TextView.class);
        View view2;
        // The register-date row follows the same pattern, so both date rows reach the picker
        // branches of onClick.
        view2 = Utils.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime' and method 'onClick'");
        target.tvRegisterTime = Utils.castView(view2, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
        viewRegisterTime = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvCarSize = Utils.findRequiredViewAsType(source, R.id.tv_car_size, "field 'tvCarSize'", TitleRowEditText.class);
        target.tvCartypeNature = Utils.findRequiredViewAsType(source, R.id.tv_cartype_nature, "field 'tvCartypeNature'", TitleRowEditText.class);
        target.tvCarNature = Utils.findRequiredViewAsType(source, R.id.tv_car_nature, "field 'tvCarNature'", TitleRowEditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TitleRowEditText.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TitleRowEditText.class);
        target.tvEngineNumber = Utils.findRequiredViewAsType(source, R.id.tv_engine_number, "field 'tvEngineNumber'", TitleRowEditText.class);
        target.tvFileNumber = Utils.findRequiredViewAsType(source, R.id.tv_file_number, "field 'tvFileNumber'", TitleRowEditText.class);
        target.tvAllWeight = Utils.findRequiredViewAsType(source, R.id.tv_all_weight, "field 'tvAllWeight'", TitleRowEditText.class);
        target.tvCarRecord = Utils.findRequiredViewAsType(source, R.id.tv_car_record, "field 'tvCarRecord'", TitleRowEditText.class);
        target.tvLoadPeople = Utils.findRequiredViewAsType(source, R.id.tv_load_people, "field 'tvLoadPeople'", TitleRowEditText.class);
        target.tvLoadWeight = Utils.findRequiredViewAsType(source, R.id.tv_load_weight, "field 'tvLoadWeight'", TitleRowEditText.class);
        target.tvQianyinWeight = Utils.findRequiredViewAsType(source, R.id.tv_qianyin_weight, "field 'tvQianyinWeight'", TitleRowEditText.class);
        target.tvZhengbeiWeight = Utils.findRequiredViewAsType(source, R.id.tv_zhengbei_weight, "field 'tvZhengbeiWeight'", TitleRowEditText.class);
        target.trvCarCode = Utils.findRequiredViewAsType(source, R.id.trv_car_code, "field 'trvCarCode'", TitleRowEditView.class);
        target.tvcBindType = Utils.findRequiredViewAsType(source, R.id.tvc_account_type, "field 'tvcBindType'", SelectionView.class);
        View view3;
        // The confirm view follows the same pattern; its clicks reach the submit branch of
        // onClick.
        view3 = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view3, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewSure = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddCarActivity target = this.target;
        // Fails on a second call instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbinding, the fields set to null here no longer reference the layout's views.
        target.pvDrivingFount = null;
        target.pvDrivingBack = null;
        target.tvCarVin = null;
        target.tvCarOffice = null;
        target.tvCarOwner = null;
        target.tvSentCertificateTime = null;
        target.tvRegisterTime = null;
        target.tvCarSize = null;
        target.tvCartypeNature = null;
        target.tvCarNature = null;
        target.tvAddress = null;
        target.tvBrand = null;
        target.tvEngineNumber = null;
        target.tvFileNumber = null;
        target.tvAllWeight = null;
        target.tvCarRecord = null;
        target.tvLoadPeople = null;
        target.tvLoadWeight = null;
        target.tvQianyinWeight = null;
        target.tvZhengbeiWeight = null;
        target.trvCarCode = null;
        target.tvcBindType = null;
        target.tvSure = null;

        // Listeners are removed through the stored views, because the matching activity fields
        // were set to null just above.
        viewSentCertificateTime.setOnClickListener(null);
        viewSentCertificateTime = null;
        viewRegisterTime.setOnClickListener(null);
        viewRegisterTime = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
