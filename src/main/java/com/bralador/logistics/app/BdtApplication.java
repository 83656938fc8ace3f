/*
 * Runs process-wide setup when the app starts, storing shared objects in static fields on Constant
 * and configuring the HTTP stack used by OkGo. onCreate registers the WXAPI handle, initialises
 * UMConfigure with preInit before init, fills Constant with the version, context, preference
 * manager and notice manager, and installs the crash handler. It then builds one OkHttpClient with
 * no proxy and long timeouts and hands it to OkGo with retries and caching turned off. MultiDex is
 * installed in attachBaseContext, which the platform calls before onCreate.
 */
package com.bralador.logistics.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.notice.NoticeManager;

import androidx.multidex.MultiDex;

import com.bralador.logistics.common.util.AndroidCrash;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.PreManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import com.lzy.okgo.cache.CacheMode;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class BdtApplication extends Application {
    public IWXAPI wxApi;
    @Override
    public void onCreate() {
        super.onCreate();
        //注册appid
        registerWxApi();
        Constant.VERSION_NAME = "1.4.0";
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY", "admin");
        // Constant holds these as static fields, so anything that reads them must run after this
        // point in onCreate.
        Constant.mContext = this;
        Constant.mPreManager = PreManager.instance(this);
        Constant.ndbUtil = NoticeManager.getInstance(this);
        AndroidCrash.getInstance().init(this);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.proxy(Proxy.NO_PROXY);
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY", "admin", UMConfigure.DEVICE_TYPE_PHONE, "");

        // Read and write time out after 190 seconds, and connecting after 30 seconds.
        builder.readTimeout(190000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(190000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);

        //其他配置
        com.lzy.okgo.OkGo httpConfig = com.lzy.okgo.OkGo.getInstance();
        httpConfig.init(this);
        // OkGo sends its requests through this client, so the proxy and timeout settings above
        // apply to them.
        httpConfig.setOkHttpClient(builder.build());
        // A retry count of 0 means a failed request fails at once and is not sent again.
        httpConfig.setRetryCount(0);
        httpConfig.setCacheMode(CacheMode.NO_CACHE);
    }


    //注册appid
    public final void registerWxApi(){

        // Keeps the handle in the wxApi field so the broadcast receiver below can register the
        // same app id again.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        //注册广播接收器
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Registers the app id again each time the refresh broadcast arrives, not only at
                // startup.
                wxApi.registerApp("YOUR_WX_APP_ID");
            }
        },new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }


    // 安装 MultiDex
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the base context is already attached when
        // MultiDex.install is called.
        MultiDex.install(this);
    }
}
