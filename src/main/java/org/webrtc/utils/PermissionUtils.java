/*
 * Tells whether the app holds a runtime permission by comparing the context's own check with
 * PERMISSION_GRANTED.
 */
package org.webrtc.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
