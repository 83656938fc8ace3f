/*
 * Connects XingshiAuthFragment's fields to views in a given root view and routes clicks on three
 * of them to the fragment's onViewClicked. The constructor must receive the inflated layout. Every
 * lookup is a required one, so a missing id or a wrong view type fails binding at once rather than
 * leaving a null field. unbind reverses this work for the form fields and the click listeners. It
 * may be called only once, because it clears target and a second call throws.
 */
package com.bralador.logistics.fragment.car;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.tableview.TitleRowEditText;

public class XingshiAuthFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind so that unbind can reach the fragment; null afterwards.
     */
    public XingshiAuthFragment target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners.
     */
    public View sureView;
    public View registerTimeView;
    public View sentCertificateTimeView;

    public XingshiAuthFragment_ViewBinding(final XingshiAuthFragment target, View source) {
        this.target = target;

        View view;
        // Each field is looked up by id in source and cast to its declared type; the description
        // string names the field in the error raised when the view is absent.
        target.tvAttentionHint = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_attention_hint, "field 'tvAttentionHint'", BoldTextView.class);
        target.tvAttentionHint2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_attention_hint2, "field 'tvAttentionHint2'", TextView.class);
        target.tvAttentionHint3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_attention_hint3, "field 'tvAttentionHint3'", BoldTextView.class);
        target.tvAttentionHint4 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_attention_hint4, "field 'tvAttentionHint4'", TextView.class);
        target.tvNameDriver = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name_driver, "field 'tvNameDriver'", AlignedTextView.class);
        target.etNameDriver = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_name_driver, "field 'etNameDriver'", EditText.class);
        target.tvCarOwner = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_car_owner, "field 'tvCarOwner'", TitleRowEditText.class);
        target.tvCarNature = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_car_nature, "field 'tvCarNature'", TitleRowEditText.class);
        target.tvCarVin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_car_vin, "field 'tvCarVin'", TitleRowEditText.class);
        target.tvCarOffice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_car_office, "field 'tvCarOffice'", TitleRowEditText.class);
        target.tvCarSureWeight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_car_sure_weight, "field 'tvCarSureWeight'", TitleRowEditText.class);
        target.tvCarWeight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_car_weight, "field 'tvCarWeight'", TitleRowEditText.class);
        target.tbCarcolorFrom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_carcolor_from, "field 'tbCarcolorFrom'", TextView.class);
        target.tvCarcolorFrom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_carcolor_from, "field 'tvCarcolorFrom'", TextView.class);
        target.tbCartypeFrom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_cartype_from, "field 'tbCartypeFrom'", TextView.class);
        target.tvCartypeFrom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_cartype_from, "field 'tvCartypeFrom'", TextView.class);
        target.tbEnergyFrom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_energy_from, "field 'tbEnergyFrom'", TextView.class);
        target.tvEnergyFrom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_energy_from, "field 'tvEnergyFrom'", TextView.class);
        // For clickable views the raw View is found first, then cast into the field, stored for
        // unbind and given a listener; the same View object serves all three uses.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = butterknife.internal.Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, then forwards the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Register-time row: bound and wired like the confirm row, so a click opens the picker
        // aimed at this view.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime' and method 'onViewClicked'");
        target.tvRegisterTime = butterknife.internal.Utils.castView(view, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
        registerTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Issue-date row, wired the same way.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_sent_certificate_time, "field 'tvSentCertificateTime' and method 'onViewClicked'");
        target.tvSentCertificateTime = butterknife.internal.Utils.castView(view, R.id.tv_sent_certificate_time, "field 'tvSentCertificateTime'", TextView.class);
        sentCertificateTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local and nulling the field first makes a repeated unbind throw
        // IllegalStateException instead of touching views again.
        XingshiAuthFragment target1 = target;
        if (target1 == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The nine form fields that confirm reads are set to null on the fragment.
        target1.etNameDriver = null;
        target1.tvCarOwner = null;
        target1.tvCarNature = null;
        target1.tvCarVin = null;
        target1.tvCarOffice = null;
        target1.tvCarSureWeight = null;
        target1.tvCarWeight = null;
        target1.tvRegisterTime = null;
        target1.tvSentCertificateTime = null;

        // Listeners are removed before the stored views are dropped, so the views no longer hold
        // the fragment through the anonymous listeners, which capture target.
        sureView.setOnClickListener(null);
        sureView = null;
        registerTimeView.setOnClickListener(null);
        registerTimeView = null;
        sentCertificateTimeView.setOnClickListener(null);
        sentCertificateTimeView = null;
    }
}
