/*
 * Logs debug and error messages under one fixed tag. String.valueOf turns a null message into the
 * text "null".
 */
package com.bralador.logistics.common.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
    public static final String TAG = "BdtLogistics";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
