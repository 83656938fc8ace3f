/*
 * Builds service URLs from a few host constants by string concatenation, so each derived constant
 * is fixed at class load.
 */
package com.bralador.logistics.common.https.util;

/**
 * 功能描述: 配置数据接口地址
 */
public class Config {


    public final static String HOST_NEW_IMG = "https://biz.tradepay.example/";
    public final static String HOST_NEW_SER = "https://app.tradepay.example/";
    /**
     * Puts "v2/" before "app/", while HOST_NEW2 puts "app/" first; the two prefixes are not
     * interchangeable.
     */
    public final static String HOST_NEW = HOST_NEW_SER + "v2/app/";
    public final static String HOST_NEW2 = HOST_NEW_SER + "app/";
    public final static String HOST_PUSH = "wss://msg.tradepay.example:8989/";
    public final static String HOST_NEW_WX = HOST_NEW_SER + "v2/";


    public static final String HOST_PUBLIC_ShopPay = "https://pay.tradepay.example/v2/";



    public static final String HOST_ETC = "https://etc.tradepay.example/v2/";


    /**
     * Unlike HOST_NEW_SER, this has no trailing slash, so any path appended to it needs its own
     * leading slash.
     */
    public static final String BASE_URL = "https://app.tradepay.example";
    public static final String BASE_REGIST_OCR = HOST_NEW_SER + "v2/file/";
    /**
     * The four upsert and query URLs use the HOST_NEW2 prefix, giving paths of the form
     * "app/v2/…".
     */
    public static final String BASE_UPSERTS_URL = HOST_NEW2 + "v2/upserts";
    public static final String BASE_UPSERT_URL = HOST_NEW2 + "v2/upsert";
    public static final String BASE_QUERYS_URL = HOST_NEW2 + "v2/queries";
    public static final String BASE_QUERY_URL = HOST_NEW2 + "v2/query";
    public static final String HOST_APP_LOCATION = HOST_NEW_SER + "v2/app/location/pushAppLocation";
    public static final String BASE_WX_URL = "https://wx.tradepay.example/";

}
