/*
 * Sets the status bar colour and icon tone of an activity's window. The colour methods all end in
 * setActionBarColorInActivity, which calls setDarkIcon, while the full-screen method replaces the
 * window's system UI flags outright.
 */
package com.zenderen.android.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Status bar colour and icon colour of an activity.
 */
public class StatusBarUtil {

    /**
     * @param darkIcon dark icons, for a light bar colour
     */
    public static void setActionBarColorInActivity(Activity activity, @ColorRes int colorRes, boolean darkIcon) {
        Window window = activity.getWindow();
        // A translucent status flag would override the colour set below, and without
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window does not draw the bar colour at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        setDarkIcon(window, darkIcon);
    }

    public static void setActionBarColorWithBlackIcon(Activity activity, @ColorRes int colorRes) {
        setActionBarColorInActivity(activity, colorRes, true);
    }

    /**
     * White bar with dark icons by day, black bar with light icons at night.
     */
    public static void setActionBarInDayNight(Activity activity) {
        boolean night = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // Only UI_MODE_NIGHT_YES counts as night; an undefined night mode gives the day colours.
        setActionBarColorInActivity(activity, night ? android.R.color.black : android.R.color.white, !night);
    }

    /**
     * Full screen while the window has focus: bars hidden until swiped in.
     */
    public static void hideActionBarAndNavigation(boolean hasFocus, Activity activity) {
        // Nothing happens when focus is lost, so callers can pass every focus change and the flags
        // are set each time focus returns.
        if (!hasFocus) {
            return;
        }
        // Sets the flags outright rather than adding them, so earlier flags such as the light
        // status bar flag are dropped.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    static void setDarkIcon(Window window, boolean darkIcon) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Reads the flags, changes only the light status bar bit and writes them back, which keeps
        // other flags such as the layout flags that MImmersionBar sets.
        flags = darkIcon ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
