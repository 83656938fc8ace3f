package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bralador.logistics.R;

import d.c.c_2;

public class SendCarAdapter$SelectCarHolder_ViewBinding implements Unbinder {
    public SendCarAdapter.SelectCarHolder target;

    public SendCarAdapter$SelectCarHolder_ViewBinding(SendCarAdapter.SelectCarHolder selectCarHolder, View view) {
        this.target = selectCarHolder;
        selectCarHolder.tvCarHint = c_2.b(view, R.id.tv_car_hint, "field 'tvCarHint'", TextView.class);
        selectCarHolder.etSelectCar = c_2.b(view, R.id.et_select_car, "field 'etSelectCar'", EditText.class);
        selectCarHolder.vLineCenter = c_2.a(view, R.id.v_line_center, "field 'vLineCenter'");
        selectCarHolder.tvDriveHint = c_2.b(view, R.id.tv_drive_hint, "field 'tvDriveHint'", TextView.class);
        selectCarHolder.etSelectDriver = c_2.b(view, R.id.et_select_driver, "field 'etSelectDriver'", EditText.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SendCarAdapter.SelectCarHolder selectCarHolder = this.target;
        if (selectCarHolder != null) {
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
