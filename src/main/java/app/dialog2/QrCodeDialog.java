/*
 * Centered dialog showing a title and a QR bitmap; callers assign title and qrCode before calling
 * show(), and a touch outside cancels it. onCreate inflates the layout and finds the two views,
 * and show() copies the fields into them.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralador.logistics.R;

/**
 * 描述: 二维码Dialog
 */
public class QrCodeDialog extends Dialog implements View.OnClickListener {
    public ImageView qrCodeView;
    public TextView titleView;
    //标题和二维码图片，显示时填入
    public String title;
    public Bitmap qrCode;
    
    public QrCodeDialog(Context context) {
        super(context, R.style.dialog);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_code);
        
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        this.setCanceledOnTouchOutside(true);
        
        titleView = findViewById(R.id.tv_title_name);
        qrCodeView = findViewById(R.id.iv_qrcood_cood);
    }

    @Override
    public void show() {
        // Dialog.show() runs onCreate on first display, so the view fields are only set after this
        // call; filling them earlier would hit null.
        super.show();
        // A null or empty title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        qrCodeView.setImageBitmap(qrCode);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
        // Every click routed here dismisses the dialog, whatever the view id.
        this.dismiss();
    }
}
