/*
 * Receives the OkHttp response for the APK download, streams the body into a fresh file and
 * reports back through the downloader's Handler. Message code 1 carries an error text, 2 an
 * integer percent and 3 the finished file. The Handler moves these reports from the OkHttp
 * callback thread to the Looper thread it was built on.
 */
package app.update;

import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ApkDownloadCallback implements Callback {

    public final ApkDownloader downloader;

    public ApkDownloadCallback(ApkDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Message message = Message.obtain();
        message.what = 1;
        message.obj = e.getMessage();
        downloader.handler.sendMessage(message);
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            // A non-2xx status becomes an IOException, so it takes the same error path as a failed
            // read.
            if (!response.isSuccessful())
                throw new IOException("HTTP " + response.code());
            is = response.body().byteStream();
            long total = response.body().contentLength();
            File apkFile = ApkDownloader.createApkFile(downloader);
            fos = new FileOutputStream(apkFile);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // The percent is bytes so far over the content length, e.g. 1024 of 4096 gives 25;
                // an unknown length of -1 gives negative values.
                int progress = (int) (sum * 1.0f / total * 100);
                // A message goes out only when the integer percent changes, not for every
                // 2048-byte chunk, and the stored value is updated to match.
                if (downloader.progress != progress) {
                    Message message = Message.obtain();
                    message.what = 2;
                    message.obj = progress;
                    downloader.handler.sendMessage(message);
                    downloader.progress = progress;
                }
            }
            fos.flush();
            Message message = Message.obtain();
            message.what = 3;
            message.obj = apkFile.getAbsoluteFile();
            downloader.handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
            Message message = Message.obtain();
            message.what = 1;
            message.obj = e.getMessage();
            downloader.handler.sendMessage(message);
        } finally {
            // Both streams are closed here whether the copy finished or failed.
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
