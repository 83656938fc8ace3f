/*
 * Binding for SendCarAdapter.SelectCarHolder: the constructor resolves five child views of a row
 * by id into the holder's fields, and unbind drops the binding's reference to the holder.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;

import butterknife.internal.Utils;

public class SendCarAdapter$SelectCarHolder_ViewBinding implements Unbinder {
    public SendCarAdapter.SelectCarHolder target;

    public SendCarAdapter$SelectCarHolder_ViewBinding(SendCarAdapter.SelectCarHolder selectCarHolder, View view) {
        this.target = selectCarHolder;
        // Each lookup throws if the id is absent from the row or the view is not of the given
        // class; the quoted string names the field in that error.
        selectCarHolder.tvCarHint = Utils.findRequiredViewAsType(view, R.id.tv_car_hint, "field 'tvCarHint'", TextView.class);
        selectCarHolder.etSelectCar = Utils.findRequiredViewAsType(view, R.id.et_select_car, "field 'etSelectCar'", EditText.class);
        selectCarHolder.vLineCenter = Utils.findRequiredView(view, R.id.v_line_center, "field 'vLineCenter'");
        selectCarHolder.tvDriveHint = Utils.findRequiredViewAsType(view, R.id.tv_drive_hint, "field 'tvDriveHint'", TextView.class);
        selectCarHolder.etSelectDriver = Utils.findRequiredViewAsType(view, R.id.et_select_driver, "field 'etSelectDriver'", EditText.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SendCarAdapter.SelectCarHolder selectCarHolder = this.target;
        // Only the first call clears target; a later call reaches the throw below.
        if (selectCarHolder != null) {
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
