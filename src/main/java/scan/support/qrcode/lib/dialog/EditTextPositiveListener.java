package scan.support.qrcode.lib.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 输入框提示框的“确定”按钮：调用 Builder 的确定监听者，然后关闭对话框。
 */
public class EditTextPositiveListener implements View.OnClickListener {

    private final CustomAlertDialog.Builder builder;
    private final EditText editText;
    private final CustomAlertDialog dialog;

    public EditTextPositiveListener(CustomAlertDialog.Builder builder, EditText editText, CustomAlertDialog dialog) {
        this.builder = builder;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 先收起软键盘
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        builder.positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }
}
