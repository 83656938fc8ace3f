/*
 * Shows short toast messages. showToast keeps one Toast in static fields and reuses it, swapping
 * in new text or showing an identical message again after a time check, while showLongToast makes
 * a new toast on every call.
 */
package com.bralador.logistics.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {
    public static Toast toast = null;
    //上一次显示的信息内容
    public static String oldMsg;
    //记录上一次吐司显示的时间
    public static long oneTime = 0;
    //记录本次吐司显示的时间
    public static long twoTime = 0;

    public static int LENGTH_LONG = 3;

    /**
     * 直接显示Toast信息，不做重复判断
     */
    @SuppressLint("WrongConstant")
    public static void showLongToast(Context context, String msg) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            // For the same text as before, the toast is shown again only if the elapsed-time test
            // passes.
            if (msg.equals(oldMsg)) {
                if (twoTime - oneTime > Toast.LENGTH_SHORT) {
                    toast.show();
                }
            } else {
                // New text is put into the shared toast, so the message replaces the old one
                // instead of adding a second toast.
                oldMsg = msg;
                toast.setText(msg);
                toast.show();
            }
        }
        oneTime = twoTime;
    }

    /**
     * Resolves the string resource and then takes the same path; getString throws if resId is not
     * a string resource.
     */
    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }
}
