/*
 * Shows one toast combining a title and a message as "title：msg", or only the part that is
 * non-empty; iconRes is accepted but not read.
 */
package com.bralador.logistics.common.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * 带标题的提示，显示为 “标题：内容”（图标不用，传 -1）
 */
public class ToastUtil {

    public static void ToastMessage(Context context, String title, String msg, int iconRes) {
        // An empty title shows only msg, an empty msg shows only title, and both present are
        // joined with a full-width colon.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(context, msg);
        } else if (TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(context, title);
        } else {
            ToastUtils.showToast(context, title + "：" + msg);
        }
    }
}
