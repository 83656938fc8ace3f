/*
 * Lets the user enter a vehicle's registration details and photos, then submits them as a form
 * post that either creates a new record or updates the one passed in as JSON. truckBean switches
 * between the two modes. It is parsed from the "carDetail" extra in initListeners; when it is set,
 * initViews prefills the rows and relabels the screen, and the confirm branch of onClick picks the
 * endpoint and extra parameters from it. One date picker serves both date rows and writes into
 * whichever TextView it was shown for. photoIndex remembers which PhotoAuthView started an image
 * request, so onActivityResult can hand the picked image to that view.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.ActivityUtil;
import app.callback.AddCarCallback;
import app.shared.core.widget.ImagePicker;
import base.BaseActivity;
import ui.dialog.list.ListItem;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bralador.logistics.R;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditText;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.CarListBean;
import com.bralador.logistics.view.PhotoAuthView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddCarActivity extends BaseActivity {

    @BindView(R.id.pv_driving_fount)
    public PhotoAuthView pvDrivingFount;
    @BindView(R.id.pv_driving_back)
    public PhotoAuthView pvDrivingBack;
    @BindView(R.id.tv_car_vin)
    public TitleRowEditText tvCarVin;
    @BindView(R.id.tv_car_office)
    public TitleRowEditText tvCarOffice;
    @BindView(R.id.tv_car_owner)
    public TitleRowEditText tvCarOwner;
    @BindView(R.id.tv_sent_certificate_time)
    public TextView tvSentCertificateTime;
    @BindView(R.id.tv_register_time)
    public TextView tvRegisterTime;
    @BindView(R.id.tv_car_size)
    public TitleRowEditText tvCarSize;
    @BindView(R.id.tv_cartype_nature)
    public TitleRowEditText tvCartypeNature;
    @BindView(R.id.tv_car_nature)
    public TitleRowEditText tvCarNature;
    @BindView(R.id.tv_address)
    public TitleRowEditText tvAddress;
    @BindView(R.id.tv_brand)
    public TitleRowEditText tvBrand;
    @BindView(R.id.tv_engine_number)
    public TitleRowEditText tvEngineNumber;
    @BindView(R.id.tv_file_number)
    public TitleRowEditText tvFileNumber;
    @BindView(R.id.tv_all_weight)
    public TitleRowEditText tvAllWeight;
    @BindView(R.id.tv_car_record)
    public TitleRowEditText tvCarRecord;
    @BindView(R.id.tv_load_people)
    public TitleRowEditText tvLoadPeople;
    @BindView(R.id.tv_load_weight)
    public TitleRowEditText tvLoadWeight;
    @BindView(R.id.tv_qianyin_weight)
    public TitleRowEditText tvQianyinWeight;
    @BindView(R.id.tv_zhengbei_weight)
    public TitleRowEditText tvZhengbeiWeight;
    @BindView(R.id.tb_time_from)
    public TextView tbTimeFrom;
    @BindView(R.id.tb_sendtime_from)
    public TextView tbSendtimeFrom;


    /**
     * Id reported by the last PhotoAuthView callback. onActivityResult sends the image to the
     * front view only when this equals R.id.pv_driving_fount, and to the back view for any other
     * value, including the initial 0.
     */
    public int photoIndex;

    @BindView(R.id.trv_car_code)
    public TitleRowEditView trvCarCode;//车牌号码
    @BindView(R.id.tvc_account_type)
    public SelectionView tvcBindType;

    /**
     * Vehicle being edited, or null when adding a new one; both initViews and onClick branch on
     * it.
     */
    public CarListBean.TruckBean truckBean;

    @BindView(R.id.tv_attention_hint)
    public BoldTextView tvAttentionHint;
    @BindView(R.id.tv_attention_hint2)
    public TextView tvAttentionHint2;
    @BindView(R.id.tv_attention_hint3)
    public BoldTextView tvAttentionHint3;
    @BindView(R.id.tv_attention_hint4)
    public TextView tvAttentionHint4;
    @BindView(R.id.tv_sure)
    public TextView tvSure;


    /**
     * The vehicle travels as a JSON string under the "carDetail" extra, which initListeners parses
     * back into a TruckBean.
     */
    public static void startWithDetail(Activity activity, String truckBean) {
        ActivityUtil.startWithExtra(activity, AddCarActivity.class, "carDetail", truckBean);
    }

    public static void start(Activity activity) {
        ActivityUtil.start(activity, AddCarActivity.class);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initViews() {
        // Edit mode: relabel the screen and the confirm button, then copy each stored value into
        // its row.
        if (truckBean != null) {
            tvSure.setText("保存修改");
            toolbar.setTitle("车辆修改");
            trvCarCode.setValue(truckBean.getTruckCode());
            // The stored binding type becomes the selector's key, which the loop below compares
            // with each entry's tag to pre-check the matching choice.
            tvcBindType.setAheadKey(truckBean.getBindingType());
            pvDrivingFount.setLocalPath(truckBean.getTruckSide());//行驶证正面
            pvDrivingBack.setLocalPath(truckBean.getTruckFace());//行驶证反面

            tvCarVin.setValueCheck(truckBean.getTruckVin());
            tvCarOffice.setValueCheck(truckBean.getTruckDept());
            tvCarOwner.setValueCheck(truckBean.getTruckOwner());
            tvSentCertificateTime.setText(truckBean.getTruckIssueDate());
            tvRegisterTime.setText(truckBean.getTruckRegisterDate());
            tvCarSize.setValueCheck(truckBean.getTruckOverallDimension());
            tvCartypeNature.setValueCheck(truckBean.getTruckVehicleType());
            tvCarNature.setValueCheck(truckBean.getTruckUseCharacter());
            tvAddress.setValueCheck(truckBean.getTruckAddr());
            tvBrand.setValueCheck(truckBean.getTruckModel());
            tvEngineNumber.setValueCheck(truckBean.getTruckEngineNum());
            tvFileNumber.setValueCheck(truckBean.getTruckFileNo());
            tvAllWeight.setValueCheck(truckBean.getTruckGrossMass());
            tvQianyinWeight.setValueCheck(truckBean.getTruckTractionMass());
            tvZhengbeiWeight.setValueCheck(truckBean.getTruckUnladenMass());
            tvCarRecord.setValueCheck(truckBean.getTruckInspectionRecord());
            tvLoadPeople.setValueCheck(truckBean.getTruckPassengerCapacity());
            tvLoadWeight.setValueCheck(truckBean.getTruckLoad());
        }

        // The two binding choices carry tags 1 and 2; these tags are compared with the selector's
        // key below.
        typeItems.add(new ListItem("自有车辆", 1));
        typeItems.add(new ListItem("社会车辆", 2));

        // When the key is -1 the first entry is checked by default. Otherwise each entry whose tag
        // equals the key is checked: a stored bindingType of 2 checks the second entry, and a key
        // matching neither tag leaves no entry checked.
        if (tvcBindType.getAheadKey() != -1) {
            for (ListItem listItem : typeItems) {
                if (tvcBindType.getAheadKey() == (int) listItem.getTag()) {
                    listItem.setCheck(true);
                }
            }
        } else {
            typeItems.get(0).setCheck(true);
        }

        tvcBindType.setListBottomData(typeItems);
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("添加车辆");

        // time picker showing year, month and day only
        PickerOptions options = new PickerOptions(2);
        options.type = new boolean[]{true, true, true, false, false, false};
        options.context = this;
        options.textContentCancel = "取消";
        // The listener receives the view the picker was shown for. It writes the formatted date
        // into both that view's text and its tag, and ignores any view that is not a TextView.
        options.timeSelectListener = new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                String sDate = TimeUtil.getTime(date);
                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    tv.setText(sDate);
                    tv.setTag(sDate);
                }
            }
        };
        TimePickerView pvTime = new TimePickerView(options);
        pickerView = pvTime;
        // The title view is looked up by the picker library's own id; the null check keeps the
        // default title if that view is absent.
        TextView tv = (TextView) pvTime.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
        if (tv != null) {
            tv.setText("请选择时间");
        }
        // truckBean is assigned only here, so initViews and onClick take their edit paths only
        // once this line has run with a "carDetail" extra present.
        truckBean = Convert.fromJson(getIntent().getStringExtra("carDetail"), CarListBean.TruckBean.class);
    }

    @Override
    public void initData() {
        // Both photo views report into the same field, so the most recent callback decides which
        // view receives the next picked image.
        pvDrivingFount.setOnCallBackListener(new PhotoAuthView.PhotoAuthCallBackListener() {
            @Override
            public void onCallBack(int id) {
                photoIndex = id;
            }
        });

        pvDrivingBack.setOnCallBackListener(new PhotoAuthView.PhotoAuthCallBackListener() {
            @Override
            public void onCallBack(int id) {
                photoIndex = id;
            }
        });
    }

    public List<ListItem> typeItems = new ArrayList<>();
    public TimePickerView pickerView;

    /**
     * Both date rows share pickerView and pass their own TextView to show(), so the selected date
     * lands in the row that was tapped.
     */
    @OnClick({R.id.tv_sent_certificate_time, R.id.tv_register_time, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_time:
                pickerView.show(tvRegisterTime);
                break;
            case R.id.tv_sent_certificate_time:
                pickerView.show(tvSentCertificateTime);
                break;
            case R.id.tv_sure:
                HttpParams params = new HttpParams();
                String url;
                // An update identifies the record by its license. An add instead sends creation
                // metadata: the flag, the current time, and the user and group taken from
                // Constant.mPreManager.
                if (truckBean != null) {
                    url = "https://api.example/app/v1/form/doUpdate";
                    params.put("operatekey", "app_logistic_car_update");
                    params.put("license", truckBean.getMyLicense());
                } else {
                    url = "https://api.example/app/v1/form/addData";
                    params.put("operatekey", "app_logistic_car_add");
                    params.put("deleteFlag", 1);
                    params.put("createTime", TimeUtil.getNowStr());
                    params.put("createUserId", Constant.mPreManager.getSysUser().getId());
                    params.put("creaeteUserName", Constant.mPreManager.getSysUser().getName());
                    params.put("groupId", Constant.mPreManager.getSysGroup().getId());
                }
                params.put("truckCode", ViewUtil.getViewString(trvCarCode));
                // The cast requires the value view's tag to hold an Integer.
                params.put("bindingType", (int) tvcBindType.getTitlevalueView().getTag());
                // Filled from the current user's name in both modes.
                params.put("createUserNameGroup", Constant.mPreManager.getSysUser().getName());
                params.put("truckSide", pvDrivingFount.getLocalPath());
                params.put("truckFace", pvDrivingBack.getLocalPath());
                params.put("truckVin", ViewUtil.getViewString(tvCarVin));
                params.put("truckDept", ViewUtil.getViewString(tvCarOffice));
                params.put("truckOwner", ViewUtil.getViewString(tvCarOwner));
                params.put("truckIssueDate", ViewUtil.getViewString(tvSentCertificateTime));
                params.put("truckRegisterDate", ViewUtil.getViewString(tvRegisterTime));
                params.put("truckOverallDimension", ViewUtil.getViewString(tvCarSize));
                params.put("truckVehicleType", ViewUtil.getViewString(tvCartypeNature));
                params.put("truckUseCharacter", ViewUtil.getViewString(tvCarNature));
                params.put("truckAddr", ViewUtil.getViewString(tvAddress));
                params.put("truckModel", ViewUtil.getViewString(tvBrand));
                params.put("truckEngineNum", ViewUtil.getViewString(tvEngineNumber));
                params.put("truckFileNo", ViewUtil.getViewString(tvFileNumber));
                params.put("truckGrossMass", ViewUtil.getViewString(tvAllWeight));
                params.put("truckInspectionRecord", ViewUtil.getViewString(tvCarRecord));
                params.put("truckPassengerCapacity", ViewUtil.getViewString(tvLoadPeople));
                params.put("truckLoad", ViewUtil.getViewString(tvLoadWeight));

                params.put("truckTractionMass", ViewUtil.getViewString(tvQianyinWeight));
                params.put("truckUnladenMass", ViewUtil.getViewString(tvZhengbeiWeight));

                // OkGo sends the request asynchronously and AddCarCallback receives the response;
                // this method neither waits for nor inspects the result.
                PostRequest request = OkGo.post(url);
                request.params(params);
                request.execute(new AddCarCallback(this, this, true));
                break;
        }
    }


    @Override
    public boolean usesEventBus() {
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Request code 1000 reads the image from
        // ImagePicker.cameraPath, while 100 resolves the path from the Uri in the returned Intent.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // Passing the file through Uri.fromFile and back with getPath yields a plain
                    // path string for uploadImage.
                    String imagePath = Uri.fromFile(new File(ImagePicker.cameraPath)).getPath();
                    if (photoIndex == R.id.pv_driving_fount) {
                        pvDrivingFount.uploadImage(imagePath);
                    } else {
                        pvDrivingBack.uploadImage(imagePath);
                    }
                    break;
                case 100:
                    String path = ImagePicker.getPathFromUri(this, data.getData());
                    if (photoIndex == R.id.pv_driving_fount) {
                        pvDrivingFount.uploadImage(path);
                    } else {
                        pvDrivingBack.uploadImage(path);
                    }
                    break;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
