/*
 * Receives download progress, the finished file or an error text; AppUpdateManager implements it.
 */
package app.update;

import java.io.File;

public interface DownloadListener {

    void onProgress(int progress);

    void onDownloaded(File target);

    void onError(String reason);

}
