/*
 * Formats second counts as clock text and builds the one-line summary of a ride.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import java.util.Locale;

/**
 * Durations as clock text.
 */
public class TimeUtils {

    /** Seconds as "mm:ss", or "hh:mm:ss" from an hour on (at most "99:59:59"); 0 or less is "00:00". */
    public static String secToTime(int time) {
        if (time <= 0) return "00:00";
        int minute = time / 60;
        // Example: 125 gives "02:05"; 3725 is 62 minutes, so it becomes hour 1 and "01:02:05".
        if (minute < 60) return String.format(Locale.US, "%02d:%02d", minute, time % 60);
        int hour = minute / 60;
        // From 360000 seconds (100 hours) on, the text is capped.
        if (hour > 99) return "99:59:59";
        return String.format(Locale.US, "%02d:%02d:%02d", hour, minute % 60, time % 60);
    }

    /** The text of a ride: "2024年05月01日 08:30 骑行12.5km，用时01:02:03". */
    public static String getRidingTimeStr(String time, String distance, String sumTime) {
        return time + " 骑行" + distance + "km，用时" + sumTime;
    }

    public static String getRidingTimeStr(long beginTime, String distance, String sumTime) {
        // beginTime is epoch milliseconds, shown in the device's time zone.
        return getRidingTimeStr(new java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(new java.util.Date(beginTime)), distance, sumTime);
    }
}
