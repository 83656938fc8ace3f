/*
 * Forwards ApkDownloader's DownloadTarget calls to the DownloadListener in a ListenerHolder,
 * reading holder.listener on each call so the listener can be replaced in the holder. Start is
 * only logged.
 */
package app.update;

import com.bralador.logistics.common.util.LogUtils;

import java.io.File;

public class DownloadListenerAdapter implements ApkDownloader.DownloadTarget{

    public final ListenerHolder holder;

    public DownloadListenerAdapter(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStart() {
        LogUtils.e("");
    }

    @Override
    public void onError(String reason) {
        holder.listener.onError(reason);
    }

    @Override
    public void onProgress(int progress) {
        holder.listener.onProgress(progress);
    }

    @Override
    public void onDownloaded(File target) {
        holder.listener.onDownloaded(target);
    }

}
