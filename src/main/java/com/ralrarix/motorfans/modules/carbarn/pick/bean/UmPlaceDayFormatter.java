/*
 * Formats a range of days through the shared range formatter, dropping any upper bound of 360 or
 * more.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

/** Days (开票时间 of a used model); a range reaching 360 days or more reads as open-ended. */
public class UmPlaceDayFormatter extends RangeFormatter {
    public UmPlaceDayFormatter(String f1, String f2, String f3, String f4) {
        super(f1, f2, f3, f4);
    }

    @Override
    public String format(Integer min, Integer max) {
        // For example, 90 to 400 is formatted as 90 with no max.
        return super.format(min, max != null && max >= 360 ? null : max);
    }
}
