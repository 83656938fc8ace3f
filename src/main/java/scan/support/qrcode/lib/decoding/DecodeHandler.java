/*
 * Runs on the decode thread's looper. Each DECODE message carries one preview frame, which is
 * rotated when the camera is in portrait, wrapped as a luminance source by the camera manager,
 * binarized and read as a QR code with the hints built by the decode thread. The outcome goes back
 * to the activity's capture handler as decode_succeeded, with the result and a cropped greyscale
 * bitmap, or as decode_failed, which makes that handler request the next frame.
 */
package scan.support.qrcode.lib.decoding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Hashtable;

import app.bdt.com.camera.CaptureActivity;
import app.bdt.com.camera.R;
import scan.support.qrcode.lib.camera.CameraManager;
import scan.support.qrcode.lib.camera.PlanarYUVLuminanceSource;

/**
 * 解码线程里的 Handler：解码一帧预览数据，把结果（成功/失败）发回 CaptureActivityHandler；收到 quit 时结束线程。
 */
final class DecodeHandler extends Handler {

    /** 解码一帧的消息：arg1/arg2 为帧宽高，obj 为 YUV 数据 */
    static final int DECODE = 2;

    private final CaptureActivity activity;
    private final Hashtable<DecodeHintType, Object> hints;
    private final QRCodeReader reader = new QRCodeReader();

    DecodeHandler(CaptureActivity activity, Hashtable<DecodeHintType, Object> hints) {
        this.activity = activity;
        this.hints = hints;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == DECODE) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            Looper.myLooper().quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        CameraManager cameraManager = CameraManager.cameraManager;
        if (cameraManager.isPortrait()) {
            // 竖屏时把横向的预览帧顺时针转 90 度
            byte[] rotatedData = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Only the first width*height bytes, the luminance plane, are moved. Source
                    // pixel (x, y) lands at row x, column height-1-y of a frame that is height
                    // pixels wide; for example, with width 4 and height 3, pixel (0,0) goes to
                    // index 2.
                    rotatedData[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // Width and height swap so the luminance source sees the rotated frame's size.
            int tmp = width;
            width = height;
            height = tmp;
            data = rotatedData;
        }
        Result rawResult = null;
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            rawResult = reader.decode(bitmap, hints);
        } catch (ReaderException e) {
            // 这一帧没有二维码
        } finally {
            // The same reader serves every frame, so its state is cleared after each attempt,
            // whether it succeeded or not.
            reader.reset();
        }
        if (rawResult != null) {
            Message message = Message.obtain(activity.captureHandler, R.id.decode_succeeded, rawResult);
            Bundle bundle = new Bundle();
            bundle.putParcelable(DecodeThread.BARCODE_BITMAP, source.renderCroppedGreyscaleBitmap());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message.obtain(activity.captureHandler, R.id.decode_failed).sendToTarget();
        }
    }
}
