/*
 * An image view that gives press feedback from dispatchTouchEvent. On touch down it shrinks to 90%
 * on both axes over 70 ms and, if the vibrate preference is on, vibrates once for 50 ms. On touch
 * up it grows back to full size over 50 ms. The event is then passed on to the normal dispatch, so
 * click listeners still fire.
 */
package com.bralador.logistics.common.view.originView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.LogUtils;

public class MyImageView extends ImageView {
    /**
     * Kept from the constructor so the touch-down branch can look up the vibrator service.
     */
    public Context context;
    public MyImageView(Context context) {
        super(context);
        this.context=context;
        // An ImageView that is not clickable returns false from ACTION_DOWN and then gets no later
        // events of that gesture. Without this, the ACTION_UP that restores the scale would never
        // arrive.
        setClickable(true);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        setClickable(true);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        setClickable(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Up and down each start two animators, one per axis, with matching durations, so the
        // width and height scale together.
        if (ev.getAction()==MotionEvent.ACTION_UP){
            LogUtils.d("up");
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "scaleX", 0.9f, 1f);
            animator.setDuration(50);
            ObjectAnimator animator1 =  ObjectAnimator.ofFloat(this, "scaleY", 0.9f, 1f);
            animator1.setDuration(50);
            animator.start();
            animator1.start();
        }
        else if (ev.getAction()==MotionEvent.ACTION_DOWN){
            LogUtils.d("down");
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.9f);
            animator.setDuration(70);
            ObjectAnimator animator1 =  ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.9f);
            animator1.setDuration(70);
            animator.start();
            animator1.start();
            // The pattern {0, 50} means no delay, then 50 ms of vibration. A repeat index of -1
            // plays it once.
            if (Constant.mPreManager.getIsOpenVibrator()) {
                ((Vibrator) context.getSystemService(context.VIBRATOR_SERVICE)).vibrate(new long[]{0, 50},
                        -1);
            }
        }
        // The animations only add to the normal handling; the return value is whatever the
        // superclass dispatch decides.
        return super.dispatchTouchEvent(ev);
    }


}
