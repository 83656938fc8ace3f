/*
 * Cleans an amount while it is being typed. afterTextChanged runs the text through format and, if
 * anything changed, puts the cleaned text in its place and moves the cursor to the end. format
 * keeps digits and the first decimal point and drops every other character. It also adds a leading
 * 0 before a bare point, strips leading zeros from the integer part and cuts the decimals to
 * POINTER_LENGTH.
 */
package app.shared.core.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.bralador.logistics.view.ExpenseAccountView;

/**
 * 费用金额输入：只保留数字和一个小数点，小数点后最多两位
 */
public class AmountWatcher implements TextWatcher {
    //小数点后最多位数
    public static final int POINTER_LENGTH = 2;

    public final ExpenseAccountView accountView;

    public AmountWatcher(ExpenseAccountView accountView) {
        this.accountView = accountView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String amount = format(text);
        if (!amount.equals(text)) {
            //替换后会再次回调，此时内容已合法不再修改
            s.replace(0, s.length(), amount);
            // The cursor moves only when the account view has an edit view; the text is replaced
            // either way.
            if (accountView.editView != null) {
                accountView.editView.setSelection(s.length());
            }
        }
    }

    /**
     * 12.345 → 12.34，.5 → 0.5，007 → 7
     */
    public static String format(String text) {
        StringBuilder builder = new StringBuilder();
        boolean hasPointer = false;
        int decimals = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '.') {
                if (hasPointer) {
                    continue;
                }
                hasPointer = true;
                // A point that comes first becomes "0."; a point after "0" keeps that zero, so
                // "0.5" stays "0.5".
                if (builder.length() == 0) {
                    builder.append('0');
                }
                builder.append(c);
            } else if (c >= '0' && c <= '9') {
                // Example "007": the first 0 is kept, and each later digit replaces a lone "0",
                // giving "0", then "0", then "7". Characters such as "-" or "," match no branch
                // and are dropped.
                if (hasPointer) {
                    if (decimals >= POINTER_LENGTH) {
                        continue;
                    }
                    decimals++;
                } else if (builder.length() == 1 && builder.charAt(0) == '0') {
                    //整数部分去掉开头的 0
                    builder.setLength(0);
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
