/*
 * LinearLayout whose power flag decides whether touches reach its children. When power is false it
 * intercepts every event and consumes it itself.
 */
package com.bralador.logistics.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 可整体禁止操作的 LinearLayout：setPower(false) 后子控件收不到触摸，不能编辑
 */
public class MyLinearLayout extends LinearLayout {

    //true: 子控件可操作
    public boolean power = true;

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPower(boolean power) {
        this.power = power;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When power is false, intercepting every event keeps each child from receiving touches.
        return !power || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming the event when disabled stops it from reaching the parent as well.
        return !power || super.onTouchEvent(event);
    }
}
