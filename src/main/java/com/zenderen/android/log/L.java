/*
 * Thin static wrappers over Android's Log that default the tag and make any message printable.
 */
package com.zenderen.android.log;

import android.util.Log;

/**
 * App log: every line goes to logcat under the given tag, or under "motor" when none is given.
 */
public final class L {
    private static final String TAG = "motor";

    private L() {
    }

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" rather than passing null on.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        // The full stack trace, causes included, goes out as one error entry.
        Log.e(TAG, Log.getStackTraceString(t));
    }
}
