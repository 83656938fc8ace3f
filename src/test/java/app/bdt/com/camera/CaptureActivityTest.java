package app.bdt.com.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Native graphics gives real bitmap pixels, so the QR image can be created, compressed and decoded
 * again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    @Test
    public void qrImagePickedFromAlbumReturnsItsTextAsUuid() throws Exception {
        // A plain text comes back unchanged.
        assertEquals("BDT-WAYBILL-20240501-0042", scanFromAlbum("BDT-WAYBILL-20240501-0042"));
        // spaces are dropped; a code with "NO." returns only the number after it
        assertEquals("YD20240501", scanFromAlbum("运单 NO.YD 20240501"));
    }

    /** starts the scanner as a host does, picks a QR image of the text from the album, returns the "uuid" it hands back */
    private static String scanFromAlbum(String text) throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // a QR image of the text, saved as a PNG file
        int size = 400;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8, so the Chinese characters in the second text can be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Set modules become opaque black and the rest opaque white, stored row by row (y
                // * size + x).
                pixels[y * size + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap qr = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        File file = new File(app.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // With the permission granted, the permission callback takes its success path and opens
        // the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // the beep: the shadow media player accepts any sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());

        Intent start = new Intent(app, CaptureActivity.class);
        // try-with-resources closes the controller when the result has been read.
        try (ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class, start).setup()) {
            CaptureActivity activity = controller.get();

            // 相册 → 从相册选择 opens the system picker for request 11113
            activity.findViewById(R.id.iv_picture).performClick();
            // The album button opens the bottom menu dialog, which is the latest dialog shown.
            ShadowDialog.getLatestDialog().findViewById(R.id.pick_photo_album).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(11113, pick.requestCode);

            // the picker returns the image's Uri
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

            // the picked image is decoded on a background thread
            long deadline = System.currentTimeMillis() + 10_000;
            // Polls for up to 10 s. Idling the main looper lets the result posted from the decode
            // thread run until the activity finishes.
            while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // The decoded text comes back as the "uuid" extra of the result intent.
            return shadowOf(activity).getResultIntent().getStringExtra("uuid");
        }
    }
}
