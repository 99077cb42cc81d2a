/*
 * Formats a range of years through the shared range formatter, turning a max-only range into a
 * reworded min-only text.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

/** Years since a used model was first placed (上牌时间); an open range reads as its one bound. */
public class UmPlaceTimeFormatter extends RangeFormatter {
    public UmPlaceTimeFormatter(String f1, String f2, String f3, String f4) {
        super(f1, f2, f3, f4);
    }

    @Override
    public String format(Integer min, Integer max) {
        // For example, max 3 with no min is formatted as min-only 3, and then every 以上 in the text
        // becomes 以下.
        if (min == null && max != null) return super.format(max, null).replace("以上", "以下");
        return super.format(min, max);
    }
}
