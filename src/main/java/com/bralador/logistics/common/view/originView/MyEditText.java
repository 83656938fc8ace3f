/*
 * An edit text that can be told to ignore touches. While touchEnabled is false, onTouchEvent
 * returns false without calling the superclass, so a tap neither focuses the field nor moves its
 * cursor. The inputMode flag is stored by setMyInput, but this class never reads it.
 */
package com.bralador.logistics.common.view.originView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public boolean touchEnabled=true;
    public boolean inputMode=false;//默認不是輸入模式
    public MyEditText(Context context) {
        super(context);
        setClickable(true);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);

    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);

    }
    @Override
    public boolean onTouchEvent (MotionEvent event){
        // The ternary's false branch returns touchEnabled itself, which is false there. The event
        // is reported as unhandled and the superclass never sees it.
        return touchEnabled?super.onTouchEvent(event):touchEnabled;
    }
    public void setMyInput(boolean inputMode){
        this.inputMode=inputMode;
    }
}
