/*
 * Shows a vehicle form whose two date rows are filled from a shared time picker and whose confirm
 * button posts the entered values as form parameters. initListeners must run before any date click
 * reaches onViewClicked, because it is what creates timePicker. The picker's listener writes the
 * formatted date into whichever TextView was passed to show, so one picker serves both rows. The
 * confirm branch sends nothing unless all nine text views pass ViewUtil.isNull's check, and the
 * server reply is handed to XingshiAuthCallback. onActivityResult reacts to camera and gallery
 * results.
 */
package com.bralador.logistics.fragment.car;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import base.BaseFragment;
import app.callback.auth.XingshiAuthCallback;
import app.shared.core.widget.ImagePicker;
import com.bralador.logistics.R;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.TimeUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.AlignedTextView;
import com.bralador.logistics.common.view.BoldTextView;
import com.bralador.logistics.common.view.tableview.TitleRowEditText;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.Date;

public class XingshiAuthFragment extends BaseFragment {
    @BindView(R.id.et_name_driver)
    public EditText etNameDriver;
    @BindView(R.id.tb_carcolor_from)
    public TextView tbCarcolorFrom;
    @BindView(R.id.tv_car_owner)
    public TitleRowEditText tvCarOwner;
    @BindView(R.id.tv_car_nature)
    public TitleRowEditText tvCarNature;
    @BindView(R.id.tb_cartype_from)
    public TextView tbCartypeFrom;
    @BindView(R.id.tv_car_vin)
    public TitleRowEditText tvCarVin;
    @BindView(R.id.tb_energy_from)
    public TextView tbEnergyFrom;
    @BindView(R.id.tv_car_office)
    public TitleRowEditText tvCarOffice;
    @BindView(R.id.tv_register_time)
    public TextView tvRegisterTime;
    @BindView(R.id.tv_sent_certificate_time)
    public TextView tvSentCertificateTime;
    @BindView(R.id.tv_car_sure_weight)
    public TitleRowEditText tvCarSureWeight;
    @BindView(R.id.tv_car_weight)
    public TitleRowEditText tvCarWeight;
    @BindView(R.id.tv_carcolor_from)
    public TextView tvCarcolorFrom;
    @BindView(R.id.tv_cartype_from)
    public TextView tvCartypeFrom;
    @BindView(R.id.tv_energy_from)
    public TextView tvEnergyFrom;
    /**
     * Created once in initListeners and shared by both date rows; it is null until then, so clicks
     * on those rows require initListeners to have run.
     */
    public TimePickerView timePicker;
    @BindView(R.id.tv_name_driver)
    public AlignedTextView tvNameDriver;
    @BindView(R.id.tv_attention_hint)
    public BoldTextView tvAttentionHint;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_attention_hint2)
    public TextView tvAttentionHint2;
    @BindView(R.id.tv_attention_hint3)
    public BoldTextView tvAttentionHint3;
    @BindView(R.id.tv_attention_hint4)
    public TextView tvAttentionHint4;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_auth_car;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // Picker configuration: the host activity as context, a fixed cancel-button label, and the
        // select listener that decides where the chosen date lands.
        PickerOptions pvTimeBuilder = new PickerOptions(2);
        pvTimeBuilder.context = getActivity();
        pvTimeBuilder.textContentCancel = "取消";
        pvTimeBuilder.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = TimeUtil.getTime(date);//这里按照需要的格式转换
                // show(view) hands the clicked row back as v, so one listener serves both date
                // rows; the formatted time goes into the visible text and also into the tag, and a
                // view that is not a TextView is left untouched.
                if (v instanceof TextView) {
                    ((TextView) v).setText(time);
                    v.setTag(time);
                }
            }

        };
        timePicker = new TimePickerView(pvTimeBuilder);
        // The title is looked up by the library's own id and only relabelled if the picker layout
        // contains it.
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
        // Both branches run only for RESULT_OK while isResumed is set; any other request code
        // falls through the switch with no effect.
        if (resultCode == Activity.RESULT_OK && isResumed) {
            switch (requestCode) {

                case 1000://拍照
                    // The camera branch turns ImagePicker.cameraPath into a file Uri and takes its
                    // path into a local.
                    String path = Uri.fromFile(new File(ImagePicker.cameraPath)).getPath();

                    break;
                case 100://从相册中选取
                    Uri imageUri = data.getData();
                    // The gallery branch passes the returned Uri, together with the activity, to
                    // ImagePicker.
                    ImagePicker.handlePickedImage(getActivity(), imageUri);

                    break;
            }
        }
    }

    /**
     * One handler for three bound views, dispatched on view id: the two date rows open the shared
     * picker aimed at that row, and the confirm row validates and submits.
     */
    @OnClick({R.id.tv_register_time, R.id.tv_sent_certificate_time, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register_time://注册时间
                timePicker.show(tvRegisterTime);
                break;
            case R.id.tv_sent_certificate_time://发证日期
                timePicker.show(tvSentCertificateTime);
                break;
            case R.id.tv_sure://确定
                // Submission is all-or-nothing: if ViewUtil.isNull is true for any of these nine
                // views, the click does nothing and no message is shown here.
                if (!ViewUtil.isNull(etNameDriver) && !ViewUtil.isNull(tvCarOwner)
                        && !ViewUtil.isNull(tvCarNature) && !ViewUtil.isNull(tvCarVin)
                        && !ViewUtil.isNull(tvCarOffice) && !ViewUtil.isNull(tvRegisterTime)
                        && !ViewUtil.isNull(tvSentCertificateTime) && !ViewUtil.isNull(tvCarSureWeight)
                        && !ViewUtil.isNull(tvCarWeight)) {
                    // Builds the form as key/value pairs, with operatekey naming the operation and
                    // the other keys carrying the entered values; the params are then posted and
                    // the reply goes to XingshiAuthCallback, which receives this fragment and its
                    // activity.
                    HttpParams params = new HttpParams();
                    params.put("operatekey", "app_car_add");


                    // logisticId is read from the group held by Constant.mPreManager, so that
                    // group must be available before confirm is pressed.
                    params.put("logisticId", Constant.mPreManager.getSysGroup().getId());

                    // truckSide and truckFace are sent as a single space rather than read from any
                    // view.
                    params.put("truckSide", " ");
                    params.put("truckFace", " ");
                    params.put("truckCode", ViewUtil.getViewString(etNameDriver));
                    params.put("truckOwner", ViewUtil.getViewString(tvCarOwner));//车主
                    params.put("truckUseCharacter", ViewUtil.getViewString(tvCarNature));//使用性质

                    params.put("truckVin", ViewUtil.getViewString(tvCarVin));//车架号
                    params.put("truckDept", ViewUtil.getViewString(tvCarOffice));
                    // Both dates are the text the picker's listener wrote, already formatted by
                    // TimeUtil.getTime.
                    params.put("truckRegisterDate", ViewUtil.getViewString(tvRegisterTime));
                    params.put("truckIssueDate", ViewUtil.getViewString(tvSentCertificateTime));
                    params.put("truckLoad", ViewUtil.getViewString(tvCarSureWeight));//核载重量
                    params.put("truckGrossMass", ViewUtil.getViewString(tvCarWeight));
                    ((PostRequest) OkGo.post("https://api.example/app/v1/form/addData")
                            .params(params))
                            .execute(new XingshiAuthCallback(this, getActivity(), true));
                }
                break;
        }

    }
}
