/*
 * Delivers a preview frame to the handler stored by CameraManager.requestPreviewFrame, with the
 * preview width and height as arg1 and arg2 and the frame bytes as obj.
 */
package scan.support.qrcode.lib.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * 预览帧回调：把一帧数据（及帧宽高）交给请求它的 Handler。
 */
public final class CameraPreviewCallback implements Camera.PreviewCallback {

    private final CameraManager cameraManager;
    public Handler previewHandler;
    public int previewMessage;

    public CameraPreviewCallback(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = cameraManager.getCameraResolution();
        if (!cameraManager.useOneShotPreviewCallback) {
            // In continuous mode the callback unregisters itself, so only one frame arrives per
            // request.
            camera.setPreviewCallback(null);
        }
        if (previewHandler != null) {
            Message message = previewHandler.obtainMessage(previewMessage, cameraResolution.x, cameraResolution.y, data);
            message.sendToTarget();
            // Cleared so that any later frames arriving before the next request are dropped.
            previewHandler = null;
        }
    }
}
