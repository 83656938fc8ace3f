/*
 * Binds JiaShiAttestationFragment's three photo views, five text rows and three clickable rows
 * from a root view. Clicks on the two date rows and the confirm row go to onViewClicked through
 * debounced listeners. Every lookup is required, so binding fails at once on a missing id or a
 * wrong type. unbind detaches the click listeners and clears timeFrom and timeTo, and it can run
 * only once.
 */
package com.bralador.logistics.fragment.driver;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.tableview.TitleRowEditText;
import com.bralador.logistics.view.PhotoAuthView;

public class JiaShiAttestationFragment_ViewBinding implements Unbinder {
    public JiaShiAttestationFragment target;

    /**
     * Kept so that unbind can remove their listeners.
     */
    public View timeFromView;
    public View timeToView;
    public View sureView;

    public JiaShiAttestationFragment_ViewBinding(final JiaShiAttestationFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups: each throws, naming the quoted field, if source lacks the id or the
        // view has another type.
        target.pvDriverFront = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pv_driver_front, "field 'pvDriverFront'", PhotoAuthView.class);
        target.pvDriverBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pv_driver_back, "field 'pvDriverBack'", PhotoAuthView.class);
        target.pvCerFront = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pv_cer_front, "field 'pvCerFront'", PhotoAuthView.class);
        target.tvCarName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TitleRowEditText.class);
        target.tvCarModel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TitleRowEditText.class);
        target.tvOffice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tvOffice'", TitleRowEditText.class);
        target.tvDriverLicenceNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_driverLicence_no, "field 'tvDriverLicenceNo'", TitleRowEditText.class);
        target.tvCertificateNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_certificate_no, "field 'tvCertificateNo'", TitleRowEditText.class);
        // Start-date row: the found View is cast into timeFrom, stored for unbind and given a
        // listener that forwards to onViewClicked, which opens the picker for it.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_indate_start, "field 'timeFrom' and method 'onViewClicked'");
        target.timeFrom = butterknife.internal.Utils.castView(view, R.id.tv_indate_start, "field 'timeFrom'", TextView.class);
        timeFromView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_indate_end, "field 'timeTo' and method 'onViewClicked'");
        target.timeTo = butterknife.internal.Utils.castView(view, R.id.tv_indate_end, "field 'timeTo'", TextView.class);
        timeToView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm row is wired the same way; its id is the one onViewClicked switches on to
        // submit.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_sure, "field 'sure' and method 'onViewClicked'");
        target.sure = butterknife.internal.Utils.castView(view, R.id.tv_sure, "field 'sure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiaShiAttestationFragment target1 = target;
        // target is nulled before any cleanup, so a repeated call throws here instead of acting on
        // stale views.
        if (target1 == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        target1.timeFrom = null;
        target1.timeTo = null;

        // Clearing each listener drops that listener's captured reference to the fragment before
        // the view reference itself is released.
        timeFromView.setOnClickListener(null);
        timeFromView = null;
        timeToView.setOnClickListener(null);
        timeToView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
