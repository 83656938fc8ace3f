/*
 * Collects a driver's name, phone, licence photos, licence details, dates and sex in one form,
 * then posts it either as a new driver or as an update to an existing one. Edit mode is chosen by
 * whether driverBean is non-null. launchWithDetail passes a JSON string that initListeners parses
 * into driverBean, and initViews then pre-fills the form from it. Dates come from one shared
 * year-month-day picker. Photos come back through onActivityResult to whichever PhotoAuthView last
 * stored its id in photoTarget. The submit click builds HttpParams from the views and sends one
 * POST per accepted tap.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.EditTextPhone;
import com.bralador.logistics.common.view.tableview.SelectionView;
import com.bralador.logistics.common.view.tableview.TitleRowEditText;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;
import com.bralador.logistics.newbean.DriverListBean;
import com.bralador.logistics.view.PhotoAuthView;

import base.BaseActivity;
import app.callback.AddDriverCallback;
import ui.dialog.list.ListItem;
import app.shared.core.widget.ImagePicker;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddDriverActivity extends BaseActivity {
    @BindView(R.id.tv_attention_hint) public BoldTextView tvAttentionHint;
    @BindView(R.id.tv_attention_hint2) public TextView tvAttentionHint2;
    @BindView(R.id.trv_driver_name) public TitleRowEditView trvDriverName;
    @BindView(R.id.et_driver_tel) public EditTextPhone etDriverTel;
    @BindView(R.id.tv_attention_hint3) public BoldTextView tvAttentionHint3;
    @BindView(R.id.tv_attention_hint4) public TextView tvAttentionHint4;
    @BindView(R.id.pv_driver_front) public PhotoAuthView pvDriverFront;
    @BindView(R.id.pv_driver_back) public PhotoAuthView pvDriverBack;
    @BindView(R.id.tv_office) public TitleRowEditText tvOffice;
    @BindView(R.id.tv_driverLicence_no) public TitleRowEditText tvDriverLicenceNo;
    @BindView(R.id.tv_car_model) public TitleRowEditText tvCarModel;
    @BindView(R.id.tv_indate_driver) public AlignedTextView tvIndateDriver;
    @BindView(R.id.tv_indate_start) public TextView tvIndateStart;
    @BindView(R.id.tv_indate_hint) public TextView tvIndateHint;
    @BindView(R.id.tv_indate_end) public TextView tvIndateEnd;
    @BindView(R.id.tv_address) public TitleRowEditText tvAddress;
    @BindView(R.id.tv_nationality) public TitleRowEditText tvNationality;
    @BindView(R.id.tb_first_time_h) public AlignedTextView tbFirstTimeH;
    @BindView(R.id.tv_first_time) public TextView tvFirstTime;
    @BindView(R.id.tb_birthday_time_h) public AlignedTextView tbBirthdayTimeH;
    @BindView(R.id.tv_birthday_time) public TextView tvBirthdayTime;
    @BindView(R.id.tv_file_number) public TitleRowEditText tvFileNumber;
    @BindView(R.id.tv_sure) public TextView tvSure;
    @BindView(R.id.tvc_sex) public SelectionView svSex;

    /**
     * Id of the PhotoAuthView whose callback fired last. onActivityResult sends the image to the
     * front view only when this equals R.id.pv_driver_front, and to the back view for any other
     * value, including the initial 0.
     */
    public int photoTarget;
    /**
     * A single picker serves all four date fields; the view passed to show() in onClick is the one
     * its callback writes into.
     */
    public TimePickerView timePicker;
    public List<ListItem> sexOptions = new ArrayList<>();

    /**
     * Non-null means edit mode. It is set in initListeners from the driverDetail extra and read by
     * initViews and by the submit branch.
     */
    public DriverListBean.DriverBean driverBean;

    public static void launch(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, AddDriverActivity.class));
    }

    /**
     * The serialized driver goes under the driverDetail key, the same key initListeners reads back
     * with Convert.fromJson into DriverBean.
     */
    public static void launchWithDetail(Activity fromActivity, String Detail) {
        Intent intent = new Intent(fromActivity, AddDriverActivity.class);
        intent.putExtra("driverDetail", Detail);
        fromActivity.startActivity(intent);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_add_driver;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initViews() {
        // The options are handed to the selection view before the edit pre-fill below, which
        // writes the stored sex straight into the value text.
        sexOptions.add(new ListItem("男",true,"男"));
        sexOptions.add(new ListItem("女","女"));
        svSex.setListBottomData(sexOptions);

        // driverBean is filled in initListeners, so this pre-fill and the edit title take effect
        // only when initListeners has already run.
        if(driverBean != null){
            toolbar.setTitle("司机修改");
            tvSure.setText("保存修改");
            etDriverTel.enabledTouch = false;
            trvDriverName.setValue(driverBean.getAlias());
            etDriverTel.setText(driverBean.getUserTel());
            pvDriverFront.setLocalPath(driverBean.getDriverFace());
            pvDriverBack.setLocalPath(driverBean.getDriverSide());
            tvDriverLicenceNo.setValueCheck(driverBean.getDriverNum());
            tvOffice.setValueCheck(driverBean.getDriverIssueOrganization());
            tvCarModel.setValueCheck(driverBean.getDriverVehicleType());
            tvIndateStart.setText(driverBean.getDriverStartDate());
            tvIndateEnd.setText(driverBean.getDriverEndDate());
            tvAddress.setValueCheck(driverBean.getDriverAddr());
            tvNationality.setValueCheck(driverBean.getDriverNation());
            // Sets only the displayed text of the sex value view; the submit step reads that
            // view's tag, not its text.
            svSex.getTitlevalueView().setText(driverBean.getDriverSex());
            tvFirstTime.setText(driverBean.getDriverIssueDate());
            tvBirthdayTime.setText(driverBean.getDriverBirthDate());
            tvFileNumber.setValueCheck(driverBean.getDriverArchiveNo());
        }
    }

    @Override
    public void initListeners() {
        setupStatusBar();
        toolbar.setBackgroundResource(R.color.white);
        // This is the add-mode title; initViews replaces it with the edit title when driverBean is
        // present.
        toolbar.setTitle("添加司机");

        //Init date picker
        timePicker = new TimePickerBuilder(this, (date1, v) -> {
            String dateStr = TimeUtil.getTime(date1);
            // Only a TextView target is updated. The setType flags below keep just the year, month
            // and day columns. The same string goes into text and tag, so either can be read back.
            if (v instanceof TextView) {
                ((TextView)v).setText(dateStr);
                v.setTag(dateStr);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .build();

        //DatePicker title
        TextView title = (TextView) timePicker.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
        // The title is looked up by the library's own resource id and may be absent, hence the
        // null check.
        if (title != null) {
            title.setText("请选择时间");
        }

        // launch() passes no driverDetail extra, and only a non-null result here switches the form
        // into edit mode.
        driverBean = Convert.fromJson(getIntent().getStringExtra("driverDetail"),DriverListBean.DriverBean.class);
    }

    @Override
    public void initData() {
        // Each photo view's callback stores its icon id in photoTarget, which onActivityResult
        // later reads to route the picked image.
        pvDriverFront.setOnCallBackListener(iconId -> photoTarget = iconId);

        pvDriverBack.setOnCallBackListener(iconId -> photoTarget = iconId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks return here, so neither branch below runs without an OK
        // result.
        if (resultCode != RESULT_OK)    return;

        // Any request code other than 100 or 1000 falls through with no effect.
        switch (requestCode){
            case 100:
                // the result carries the image Uri
                String imagePath = ImagePicker.getImagePath(this, data.getData());

                if (photoTarget == R.id.pv_driver_front) {
                    pvDriverFront.uploadImage(imagePath);
                } else {
                    pvDriverBack.uploadImage(imagePath);
                }
                break;
            case 1000:
                // the image was written to ImagePicker.cameraPath
                Uri originalUri = Uri.fromFile(new File(ImagePicker.cameraPath));
                // Wrapping the camera path in a file Uri and calling getPath yields a plain
                // filesystem path for uploadImage.
                String path = originalUri.getPath();

                if (photoTarget == R.id.pv_driver_front) {
                    pvDriverFront.uploadImage(path);
                } else {
                    pvDriverBack.uploadImage(path);
                }
                break;
        }
    }

    /**
     * Five views route here: the four date fields open the shared picker on themselves, and
     * tv_sure submits.
     */
    @OnClick(value = {R.id.tv_first_time,R.id.tv_indate_end,R.id.tv_sure,R.id.tv_indate_start,R.id.tv_birthday_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_first_time:
                timePicker.show(tvFirstTime);
                break;
            case R.id.tv_indate_start:
                timePicker.show(tvIndateStart);
                break;
            case R.id.tv_indate_end:
                timePicker.show(tvIndateEnd);
                break;
            case R.id.tv_birthday_time:
                timePicker.show(tvBirthdayTime);
                break;
            case R.id.tv_sure:
                // Only the name and phone are checked. Every other field may be empty and is sent
                // as whatever ViewUtil.getViewString returns.
                if(ViewUtil.isNull(trvDriverName)){
                    return;
                }
                if (ViewUtil.isNull(etDriverTel)){
                    return;
                }
                    final String url;
                    HttpParams httpParams = new HttpParams();
                    // Edit mode sends the update operatekey with the driver's license to
                    // upSertEntity. Add mode sends the add operatekey, the binding type, status
                    // and time, and the current user and group ids from Constant.mPreManager to
                    // addData.
                    if(driverBean != null){
                        httpParams.put("operatekey","app_logistic_driver_update");
                        httpParams.put("license",driverBean.getMyLicense());
                        url = "https://api.example/app/v1/form/upSertEntity";
                    }else{
                        httpParams.put("operatekey","app_logistic_driver_add");
                        httpParams.put("bindingType",1);
                        httpParams.put("bindingStatus",1);
                        httpParams.put("bindingTime",TimeUtil.getNowStr());
                        httpParams.put("bindingUserId", Constant.mPreManager.getSysUser().getId());
                        httpParams.put("bindingUserName",Constant.mPreManager.getSysUser().getName());
                        httpParams.put("groupId",Constant.mPreManager.getSysGroup().getId().intValue());
                        httpParams.put("userId",Constant.mPreManager.getSysUser().getId());
                        url = "https://api.example/app/v1/form/addData";
                    }
                    // The fields from here on are common to both modes; the dates are read back as
                    // the text the picker wrote.
                    httpParams.put("alias",ViewUtil.getViewString(trvDriverName));
                    httpParams.put("userTel",etDriverTel.getPhoneText());
                    httpParams.put("driverFace",pvDriverFront.getLocalPath());
                    httpParams.put("driverSide",pvDriverBack.getLocalPath());
                    httpParams.put("driverNum",ViewUtil.getViewString(tvDriverLicenceNo));
                    httpParams.put("driverIssueOrganization",ViewUtil.getViewString(tvOffice));
                    httpParams.put("driverVehicleType",ViewUtil.getViewString(tvCarModel));
                    httpParams.put("driverStartDate",ViewUtil.getViewString(tvIndateStart));
                    httpParams.put("driverEndDate",ViewUtil.getViewString(tvIndateEnd));
                    httpParams.put("driverAddr",ViewUtil.getViewString(tvAddress));
                    httpParams.put("driverNation",ViewUtil.getViewString(tvNationality));
                    // Sex is taken from the tag of the selection's value view. A null tag is sent
                    // as null, and a non-String tag would throw ClassCastException.
                    httpParams.put("driverSex",((String)svSex.getTitlevalueView().getTag()));
                    httpParams.put("driverIssueDate",ViewUtil.getViewString(tvFirstTime));
                    httpParams.put("driverBirthDate",ViewUtil.getViewString(tvBirthdayTime));
                    httpParams.put("driverArchiveNo",ViewUtil.getViewString(tvFileNumber));
                    PostRequest DriverRequest = new PostRequest<>(url);
                    // The POST runs asynchronously with the built params, and its response is
                    // handled by AddDriverCallback.
                    DriverRequest.params(httpParams).execute(new AddDriverCallback(this, this, true));
                break;
        }
    }

    /**
     * Only defers to the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
