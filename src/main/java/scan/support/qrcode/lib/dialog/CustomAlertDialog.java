/*
 * A themed Dialog whose contents come from a public Builder that holds the title, message, button
 * texts, button listeners and a style code. The button listener classes in this package read their
 * callbacks from that Builder.
 */
package scan.support.qrcode.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 自定义提示对话框；内容由 Builder 的字段决定（style 选布局），按钮点击由各 *Listener 转给 Builder 的监听者。
 */
public class CustomAlertDialog extends Dialog {

    public CustomAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        public Context context;
        public String title;
        public String message;
        public String positiveButtonText;
        public String negativeButtonText;
        public DialogInterface.OnClickListener positiveButtonClickListener;
        public DialogInterface.OnClickListener negativeButtonClickListener;
        /** 对话框样式：0 为默认布局 */
        public int style;

        /**
         * Only context and style are set here; the text and listener fields are assigned directly
         * afterwards.
         */
        public Builder(Context context, int style) {
            this.context = context;
            this.style = style;
        }
    }
}
