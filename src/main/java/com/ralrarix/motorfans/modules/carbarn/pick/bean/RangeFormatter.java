/*
 * Turns an optional minimum and maximum into label text by choosing one of up to five
 * String.format templates, based on which bounds are null and whether they are equal, and passes
 * min as argument 1 and max as argument 2. It is Serializable so RangeCondition can write it into
 * a Parcel.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Locale;

/**
 * Desc：区间范围格式化
 */
public class RangeFormatter implements Serializable {
    /**
     * Stays null with the four-template constructor; equal bounds then fall back to format4.
     */
    public String commonValueFormat = null;
    public final String format1, format2, format3, format4;


    public RangeFormatter(String f1, String f2, String f3, String f4, String format) {
        this.format1 = f1;
        this.format2 = f2;
        this.format3 = f3;
        this.format4 = f4;
        this.commonValueFormat = format;
    }

    public String format(@Nullable Integer min, @Nullable Integer max) {
        String formatRes;
        if (min == null) {
            if (max == null) {
                formatRes = format1;
            } else {
                formatRes = format2;
            }
        } else if (max == null) {
            formatRes = format3;
        } else {
            // Compares int values, since == on two Integer objects compares references and can
            // fail for equal numbers outside the small cached range.
            if (min.intValue() == max.intValue()) {
                formatRes = commonValueFormat == null ? format4 : commonValueFormat;
            } else {
                formatRes = format4;
            }
        }

        // Locale.CHINA keeps number formatting the same on every device; a template using only one
        // placeholder ignores the other argument, so "%2$d以下" with (null, 50) gives "50以下".
        return String.format(Locale.CHINA, formatRes, min, max);
    }

    public RangeFormatter(String f1, String f2, String f3, String f4) {
        this.format1 = f1;
        this.format2 = f2;
        this.format3 = f3;
        this.format4 = f4;
    }
}
