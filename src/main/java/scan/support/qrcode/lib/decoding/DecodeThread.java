/*
 * Owns a background thread with its own looper, on which DecodeHandler decodes frames. The
 * constructor builds the decode hints: the formats, defaulting to QR code only, and an optional
 * character set. run prepares the looper, creates the handler and then counts down a latch, so
 * getHandler, called from other threads, waits until the handler exists.
 */
package scan.support.qrcode.lib.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

import app.bdt.com.camera.CaptureActivity;

/**
 * 解码线程：带自己的 Looper，预览帧在这里用 ZXing 解码。
 */
public final class DecodeThread extends Thread {

    public static final String BARCODE_BITMAP = "barcode_bitmap";

    private final CaptureActivity activity;
    private final Hashtable<DecodeHintType, Object> hints;
    private final CountDownLatch handlerInitLatch;
    private Handler handler;

    DecodeThread(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        handlerInitLatch = new CountDownLatch(1);
        hints = new Hashtable<>(3);
        // 没有指定格式时只识别二维码
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.add(BarcodeFormat.QR_CODE);
        }
        // A null or empty list is replaced first, so POSSIBLE_FORMATS always holds at least
        // QR_CODE.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
    }

    /**
     * 解码线程的 Handler（等线程建好它再返回）。
     */
    public Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException e) {
            // 继续
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(activity, hints);
        handlerInitLatch.countDown();
        Looper.loop();
    }
}
