/*
 * Shows one waybill and lets the user either sign for it or record its unload, depending on a flag
 * passed when the screen is started. start packs the waybill as JSON, and initListeners parses it
 * back, sets the title and hides the rows the chosen mode does not use. In unload mode, typing the
 * pulled weight recomputes the shown difference against the loaded weight. Picking a pound image
 * uploads it and stores the returned path. Pressing the confirm button then posts either a status
 * update through updateBillStatus or a form with the weights, times and image path. A successful
 * status update broadcasts an EventMsg and closes the screen.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bralador.logistics.R;
import app.callback.SignCallback;
import base.BaseActivity;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.enpty.eventbusBean.EventMsg;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.ImageGlideUtil;
import com.bralador.logistics.common.util.PickImage;
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import app.shared.core.widget.ImagePicker;
import com.bralador.logistics.newbean.OrderListBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Date;

public class SignActivity extends BaseActivity {
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    /**
     * Parsed from the "clientListBean" extra in initListeners. initViews shows nothing when it is
     * null, but the text listener and both submit paths call methods on it directly.
     */
    public OrderListBean.WaybillBean waybill;
    @BindView(R.id.tv_carcood)
    public TextView tvCarcood;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.ll_top_layout)
    public LinearLayout llTopLayout;
    @BindView(R.id.tv_path_name)
    public TextView tvPathName;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_loadtime)
    public TextView tvLoadtime;
    @BindView(R.id.tv_load_people)
    public TextView tvLoadPeople;
    @BindView(R.id.tv_pickup_weight)
    public TextView tvPickupWeight;
    @BindView(R.id.tv_path_name_h)
    public TextView tvPathNameH;
    @BindView(R.id.tv_goods_name_h)
    public TextView tvGoodsNameH;
    @BindView(R.id.tv_carcood_h)
    public AlignedTextView tvCarcoodH;
    @BindView(R.id.tv_driver_h)
    public AlignedTextView tvDriverH;
    @BindView(R.id.tv_address_h)
    public AlignedTextView tvAddressH;
    @BindView(R.id.tv_loadtime_h)
    public AlignedTextView tvLoadtimeH;
    @BindView(R.id.tv_load_people_h)
    public AlignedTextView tvLoadPeopleH;
    @BindView(R.id.tv_pickup_h)
    public AlignedTextView tvPickupH;
    @BindView(R.id.rv_pick_num)
    public TitleRowEditView rvPickNum;
    @BindView(R.id.rv_mao_num)
    public TitleRowEditView rvMaoNum;
    @BindView(R.id.rv_pi_num)
    public TitleRowEditView rvPiNum;
    @BindView(R.id.rv_puck_number)
    public TitleRowEditView rvPuckNumber;
    @BindView(R.id.iv_image_user)
    public ImageView ivImageUser;
    @BindView(R.id.tv_dif_h)
    public AlignedTextView tvDifH;
    @BindView(R.id.tv_dif)
    public TextView tvDif;
    @BindView(R.id.tv_in_time)
    public TextView tvInTime;
    @BindView(R.id.rl_dif_layout)
    public RelativeLayout rlDifLayout;
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;
    @BindView(R.id.tv_unloadtime)
    public TextView tvUnloadtime;
    @BindView(R.id.tv_unloadtime_h)
    public AlignedTextView tvUnloadtimeH;
    @BindView(R.id.rl_unloadtime_layout)
    public RelativeLayout rlUnloadtimeLayout;
    @BindView(R.id.tv_unload_people)
    public TextView tvUnloadPeople;
    @BindView(R.id.tv_unload_people_h)
    public AlignedTextView tvUnloadPeopleH;
    @BindView(R.id.rl_unload_people_layout)
    public RelativeLayout rlUnloadPeopleLayout;
    @BindView(R.id.tv_signin_h)
    public AlignedTextView tvSigninH;
    @BindView(R.id.tv_signin_weight)
    public TextView tvSigninWeight;
    @BindView(R.id.rl_signin_layout)
    public RelativeLayout rlSigninLayout;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.trv_desc_contract)
    public TitleRowEditView trvDescContract;
    @BindView(R.id.tv_out_time)
    public TextView tvOutTime;
    @BindView(R.id.tv_contract_hint)
    public BoldTextView tvContractHint;
    @BindView(R.id.tv_close)
    public TextView tvClose;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.ll_button_layout)
    public LinearLayout llButtonLayout;
    @BindView(R.id.rl_file_layout)
    public RelativeLayout rlFileLayout;
    @BindView(R.id.tv_pick_hint)
    public TextView tvPickHint;
    /**
     * Read from the "issigner" extra and false when it is absent. True selects the sign layout and
     * a status update on confirm; false selects the unload form.
     */
    public boolean isSigner;
    public ImagePicker imagePicker;
    /**
     * Server path of the last image uploaded successfully. It stays empty until uploadImage
     * succeeds and is sent as unloadPoundImg either way.
     */
    public String imageUrl = "";
    /**
     * One picker serves both time fields: the view given to show comes back in onTimeSelect, which
     * writes the chosen time into it.
     */
    public TimePickerView timePicker;
    /**
     * Last difference computed from a valid weight entry. When the entry is cleared or cannot be
     * parsed, it keeps its old value while tvDif shows "0".
     */
    public double deficitNum;

    /**
     * isSigner 1 签收  0 卸货
     */
    public static void start(Activity context, String listBean, boolean isSigner) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra("clientListBean", listBean);
        intent.putExtra("issigner", isSigner);
        context.startActivity(intent);
    }


    @Override
    public void initViews() {
        if (waybill != null) {
            tvOrderNum.setText("运单编号：" + waybill.getBillCode());
            tvPathName.setText(waybill.getRouteName());
            tvGoodsName.setText(waybill.getGoodsName());
            tvCarcood.setText(waybill.getTruckCode());
            tvDriverName.setText(waybill.getDriverName());
            tvAddress.setText(waybill.getUnloadAddress());
            tvLoadtime.setText(waybill.getLoadTime());
            tvLoadPeople.setText(waybill.getLoadingUser());
            tvPickupWeight.setText(TextUtil.getDouble(waybill.getLoadNums()));
            tvDif.setText(TextUtil.getDouble(waybill.getDeficitNum()));
            tvUnloadtime.setText(waybill.getUnloadTime());
            tvUnloadPeople.setText(waybill.getUnloadUser());
            tvSigninWeight.setText(TextUtil.getDouble(waybill.getUnloadNums()));

        }
    }

    @Override
    public void initListeners() {
        imagePicker = new ImagePicker(this);
        setStatusBarTarget(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // The waybill and the mode flag are only read here, so code that needs either one relies
        // on this method having run.
        waybill = Convert.fromJson(getIntent().getStringExtra("clientListBean"), OrderListBean.WaybillBean.class);
        isSigner = getIntent().getBooleanExtra("issigner", false);
        // The selected time is stored as both text and tag on the target view. Because the submit
        // code reads the field's text, an untouched time field stays empty and is left out of the
        // request.
        timePicker = new TimePickerBuilder(SignActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = TimeUtil.getSecond(date);
                if (v instanceof TextView) {
                    ((TextView) v).setText(time);
                    v.setTag(time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .build();
        // The title view is fetched by the picker library's own id, and the null check leaves the
        // default title in place if it is not found.
        TextView title = (TextView) timePicker.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
        if (title != null)
            title.setText("请选择时间");
        // Sign mode hides the materials section; unload mode hides the unload time, unload person,
        // sign-in weight and description rows and relabels the confirm button. The close button is
        // hidden in both modes.
        if (isSigner) {
            toolbar.setTitle("运单签收");
            llMateralLayout.setVisibility(View.GONE);
            tvClose.setVisibility(View.GONE);
        } else {
            toolbar.setTitle("运单卸货");
            rlUnloadtimeLayout.setVisibility(View.GONE);
            rlUnloadPeopleLayout.setVisibility(View.GONE);
            rlSigninLayout.setVisibility(View.GONE);
            trvDescContract.setVisibility(View.GONE);
            tvClose.setVisibility(View.GONE);
            tvSure.setText("卸货");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_sign;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with BindView stay null until this bind against the decor view has run.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initData() {
        // The difference is the entered weight minus the waybill's load weight. For example, 30.5
        // entered against a load of 32 gives -1.5, while an empty or unparsable entry shows "0".
        // The submit code sends tvDif's text, so the value sent always matches what is displayed.
        rvPickNum.setTextChangedListener(new TitleRowEditView.EditTextChangeListener() {
            @Override
            public void onTextChanged(View v, Editable s, boolean shouldConstruct, boolean inputTexts1) {
                if (!s.toString().isEmpty()) {
                    try {
                        deficitNum = Double.valueOf(s.toString()) - waybill.getLoadNums();
                        tvDif.setText(TextUtil.getDouble(deficitNum));
                    } catch (NumberFormatException e) {
                        tvDif.setText("0");
                    }
                } else {
                    tvDif.setText("0");
                }
            }
        });
    }

    @OnClick({R.id.tv_in_time, R.id.tv_out_time, R.id.iv_image_user, R.id.tv_close, R.id.tv_sure})
    public void onClick(View view) {
        // Both time fields open the same picker with themselves as the target. The image opens the
        // picker with the current URL, and the close and confirm buttons submit.
        switch (view.getId()) {
            case R.id.tv_in_time:
                timePicker.show(tvInTime);
                break;
            case R.id.tv_out_time:
                timePicker.show(tvOutTime);
                break;
            case R.id.iv_image_user:
                imagePicker.showPicker(imageUrl);
                break;
            case R.id.tv_close:
                updateBillStatus(-2);//关闭
                break;
            case R.id.tv_sure:
                // Sign mode posts status 4 without checking any input, while unload mode first
                // requires the four weight and pound rows.
                if (isSigner) {
                    updateBillStatus(4);//签收
                } else {
                    // Each check returns early without sending anything, so no request goes out
                    // until all four rows pass ViewUtil.isNull.
                    if (ViewUtil.isNull(rvPickNum)) {
                        //拉货吨数不能为空
                        return;
                    }
                    if (ViewUtil.isNull(rvMaoNum)) {
                        //毛重不能为空
                        return;
                    }
                    if (ViewUtil.isNull(rvPiNum)) {
                        //皮重不能为空
                        return;
                    }
                    if (ViewUtil.isNull(rvPuckNumber)) {
                        //磅码不能为空
                        return;
                    }
                    // The unload form sends the pound number, the three weights, the difference as
                    // displayed, the image path and the waybill's license value from
                    // getMyListener.
                    HttpParams params = new HttpParams();
                    params.put("operatekey", "app_waybill_unload_logistics");
                    params.put("unloadPoundImg", imageUrl);
                    params.put("unloadPound", ViewUtil.getViewString(rvPuckNumber));
                    params.put("unloadNums", ViewUtil.getViewString(rvPickNum));
                    params.put("deficitNum", ViewUtil.getViewString(tvDif));
                    params.put("unloadGross", ViewUtil.getViewString(rvMaoNum));
                    params.put("unloadTare", ViewUtil.getViewString(rvPiNum));
                    // The trial and unload times are optional keys that are sent only after the
                    // user has picked a time for them.
                    if (!ViewUtil.getViewString(tvInTime).isEmpty()) {
                        params.put("trialTime", ViewUtil.getViewString(tvInTime));
                    }
                    if (!ViewUtil.getViewString(tvOutTime).isEmpty()) {
                        params.put("unloadTime", ViewUtil.getViewString(tvOutTime));
                    }
                    params.put("license", waybill.getMyListener());
                    ((PostRequest) new PostRequest<>("https://api.freight.example/app/v1/form/upSertEntity").params(params)).execute(new SignCallback(this, this, true));
                }
                break;
        }
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    /**
     * Posts a status change signed with the stored user's id and name, the current time and the
     * description row; the activity uses 4 for signing and -2 for closing. On success it
     * broadcasts EventMsg(500) and finishes. On error or failure it only defers to
     * PortLoadCallback, so the screen stays open.
     */
    public final void updateBillStatus(int billStatus) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_waybill_sign_logistics");
        params.put("billStatus", billStatus);
        params.put("signUserId", Constant.mPreManager.getSysUser().getId());
        params.put("signUser", Constant.mPreManager.getSysUser().getName());
        params.put("signTime", TimeUtil.getNowStr());
        // The description row is hidden in unload mode but is still read here.
        params.put("signDesc", ViewUtil.getViewString(trvDescContract));
        params.put("license", waybill.getMyListener());
        ((PostRequest<QueryMsg<Object>>) ((PostRequest) new PostRequest<QueryMsg<Object>>("https://api.freight.example/app/v1/form/doUpdate").params(params))).execute(new PortLoadCallback<QueryMsg<Object>>(this, false) {
            @Override
            public void onSuccess(Response<QueryMsg<Object>> response, String des) {
                EventBus.getDefault().post(new EventMsg(500));
                SignActivity.this.finish();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }
        });
    }

    /*上传图片*/
    public void uploadImage(String image) {
        HttpParams params = new HttpParams();
        // PickImage.compressImage produces the file that is actually uploaded, not the picked
        // original.
        File file = PickImage.compressImage(image, 200);
        params.put("file", file);
        params.put("type", 1);
        ((PostRequest<QueryMsg<String>>) ((PostRequest) new PostRequest<QueryMsg<String>>("https://api.freight.example/app/v1/upload").params(params))).execute(new PortLoadCallback<QueryMsg<String>>(this, true) {
            @Override
            public void onSuccess(Response<QueryMsg<String>> response, String des) {
                // An upload counts only when the body carries a non-null path and code 1. A
                // success then replaces imageUrl and loads the preview into ivImageUser, and any
                // other result shows a retry toast with imageUrl left unchanged.
                String path = response.body().getData();
                if (path != null && response.body().getCode() == 1) {
                    imageUrl = path;
                    ImageGlideUtil.instance(SignActivity.this).loadCamera(imageUrl, ivImageUser);
                } else {
                    ToastUtils.showToast(SignActivity.this, "图片上传失败，请重试");
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }
        });
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed picks fall through without starting an upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 100 takes the picked content Uri from the result Intent and turns it into a
                // file path.
                case 100:
                    uploadImage(ImagePicker.getPathFromUri(this, data.getData()));
                    break;
                // Code 1000 carries no data Intent to read; the image is the file at
                // ImagePicker.cameraPath.
                case 1000:
                    // Uri.fromFile followed by getPath gives back the same file path, which is
                    // then uploaded.
                    Uri imageUri = Uri.fromFile(new File(ImagePicker.cameraPath));
                    uploadImage(imageUri.getPath());
                    break;
            }
        }
    }
}
