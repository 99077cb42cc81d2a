/*
 * Null-safe string helpers.
 */
package com.ralrarix.motorfans.common.ui;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static String null2Empty(String value) {
        return value == null ? "" : value;
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String value) {
        // Null or empty input is false. Spaces around the number are trimmed before matching.
        return !TextUtils.isEmpty(value) && MOBILE.matcher(value.trim()).matches();
    }
}
