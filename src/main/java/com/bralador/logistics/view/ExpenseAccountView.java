/*
 * Builds a row for one expense item: a title, an amount field, a unit label and an invoice photo
 * slot with a delete button. The constructor inflates expense_account_layout, applies the hint
 * from the ExpenseView styleable and attaches an AmountWatcher to the amount field. localPath is
 * the shared state: when it is non-empty a tap on the photo opens a full-screen viewer, and when
 * it is empty the tap starts the image picker and reports this view's id to the callback listener.
 * uploadImage posts a compressed image and, on success, passes the returned path to setLocalPath,
 * which loads it and shows or hides the delete button. setKeepBean fills the row from a
 * KeepBillBean.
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
import com.bralador.logistics.common.util.TextUtil;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.view.originView.MyEditText;
import com.bralador.logistics.newbean.KeepBillBean;

import app.shared.core.widget.AmountWatcher;
import app.shared.core.widget.ImagePicker;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class ExpenseAccountView extends RelativeLayout implements View.OnClickListener {

    public Context context;
    public TextView titleView;
    public MyEditText editView;
    public TextView unitView;
    public ImageView imageView;
    public ImageView deleteButton;
    public RelativeLayout photoLayout;
    public ExpenseCallBackListener callBackListener;
    public ImagePicker imagePicker;
    /**
     * Set by setKeepBean and returned unchanged by getKeepBean.
     */
    public KeepBillBean keepBill;
    /**
     * An empty string means no photo; onClick, setKeepBean and setLocalPath all branch on it.
     */
    public String localPath = "";
    /**
     * Built on the first preview and reused for later taps.
     */
    public Dialog photoDialog;
    public PhotoView photoView;

    public ExpenseAccountView(Context context) {
        this(context, null);
    }

    public ExpenseAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化ImagePicker
        if (context instanceof Activity)
            imagePicker = new ImagePicker((Activity) context);
        LayoutInflater.from(context).inflate(R.layout.expense_account_layout, this);
        titleView = (TextView) findViewById(R.id.tv_cost_hint1);
        editView = (MyEditText) findViewById(R.id.et_case_value1);
        unitView = (TextView) findViewById(R.id.tv_cost_unit1);
        imageView = (ImageView) findViewById(R.id.iv_img1);
        deleteButton = (ImageView) findViewById(R.id.iv_del1);
        photoLayout = (RelativeLayout) findViewById(R.id.rl_photo1_layout);

        imageView.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        // TypedArray是一个数组容器,用于存放通过Resource的parseAttribute方法获取到的属性值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpenseView);
        // Index 0 is the first ExpenseView attribute; an empty or missing value keeps the layout's
        // own title.
        String Hint = a.getString(0);
        if (!TextUtils.isEmpty(Hint)) {
            titleView.setText(Hint);
        }
        editView.addTextChangedListener(new AmountWatcher(this));
        // Returns the attribute array to the system pool; it must not be read after this line.
        a.recycle();
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The preview dialog's close button, which registers this view as its click listener.
        if (v.getId() == R.id.iv_back_photoviewer) {
            photoDialog.dismiss();
        } else if (v.getId() == R.id.iv_img1) {
            // Once a path is stored, a tap previews the photo instead of picking a new one.
            if (!localPath.isEmpty()) {
                Drawable drawable = imageView.getDrawable();
                if (photoDialog == null) {
                    // The dialog fills the whole display and slides in from the right; it is built
                    // once and kept.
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
            // With no path yet, the picker opens and the listener then receives this view's id.
            if (imagePicker != null) {
                imagePicker.pickImage(localPath);
            }
            if (callBackListener != null){
                callBackListener.onCallBack(this.getId());
            }

        } else if (v.getId() == R.id.iv_del1) {
            // Clears only the view's own state; the KeepBillBean keeps its invoice value.
            // INVISIBLE keeps the button's space, while setLocalPath uses GONE for an empty path.
            deleteButton.setVisibility(INVISIBLE);
            localPath = "";
            imageView.setImageResource(R.mipmap.icon_add_imgs2);
        }
    }

    /**
     * Requires a non-null bean whose invoice and name strings are non-null. Only non-empty or
     * non-zero values overwrite the display: a cost amount of 0.0 leaves the amount field as it
     * was.
     */
    public void setKeepBean(KeepBillBean bean) {
        this.keepBill = bean;
        if (!keepBill.getCostInvoice().isEmpty()) {
            setLocalPath(this.keepBill.getCostInvoice());
        }
        if (!keepBill.getCostName().isEmpty()) {
            titleView.setText(this.keepBill.getCostName());
        }
        if (keepBill.getCostAmount() != 0.0) {
            editView.setText(TextUtil.getDouble(this.keepBill.getCostAmount()));
        }
    }

    public KeepBillBean getKeepBean() {
        return keepBill;
    }


    public TextView getTitle() {
        return titleView;
    }

    public MyEditText getEditView() {
        return editView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setOnCallBackListener(ExpenseCallBackListener listener) {
        this.callBackListener = listener;
    }

    public interface ExpenseCallBackListener {
        void onCallBack(int id);
    }

    public String getLocalPath() {
        return localPath;
    }

    /**
     * Loads the path into the thumbnail even when it is empty, then shows the delete button only
     * for a non-null, non-empty path.
     */
    public void setLocalPath(String local) {
        this.localPath = local;
        ImageGlideUtil.instance(context).loadCamera(localPath, imageView);
        if (localPath != null && !localPath.isEmpty()) {
            deleteButton.setVisibility(VISIBLE);
        } else {
            deleteButton.setVisibility(GONE);
        }
    }

    /**
     * The parameter shadows the localPath field; the field changes only when the server replies
     * with success.
     */
    public void uploadImage(String localPath) {

        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressImage(localPath, 200));
        params.put("type", 100);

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
                // Success needs both a non-null data value and code 1; the path the server
                // returns, not the local file path, becomes localPath.
                if (data != null && code == 1) {
                    setLocalPath(data);
                } else {
                    ToastUtils.showToast(ExpenseAccountView.this.getContext(), "图片上传失败，请重试");
                }
            }
        });
    }
}
