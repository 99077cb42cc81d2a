/*
 * Formats millisecond times with TimeUtil patterns, picking the pattern by whether the year
 * matches the current one.
 */
package com.ralrarix.motorfans.common.utils;

import com.zenderen.android.util.TimeUtil;

import java.util.Date;

public class DateUtils {

    /**
     * "2024-05-01" for a time in milliseconds.
     */
    public static String getDateStr1(long millis) {
        return TimeUtil.formatDate(new Date(millis), "yyyy-MM-dd");
    }

    /**
     * "05-01 08:30" within the current year, "2023-05-01 08:30" for another year.
     */
    public static String getFormatDateDiffYear(long millis) {
        // Now is read on each call, so the same time can gain its year once the year turns.
        boolean thisYear = TimeUtil.getYear(millis) == TimeUtil.getYear(System.currentTimeMillis());
        return TimeUtil.formatDate(new Date(millis), thisYear ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm");
    }
}
