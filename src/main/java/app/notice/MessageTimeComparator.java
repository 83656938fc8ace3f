/*
 * Orders Notice objects by their time stamp, newest first, for use where a raw Comparator is
 * expected.
 */
package app.notice;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 *
 * @Description:消息按照时间排序
 **/
public final class MessageTimeComparator implements Comparator {
    @Override
    public int compare(Object msgA, Object msgB) {
        Notice noticeA = (Notice) msgA;
        Notice noticeB = (Notice) msgB;
        int ret = 0;
        int a = 0, b = 0;
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = new Date(noticeA.getTime());
            Date d2 = new Date(noticeB.getTime());
            // An earlier A returns 1 so A sorts after B, and a later A returns -1; e.g. times 100
            // and 200 give 1, and equal times give 0.
            if (d1.getTime() < d2.getTime()) {
                a = 1;
            } else if (d1.getTime() > d2.getTime()) {
                b = -1;
            }
            ret = a + b;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

}
