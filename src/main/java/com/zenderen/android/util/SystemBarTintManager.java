/*
 * Remembers which bars of one activity's window take a tint, then applies a colour resource only
 * to those bars, so the enable calls must come before setStatusBarTintResource.
 */
package com.zenderen.android.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Tints the status and navigation bars of an activity's window.
 */
public class SystemBarTintManager {
    private final Activity activity;
    private boolean statusBarTint;
    private boolean navigationBarTint;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTint = enabled;
        if (enabled) {
            // Disabling neither clears this flag nor resets a colour already set.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        navigationBarTint = enabled;
    }

    public void setStatusBarTintResource(@ColorRes int res) {
        Window window = activity.getWindow();
        int color = ContextCompat.getColor(activity, res);
        // A bar that is enabled after this call keeps its old colour until the resource is set
        // again.
        if (statusBarTint) {
            window.setStatusBarColor(color);
        }
        if (navigationBarTint) {
            window.setNavigationBarColor(color);
        }
    }
}
