// Stand-in for the maker's page-time log SDK: tells TimeDataManager when pages resume and pause.
package com.milo.log.time

import android.app.Activity
import android.app.Application
import android.os.Bundle

class PageTimeCollectLifecycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) = TimeDataManager.getInstance().onPageResumed(activity)
    override fun onActivityPaused(activity: Activity) = TimeDataManager.getInstance().onPagePaused(activity)
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
