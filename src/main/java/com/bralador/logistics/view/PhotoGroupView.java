/*
 * Provides a photo slot with an optional title and a bottom hint that also works as a second pick
 * button. The two-argument constructor inflates view_photo_group, shows the title only when its
 * attribute has text, and records whether the bottom hint should stay hidden. A tap on the image
 * previews it full screen once localPath holds a path and otherwise opens the picker; a tap on the
 * bottom hint always opens the picker. uploadImage posts a compressed image and, on a successful
 * reply, stores and loads the returned path and reveals the bottom hint unless bottomHintHidden is
 * set.
 */
package com.bralador.logistics.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uk.co.senab.photoview.PhotoView;
import com.bralador.logistics.R;
import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.bralador.logistics.common.util.ImageGlideUtil;
import com.bralador.logistics.common.util.PickImage;
import com.bralador.logistics.common.util.ToastUtils;

import app.shared.core.widget.ImagePicker;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class PhotoGroupView extends RelativeLayout implements View.OnClickListener {

    public Context context;
    public TextView titleView;
    public TextView bottomHintView;
    public ImageView imageView;
    public RelativeLayout photoLayout;
    public Dialog photoDialog;
    public PhotoView photoView;
    /**
     * Read once at construction and used only after a successful upload, so it has no effect on
     * the hint before then.
     */
    public boolean bottomHintHidden;
    public ImagePicker imagePicker;
    /**
     * Set only by a successful upload in this class; empty means no photo yet.
     */
    public String localPath = "";


    public PhotoGroupView(Context context) {
        // Inflates nothing and reads no attributes, so the child view fields stay null.
        super(context);

    }

    public PhotoGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 初始化ImagePicker
        if (context instanceof Activity)
            imagePicker = new ImagePicker((Activity) context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_photo_group, this);
        titleView = view.findViewById(R.id.tv_center_hint);
        bottomHintView = view.findViewById(R.id.tv_bottom_hint);
        imageView = view.findViewById(R.id.img_idcard_back);
        photoLayout = view.findViewById(R.id.cv_showpicture);

        imageView.setOnClickListener(this);
        bottomHintView.setOnClickListener(this);


        // TypedArray是一个数组容器,用于存放通过Resource的parseAttribute方法获取到的属性值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PhotoGroupView);

        int resourceId = a.getResourceId(0, 0);
        if (resourceId != 0) {
            imageView.setImageResource(resourceId);
        }
        // Index 2 is the title; an empty or missing value removes the title view with GONE.
        String title = a.getString(2);
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(GONE);
        }

        // Index 1, default false: the hint is revealed after an upload unless this attribute is
        // true.
        bottomHintHidden = a.getBoolean(1, false);

        a.recycle();

        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_photoviewer) {
            photoDialog.dismiss();
        } else if (v.getId() == R.id.img_idcard_back) {
            // A stored path turns the image tap into a preview.
            if (!localPath.isEmpty()) {
                Drawable drawable = imageView.getDrawable();
                // The full-screen dialog is built once on the first preview and reused.
                if (photoDialog == null) {
                    photoDialog = new Dialog(getContext(), R.style.Dialog_Fullscreen);
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo_viewer, null);
                    photoView = view.findViewById(R.id.photo_show);
                    ImageView deleteImage = view.findViewById(R.id.iv_back_photoviewer);
                    deleteImage.setOnClickListener(this);
                    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dm.widthPixels, dm.heightPixels);
                    view.setLayoutParams(layoutParams);
                    photoDialog.setContentView(view);
                    photoDialog.getWindow().setGravity(Gravity.RIGHT);
                    photoDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);
                }
                if (!localPath.isEmpty()) {
                    ImageGlideUtil.instance(getContext()).loadCamera(localPath, photoView);
                } else {
                    photoView.setImageDrawable(drawable);
                }
                photoDialog.show();
                return;
            }
            imagePicker.pickImage(localPath);
        } else if (v.getId() == R.id.tv_bottom_hint) {
            imagePicker.pickImage(localPath);
        }
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void uploadImage(String local) {

        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressImage(local, 200));
        params.put("type", 1);

        PostRequest request = new PostRequest("https://api.example/app/v1/upload");
        request.params(params);

        request.execute(new PortLoadCallback<QueryMsg<String>>(getContext(), true) {

            @Override
            public void onError(String url) {
                super.onError(url);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(Response<QueryMsg<String>> response, String s) {
                String data = response.body().getData();
                int code = response.body().getCode();
                if (data != null && code == 1) {
                    // Unlike the other photo views, the path is assigned and loaded inline here,
                    // and the bottom hint changes only after a successful upload.
                    localPath = data;
                    ImageGlideUtil.instance(PhotoGroupView.this.context).loadCamera(data, imageView);
                    if (!bottomHintHidden){
                        bottomHintView.setVisibility(VISIBLE);
                    } else {
                        bottomHintView.setVisibility(GONE);
                    }


                } else {
                    ToastUtils.showToast(PhotoGroupView.this.getContext(), "图片上传失败，请重试");
                }
            }
        });

    }


    public String getLocalPath() {
        return localPath;
    }
}
