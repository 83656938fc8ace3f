/*
 * Shows a form of three PhotoAuthView fields, five TitleRowEditText rows and two date rows whose
 * start and end values come from one shared time picker. initListeners must run before any date
 * click, since it builds timePicker. The picker's listener writes the chosen date into the row
 * passed to show. Confirm checks only the two date rows. It then posts a request whose only
 * parameter is operatekey and hands the reply to JiaShiAttestationCallback. onActivityResult
 * reacts to camera and gallery results.
 */
package com.bralador.logistics.fragment.driver;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import base.BaseFragment;
import app.callback.attestation.JiaShiAttestationCallback;
import app.shared.core.widget.ImagePicker;
import com.bralador.logistics.R;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.tableview.TitleRowEditText;
import com.bralador.logistics.view.PhotoAuthView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.Date;

public class JiaShiAttestationFragment extends BaseFragment {

    @BindView(R.id.pv_driver_front)
    public PhotoAuthView pvDriverFront;
    @BindView(R.id.pv_driver_back)
    public PhotoAuthView pvDriverBack;
    @BindView(R.id.pv_cer_front)
    public PhotoAuthView pvCerFront;
    @BindView(R.id.tv_car_name)
    public TitleRowEditText tvCarName;
    @BindView(R.id.tv_car_model)
    public TitleRowEditText tvCarModel;
    @BindView(R.id.tv_office)
    public TitleRowEditText tvOffice;
    @BindView(R.id.tv_driverLicence_no)
    public TitleRowEditText tvDriverLicenceNo;
    @BindView(R.id.tv_certificate_no)
    public TitleRowEditText tvCertificateNo;
    @BindView(R.id.tv_indate_start)
    public TextView timeFrom;
    @BindView(R.id.tv_indate_end)
    public TextView timeTo;
    @BindView(R.id.tv_sure)
    public TextView sure;
    /**
     * Built in initListeners and reused for both dates; null before that.
     */
    public TimePickerView timePicker;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_jiashi_driver;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // The options carry the activity, a cancel-button label and the listener that receives the
        // chosen date.
        PickerOptions pvTimeBuilder = new PickerOptions(2);
        pvTimeBuilder.context = getActivity();
        pvTimeBuilder.textContentCancel = "取消";
        pvTimeBuilder.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = TimeUtil.getTime(date);//这里按照需要的格式转换
                // v is the view that was given to show, either timeFrom or timeTo; the time goes
                // into both its text and its tag.
                if (v instanceof TextView) {
                    ((TextView) v).setText(time);
                    v.setTag(time);
                }
            }

        };
        timePicker = new TimePickerView(pvTimeBuilder);
        // Only relabels the title when the picker layout provides that view.
        TextView tvTitle = (TextView) timePicker.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText("请选择时间");
        }
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results that arrive while isResumed holds reach the switch; any other
        // request code is ignored.
        if (resultCode == Activity.RESULT_OK && isResumed) {
            switch (requestCode) {

                case 1000://拍照
                    String path = Uri.fromFile(new File(ImagePicker.cameraPath)).getPath();

                    break;
                case 100://从相册中选取
                    // The gallery Uri is passed, together with the activity, to ImagePicker.
                    Uri imageUri = data.getData();
                    ImagePicker.handlePickedImage(getActivity(), imageUri);

                    break;
            }
        }
    }

    @OnClick({R.id.tv_indate_start, R.id.tv_indate_end, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_indate_start:
                timePicker.show(timeFrom);
                break;
            case R.id.tv_indate_end:
                timePicker.show(timeTo);
                break;
            case R.id.tv_sure:
                // Confirm proceeds only when ViewUtil.isNull is false for both date views; the
                // text rows and the photos are not checked here.
                if (!ViewUtil.isNull(timeFrom) && !ViewUtil.isNull(timeTo)) {
                    HttpParams params = new HttpParams();
                    // operatekey selects the operation on the form endpoint; the reply goes to
                    // JiaShiAttestationCallback along with this fragment and its activity.
                    params.put("operatekey", "app_driver_add");


                    ((PostRequest) OkGo.post("https://api.example/app/v1/form/addData")
                            .params(params))
                            .execute(new JiaShiAttestationCallback(this, getActivity(), true));
                }
                break;
        }
    }
}
