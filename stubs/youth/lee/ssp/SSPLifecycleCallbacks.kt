// Stand-in for the maker's source-path SDK: tells SSPCore which page is on top and which are gone.
package youth.lee.ssp

import android.app.Activity
import android.app.Application
import android.os.Bundle

class SSPLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) = SSPCore.getInstance().onPageResumed(activity)
    override fun onActivityDestroyed(activity: Activity) = SSPCore.getInstance().onPageDestroyed(activity)
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
