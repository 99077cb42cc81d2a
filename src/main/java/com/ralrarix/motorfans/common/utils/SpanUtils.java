/*
 * Builds coloured text from a plain string by marking every match of a keyword.
 */
package com.ralrarix.motorfans.common.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class SpanUtils {

    /**
     * The text with every occurrence of key in the given colour.
     */
    public static SpannableString getStrWithKeyAndColor2(Context context, String text, String key, @ColorRes int color) {
        if (TextUtils.isEmpty(text)) {
            // Null or empty text gives an empty result.
            return new SpannableString("");
        }
        SpannableString span = new SpannableString(text);
        // Returning here also avoids an endless loop: indexOf with an empty key matches at every
        // position without advancing.
        if (TextUtils.isEmpty(key)) {
            return span;
        }
        int c = ContextCompat.getColor(context, color);
        // The search resumes after each match, so matches never overlap: key "aa" in "aaa" colours
        // only the first two characters.
        for (int i = text.indexOf(key); i >= 0; i = text.indexOf(key, i + key.length())) {
            // Each match gets a new span, since setting the same span object again would move it
            // instead of adding it.
            span.setSpan(new ForegroundColorSpan(c), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
