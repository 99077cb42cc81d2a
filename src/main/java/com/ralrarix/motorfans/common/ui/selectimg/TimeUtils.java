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
        if (minute < 60) return String.format(Locale.US, "%02d:%02d", minute, time % 60);
        int hour = minute / 60;
        if (hour > 99) return "99:59:59";
        return String.format(Locale.US, "%02d:%02d:%02d", hour, minute % 60, time % 60);
    }
}
