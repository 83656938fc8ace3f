/*
 * Edits the loading record of one waybill and submits it. The waybill arrives as JSON in the
 * clientListBean extra set by startPickUp, is parsed in initListeners, and initViews then fills
 * the header from it. A photo is taken or chosen through ImagePicker; onActivityResult receives it
 * and uploadImage sends a compressed copy, keeping the returned URL in imagePath and showing it.
 * Load and unload times come from a shared TimePickerView that writes its result into whichever
 * TextView opened it. Submit checks four numeric rows, then posts them with the photo URL, the
 * optional times and the waybill's license to the form endpoint, handled by PickUpCallback.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bralador.logistics.R;
import app.callback.PickUpCallback;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.ImageGlideUtil;
import com.bralador.logistics.common.util.PickImage;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import base.BaseActivity;
import app.shared.core.widget.ImagePicker;
import com.bralador.logistics.newbean.OrderListBean;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.Date;

public class PickUpActivity extends BaseActivity {

    @BindView(R.id.tv_address_h)
    public AlignedTextView tvAddressH;
    @BindView(R.id.tv_driver_h)
    public AlignedTextView tvDriverH;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_carcood)
    public TextView tvCarcood;
    @BindView(R.id.tv_carcood_h)
    public AlignedTextView tvCarcoodH;
    @BindView(R.id.tv_path_name)
    public TextView tvPathName;
    @BindView(R.id.tv_path_name_h)
    public TextView tvPathNameH;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_in_time)
    public TextView tvInTime;
    @BindView(R.id.ll_top_layout)
    public LinearLayout llTopLayout;
    @BindView(R.id.rv_puck_number)
    public TitleRowEditView rvPuckNumber;
    @BindView(R.id.iv_image_user)
    public ImageView ivImageUser;
    @BindView(R.id.rl_file_layout)
    public RelativeLayout rlFileLayout;
    @BindView(R.id.tv_pick_hint)
    public TextView tvPickHint;
    @BindView(R.id.tv_out_time)
    public TextView tvOutTime;
    @BindView(R.id.rv_pick_num)
    public TitleRowEditView rvPickNum;
    @BindView(R.id.rv_mao_num)
    public TitleRowEditView rvMaoNum;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.rv_pi_num)
    public TitleRowEditView rvPiNum;
    @BindView(R.id.tv_contract_hint)
    public BoldTextView tvContractHint;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;

    /**
     * Null until initListeners parses the intent extra.
     */
    public OrderListBean.WaybillBean waybill;
    public TimePickerView timePicker;
    public ImagePicker photoPicker;
    /**
     * Empty until an upload succeeds; it is sent as loadPoundImg even when still empty.
     */
    public String imagePath = "";

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_pickup;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields and the @OnClick handler against the whole window's view
        // tree.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initViews() {
        // The null check leaves the header blank if the waybill was never parsed.
        if (waybill != null) {
            tvOrderNum.setText("运单编号：" + waybill.getBillCode());
            tvPathName.setText(waybill.getGoodsName());
            tvCarcood.setText(waybill.getTruckCode());
            tvDriverName.setText(waybill.getDriverName());
            tvAddress.setText(waybill.getLoadingAddress());
            // Concatenating with an empty string turns the load count into text whatever its type.
            rvPickNum.setValue("" + waybill.getLoadNums());
        }
    }

    public void uploadImage(String path) {
        HttpParams params = new HttpParams();
        // Uploads the compressed copy produced by PickImage rather than the original file.
        params.put("file", PickImage.compressImage(path, 200));
        params.put("type", 1);
        new PostRequest<QueryMsg<String>>("https://api.example/app/v1/upload")
                .params(params)
                .execute(new PortLoadCallback<QueryMsg<String>>(this, true) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onFail(int what, String message) {
                        super.onFail(what, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryMsg<String>> response, String message) {
                        String clientUrl = response.body().getData();
                        // Success needs both a non-null data URL and code 1; otherwise a toast is
                        // shown and the previous imagePath is kept.
                        if (clientUrl != null && response.body().getCode() == 1) {
                            imagePath = clientUrl;
                            ImageGlideUtil.instance(PickUpActivity.this).loadCamera(imagePath, ivImageUser);
                        } else {
                            ToastUtils.showToast(PickUpActivity.this, "图片上传失败，请重试");
                        }
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        toolbar.setTitle("编辑装货");
        setStatusBarTarget(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // initViews reads waybill, so parsing must happen here first.
        waybill = Convert.fromJson(getIntent().getStringExtra("clientListBean"), OrderListBean.WaybillBean.class);
        photoPicker = new ImagePicker(this);
        PickerOptions pickerView = new PickerOptions(2);
        // The six flags of the picker library select year, month, day, hour, minute and second;
        // the last is off, so seconds are not offered.
        pickerView.type = new boolean[]{true, true, true, true, true, false};
        pickerView.context = this;
        pickerView.textContentCancel = "取消";
        pickerView.timeSelectListener = new OnTimeSelectListener() { // 选中事件回调
            @Override
            public void onTimeSelect(Date date, View v) {
                // v is the view passed to timePicker.show, so the same picker serves both time
                // fields; the text is also stored as the view's tag.
                String text = TimeUtil.getSecond(date);
                if (v instanceof TextView) {
                    ((TextView) v).setText(text);
                    v.setTag(text);
                }
            }
        };
        timePicker = new TimePickerView(pickerView);
        TextView titleText = (TextView) timePicker.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
        // The title is set only if the library layout contains that view.
        if (titleText != null) {
            titleText.setText("请选择时间");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera or gallery pick does nothing.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 1000) {
                    // Request 1000 is the camera: the photo sits at the static
                    // ImagePicker.cameraPath, and the Uri round-trip just yields that path again.
                    Uri uri = Uri.fromFile(new File(ImagePicker.cameraPath));
                    uploadImage(uri.getPath());
                }
                if (requestCode == 100) {
                    // Request 100 is the gallery, the only case that reads data, converting its
                    // content Uri to a file path.
                    Uri uri = data.getData();
                    uploadImage(ImagePicker.getPathFromUri(this, uri));
                }
                break;
            default:
                break;
        }

    }

    @OnClick({R.id.tv_in_time, R.id.tv_out_time, R.id.tv_sure, R.id.iv_image_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_in_time:
                timePicker.show(tvInTime);
                break;

            case R.id.tv_out_time:
                timePicker.show(tvOutTime);
                break;
            case R.id.iv_image_user:
                photoPicker.showPicker(imagePath);
                break;
            case R.id.tv_sure:
                // If ViewUtil.isNull reports any of the four rows, submit returns silently with no
                // message.
                if (ViewUtil.isNull(rvPickNum) || ViewUtil.isNull(rvMaoNum) || ViewUtil.isNull(rvPiNum)
                        || ViewUtil.isNull(rvPuckNumber)) {
                    return;
                }
                HttpParams params = new HttpParams();
                params.put("operatekey", "app_waybill_load_logistics");
                params.put("loadPoundImg", imagePath);
                params.put("loadPound", ViewUtil.getViewString(rvPuckNumber));
                params.put("loadNums", ViewUtil.getViewString(rvPickNum));
                params.put("loadGross", ViewUtil.getViewString(rvMaoNum));
                params.put("loadTare", ViewUtil.getViewString(rvPiNum));
                // The times are optional and are sent only when chosen; their text is in
                // TimeUtil.getSecond's format from the picker.
                if (!ViewUtil.getViewString(tvInTime).isEmpty()) {
                    params.put("loadTime", ViewUtil.getViewString(tvInTime));
                }
                if (!ViewUtil.getViewString(tvOutTime).isEmpty()) {
                    params.put("unloadTime", ViewUtil.getViewString(tvOutTime));
                }
                // Reads the parsed waybill, so submit depends on initListeners having set it.
                params.put("license", waybill.getMyListener());
                // The response is handled by PickUpCallback, which receives this activity as both
                // of its first two arguments.
                new PostRequest("https://api.example/app/v1/form/upSertEntity")
                        .params(params)
                        .execute(new PickUpCallback(this, PickUpActivity.this, true));
                break;
        }
    }

    /**
     * data must be the JSON of an OrderListBean.WaybillBean, since initListeners parses the extra
     * into that class.
     */
    public static void startPickUp(Activity activity, String data) {
        Intent intent = new Intent(activity, PickUpActivity.class);
        intent.putExtra("clientListBean", data);
        activity.startActivity(intent);
    }


}
