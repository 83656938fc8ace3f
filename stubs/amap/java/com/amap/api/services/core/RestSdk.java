// Stand-in for the AMap (高德) Android SDK — 3dmap 8.0.0 / location 5.5.0 / search 7.9.0 — which cannot run here
// (native map engine, AMap servers): only the members this app calls. See stubs/amap/README.md.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 搜索的网络部分（不是 SDK 的公开类）：在后台线程 GET 高德 Web 服务的接口
 * https://restsdk.amap.com/v3/...（测试中由 stand-in 服务器按它的地址表应答，stubs/server），
 * 在主线程交回 JSON；返回码沿用 SDK 的：1000 成功，1804 网络连接异常，1900 其他错误。
 */
public final class RestSdk {
    public static final String HOST = "https://restsdk.amap.com/";
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NETWORK = 1804;
    public static final int CODE_UNKNOWN = 1900;

    public interface Answer {
        void onAnswer(JSONObject json, int rCode);
    }

    private RestSdk() {
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** path 如 "v3/geocode/regeo?location=…"；answer 在主线程调用 */
    public static void get(final String path, final Answer answer) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                int code;
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(HOST + path).openConnection(Proxy.NO_PROXY);
                    c.setConnectTimeout(10000);
                    c.setReadTimeout(20000);
                    try (InputStream in = c.getInputStream()) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buf = new byte[4096];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            bytes.write(buf, 0, n);
                        }
                        json = new JSONObject(bytes.toString("UTF-8"));
                    }
                    // The SDK gives service errors such as an invalid key their own codes; here
                    // any reply whose status is not "1", or a body that is not JSON, becomes 1900,
                    // and every IOException becomes 1804.
                    code = "1".equals(json.optString("status")) ? CODE_SUCCESS : CODE_UNKNOWN;
                } catch (IOException e) {
                    code = CODE_NETWORK;
                } catch (Exception e) {
                    code = CODE_UNKNOWN;
                }
                final JSONObject result = json;
                final int rCode = code;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.onAnswer(result, rCode);
                    }
                });
            }
        }, "amap-search").start();
    }
}
