/*
 * Ignores every lifecycle event but resume, where it hands the resumed activity, with null extra
 * data, to TimeDataManager's shared instance.
 */
package com.ralrarix.motorfans.activitylife;

import android.app.Activity;

import com.milo.log.time.TimeDataManager;

/**
 * Marks a time point for each screen shown, as the fragments do for theirs.
 */
public class TimeCollectLifecycleCallbacks extends SimpleLifecycleCallbacks {
    @Override
    public void onActivityResumed(Activity activity) {
        TimeDataManager.Companion.getInstance().setTimePointData(activity, null);
    }
}
