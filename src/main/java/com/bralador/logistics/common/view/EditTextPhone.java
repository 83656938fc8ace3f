/*
 * Phone-number field that rewrites its text into 3-4-4 groups as the user types and keeps the
 * cursor after the same digit. beforeTextChanged records whether a single deleted character was a
 * space. afterTextChanged then strips spaces, re-groups the digits with format, and writes the
 * result back while the formatting flag blocks re-entry.
 */
package com.bralador.logistics.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号输入框：输入时按 3-4-4 加空格显示（138 0013 8000），getPhoneText() 取不带空格的号码
 */
public class EditTextPhone extends AppCompatEditText implements TextWatcher {

    //手机号11位 + 2个空格
    public static final int MAX_LENGTH = 13;

    //false: 不响应触摸（不可修改）
    public boolean enabledTouch = true;
    /**
     * This is true only while afterTextChanged replaces the text; the listener callbacks that
     * replace triggers see it and do nothing.
     */
    public boolean formatting = false;
    //删除的是空格时空格的位置，否则 -1
    public int deletedSpace = -1;

    public EditTextPhone(Context context) {
        super(context);
        init();
    }

    public EditTextPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        // init is shared by both constructors: phone input type, a 13-character cap counted with
        // spaces, and this view as its own watcher.
        setInputType(InputType.TYPE_CLASS_PHONE);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addTextChangedListener(this);
    }

    /**
     * 不带空格的手机号
     */
    public String getPhoneText() {
        // Removes every space, so "138 0013 8000" gives "13800138000".
        return getText().toString().replace(" ", "").trim();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is disabled this returns false without calling super, so taps neither focus
        // nor move the cursor.
        return enabledTouch ? super.onTouchEvent(event) : enabledTouch;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!formatting) {
            // Only a one-character deletion with nothing inserted, where that character is a
            // space, is recorded; any other edit resets the position to -1.
            deletedSpace = (count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        //光标前的数字个数
        int cursor = Selection.getSelectionEnd(s);
        // The cursor is kept as a count of digits before it, because positions shift once the
        // spaces move.
        int digitsBeforeCursor = 0;
        for (int i = 0; i < cursor && i < text.length(); i++) {
            if (text.charAt(i) != ' ') {
                digitsBeforeCursor++;
            }
        }
        String number = text;
        // Without this step, backspacing a space would be undone by re-formatting. Example: "138
        // 0013" with the space at 3 deleted gives "1380013", cursor 3; removing index 2 gives
        // "130013" with 2 digits before the cursor, which formats to "130 013" with the cursor at
        // 2.
        if (deletedSpace > 0 && deletedSpace <= text.length()) {
            //退格删掉的是空格：连同空格前的数字一起删除
            number = text.substring(0, deletedSpace - 1) + text.substring(deletedSpace);
            if (cursor >= deletedSpace) {
                digitsBeforeCursor--;
            }
        }
        // The marker is cleared before formatting so it is used only for this one edit.
        deletedSpace = -1;
        String formatted = format(number.replace(" ", ""));
        // Returning when the text is already formatted also ends the pass triggered by the replace
        // below.
        if (formatted.equals(text)) {
            return;
        }
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        //光标放回原来的数字后面
        int position = 0;
        int digits = 0;
        // Walks the new text until the counted digits are passed, which puts the cursor back after
        // the same digit.
        while (position < formatted.length() && digits < digitsBeforeCursor) {
            if (formatted.charAt(position) != ' ') {
                digits++;
            }
            position++;
        }
        // getSelectionEnd returns -1 when there is no selection, so the cursor is then left alone.
        if (cursor >= 0) {
            Selection.setSelection(s, Math.min(position, s.length()));
        }
    }

    /**
     * 13800138000 → 138 0013 8000
     */
    public static String format(String number) {
        // A space goes before the digits at index 3 and 7, so shorter input stays partly grouped:
        // "1380" becomes "138 0". Input is not checked to be digits or of any length.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (i == 3 || i == 7) {
                builder.append(' ');
            }
            builder.append(number.charAt(i));
        }
        return builder.toString();
    }
}
