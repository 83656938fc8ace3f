/*
 * Opens the default camera once, sizes its preview to the screen and keeps the preview state that
 * gates later calls. The call order is openDriver, then startPreview, then requestPreviewFrame and
 * requestAutoFocus; each later call does nothing until the camera is open and previewing. Frame
 * and focus results come back as Handler messages through the two shared callback objects, whose
 * handler fields are overwritten on every request. Screen size, preview size and both framing
 * rectangles are computed lazily and cached, so they reflect the screen at first use.
 */
package scan.support.qrcode.lib.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * 相机管理（单例）：经 android.hardware.Camera 打开相机、开始预览、请求预览帧和自动对焦，
 * 并算出屏幕上的扫描框及其在预览帧中的位置（经典 ZXing Android 客户端的写法）。
 */
public final class CameraManager {

    public static CameraManager cameraManager;

    public final Context context;
    public Camera camera;
    public boolean previewing;
    /** 预览帧回调只取一帧（API 3 以上） */
    public final boolean useOneShotPreviewCallback;
    public final CameraPreviewCallback previewCallback;
    public final AutoFocusCallback autoFocusCallback;
    private Point screenResolution;
    private Point cameraResolution;
    private Rect framingRect;
    private Rect framingRectInPreview;

    public CameraManager(Context context) {
        this.context = context;
        useOneShotPreviewCallback = Build.VERSION.SDK_INT > 3;
        previewCallback = new CameraPreviewCallback(this);
        autoFocusCallback = new AutoFocusCallback();
    }

    /**
     * 打开相机并把预览画面输出到给定的 SurfaceHolder。
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // A second call while the camera is open changes nothing.
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("无法打开相机");
            }
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                // On a display failure the camera is released and forgotten, so the next
                // openDriver can open it again instead of holding it.
                camera.release();
                camera = null;
                throw e;
            }
            Camera.Parameters parameters = camera.getParameters();
            screenResolution = getScreenResolution();
            // 预览尺寸按横屏计算，选与屏幕最接近的一个
            int wantW = Math.max(screenResolution.x, screenResolution.y);
            int wantH = Math.min(screenResolution.x, screenResolution.y);
            Camera.Size best = parameters.getPreviewSize();
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (sizes != null) {
                // Each size is scored by its total pixel distance from the wanted size. For
                // example, a 1080x1920 screen asks for 1920x1080: 1920x1080 scores 0 and 1280x720
                // scores 640+360=1000. Ties keep the earlier size, and a null list keeps the
                // current preview size.
                int bestDiff = Integer.MAX_VALUE;
                for (Camera.Size size : sizes) {
                    int diff = Math.abs(size.width - wantW) + Math.abs(size.height - wantH);
                    if (diff < bestDiff) {
                        bestDiff = diff;
                        best = size;
                    }
                }
            }
            cameraResolution = new Point(best.width, best.height);
            parameters.setPreviewSize(best.width, best.height);
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Auto focus is set only when the camera offers it, so requestAutoFocus can still fail
            // on devices without it.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            // Portrait turns only the on-screen preview; the frames keep the landscape preview
            // size.
            if (isPortrait()) {
                camera.setDisplayOrientation(90);
            }
        }
    }

    /**
     * 开始预览。
     */
    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    /**
     * 请求一帧预览数据，送到 handler 的 message 消息（arg1/arg2 为帧宽高，obj 为数据）。
     */
    public void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            // Stored before registering so the callback knows where to send the frame. A newer
            // request replaces an unanswered one.
            previewCallback.previewHandler = handler;
            previewCallback.previewMessage = message;
            // The one-shot callback delivers a single frame. The continuous callback removes
            // itself in CameraPreviewCallback after the first frame, so both paths send one
            // message per request.
            if (useOneShotPreviewCallback) {
                camera.setOneShotPreviewCallback(previewCallback);
            } else {
                camera.setPreviewCallback(previewCallback);
            }
        }
    }

    /**
     * 请求自动对焦，对焦结束后向 handler 发 message 消息。
     */
    public void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            autoFocusCallback.autoFocusHandler = handler;
            autoFocusCallback.autoFocusMessage = message;
            try {
                // A RuntimeException from autoFocus is swallowed, and the handler then gets no
                // message for this request.
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                // 部分设备不支持自动对焦
            }
        }
    }

    /**
     * 预览帧尺寸（横屏方向）。
     */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    /**
     * 屏幕上的扫描框：居中的正方形，边长为屏幕短边的 5/8。
     */
    public Rect getFramingRect() {
        // Computed on the first call and cached.
        if (framingRect == null) {
            if (screenResolution == null) {
                screenResolution = getScreenResolution();
            }
            // Example for a 1080x1920 screen: side is 1080*5/8 = 675, left is (1080-675)/2 = 202
            // and top is (1920-675)/2 = 622, so the rectangle runs from 202,622 to 877,1297.
            int side = Math.min(screenResolution.x, screenResolution.y) * 5 / 8;
            int left = (screenResolution.x - side) / 2;
            int top = (screenResolution.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * 扫描框在（已按屏幕方向转好的）预览帧中的位置。
     */
    public Rect getFramingRectInPreview() {
        // Needs openDriver to have set cameraResolution first. The result is cached after the
        // first call.
        if (framingRectInPreview == null) {
            Rect rect = new Rect(getFramingRect());
            int previewW = cameraResolution.x;
            int previewH = cameraResolution.y;
            // In portrait the landscape preview's sides are swapped, so each axis is scaled
            // against the matching screen axis.
            if (isPortrait()) {
                previewW = cameraResolution.y;
                previewH = cameraResolution.x;
            }
            // Example: a 1280x720 preview on a 1080x1920 portrait screen becomes 720x1280, so left
            // is 202*720/1080 = 134 and top is 622*1280/1920 = 414.
            rect.left = rect.left * previewW / screenResolution.x;
            rect.right = rect.right * previewW / screenResolution.x;
            rect.top = rect.top * previewH / screenResolution.y;
            rect.bottom = rect.bottom * previewH / screenResolution.y;
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /**
     * 由预览帧的 YUV 数据建立扫描框范围内的亮度源。
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        // Clamps the rectangle into the frame so the PlanarYUVLuminanceSource size check passes.
        // left and top land in 0..size-1, and the width and height are cut so that left+w never
        // exceeds width.
        int left = Math.max(0, Math.min(rect.left, width - 1));
        int top = Math.max(0, Math.min(rect.top, height - 1));
        int w = Math.min(rect.width(), width - left);
        int h = Math.min(rect.height(), height - top);
        return new PlanarYUVLuminanceSource(data, width, height, left, top, w, h);
    }

    /**
     * 屏幕是竖屏时预览帧要转 90 度。
     */
    public boolean isPortrait() {
        if (screenResolution == null) {
            screenResolution = getScreenResolution();
        }
        // A square screen counts as landscape.
        return screenResolution.x < screenResolution.y;
    }

    /**
     * The pixel size of the display, with width and height as the device reports them for its
     * present orientation.
     */
    private Point getScreenResolution() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
