package com.ralrarix.motorfans.map.riding.presenter

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.locationservice.LocationSameProcessService
import com.ralrarix.motorfans.map.RidingMemoryCache

/** Starts the ride recording (the location service), or carries on with the one running. */
class RidingStarterHelper private constructor() {
    private var host: Any? = null

    fun onCreate(activity: AppCompatActivity) {
        host = activity
    }

    fun onCreate(fragment: Fragment, activity: AppCompatActivity) {
        host = fragment
    }

    fun start(activity: Activity) {
        LocationSameProcessService.startSelf(activity)
        RidingMemoryCache.getInstance().isRiding = true
    }

    companion object {
        @JvmStatic
        val instance: RidingStarterHelper by lazy { RidingStarterHelper() }
    }
}
