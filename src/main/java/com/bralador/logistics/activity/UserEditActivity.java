/*
 * Edits the signed-in user's code, alias, name and avatar. initListeners fills the fields from
 * Constant.mPreManager.getSysUser() and creates the image picker. A picked or captured image comes
 * back through onActivityResult and is uploaded by uploadImage; on success it replaces userImage
 * and the shown avatar. The save button checks the three text fields and posts them with the
 * current userImage, and UserEditCallback handles the result.
 */
package com.bralador.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralador.logistics.R;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.ImageGlideUtil;
import com.bralador.logistics.common.util.PickImage;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.util.ViewUtil;
import com.bralador.logistics.common.view.CircleImage;
import com.bralador.logistics.common.view.originView.MyEditText;
import com.bralador.logistics.common.view.tableview.TitleRowEditView;

import app.callback.UserEditCallback;
import app.shared.core.widget.ImagePicker;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

/**
 * 用户模块
 */

public class UserEditActivity extends BaseActivity {


    @BindView(R.id.iv_back_userrole)
    public ImageView ivBackUserrole;
    @BindView(R.id.rv_alias_user)
    public TitleRowEditView rvAliasUser;
    @BindView(R.id.rv_userCode_user)
    public TitleRowEditView rvUserCodeUser;
    @BindView(R.id.query_button)
    public Button queryButton;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.rv_name_user)
    public MyEditText rvNameUser;
    /**
     * Tapping it opens the picker; it is redrawn from userImage after each successful upload.
     */
    @BindView(R.id.img_user_image_id)
    public CircleImage imgUserImageId;

    public ImagePicker imagePicker;
    /**
     * Starts empty, then holds the stored avatar value and later the one returned by an upload;
     * the save request sends whatever it holds at that moment.
     */
    public String userImage = "";


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserEditActivity.class));

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_user_role;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }


    /**
     * No base toolbar: the layout's own title bar mRlTitle, with the back image, takes its place.
     */
    @Override
    public boolean hasToolbar() {
        return false;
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
        // The status-bar adjustment targets the custom title layout because there is no toolbar.
        setStatusBarTarget(mRlTitle);

        rvUserCodeUser.setValue(Constant.mPreManager.getSysUser().getUserCode());
        rvNameUser.setText(Constant.mPreManager.getSysUser().getName());
        rvAliasUser.setValue(Constant.mPreManager.getSysUser().getAlias());
        userImage = Constant.mPreManager.getSysUser().getUserImage();
        // Shows the stored avatar through the same loader that later shows an uploaded one.
        ImageGlideUtil.instance(this).loadCamera(userImage, imgUserImageId);

        // Created here, before any click can reach imagePicker.show.
        imagePicker = new ImagePicker(this);


    }


    @Override
    public void initData() {

    }

    @OnClick({R.id.query_button, R.id.iv_back_userrole, R.id.img_user_image_id})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.img_user_image_id:
                // The current avatar value is passed to the picker.
                imagePicker.show(userImage);
                break;
            case R.id.iv_back_userrole:
                finish();
                break;
            case R.id.query_button:
                // Checks run in the order code, alias, name; the first field that ViewUtil.isNull
                // rejects stops the save, and no request is sent.
                if (ViewUtil.isNull(rvUserCodeUser)) {
                    return;
                }
                if (ViewUtil.isNull(rvAliasUser)) {
                    return;
                }
                if (ViewUtil.isNull(rvNameUser)) {
                    return;
                }
                HttpParams params = new HttpParams();
                // type 6 and terminal LOGISTICS are fixed values, and the user id comes from the
                // stored user, not from a field on screen.
                params.put("type", 6, new boolean[0]);
                params.put("terminal", "LOGISTICS", new boolean[0]);
                params.put("userId", Constant.mPreManager.getSysUser().getId(), new boolean[0]);
                params.put("userCode", ViewUtil.getViewString(rvUserCodeUser), new boolean[0]);
                // Sends the avatar from the last successful upload, or the stored one if no upload
                // succeeded.
                params.put("userImage", userImage, new boolean[0]);
                params.put("alias", ViewUtil.getViewString(rvAliasUser), new boolean[0]);
                params.put("name", ViewUtil.getViewString(rvNameUser), new boolean[0]);
                ((PostRequest)
                        new PostRequest<>("https://api.freight.example/app/v1/updateUser").params(params))
                        .execute(new UserEditCallback(this, this, true));
                break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick or capture does nothing; request codes
        // other than 100 and 1000 are ignored too.
        if (resultCode == RESULT_OK) {
            String filePath = "";
            // 100：相册选择，1000：拍照
            switch (requestCode) {
                case 100:
                    // A gallery pick returns a Uri in data, which ImagePicker.getImagePath turns
                    // into a file path for compression.
                    uploadImage(ImagePicker.getImagePath(this, data.getData()));
                    break;
                case 1000:
                    // The camera writes to ImagePicker.cameraPath; wrapping that path in a file
                    // Uri and reading getPath() yields the path string again.
                    filePath = Uri.fromFile(new File(ImagePicker.cameraPath)).getPath();
                    uploadImage(filePath);
                    break;
            }


        }


    }

    /**
     * 上传头像
     */
    public void uploadImage(String path) {
        // Compresses the image with PickImage.compressImage(path, 200) and posts the file with
        // type 1; userImage changes only if the reply succeeds.
        HttpParams params = new HttpParams();
        File fileImage = PickImage.compressImage(path, 200);
        // The file goes through the File overload, without the boolean flag used for the plain
        // values.
        params.put("file", fileImage);
        params.put("type", 1, new boolean[0]);
        ((PostRequest) new PostRequest<>("https://api.freight.example/app/v1/upload").params(params)).execute(new PortLoadCallback<QueryMsg<String>>(this, true) {
            // Network errors and failures use the base callback's handling, and the previous
            // avatar stays in userImage.
            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(Response<QueryMsg<String>> response, String msg) {
                QueryMsg<String> data = response.body();
                String filePath = data.getData();
                // Accepted only when the returned value is not null and the code is 1; otherwise a
                // toast asks the user to retry and userImage keeps its old value.
                if (filePath != null && data.getCode() == 1) {
                    userImage = filePath;
                    ImageGlideUtil.instance(UserEditActivity.this).loadCamera(userImage, imgUserImageId);
                } else {
                    ToastUtils.showToast(UserEditActivity.this, "图片上传失败，请重试");
                }
            }


        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
