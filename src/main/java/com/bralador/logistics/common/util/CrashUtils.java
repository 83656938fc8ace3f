package com.bralador.logistics.common.util;

import android.app.Activity;

import com.bralador.logistics.common.https.Callback.PortLoadCallback;
import com.bralador.logistics.common.https.enpty.QueryMsg;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

/**
 * 上传上次保存的崩溃日志，成功后删除
 */
public class CrashUtils {
    /**
     * Fixed endpoint that receives the crash log as a POST.
     */
    public static final String UPLOAD_URL = "https://server.example/app/v1/crash/upload";

    public static void upload(Activity activity) {
        // Sends the crash log that AndroidCrash wrote as a "file" parameter in a POST. The file is
        // deleted only when the callback reports success, so a failed upload leaves the log for
        // the next call.
        final File file = AndroidCrash.getCrashFile(activity);
        // A missing or empty file means no crash was recorded, so no request is made.
        if (!file.exists() || file.length() == 0) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("file", file);
        new PostRequest<QueryMsg<Object>>(UPLOAD_URL)
                .params(params)
                .execute(new PortLoadCallback<QueryMsg<Object>>(activity, false) {
                    @Override
                    public void onSuccess(Response<QueryMsg<Object>> response, String desc) {
                        // Deleting only here keeps the log after onError or onFail, so it can be
                        // sent again later.
                        file.delete();
                    }

                    @Override
                    public void onError(String desc) {
                        LogUtils.e("崩溃日志上传失败：" + desc);
                    }

                    @Override
                    public void onFail(int code, String desc) {
                        LogUtils.e("崩溃日志上传失败：" + desc);
                    }
                });
    }
}
