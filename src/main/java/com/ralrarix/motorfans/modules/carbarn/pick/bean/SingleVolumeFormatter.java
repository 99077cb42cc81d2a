/*
 * Formats ranges like RangeFormatter but always uses its own fifth template for equal bounds and
 * ignores commonValueFormat; with singleVolumeFormatter, (125, 125) gives "125cc" and (125, 250)
 * gives "125-250cc".
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Locale;

public class SingleVolumeFormatter extends RangeFormatter implements Serializable {

    public String format5;

    public SingleVolumeFormatter(String format1, String format2, String format3, String format4, String format5) {
        super(format1, format2, format3, format4);
        this.format5=format5;
    }

    @Override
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
            // Compares int values rather than Integer references; equal bounds select format5.
            if (min.intValue() != max.intValue()) {
                formatRes = format4;
            } else {
                formatRes = format5;
            }

        }

        return String.format(Locale.CHINA, formatRes, min, max);
    }
}
