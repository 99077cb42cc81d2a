/*
 * Holds the riding notification channel's id and name, and reports whether the app may post
 * notifications.
 */
package com.zenderen.android.util;

import android.content.Context;
import android.util.Pair;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtil {
    /**
     * Channel id and name of the riding-record notification.
     */
    public static final Pair<String, String> CHANNEL_RIDING = new Pair<>("riding", "骑行记录");

    public static boolean areNotificationsEnabled(Context context) {
        // Reflects the app-wide switch only, not whether a single channel is blocked.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
