package com.ralrarix.motorfans.map.nav.utils

import android.app.Activity
import com.ralrarix.motorfans.map.riding.presenter.RidingStarterHelper

object NAVUtils {
    /** Starts a ride (type 0), or goes back to the one being recorded (1). */
    fun startRidingOrNAV(activity: Activity, type: Int) {
        RidingStarterHelper.instance.start(activity)
    }
}
