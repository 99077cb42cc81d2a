/*
 * Reads the screen size from the resources' display metrics or from the window manager, and keeps
 * the first metrics height in a static cache. It also reports the auto-rotate setting.
 */
package com.zenderen.android.util;

import android.content.Context;
import android.graphics.Point;
import android.provider.Settings;
import android.view.WindowManager;

public class ScreenUtil {
    private static int cachedHeight;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeightWitchCache(Context context) {
        // Zero means not yet read; once read, the first value stays for the rest of the process,
        // even if the metrics change.
        if (cachedHeight <= 0) {
            cachedHeight = getScreenHeight(context);
        }
        return cachedHeight;
    }

    /**
     * Full display height, system bars included.
     */
    public static int getNewScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // Falls back to the metrics height when there is no window manager.
            return getScreenHeight(context);
        }
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    /**
     * Height to width of a landscape video frame, 9:16.
     */
    public static float horizontalScreenProportion() {
        // 0.5625; a frame 1080 px wide is 607.5 px high.
        return 9f / 16f;
    }

    public static boolean isAutoRotateOn(Context context) {
        // A missing setting reads as 0, so it counts as off.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }
}
