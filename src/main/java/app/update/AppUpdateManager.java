/*
 * Asks a version server whether a newer release exists and, if so, shows a VersionDialog and later
 * installs the downloaded APK. getVersionCode sends the query, and VersionCheckCallback hands the
 * returned map to an observer that calls updateAppToService. That method stores the version, URL
 * and description and compares versions. As the DownloadListener, this class shows download
 * progress in the dialog, opens the package installer when the file is done and shows errors as a
 * toast.
 */
package app.update;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import androidx.core.content.FileProvider;

import app.dialog.VersionDialog;

import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.ToastUtils;

import com.lzy.okgo.request.GetRequest;

import java.io.File;

public class AppUpdateManager implements DownloadListener {
    public static AppUpdateManager instance;
    public Activity activity;
    public VersionDialog dialog;
    public ListenerHolder listenerHolder;
    public int progress = 0;

    public AppUpdateManager(Activity activity) {
        this.activity = activity;
        this.listenerHolder = new ListenerHolder(this);
    }

    /**
     * The shared instance is replaced whenever a different Activity asks, so the held Activity and
     * dialog belong to the latest caller.
     */
    public static synchronized AppUpdateManager getInstance(Activity activity) {
        if (instance != null) {
            if (instance.activity != activity) {
                instance = new AppUpdateManager(activity);
            }
        } else {
            instance = new AppUpdateManager(activity);
        }
        return instance;
    }

    /**
     * Queries the server with appClient=10; the reply reaches updateAppToService through the
     * anonymous observer, which passes checkListener along.
     */
    public void getVersionCode(UpdateCallback checkListener) {
        UpdateContext context = new UpdateContext(activity);
        UpdateObserver observer = new UpdateObserver() {
            @Override
            public void onVersionData(SelfHashMap<String, Object> data) {
                updateAppToService(data, checkListener);
            }
        };
        PackageManager pm = context.activity.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = pi.versionName;
        String url = "https://update-server.example/app/v1/version/queryVersion";
        GetRequest request = new GetRequest(url);
        ((GetRequest) request.params("appClient", "10")).execute(new VersionCheckCallback(context, context.activity,  false, observer));
    }

    public void setCheckListener(UpdateCallback checkListener) {
    }

    /**
     * Returns without calling the callback when data is null or the package info cannot be read.
     */
    void updateAppToService(SelfHashMap<String, Object> data, UpdateCallback callback) {
        if (data == null)
            return;
        PackageManager pm = activity.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pi == null) return;
        versionName = data.getAllString("app_version");
        String downloadUrl = data.getAllString("app_url");
        description = data.getAllString("app_desc");//更新信息
        // These values are stored globally because createApkFile builds the file name from
        // APP_SERVER_VSESION.
        Constant.APP_DOWN_URL = downloadUrl;
        Constant.APP_SERVER_VSESION =versionName;
        //检测更新
        String loseVersion = pi.versionName;
        // Only a lower installed version counts; e.g. installed 1.2.1 against 1.2.10 compares 1
        // with 10 and gives -1.
        boolean needUpdate = compareVersion(loseVersion, versionName) == -1;
        if (needUpdate) {
            VersionDialog versionDialog = new VersionDialog(activity);
            versionDialog.versionCode = "当前版本" + pi.versionName + "  更新版本" + versionName;
            versionDialog.message = description;
            versionDialog.updateListener = new DialogClickListener(this);
            dialog = versionDialog;
            // The dialog is not shown for a finishing Activity, yet the callback still receives
            // true.
            if (!activity.isFinishing())
                dialog.show();
            callback.onResult(true);
        } else {
            callback.onResult(false);
        }
    }

    public String versionName ;

    //更新内容
    public String description;

    /**
     * ex.compareVersion("1.2", "1.11.abcd") = -1
     * ex.compareVersion("1.2.1", "1.2.10") = -1
     *
     * @param currentVersion 当前版本
     * @param versionName    需要对比的版本
     * @return -1 : 需要更新；0: 无需更新
     */
    private int compareVersion(String currentVersion, String versionName) {
        // Returns 0 when the strings are equal or when the other version has no dot, so a server
        // version that is a single number never triggers an update.
        if (currentVersion.equals(versionName))
            return 0;
        if (!versionName.contains("."))
            return 0;
        String[] arrA = currentVersion.split("\\.");
        String[] arrB = versionName.split("\\.");

        int numA = 0, numB = 0, result = 0, index = 0;
        int minLength = Math.min(arrA.length, arrB.length);

        // Numeric parts are compared left to right and the loop stops at the first difference, so
        // later parts are not parsed; e.g. 1.2 against 1.11 stops at 2 against 11.
        for (; index < minLength; index++) {
            numA = Integer.parseInt(arrA[index]);
            numB = Integer.parseInt(arrB[index]);
            result = numA - numB;
            if (result != 0)
                break;
        }

        // When the shared parts are equal, the longer version wins only if a remaining part is
        // above zero, so 1.2 and 1.2.0 count as equal while 1.2 against 1.2.3 gives -1.
        if (result == 0)
            if (index < arrA.length) {
                for (int i = index; i < arrA.length; i++) {
                    if (Integer.parseInt(arrA[i]) > 0) {
                        result = 1;
                        break;
                    }
                }
            } else {
                for (int i = index; i < arrB.length; i++) {
                    if (Integer.parseInt(arrB[i]) > 0) {
                        result = -1;
                        break;
                    }
                }
            }
        return result < 0 ? -1 : result > 0 ? 1 : 0;
    }

    /**
     * A value of 100 closes the dialog; lower values update the bar and the text and reopen the
     * dialog if it was closed.
     */
    @Override
    public void onProgress(int progress) {
        this.progress = progress;
        if (dialog == null)
            return;
        if (progress == 100) {
            dialog.dismiss();
        } else {
            dialog.progressBar.setProgress(progress);
            dialog.messageView.setText("下载进度" + progress + "%");
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

    }

    @Override
    public void onDownloaded(File target) {
        try {
            // Builds a content URI through the app's fileProvider authority and opens the APK with
            // the package installer; on API 24 and above the intent grants read access to that
            // URI, while older versions pass a file URI.
            String PROVIDER = activity.getPackageName() + ".fileProvider";
            Uri fileUri = FileProvider.getUriForFile(activity, PROVIDER, target);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(target), "application/vnd.android.package-archive");
            }
            activity.startActivity(intent);
            // The app's own process ends right after the installer is started.
            Process.killProcess(Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(String reason) {
        ToastUtils.showToast(activity,reason);
    }

    /**
     * Reports, once per completed check, whether a newer server version was found.
     */
    public interface UpdateCallback {
        void onResult(boolean hasNewAppVersion);
    }
}
