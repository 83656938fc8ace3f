package com.bralador.logistics.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;

import app.notice.NoticeManager;

import b.o.a_2;

import com.bralador.logistics.common.util.AndroidCrash;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.PreManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import e.k.a.c.b_2;

import java.io.File;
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
        Constant.mContext = this;
        Constant.mPreManager = PreManager.instance(this);
        Constant.ndbUtil = NoticeManager.getInstance(this);
        AndroidCrash.getInstance().init(this);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.proxy(Proxy.NO_PROXY);
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY", "admin", UMConfigure.DEVICE_TYPE_PHONE, "");

        builder.readTimeout(190000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(190000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);

        //其他配置
        e.k.a.a_2 httpConfig = e.k.a.a_2.c();
        httpConfig.a(this);
        httpConfig.a(builder.build());
        httpConfig.a(0);
        httpConfig.a(b_2.NO_CACHE);
    }


    //注册appid
    public final void registerWxApi(){

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        //注册广播接收器
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp("YOUR_WX_APP_ID");
            }
        },new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }


    // 安装 MultiDex
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (!a_2.b) {
            ApplicationInfo info = null;
            try {
                try {
                    info = getApplicationInfo();
                } catch (RuntimeException ignored) {
                    // 取不到应用信息时跳过安装
                }
                if (info != null) {
                    a_2.a(this, new File(info.sourceDir), new File(info.dataDir), "secondary-dexes", "", true);
                }
            } catch (Exception e) {
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
    }
}
