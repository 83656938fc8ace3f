/*
 * Builds endpoint URLs by joining path segments onto one base host at class load; for example,
 * smsCode is Base followed by "app/v1/" and "getSmsCode".
 */
package com.bralador.logistics.common.https.util;

public class BaseUrl {

    public static final boolean isTest = false;
    public static final String version = "v1/";


    public static final String Base = "https://biz.freight-app.example/";
    public static final String baseApiUser = Base + "user/api/v1/";
    public static final String baseUser = Base + "user/v1/";
    public static final String baseOrder = Base + "order/api/v1/";
    public static final String baseOrderNoApi = Base + "order/v1/";
    public static final String baseApp = Base + "app/v1/";
    public static final String PUSH_RECEIVER = "wss://ws.freight-app.example:8088/ws/getPushMsg";   // websocket 长链接

    /**
     * Full endpoint URLs, each built on the baseApp prefix.
     */
    public static final String smsCode = baseApp + "getSmsCode";
    public static final String uploadPic = baseApp + "upload";
    public static final String uploadPicDiscern = baseApp + "uploadPicDiscern";



    /**
     * Bare path segments with a trailing slash; they are not joined to Base here, so callers must
     * prefix them.
     */
    public static final String user = "user/";
    public static final String order = "order/";
    public static final String client = "app/";




}
