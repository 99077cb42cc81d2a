/*
 * Reports mall activity through MotorLogManager.track as "active_mall", with the activity's simple
 * class name under "page".
 */
package com.ralrarix.motorfans.common.umeng;

import android.app.Activity;
import android.util.Pair;

import com.ralrarix.motorfans.modules.log.MotorLogManager;

/**
 * Reports that a user is active in a part of the app.
 */
public class UMActiveCollector {

    public void uploadMall(Activity activity) {
        MotorLogManager.track("active_mall", Pair.create("page", activity.getClass().getSimpleName()));
    }
}
