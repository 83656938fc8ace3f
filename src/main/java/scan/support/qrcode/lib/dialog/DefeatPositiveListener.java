/*
 * Adds nothing to DefaultPositiveListener: the Builder's positive listener runs, then the dialog
 * is dismissed.
 */
package scan.support.qrcode.lib.dialog;

/**
 * 失败提示框的“确定”按钮：同默认提示框（调用 Builder 的确定监听者，然后关闭对话框）。
 */
public class DefeatPositiveListener extends DefaultPositiveListener {

    public DefeatPositiveListener(CustomAlertDialog.Builder builder, CustomAlertDialog dialog) {
        super(builder, dialog);
    }
}
