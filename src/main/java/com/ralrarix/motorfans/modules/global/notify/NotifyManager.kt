package com.ralrarix.motorfans.modules.global.notify

import android.app.Activity

/**
 * In-app notices of a screen; the screens in the foreground are registered here.
 */
class NotifyManager {
    var activity: Activity? = null

    companion object {
        private val resumed = mutableListOf<NotifyManager>()

        fun add(manager: NotifyManager) {
            if (!resumed.contains(manager)) resumed.add(manager)
        }

        fun remove(manager: NotifyManager) {
            resumed.remove(manager)
        }

        fun helpActivity(manager: NotifyManager, activity: Activity) {
            manager.activity = activity
        }
    }
}
