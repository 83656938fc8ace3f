// Stand-in for OkGo 3.0.4 (com.lzy.okgo), not served by any registry: only the members this app calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 一个请求：地址、参数、请求头。execute 时先在主线程调用 callback.onStart（回调可在此再加头和参数），
 * 然后才生成 OkHttp 请求并异步发出；响应在子线程用 callback.convertResponse 转换，
 * 结果回到主线程：onSuccess 或 onError，最后 onFinish。
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R params(HttpParams params) {
        if (params != null) {
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                this.params.urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                this.params.fileParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    /** 普通参数 key 的第一个值，没有时为 null */
    public String getUrlParam(String key) {
        List<String> values = params.urlParamsMap.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** 由子类按请求方法生成 OkHttp 请求（onStart 之后调用） */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder(String requestUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(requestUrl);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    public void execute(final Callback<T> callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                okhttp3.Request request;
                try {
                    request = generateRequest();
                } catch (Throwable e) {
                    deliver(callback, Response.<T>error(e));
                    return;
                }
                final int retryCount = OkGo.getInstance().getRetryCount();
                OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                    int retried;

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (call.isCanceled()) return; // 已取消（如界面关闭）的请求不再回调
                        // Any IOException is retried here, up to the OkGo retry count, by
                        // re-enqueuing a clone of the call; the library retries only on a socket
                        // timeout.
                        if (retried < retryCount) {
                            retried++;
                            call.clone().enqueue(this);
                            return;
                        }
                        deliver(callback, Response.<T>error(e));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        Response<T> result;
                        try {
                            // Every non-2xx status becomes an HttpException here, while the
                            // library reports only 404 and 5xx as network errors and passes other
                            // codes on to convertResponse.
                            if (!response.isSuccessful()) {
                                result = Response.error(new HttpException(response.code(), response.message()));
                            } else {
                                result = Response.success(callback.convertResponse(response));
                            }
                        } catch (Throwable e) {
                            result = Response.error(e);
                        } finally {
                            response.close();
                        }
                        if (call.isCanceled()) return;
                        deliver(callback, result);
                    }
                });
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
