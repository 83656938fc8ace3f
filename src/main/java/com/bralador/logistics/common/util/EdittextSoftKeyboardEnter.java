/*
 * Sets an editor-action listener on an EditText that treats search, done, go or a hardware Enter
 * key-down as a submit. On a submit it hides the soft keyboard and then calls the given callback.
 */
package com.bralador.logistics.common.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 软键盘回车/搜索键：收起键盘并回调
 */
public class EdittextSoftKeyboardEnter {

    public static void SetEnter(final EditText editText, final OnClickListener listener) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only ACTION_DOWN is matched, so one physical Enter press submits once instead of
                // on both key down and key up.
                boolean enter = actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN);
                if (!enter) {
                    // Returning false leaves other actions, such as next, to the default handling.
                    return false;
                }
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                if (listener != null) {
                    listener.onClick();
                }
                // Returning true marks the action as consumed.
                return true;
            }
        });
    }

    public interface OnClickListener {
        void onClick();
    }
}
