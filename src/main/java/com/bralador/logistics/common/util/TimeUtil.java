/*
 * Date-to-text helpers built on SimpleDateFormat with Locale.CHINA, using three patterns: date,
 * minute and second. getNowStr and getDate format the current time through getSecond and getTime.
 * registTime cuts server date text down to its date part.
 */
package com.bralador.logistics.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtil {
    public static final String DATE = "yyyy-MM-dd";
    public static final String MINUTE = "yyyy-MM-dd HH:mm";
    public static final String SECOND = "yyyy-MM-dd HH:mm:ss";

    //日期：yyyy-MM-dd
    public static String getTime(Date date) {
        // A new SimpleDateFormat is built on every call because instances are not safe to share
        // across threads.
        return new SimpleDateFormat(DATE, Locale.CHINA).format(date);
    }

    //日期时间：yyyy-MM-dd HH:mm:ss
    public static String getSecond(Date date) {
        return new SimpleDateFormat(SECOND, Locale.CHINA).format(date);
    }

    //毫秒时间：yyyy-MM-dd HH:mm
    public static String format(Long time) {
        // A null timestamp gives an empty string instead of failing inside new Date.
        if (time == null) {
            return "";
        }
        return new SimpleDateFormat(MINUTE, Locale.CHINA).format(new Date(time));
    }

    //当前日期时间：yyyy-MM-dd HH:mm:ss
    public static String getNowStr() {
        return getSecond(new Date());
    }

    //今天：yyyy-MM-dd
    public static String getDate() {
        return getTime(new Date());
    }

    //服务器时间文字只取日期：yyyy-MM-dd
    public static String registTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // parse reads only the leading yyyy-MM-dd and ignores any trailing time text, so a
            // date-time string comes back reduced to its date.
            return getTime(new SimpleDateFormat(DATE, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            // Text that does not start with a parsable date is returned unchanged.
            return time;
        }
    }
}
