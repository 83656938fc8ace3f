/*
 * Collects identity-card details (name, card number, address, and validity start and end dates)
 * and posts them as form data. initListeners builds a single TimePickerView that both date fields
 * share. Clicking a date field opens the picker bound to that field, and the chosen date is
 * written back into it. The confirm click checks all five fields, then sends them with OkGo and
 * hands the response to ShenFenAttestationCallback. onActivityResult passes gallery picks to
 * ImagePicker.
 */
package com.bralador.logistics.fragment.driver;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.tableview.TitleRowEditText;
import com.bralador.logistics.view.PhotoAuthView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import base.BaseFragment;
import app.shared.core.widget.ImagePicker;
import app.callback.attestation.ShenFenAttestationCallback;

import java.io.File;
import java.util.Date;

public class ShenFenAttestationFragment extends BaseFragment{
    @BindView(com.bralador.logistics.R.id.iv_identity_verso)
    public PhotoAuthView ivIdentityVerso;
    @BindView(com.bralador.logistics.R.id.iv_identity_verso2)
    public PhotoAuthView ivIdentityVerso2;

    @BindView(com.bralador.logistics.R.id.tv_name_attestation)
    public TitleRowEditText tvName;
    @BindView(com.bralador.logistics.R.id.tv_idnumber_attestation)
    public TitleRowEditText tvIdnumber;
    @BindView(com.bralador.logistics.R.id.tv_address_attestation)
    public TitleRowEditText tvAddress;

    @BindView(com.bralador.logistics.R.id.tv_indate_start)
    public TextView timeFrom;
    @BindView(com.bralador.logistics.R.id.tv_indate_end)
    public TextView timeTo;
    @BindView(com.bralador.logistics.R.id.tv_sure)
    public TextView tvSure;

    /**
     * Shared by both date fields and created only in initListeners, so that method must have run
     * before either date field is clicked.
     */
    public TimePickerView pickerView;

    @Override
    public int getContentLayoutId() {
        return com.bralador.logistics.R.layout.fragment_identity_driver;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // 2 = time picker type
        PickerOptions pickerOptions = new PickerOptions(2);
        pickerOptions.context = this.getActivity();
        pickerOptions.textContentCancel = "取消";
        // The picker hands back the view that was passed to show(), so this one listener fills
        // whichever date field opened it and keeps the same text in the view's tag.
        pickerOptions.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TimeUtil.getTime(date);
                // Views that are not TextViews are ignored, so nothing is written for them.
                if (v instanceof TextView) {
                    ((TextView) v).setText(time);
                    v.setTag(time);
                }
            }
        };
        pickerView = new TimePickerView(pickerOptions);
        // This R is the picker library's resource class, not the app's; the null check lets the
        // picker work without a custom title when that id is absent.
        TextView t = (TextView) pickerView.findViewById(R.id.tvTitle);
        if (t != null) {
            t.setText("请选择时间");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, or that arrive while the fragment is not resumed, are
        // dropped.
        if (resultCode == Activity.RESULT_OK && isResumed) {
            switch (requestCode) {
                // Gallery result: the image Uri from the returned intent is passed to ImagePicker
                // together with the host activity.
                case REQUEST_CODE_PICK:
                    Uri uri = data.getData();
                    ImagePicker.handleImageUri(getActivity(), uri);
                    break;
                case REQUEST_CODE_SHOT:
                    // Camera result: the photo is read from ImagePicker's static cameraPath, not
                    // from the returned intent.
                    File f = new File(ImagePicker.cameraPath);
                    Uri.fromFile(f).getPath();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * One handler serves three ids and dispatches on the clicked view's id.
     */
    @OnClick({com.bralador.logistics.R.id.tv_indate_start, com.bralador.logistics.R.id.tv_indate_end, com.bralador.logistics.R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.bralador.logistics.R.id.tv_indate_start:
                // The target TextView is passed to show(), which is how the listener knows which
                // field to fill.
                this.pickerView.show(this.timeFrom);
                break;
            case com.bralador.logistics.R.id.tv_indate_end:
                this.pickerView.show(this.timeTo);
                break;
            case com.bralador.logistics.R.id.tv_sure:
                // If ViewUtil.isNull reports any of the five fields, the handler breaks out and no
                // request is sent.
                if (ViewUtil.isNull(tvName.getValueView()) ||
                        ViewUtil.isNull(tvIdnumber.getValueView()) ||
                        ViewUtil.isNull(tvAddress.getValueView()) ||
                        ViewUtil.isNull(timeFrom) || ViewUtil.isNull(timeTo)){
                    break;
                }

                HttpParams params = new HttpParams();
                // operatekey selects the action at the form endpoint; the remaining keys carry the
                // field values, with the dates as text produced by TimeUtil.getTime.
                params.put("operatekey", "app_driver_add");
                params.put("idcardRealname", ViewUtil.getViewString(tvName.getValueView()));
                params.put("idcardCode", ViewUtil.getViewString(tvIdnumber.getValueView()));
                params.put("idcardAddress", ViewUtil.getViewString(tvAddress.getValueView()));
                params.put("idcardStartDate", ViewUtil.getViewString(timeFrom));
                params.put("idcardEndDate", ViewUtil.getViewString(timeTo));
                PostRequest request = OkGo.post("https://backend.example/app/v1/form/addData");
                // The callback receives this fragment and its activity, so it can act on both when
                // the response arrives.
                request.params(params).execute(new ShenFenAttestationCallback(this, getActivity(), true));
                break;
            default:
                break;
        }
    }

    /**
     * These codes tell gallery results from camera results in onActivityResult, so the two must
     * stay distinct.
     */
    private static final int REQUEST_CODE_PICK = 100;
    private static final int REQUEST_CODE_SHOT = 1000;

    @Override
    public boolean usesEventBus() {
        return false;
    }
}
