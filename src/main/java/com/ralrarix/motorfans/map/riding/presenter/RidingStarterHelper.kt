package com.ralrarix.motorfans.map.riding.presenter

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.locationservice.LocationSameProcessService
import com.ralrarix.motorfans.map.RidingMemoryCache
import com.ralrarix.motorfans.map.riding.RidingActivity

/** Starts the ride recording (the location service), or carries on with the one running. */
class RidingStarterHelper private constructor() {
    /** Nothing to prepare: the location stand-in asks for no permission or setting. */
    fun onCreate(activity: AppCompatActivity) {}

    fun onCreate(fragment: Fragment, activity: AppCompatActivity) {}

    /** Starts (or carries on with) the recording and opens the riding screen. */
    fun start(activity: Activity) {
        LocationSameProcessService.startSelf(activity)
        RidingMemoryCache.getInstance().isRiding = true
        activity.startActivity(Intent(activity, RidingActivity::class.java))
    }

    companion object {
        @JvmStatic
        val instance: RidingStarterHelper by lazy { RidingStarterHelper() }
    }
}
