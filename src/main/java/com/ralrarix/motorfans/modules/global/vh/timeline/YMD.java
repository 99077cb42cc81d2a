package com.ralrarix.motorfans.modules.global.vh.timeline;

import java.util.Calendar;

/** A calendar day (month 1-12); equal days are equal, whatever the time of day. */
public class YMD {
    public final int year;
    public final int month;
    public final int day;

    public YMD(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public YMD(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof YMD && ((YMD) o).year == year && ((YMD) o).month == month && ((YMD) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 13 + month) * 32 + day;
    }
}
