/*
 * Gives ZXing the luminance of a crop of a camera frame by reading the Y bytes directly: row y of
 * the crop starts at (y + top) * dataWidth + left in the source array. getRow and getMatrix serve
 * decoding, and renderCroppedGreyscaleBitmap turns the same bytes into an opaque grey image.
 */
package scan.support.qrcode.lib.camera;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * YUV420 预览帧（或同样排列的数据）中一块区域的亮度源：只取前 dataWidth*dataHeight 字节的 Y 平面。
 */
public final class PlanarYUVLuminanceSource extends LuminanceSource {

    private final byte[] yuvData;
    private final int dataWidth;
    private final int dataHeight;
    private final int left;
    private final int top;

    public PlanarYUVLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top,
                                    int width, int height) {
        super(width, height);
        // Rejects a crop that runs past the right or bottom edge of the frame; CameraManager
        // clamps its rectangle so that it passes this check.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        // Reuses the caller's buffer when it is long enough; otherwise it allocates one of crop
        // width.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Example: with top 414, left 134 and dataWidth 720, row 0 starts at 414*720+134 = 298214.
        System.arraycopy(yuvData, (y + top) * dataWidth + left, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        // When the crop covers the whole frame, the backing array itself is returned, not a copy,
        // so changes to it reach this source.
        if (width == dataWidth && height == dataHeight) {
            return yuvData;
        }
        byte[] matrix = new byte[width * height];
        int inputOffset = top * dataWidth + left;
        for (int y = 0; y < height; y++) {
            System.arraycopy(yuvData, inputOffset, matrix, y * width, width);
            // Steps one full frame row per crop row.
            inputOffset += dataWidth;
        }
        return matrix;
    }

    /**
     * 把这块区域画成灰度图（扫描成功时随结果一起交给界面）。
     */
    public Bitmap renderCroppedGreyscaleBitmap() {
        int width = getWidth();
        int height = getHeight();
        int[] pixels = new int[width * height];
        int inputOffset = top * dataWidth + left;
        for (int y = 0; y < height; y++) {
            int outputOffset = y * width;
            for (int x = 0; x < width; x++) {
                int grey = yuvData[inputOffset + x] & 0xff;
                // Copies the byte into red, green and blue with full alpha, so 0x80 becomes
                // 0xFF808080. The & 0xff keeps bytes above 127 from turning negative.
                pixels[outputOffset + x] = 0xFF000000 | (grey * 0x00010101);
            }
            inputOffset += dataWidth;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
