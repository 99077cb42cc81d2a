package com.ralrarix.motorfans.modules.global.notify

import android.app.Activity

/**
 * In-app notices of a screen: its displayers, each showing the kinds of notice it knows. The
 * screens in the foreground are registered here; a notice goes to the latest of them.
 */
class NotifyManager {
    var activity: Activity? = null

    /** Shows a notice it knows and returns true, else returns false. */
    fun interface Displayer {
        fun display(notice: Any): Boolean
    }

    private val displayers = mutableListOf<Displayer>()

    fun registerDisplayer(displayer: Displayer) {
        if (!displayers.contains(displayer)) displayers.add(displayer)
    }

    fun notify(notice: Any): Boolean = displayers.any { it.display(notice) }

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

        /** Hands the notice to the screen in front; false if none shows it. */
        @JvmStatic
        fun post(notice: Any): Boolean = resumed.lastOrNull()?.notify(notice) ?: false
    }
}
