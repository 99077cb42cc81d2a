package com.ralrarix.motorfans.map.riding.presenter

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import com.ralrarix.motorfans.map.RidingMemoryCache

/** Starts a ride for a screen: a new one, or carries on with the one being recorded. */
class RidingStarter(val settingLauncher: ActivityResultLauncher<String>, val callback: RidingStarterCallback) {
    fun start(activity: Activity) {
        val continuing = RidingMemoryCache.getInstance().isRiding
        RidingStarterHelper.instance.start(activity)
        if (continuing) callback.onContinueRiding() else callback.newRiding()
    }
}
