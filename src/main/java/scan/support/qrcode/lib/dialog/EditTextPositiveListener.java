/*
 * Handles the confirm button of a dialog that has a text field. It hides the soft keyboard through
 * the field's window token, then runs the inherited sequence of the Builder's positive listener
 * followed by dismiss.
 */
package scan.support.qrcode.lib.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 输入框提示框的“确定”按钮：先收起软键盘，再同默认提示框（调用 Builder 的确定监听者，然后关闭对话框）。
 */
public class EditTextPositiveListener extends DefaultPositiveListener {

    private final EditText editText;

    public EditTextPositiveListener(CustomAlertDialog.Builder builder, EditText editText, CustomAlertDialog dialog) {
        super(builder, dialog);
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        super.onClick(v);
    }
}
