/*
 * Scales a colour's alpha by a 0–1 factor and keeps RGB: alpha 200 with 0.5 becomes 100.
 */
package com.bralador.logistics.util;

import android.graphics.Color;

/**
 * 标题栏随滚动渐变
 */
public class AppBarLayoutUtil {

    //按比例 alpha（0~1）改变颜色的透明度
    public static int changeAlpha(int color, float alpha) {
        int a = (int) (Color.alpha(color) * alpha);
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }
}
