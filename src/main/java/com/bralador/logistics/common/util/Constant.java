/*
 * Holds process-wide mutable statics: the application context, the storage and notice managers,
 * version strings, the update package target, storage directories and WebSocket reconnect state.
 * PRO_PATH and PICTURE_DIR are computed when the class first loads.
 */
package com.bralador.logistics.common.util;

import android.content.Context;
import android.os.Environment;

import app.notice.NoticeManager;

/**
 * 全局常量与全局对象
 */
public class Constant {
    public static Context mContext;                 //应用上下文（BdtApplication 设置）
    public static PreManager mPreManager;           //本地存储（BdtApplication 设置）
    public static NoticeManager ndbUtil;            //通知数据库（BdtApplication 设置）

    public static String VERSION_NAME = "1.4.0";    //当前版本名，请求头 appVersion
    public static String appVersion = "";

    //新版本安装包地址、版本名（检查更新时由服务器返回的值覆盖）
    public static String APP_DOWN_URL = "https://update-server.example/app/download/N_Transport.apk";
    public static String APP_SERVER_VSESION = "";

    //安装包下载目录、图片保存目录（以 / 结尾，直接拼接文件名）；应用启动时（BdtApplication）按当前存储重新取
    public static String PRO_PATH = appDir(Environment.DIRECTORY_DOWNLOADS);
    public static String PICTURE_DIR = appDir(Environment.DIRECTORY_PICTURES);

    /**
     * Appends "/BdtLogistics/" to the public external directory of the given type, so callers can
     * add a file name directly.
     */
    public static String appDir(String type) {
        return Environment.getExternalStoragePublicDirectory(type).getPath() + "/BdtLogistics/";
    }

    //WebSocket 重连延时（毫秒，每次重连翻倍）和重连次数
    public static long RECONNECT_DELAYED_TIME = 5000L;
    public static int webSocketConnectNumber = 0;
}
