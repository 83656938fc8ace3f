/*
 * Turns each finished focus into one delayed Handler message whose obj is the Boolean result. The
 * receiver can then request focus again, which gives a focus cycle every 1.5 s.
 */
package scan.support.qrcode.lib.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * 自动对焦回调：对焦结束后隔一段时间通知 Handler 再次对焦。
 */
public final class AutoFocusCallback implements Camera.AutoFocusCallback {

    private static final long AUTOFOCUS_INTERVAL_MS = 1500L;

    public Handler autoFocusHandler;
    public int autoFocusMessage;

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (autoFocusHandler != null) {
            Message message = autoFocusHandler.obtainMessage(autoFocusMessage, success);
            autoFocusHandler.sendMessageDelayed(message, AUTOFOCUS_INTERVAL_MS);
            // Cleared so that each request yields at most one message;
            // CameraManager.requestAutoFocus sets it again.
            autoFocusHandler = null;
        }
    }
}
