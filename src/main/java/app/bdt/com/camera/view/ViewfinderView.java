/*
 * Draws the scanning overlay on top of the camera preview: a translucent mask outside the framing
 * rectangle from CameraManager.cameraManager, green corner brackets, and a green line that slides
 * down through the frame. onDraw reads the rectangle again on every pass, so the overlay follows
 * any change to it. slideTop keeps the line's position between passes. Each pass schedules the
 * next one 20 ms later, which is what drives the animation; when the camera manager is null,
 * nothing is drawn and no next pass is scheduled.
 */
package app.bdt.com.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import scan.support.qrcode.lib.camera.CameraManager;

/**
 * 盖在相机预览上的扫描框：框外半透明遮罩、四角的角标和上下移动的扫描线。
 */
public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = 0xFF00C853;
    private static final int SPEED = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int cornerLength;
    private final int cornerWidth;
    private int slideTop = -1;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and converted to pixels; at density 3.0 a corner arm is 60 px long
        // and 12 px thick.
        cornerLength = (int) (20 * density);
        cornerWidth = (int) (4 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (CameraManager.cameraManager == null) {
            return;
        }
        Rect frame = CameraManager.cameraManager.getFramingRect();
        int width = getWidth();
        int height = getHeight();

        // 扫描框外的遮罩
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The side strips and the bottom strip use bottom + 1 and right + 1, so the unmasked hole
        // also covers the frame's right column and bottom row.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        // 四个角
        paint.setColor(CORNER_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // 上下移动的扫描线
        if (slideTop < frame.top || slideTop >= frame.bottom - cornerWidth) {
            slideTop = frame.top;
        } else {
            slideTop += SPEED;
        }
        // The line is 2 px tall and inset by the corner thickness on each side, so it runs between
        // the brackets.
        canvas.drawRect(frame.left + cornerWidth, slideTop, frame.right - cornerWidth, slideTop + 2, paint);

        // 只刷新扫描框区域
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
