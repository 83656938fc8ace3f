/*
 * Shrinks an image file in two stages. First it decodes with a power-of-two sample size so the
 * longest side is at most MAX_SIDE. Then it encodes as JPEG at falling quality until the result
 * fits maxKb, and writes it to a new file in the cache directory.
 */
package com.bralador.logistics.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩、保存
 */
public class PickImage {
    public static final int MAX_SIDE = 1280;   //压缩后最长边

    /**
     * 压缩图片到 maxKb 以内，写入缓存目录，返回压缩后的文件（读不出图片时返回原文件）
     */
    public static File compressImage(String path, int maxKb) {
        File source = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // For example, a 4000x3000 image gives 4000 at sample 1, 2000 at sample 2 and 1000 at
        // sample 4. 1000 is within 1280, so sample 4 decodes to about 1000x750. An unreadable file
        // reports a negative size and keeps sample 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            // If the file cannot be decoded, the original is returned unchanged.
            return source;
        }
        // With no application context set, the output goes next to the source file.
        File dir = Constant.mContext != null ? Constant.mContext.getCacheDir() : source.getParentFile();
        // The timestamp in the name gives each call its own file name.
        File target = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        saveBitmapToFile(bitmap, target.getPath(), maxKb);
        // If the write failed and no target file exists, the source path is returned instead.
        return target.exists() ? target : source;
    }

    /**
     * 图片按 JPEG 压缩到 maxKb 以内并保存到 path
     */
    public static void saveBitmapToFile(Bitmap bitmap, String path, int maxKb) {
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality falls in steps of 10 and stops at 10, even if the result is still too large. For
        // example, a 300 KB result at quality 100 with maxKb 200 is re-encoded at 90, 80 and so
        // on. Integer division counts 200.9 KB as 200.
        while (out.size() / 1024 > maxKb && quality > 10) {
            // reset drops the previous attempt, so only the latest encoding is kept.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(out.toByteArray());
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
