/*
 * Connects AddDriverActivity to its inflated layout. The constructor finds each view by id, casts
 * it to the declared type and stores it in the activity's public field, and it wires five
 * clickable views to the activity's onClick. Those five views are also kept here so unbind can
 * detach their listeners. unbind must come after construction and can run only once; a second call
 * throws IllegalStateException.
 */
package com.bralador.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralador.logistics.R;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.EditTextPhone;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditText;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.view.PhotoAuthView;

public class AddDriverActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind; a null value afterwards marks the binding as already released.
     */
    public AddDriverActivity target;

    /**
     * Kept only so unbind can remove the listener attached to it; each holds the same view as the
     * matching activity field.
     */
    public View startDateView;
    public View endDateView;
    public View firstTimeView;
    public View birthdayTimeView;
    public View sureView;


    /**
     * source is the root holding the layout. Each lookup throws with the quoted field name when
     * the id is missing or the view has another type, so a layout change shows up here rather than
     * as a later NullPointerException.
     */
    public AddDriverActivity_ViewBinding(AddDriverActivity target, View source) {
        this.target = target;

        target.tvAttentionHint = Utils.findRequiredViewAsType(source, R.id.tv_attention_hint, "field 'tvAttentionHint'", BoldTextView.class);
        target.tvAttentionHint2 = Utils.findRequiredViewAsType(source, R.id.tv_attention_hint2, "field 'tvAttentionHint2'", TextView.class);
        target.trvDriverName = Utils.findRequiredViewAsType(source, R.id.trv_driver_name, "field 'trvDriverName'", TitleRowEditView.class);
        target.etDriverTel = Utils.findRequiredViewAsType(source, R.id.et_driver_tel, "field 'etDriverTel'", EditTextPhone.class);
        target.tvAttentionHint3 = Utils.findRequiredViewAsType(source, R.id.tv_attention_hint3, "field 'tvAttentionHint3'", BoldTextView.class);
        target.tvAttentionHint4 = Utils.findRequiredViewAsType(source, R.id.tv_attention_hint4, "field 'tvAttentionHint4'", TextView.class);
        target.pvDriverFront = Utils.findRequiredViewAsType(source, R.id.pv_driver_front, "field 'pvDriverFront'", PhotoAuthView.class);
        target.pvDriverBack = Utils.findRequiredViewAsType(source, R.id.pv_driver_back, "field 'pvDriverBack'", PhotoAuthView.class);
        target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tvOffice'", TitleRowEditText.class);
        target.tvDriverLicenceNo = Utils.findRequiredViewAsType(source, R.id.tv_driverLicence_no, "field 'tvDriverLicenceNo'", TitleRowEditText.class);
        target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TitleRowEditText.class);
        target.tvIndateDriver = Utils.findRequiredViewAsType(source, R.id.tv_indate_driver, "field 'tvIndateDriver'", AlignedTextView.class);
        // Clickable views are found once, cast for the field and then given a listener. Their
        // description names both the field and onClick, so a failure message covers both uses.
        View view = Utils.findRequiredView(source, R.id.tv_indate_start, "field 'tvIndateStart' and method 'onClick'");
        target.tvIndateStart = Utils.castView(view, R.id.tv_indate_start, "field 'tvIndateStart'", TextView.class);
        startDateView = view;
        // DebouncingOnClickListener ignores a click that arrives before it re-enables after the
        // previous one, so a fast double tap reaches onClick once. The activity then switches on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvIndateHint = Utils.findRequiredViewAsType(source, R.id.tv_indate_hint, "field 'tvIndateHint'", TextView.class);
        // The end date follows the same pattern; onClick opens the picker on tvIndateEnd.
        view = Utils.findRequiredView(source, R.id.tv_indate_end, "field 'tvIndateEnd' and method 'onClick'");
        target.tvIndateEnd = Utils.castView(view, R.id.tv_indate_end, "field 'tvIndateEnd'", TextView.class);
        endDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TitleRowEditText.class);
        target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TitleRowEditText.class);
        target.tbFirstTimeH = Utils.findRequiredViewAsType(source, R.id.tb_first_time_h, "field 'tbFirstTimeH'", AlignedTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_first_time, "field 'tvFirstTime' and method 'onClick'");
        target.tvFirstTime = Utils.castView(view, R.id.tv_first_time, "field 'tvFirstTime'", TextView.class);
        firstTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tbBirthdayTimeH = Utils.findRequiredViewAsType(source, R.id.tb_birthday_time_h, "field 'tbBirthdayTimeH'", AlignedTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_birthday_time, "field 'tvBirthdayTime' and method 'onClick'");
        target.tvBirthdayTime = Utils.castView(view, R.id.tv_birthday_time, "field 'tvBirthdayTime'", TextView.class);
        birthdayTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvFileNumber = Utils.findRequiredViewAsType(source, R.id.tv_file_number, "field 'tvFileNumber'", TitleRowEditText.class);
        // The submit button follows the same path, so a second tap arriving before the debouncer
        // re-enables does not reach the submit branch.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // svSex has no click binding here; its value is read directly by the activity.
        target.svSex = Utils.findRequiredViewAsType(source, R.id.tvc_sex, "field 'svSex'", SelectionView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local first lets one null check both detect a repeated call and keep
        // the reference needed to clear the fields.
        AddDriverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields listed here are nulled; the hint and label views assigned in the
        // constructor keep their references.
        target.trvDriverName = null;
        target.etDriverTel = null;
        target.pvDriverFront = null;
        target.pvDriverBack = null;
        target.tvOffice = null;
        target.tvDriverLicenceNo = null;
        target.tvCarModel = null;
        target.tvIndateStart = null;
        target.tvIndateEnd = null;
        target.tvAddress = null;
        target.tvNationality = null;
        target.tvFirstTime = null;
        target.tvBirthdayTime = null;
        target.tvFileNumber = null;
        target.tvSure = null;
        target.svSex = null;

        // Listeners are detached before the view fields are dropped, so these views no longer call
        // back into the activity.
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        firstTimeView.setOnClickListener(null);
        firstTimeView = null;
        birthdayTimeView.setOnClickListener(null);
        birthdayTimeView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }

}
