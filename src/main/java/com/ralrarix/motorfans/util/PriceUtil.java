/*
 * Formats a min/max pair as one price or a range; a side of zero or less counts as missing.
 */
package com.ralrarix.motorfans.util;

import androidx.annotation.Nullable;

/** Prices as shown: "¥a-b" (one when equal), null when there is none. */
public final class PriceUtil {
    private PriceUtil() {
    }

    /** withUnit adds "起" after a range. */
    @Nullable
    public static CharSequence generatorPriceWithMinAndMax(int min, int max, boolean withUnit) {
        if (min <= 0 && max <= 0) return null;
        // One side missing, or both equal, gives the larger: (0, 8000) and (8000, 8000) both give
        // ¥8000.
        if (min <= 0 || max <= 0 || min == max) return "¥" + Math.max(min, max);
        return "¥" + min + "-" + max + (withUnit ? "起" : "");
    }
}
