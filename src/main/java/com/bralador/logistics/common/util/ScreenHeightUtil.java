/*
 * Estimates the navigation bar height by comparing the display's usable size with its real size.
 * Only when the two differ is the system navigation_bar_height dimension looked up.
 */
package com.bralador.logistics.common.util;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

/**
 * 屏幕高度相关
 */
public class ScreenHeightUtil {

    //有导航栏时返回导航栏高度，没有时返回 0
    public static int getNavigationBarHeightIfRoom(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // Equal sizes mean no area is taken away from the app, so the result is 0.
        if (realSize.y == size.y && realSize.x == size.x) {
            return 0;
        }
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // A resource ID of 0 means the dimension was not found, which also gives 0.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
