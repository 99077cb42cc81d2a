/*
 * Static helpers for the debug flag and for handing a link to another app.
 */
package com.zenderen.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

public class AppUtil {
    /**
     * False until syncDebuggable has run.
     */
    private static boolean debuggable;

    /**
     * Reads the debuggable flag of the installed app once, at start.
     */
    public static void syncDebuggable(Context context) {
        debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    /**
     * Opens the dealer app at the given link: 1 when it was started, 3 when it is not installed.
     */
    public static int openMotorAgency(Context context, String uri) {
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            // No app handles the link, so nothing is started; the only results are 1 and 3.
            return 3;
        }
        context.startActivity(intent);
        return 1;
    }
}
