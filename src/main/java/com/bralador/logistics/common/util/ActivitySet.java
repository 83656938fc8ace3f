/*
 * Keeps a static, insertion-ordered registry of open activities, keyed by instance and mapped to
 * their class, so that every registered activity can be finished at once.
 */
package com.bralador.logistics.common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 打开中的界面集合
 */
public class ActivitySet {
    public static Map<Activity, Class<?>> activities = new LinkedHashMap<>();

    //加入界面
    public static void addActivity(Activity activity, Class<?> cls) {
        activities.put(activity, cls);
    }

    //移除界面
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    //关闭所有界面
    public static void removeAllActivity() {
        // Looping over a copy of the keys keeps the loop valid even if finishing an activity leads
        // to removeActivity changing the map.
        for (Activity activity : new ArrayList<>(activities.keySet())) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
