package scan.support.qrcode.lib.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * 样式五提示框的“取消”按钮：调用 Builder 的取消监听者，然后关闭对话框。
 */
public class StyleFiveNegativeListener implements View.OnClickListener {

    private final CustomAlertDialog.Builder builder;
    private final CustomAlertDialog dialog;

    public StyleFiveNegativeListener(CustomAlertDialog.Builder builder, CustomAlertDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        dialog.dismiss();
    }
}
