/*
 * Shows a draggable overlay window and keeps a once-per-second handler tick going while the
 * service runs. onCreate prepares the shared layoutParams, and onStartCommand inflates and adds
 * the overlay the first time overlay permission is granted. DragTouchListener moves the window by
 * editing those same layoutParams. Each start reschedules the tick, and onDestroy stops it and
 * removes the window.
 */
package com.bralador.logistics.text;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralador.logistics.R;

public class FloatingService extends Service {

    public View floatView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public TextView textView;
    public static boolean isRunning = false;
    public static Context appContext;

    // 定时任务
    public Handler handler = new Handler();
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself, so once started it repeats every second until
            // removeCallbacks runs.
            handler.postDelayed(this, 1000); // 1秒后再次执行
        }
    };

    public FloatingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        // 获取windowManager 和 设置 layoutParams
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // 设置图像格式，效果为背景透明
        layoutParams.format = PixelFormat.RGBA_8888;
        // 设置悬浮窗的窗口类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // 浮动窗口默认位置
        layoutParams.gravity = Gravity.LEFT|Gravity.TOP;
        // 设置浮动窗口不可聚焦，实现操作除浮动窗口外的其他可见窗口的操作
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // 设置窗口尺寸
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With LEFT|TOP gravity, x and y are offsets from the top-left of the screen, so the
        // window first appears 300px right and 300px down.
        layoutParams.x = 300;
        layoutParams.y = 300;
    }

    /**
     * The floatView null check means repeated start commands add the window only once; without
     * overlay permission no window is added, but the tick is still scheduled.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //  检查权限
        if (floatView == null && Settings.canDrawOverlays(this)) {
            // 加载浮窗布局
            floatView = LayoutInflater.from(this).inflate(R.layout.view_float, null);
            textView = floatView.findViewById(R.id.tv_text);

            //添加 浮窗
            windowManager.addView(floatView, layoutParams);
            // 设置 浮动窗监听
            floatView.setOnTouchListener(new DragTouchListener());
        }

        // Removing pending ticks before posting keeps repeated starts from running several tick
        // chains at once.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 2000);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tickRunnable);
        if (floatView != null) {
            windowManager.removeView(floatView);
            floatView = null;
        }
        super.onDestroy();
    }

    public class DragTouchListener implements View.OnTouchListener{
        public int lastRawX, lastRawY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are screen-based; view-relative ones would shift as the
                    // window moves under the finger.
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 使窗口随着手指移动
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // A last point of (500, 800) and a new point of (510, 790) move the window
                    // 10px right and 10px up.
                    int differX = nowX - lastRawX;
                    int differY = nowY - lastRawY;

                    // 注意lastRawX,lastRawY的更新位置
                    lastRawX = nowX;
                    lastRawY = nowY;

                    // 更新窗口位置
                    layoutParams.x += differX;
                    layoutParams.y += differY;
                    // 更新view位置
                    windowManager.updateViewLayout(v, layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling also
            // runs.
            return false;
        }
    }
}
