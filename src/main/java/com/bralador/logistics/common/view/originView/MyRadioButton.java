/*
 * A radio button that gives press feedback from dispatchTouchEvent. On touch down it shrinks both
 * axes to 90% over 70 ms and, if the vibrate preference is on, vibrates once for 50 ms. On touch
 * up it scales back to 100% over 50 ms. Each event is then handed to the superclass dispatch, so
 * checking and click handling work as usual.
 */
package com.bralador.logistics.common.view.originView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.LogUtils;

public class MyRadioButton extends AppCompatRadioButton {
    /**
     * Held so the touch-down branch can reach the vibrator service.
     */
    public Context context;
    public MyRadioButton(Context context) {
        super(context);
        // Unlike the sibling image and text views, these constructors do not call
        // setClickable(true).
        this.context = context;
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Up and down are logged at error level through LogUtils before the scale animations
        // start.
        if (ev.getAction()==MotionEvent.ACTION_UP){
            LogUtils.e("up");
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "scaleX", 0.9f, 1f);
            animator.setDuration(50);
            ObjectAnimator animator1 =  ObjectAnimator.ofFloat(this, "scaleY", 0.9f, 1f);
            animator1.setDuration(50);
            animator.start();
            animator1.start();
        }
        else if (ev.getAction()==MotionEvent.ACTION_DOWN){
            LogUtils.e("down");
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.9f);
            animator.setDuration(70);
            ObjectAnimator animator1 =  ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.9f);
            animator1.setDuration(70);
            animator.start();
            animator1.start();
            // Vibrates only when the stored preference is on: no delay, then 50 ms, and a repeat
            // index of -1 means it plays once.
            if (Constant.mPreManager.getIsOpenVibrator()) {
                ((Vibrator) context.getSystemService(context.VIBRATOR_SERVICE)).vibrate(new long[]{0, 50},
                        -1);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
