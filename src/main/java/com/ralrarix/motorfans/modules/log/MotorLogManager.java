/*
 * Every entry point funnels into the private log method. That method builds one line from the
 * trimmed code and each non-null pair as " key=value", then writes it at debug level. The varargs
 * forms go through updateLog, which first turns the array into a list.
 */
package com.ralrarix.motorfans.modules.log;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's bury-point log: an event is a code plus key/value pairs. Events are written to the
 * log under the tag "MotorLog" (the statistics server of the app can't be had here).
 */
public final class MotorLogManager {
    private static final String TAG = "MotorLog";
    private static final MotorLogManager INSTANCE = new MotorLogManager();

    public static MotorLogManager getInstance() {
        return INSTANCE;
    }

    @SafeVarargs
    public static void track(String code, Pair<String, ?>... pairs) {
        INSTANCE.updateLog(code, pairs);
    }

    public static void track(String code, List<? extends Pair<String, ?>> pairs) {
        INSTANCE.log(code, pairs);
    }

    /** A page point with one value (the shown tab, the item id). */
    public static void track(String code, String value) {
        INSTANCE.log(code, Collections.singletonList(Pair.create("value", value)));
    }

    @SafeVarargs
    public final void updateLog(String code, Pair<String, ?>... pairs) {
        log(code, pairs == null ? null : Arrays.asList(pairs));
    }

    private void log(String code, List<? extends Pair<String, ?>> pairs) {
        // A null or empty code drops the whole event, pairs included.
        if (TextUtils.isEmpty(code)) return;
        StringBuilder sb = new StringBuilder(code.trim());
        if (pairs != null) {
            for (Pair<String, ?> p : pairs) {
                // A null value prints as "null", so the pair ("id", null) gives "id=null".
                if (p != null) sb.append(' ').append(p.first).append('=').append(p.second);
            }
        }
        Log.d(TAG, sb.toString());
    }
}
