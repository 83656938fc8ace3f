/*
 * Non-cancelable loading dialog that shows an animated GIF on a transparent window. show and
 * dismiss check isShowing first, so repeated calls do nothing; the content view is built in
 * onCreate, which the platform runs when the dialog is first shown.
 */
package keyboard.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bralador.logistics.common.R;

public class LoadingDialog extends Dialog {
    public Context context;
    public ImageView gifView;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        // Together with the outside-touch setting, this keeps the back key and taps outside from
        // closing the dialog, so callers must dismiss it themselves.
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_background_layout, null);
        gifView = (ImageView) v.findViewById(R.id.img);
        // Glide decodes the mipmap resource as a GIF, so the image animates rather than showing a
        // still frame.
        Glide.with(context).asGif().load(R.mipmap.gif_loading).into(gifView);
        setContentView(v);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
