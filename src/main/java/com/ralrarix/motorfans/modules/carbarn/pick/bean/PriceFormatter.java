/*
 * Picks one of nine format patterns for a price range and fills it with the bounds, converted from
 * yuan to 万 as floats.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Prices in yuan shown in 万: one decimal unless the value is a whole number of 万. Formats: none,
 * min-only (decimal, whole), max-only (decimal, whole), then both (min decimal/whole x max decimal/whole).
 */
public class PriceFormatter extends RangeFormatter {
    public final String minDec, minInt, maxDec, maxInt, dd, di, id, ii;

    public PriceFormatter(String none, String minDec, String minInt, String maxDec, String maxInt,
                          String dd, String di, String id, String ii) {
        super(none, maxDec, minDec, dd);
        this.minDec = minDec;
        this.minInt = minInt;
        this.maxDec = maxDec;
        this.maxInt = maxInt;
        this.dd = dd;
        this.di = di;
        this.id = id;
        this.ii = ii;
    }

    @Override
    public String format(@Nullable Integer min, @Nullable Integer max) {
        // Both bounds are passed to String.format in position order, min first. A max-only pattern
        // therefore still receives a null first argument and has to address the max as the second
        // argument.
        Float a = min == null ? null : min / 10000f, b = max == null ? null : max / 10000f;
        boolean ai = min != null && min % 10000 == 0, bi = max != null && max % 10000 == 0;
        String f;
        // When both bounds are null the superclass's format1 is used. Otherwise whether each given
        // bound is whole picks the pattern: 50000 to 75000 gives a=5.0 (whole) and b=7.5 (not
        // whole), so id is used.
        if (min == null && max == null) f = format1;
        else if (max == null) f = ai ? minInt : minDec;
        else if (min == null) f = bi ? maxInt : maxDec;
        else f = ai ? (bi ? ii : id) : (bi ? di : dd);
        return String.format(Locale.CHINA, f, a, b);
    }
}
