/*
 * Checks whether data begins with prefix; a null array, a null prefix or data shorter than the
 * prefix never matches, and an empty prefix matches any non-null data.
 */
package com.xiaomi.exif;

/** Byte array helpers of the EXIF identifiers. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static boolean startsWith(byte[] data, byte[] prefix) {
        if (data == null || prefix == null || data.length < prefix.length) return false;
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) return false;
        }
        return true;
    }
}
