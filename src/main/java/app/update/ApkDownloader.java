/*
 * Holds the state of one APK download and turns the coded Handler messages from
 * ApkDownloadCallback into calls on its DownloadTarget. createApkFile gives the destination file,
 * named from the server version kept in Constant.
 */
package app.update;

import android.os.Handler;
import android.os.Message;

import com.bralador.logistics.common.util.Constant;

import java.io.File;
import java.io.IOException;

public class ApkDownloader {

    public String apkName;
    public String apkUrl;
    /**
     * Holds the last percent reported, which each new integer percent is compared against to drop
     * repeats.
     */
    public float progress = 0;
    public DownloadTarget listener;

    /**
     * The Handler uses the Looper of the thread that constructs this object, so listener calls run
     * there, and listener must be set before messages arrive.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0://开始下载

                    listener.onStart();
                    break;
                case 1:
                    listener.onError((String) msg.obj);
                    break;
                case 2:

                    listener.onProgress((Integer) msg.obj);
                    break;
                case 3:

                    listener.onDownloaded((File) msg.obj);
                    break;
            }
            return false;
    }
});


    /**
     * Deletes an older file of the same name or creates missing parent folders, then makes an
     * empty file; it returns null if creation fails.
     */
    public static File createApkFile(ApkDownloader from) {
        File file = new File(Constant.PRO_PATH, "N_Transport_" + Constant.APP_SERVER_VSESION + ".apk");
        if (!file.exists()) {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        } else {
            file.delete();
        }
        try {
            file.createNewFile();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public interface DownloadTarget {

        void onStart();

        void onError(String reason);

        void onProgress(int progress);

        void onDownloaded(File target);
    }

}
