/*
 * Tracks the main activity by a weak reference set on create and cleared on destroy, and starts it
 * through MainStarter when the finishing activity is the root of its task, no live main activity
 * exists and the logic does not exclude it. A single instance is kept in the companion by
 * initInstance; it only receives events once registered as the application's lifecycle callbacks.
 */
package com.zenderen.android.framework

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the main screen in reach: it knows the live main activity, and when the last screen of a
 * task finishes while no main screen exists (the app was entered through a deep link or a push),
 * it starts the main screen so that leaving does not drop the user out of the app.
 */
class MainActivityExistLifecycleCallbacks private constructor(
    private val logic: ILogic,
    private val mainStarter: MainStarter
) : Application.ActivityLifecycleCallbacks {

    interface ILogic {
        /** Screens that never bring up the main screen when they finish. */
        fun isInBlackList(activity: Activity): Boolean
        fun isMain(activity: Activity): Boolean
    }

    fun interface MainStarter {
        fun start(context: Context)
    }

    /**
     * Weak, so holding it never keeps a destroyed main activity in memory.
     */
    private var main: WeakReference<Activity>? = null

    fun tryJumpToMain(activity: Activity) {
        // Checks the companion instance rather than this object, so it only sees main activities
        // tracked by the instance made through initInstance.
        if (getMainActivity() == null && activity.isTaskRoot && !logic.isInBlackList(activity)) {
            mainStarter.start(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (logic.isMain(activity)) main = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the very same activity dies, so an older main activity's death does not
        // forget a newer one.
        if (main?.get() === activity) main = null
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * Set by each initInstance call; a second call replaces the first, and the old object
         * stops feeding getMainActivity.
         */
        var instance: MainActivityExistLifecycleCallbacks? = null
            private set

        fun initInstance(logic: ILogic, mainStarter: MainStarter): MainActivityExistLifecycleCallbacks =
            MainActivityExistLifecycleCallbacks(logic, mainStarter).also { instance = it }

        /** The main activity while it lives and is not finishing. */
        fun getMainActivity(): Activity? = instance?.main?.get()?.takeIf { !it.isFinishing }
    }
}
