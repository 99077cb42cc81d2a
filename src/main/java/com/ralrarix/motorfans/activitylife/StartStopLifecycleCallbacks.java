/*
 * Counts started activities, and when the count falls to zero records the time in
 * MainApplication.backGroundTime and clears isColdLaunch.
 */
package com.ralrarix.motorfans.activitylife;

import android.app.Activity;

import com.ralrarix.motorfans.MainApplication;

/**
 * When the last started screen stops, the app goes to the background: the time is kept for the
 * warm-start ad rules, and the next launch is no longer a cold one.
 */
public class StartStopLifecycleCallbacks extends SimpleLifecycleCallbacks {
    private int started;

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at 0, so a stop without a counted start cannot make the count negative. A new
        // screen starts before the old one stops, so moving between screens does not reach 0.
        started = Math.max(0, started - 1);
        if (started == 0) {
            MainApplication.backGroundTime = System.currentTimeMillis();
            MainApplication.isColdLaunch = false;
        }
    }
}
