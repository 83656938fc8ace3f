/*
 * Handles a confirm-button click. It calls the Builder's positive listener with the dialog and
 * BUTTON_POSITIVE, then dismisses the dialog, so the listener runs while the dialog is still
 * showing.
 */
package scan.support.qrcode.lib.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * 默认提示框的“确定”按钮：调用 Builder 的确定监听者，然后关闭对话框。
 */
public class DefaultPositiveListener implements View.OnClickListener {

    private final CustomAlertDialog.Builder builder;
    private final CustomAlertDialog dialog;

    public DefaultPositiveListener(CustomAlertDialog.Builder builder, CustomAlertDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }
}
