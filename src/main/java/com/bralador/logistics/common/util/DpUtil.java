/*
 * Converts dp to pixels by the display density, rounding to the nearest pixel. For example, 10dp
 * at density 2.75 gives (int)(27.5 + 0.5) = 28.
 */
package com.bralador.logistics.common.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DpUtil {

    //dp 转 px
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
