/*
 * Handles company registration: checks the form, then posts the company details, contact person,
 * login credentials and an optional photo path to the register endpoint, with RegistCallback
 * handling the reply. Photos taken with the camera or picked from the gallery come back through
 * onActivityResult and are passed to PhotoGroupView.uploadImage. initListeners sizes the photo
 * area in proportion to the screen width.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.callback.RegistCallback;
import base.BaseActivity;
import app.shared.core.widget.ImagePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.util.DpUtil;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.EditTextPhone;
import com.bralador.logistics.view.PhotoGroupView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

public class RegistActivity2 extends BaseActivity{

  @BindView(R.id.et_company_name)
  public EditText etCompanyName;
  @BindView(R.id.et_company_number)
  public EditText etCompanyNumber;
  @BindView(R.id.et_people_name)
  public EditText etPeopleName;
  /**
   * The phone number is sent from getPhoneText, not from the raw field text.
   */
  @BindView(R.id.et_people_telephone)
  public EditTextPhone etPeopleTelephone;
  @BindView(R.id.et_login_name)
  public EditText etLoginName;
  @BindView(R.id.et_login_password)
  public EditText etLoginPassword;
  @BindView(R.id.et_login_password2)
  public EditText etLoginPassword2;
  /**
   * The photo view's local path is sent only when it is non-empty.
   */
  @BindView(R.id.pgv_group_photo)
  public PhotoGroupView pgvGroupPhoto;
  @BindView(R.id.tv_regist)
  public TextView tvRegist;

  @Override
  public boolean isImmersiveEnabled() {
    return true;
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.acitivty_regist;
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

  }

  @Override
  public void initListeners() {
    toolbar.setTitle("\u4f01\u4e1a\u6ce8\u518c");
    setStatusBarTarget(toolbar);
    toolbar.setBackgroundResource(R.color.white);
    // Sets the image width to the screen width minus 30dp and the height to three quarters of that
    // width. The integer division runs before the multiplication: a width of 990px gives 990/4 =
    // 247, then 247*3 = 741.
    ViewGroup.LayoutParams lp;
    lp = pgvGroupPhoto.getImageView().getLayoutParams();
    lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth()
      - DpUtil.dp2px(this, 30);
    lp.height = (getWindow().getWindowManager().getDefaultDisplay().getWidth()
      - DpUtil.dp2px(this, 30)) / 4 * 3;
  }

  /**
   * The fields are checked in form order, and the first empty one ends the handler without sending
   * anything.
   */
  @OnClick({ R.id.tv_regist })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_regist:
        if (ViewUtil.isNull(etCompanyName)) return;
        if (ViewUtil.isNull(etCompanyNumber)) return;
        if (ViewUtil.isNull(etPeopleName)) return;
        if (ViewUtil.isNull(etPeopleTelephone)) return;
        if (ViewUtil.isNull(etLoginName)) return;
        if (ViewUtil.isNull(etLoginPassword)) return;
        if (ViewUtil.isNull(etLoginPassword2)) return;
        // The second password is used only for this comparison. When the two differ, a toast is
        // shown and nothing is sent.
        if (!ViewUtil.getViewString(etLoginPassword)
          .equals(ViewUtil.getViewString(etLoginPassword2))) {
          showToast("\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4");
          return;
        }
        // The values go out as plain form fields, and the second password field is not among them.
        HttpParams params = new HttpParams();
        params.put("name", ViewUtil.getViewString(etCompanyName));
        params.put("logisticsBisCode", ViewUtil.getViewString(etCompanyNumber));
        params.put("logisticsConnector", ViewUtil.getViewString(etPeopleName));
        params.put("logisticsConnectorTel", etPeopleTelephone.getPhoneText());
        params.put("userName", ViewUtil.getViewString(etLoginName));
        params.put("userPwd", ViewUtil.getViewString(etLoginPassword));
        if (!pgvGroupPhoto.getLocalPath().isEmpty()) {
          params.put("logisticsBisPath", pgvGroupPhoto.getLocalPath());
        }
        ((PostRequest) new PostRequest<>("https://api.freight.example/app/v1/logistics/register").params(params))
          .execute(new RegistCallback(this,this,true));
        break;
    }
  }
  @Override
  public void onDestroy() {
    super.onDestroy();

  }
  /**
   * Results other than RESULT_OK are ignored, and so are request codes other than 1000 for the
   * camera and 100 for the gallery.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 1000://相机返回
          // The camera writes to the static ImagePicker.cameraPath, which is wrapped in a file Uri
          // and turned back into a path.
          Uri uri = Uri.fromFile(new File(ImagePicker.cameraPath));
          String imagePath = uri.getPath();
          pgvGroupPhoto.uploadImage(imagePath);
          break;
        case 100://相册返回
          // A gallery result carries the picked image's Uri in the intent, and ImagePicker
          // resolves it to a file path.
          String llChoosePhotoPath = ImagePicker.getPathFromUri(this, data.getData());
          pgvGroupPhoto.uploadImage(llChoosePhotoPath);
          break;
      }
    }
  }

  /**
   * Opens the registration screen with no extras.
   */
  public static void start(Activity activity){
    activity.startActivity(new Intent(activity, RegistActivity2.class));
  }
}
