/*
 * Lets the user swipe the content to the right to close the hosting screen. A press near the left
 * edge is intercepted, and moves shift the scroll offset. On release, the Scroller animates the
 * content either fully out or back to the start. computeScroll steps that animation and finishes
 * the FragmentActivity once the content rests a full width out, while scrollTo fades the backdrop.
 */
package com.bralador.logistics.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.fragment.app.FragmentActivity;

public class SliderFrame extends FrameLayout {

    public Scroller scroller;
    public boolean enabled = true;
    public int duration = 500;

    public SliderFrame(Context context) {
        super(context);
        initScroller();
    }

    public SliderFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public SliderFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller();
    }

    public final void initScroller() {
        scroller = new Scroller(getContext());
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        } else if (scroller.getCurrX() == -getWidth()) {
            // Fully slid out: close the hosting activity
            FragmentActivity delegate = (FragmentActivity) getContext();
            // Requires the view to be hosted directly in a FragmentActivity; any other context
            // fails this cast.
            delegate.finish();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only presses in the leftmost twenty-fifth of the width start a swipe, using integer
        // division: on a 1000 px view, x must be below 40.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && enabled && ev.getX() < getWidth() / 25) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * lastX feeds the move deltas; downX and downTime give the speed on release.
     */
    public float lastX;
    public float downX;
    public long downTime;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // A negative scroll offset shifts the content right, so dragging right by 30 px
                // makes scrollX 30 more negative. The next lines clamp it between minus the width
                // and zero.
                int dx = (int) (getScrollX() - (event.getX() - lastX));
                dx = dx > 0 ? 0 : dx;
                dx = dx < -getWidth() ? -getWidth() : dx;
                scrollTo(dx, getScrollY());
                break;
            case MotionEvent.ACTION_UP:
                float currentTimes = (System.currentTimeMillis() - downTime) / 1000f;
                // Speed in widths per second toward the right. For example, 300 px in 0.2 s on a
                // 1000 px view gives 1.5, which exceeds 1 and slides out whatever the distance.
                float xV = (event.getX() - downX) / currentTimes / getWidth() * 1;
                if (xV > 1) {
                    scroller.startScroll(getScrollX(), getScrollY(),
                            -getWidth() - getScrollX(), 0,
                            duration);
                } else if (getScrollX() < -getWidth() / 2) {
                    // Past half the width: slide out completely
                    scroller.startScroll(getScrollX(), getScrollY(),
                            -getWidth() - getScrollX(), 0,
                            duration);
                } else {
                    // Otherwise slide back to the start
                    scroller.startScroll(getScrollX(), getScrollY(),
                            0 - getScrollX(), 0,
                            duration);
                }
                invalidate();
                break;
        }
        // Recorded after every action, including the press, so the first move measures from the
        // press point.
        lastX = event.getX();
        float lastY = event.getY();
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        // Alpha falls from 200 at rest to 0 when fully out; at half the width out it is 100.
        int alpha = (int) ((1 - x / (float) (-getWidth())) * 200);
        setBackgroundColor(Color.argb(alpha, 20, 20, 20));
    }

    public void setEnbale(boolean enbale) {
        this.enabled = enbale;
    }
}
