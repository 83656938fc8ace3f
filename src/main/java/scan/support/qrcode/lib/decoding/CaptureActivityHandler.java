/*
 * Drives the scan loop on the thread that creates it. The constructor starts a decode thread and
 * the camera preview, then asks the camera for one preview frame addressed to the decode thread's
 * handler and starts autofocus. Each decode outcome comes back here as a message: success sets
 * SUCCESS and hands the result and cropped bitmap to the activity, while failure requests the next
 * frame, so frames are requested one at a time. Autofocus messages re-arm focusing only while
 * state is PREVIEW, so focusing stops once a code is found.
 */
package scan.support.qrcode.lib.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

import app.bdt.com.camera.CaptureActivity;
import app.bdt.com.camera.R;
import scan.support.qrcode.lib.camera.CameraManager;

/**
 * 扫描界面的消息处理：开始预览后不断向解码线程送预览帧，解码成功时把结果交给 CaptureActivity，
 * 失败时再取下一帧；并定时自动对焦。
 */
public final class CaptureActivityHandler extends Handler {

    /** 自动对焦结束的消息（只在本 Handler 内使用） */
    static final int AUTO_FOCUS = 1;

    public enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final CaptureActivity activity;
    public final DecodeThread decodeThread;
    public State state;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, decodeFormats, characterSet);
        decodeThread.start();
        // State starts as SUCCESS so that restartPreviewAndDecode passes its guard and switches to
        // PREVIEW.
        state = State.SUCCESS;
        // 开始预览并解码
        CameraManager.cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == AUTO_FOCUS) {
            // 预览中就继续对焦
            if (state == State.PREVIEW) {
                CameraManager.cameraManager.requestAutoFocus(this, AUTO_FOCUS);
            }
        } else if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            Bitmap barcode = message.getData().getParcelable(DecodeThread.BARCODE_BITMAP);
            activity.showResult((Result) message.obj, barcode);
        } else if (message.what == R.id.decode_failed) {
            // 没有识别出来，再取一帧
            state = State.PREVIEW;
            CameraManager.cameraManager.requestPreviewFrame(decodeThread.getHandler(), DecodeHandler.DECODE);
        }
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.cameraManager.requestPreviewFrame(decodeThread.getHandler(), DecodeHandler.DECODE);
            CameraManager.cameraManager.requestAutoFocus(this, AUTO_FOCUS);
            activity.viewfinderView.invalidate();
        }
    }
}
