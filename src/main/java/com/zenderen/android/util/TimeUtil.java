/*
 * Formats millisecond times and dates as text in the default time zone and compares calendar days.
 * Each format call builds its own SimpleDateFormat, since that class is not thread-safe to share.
 * DateTransformer turns a year, month and day into milliseconds.
 */
package com.zenderen.android.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static final String sFormatStyle8 = "yyyy-MM-dd HH:mm";

    public static String formatDate(Date date, String pattern) {
        // Locale.CHINA fixes the locale-dependent symbols; the numeric patterns used here do not
        // change with it.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDateStyle8(Date date) {
        return formatDate(date, sFormatStyle8);
    }

    public static String formatTimeStyle3(long millis) {
        return formatDate(new Date(millis), "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatTimeStyle14(long millis) {
        return formatDate(new Date(millis), "yyyy.MM.dd HH:mm");
    }

    public static String getTime(long millis) {
        return getTime(millis, new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA));
    }

    /**
     * The caller's format is used as given, with its own time zone and locale.
     */
    public static String getTime(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static int getYear(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR);
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(millis1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis2);
        // Compares year and day of year in the default time zone, so 23:59 and 00:01 of the next
        // day count as different days though they are two minutes apart.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The start of a day; month counts from 0 as in Calendar.
     */
    public static DateTransformer newDateTransformer(int year, int month, int day) {
        return new DateTransformer(year, month, day);
    }

    public static class DateTransformer {
        private final Calendar calendar = Calendar.getInstance();

        DateTransformer(int year, int month, int day) {
            // clear() zeroes the time fields first, so the result is midnight; Calendar is
            // lenient, so month 12 rolls into month 0 of the next year.
            calendar.clear();
            calendar.set(year, month, day);
        }

        public long getMillisInLong() {
            return calendar.getTimeInMillis();
        }
    }
}
