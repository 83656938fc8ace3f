/*
 * Adds nothing to DefaultNegativeListener: the Builder's negative listener runs, then the dialog
 * is dismissed.
 */
package scan.support.qrcode.lib.dialog;

/**
 * 样式二提示框的“取消”按钮：同默认提示框（调用 Builder 的取消监听者，然后关闭对话框）。
 */
public class StyleTwoNegativeListener extends DefaultNegativeListener {

    public StyleTwoNegativeListener(CustomAlertDialog.Builder builder, CustomAlertDialog dialog) {
        super(builder, dialog);
    }
}
