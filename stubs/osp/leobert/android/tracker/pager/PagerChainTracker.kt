// Stand-in for leobert Tracker's PagerChainTracker and PagerTrackerLifecycleCallbacks: the chain of open pages (activities, or the fragments
// standing for them) with each page's point, last action and pressed data; pages are reported through
// BuryPointContext.buryPointUploader.
package osp.leobert.android.tracker.pager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Pair
import androidx.fragment.app.Fragment
import osp.leobert.android.tracker.BuryPointContext
import java.lang.ref.WeakReference

class PagerChainTracker {
    private class Page(host: Any, var point: String, var autoReport: Boolean) {
        val host = WeakReference(host)
        var action: String? = null
        val data = ArrayList<Pair<String, String>>()
    }

    companion object {
        /** The open pages, the current one last. */
        private val chain = ArrayList<Page>()

        private fun pageAt(before: Int): Page? = chain.getOrNull(chain.size - 1 - before)

        private fun pageOf(pager: Any?): Page? {
            val host = if (pager is Fragment) pager.activity else pager
            return chain.lastOrNull { it.host.get() === host } ?: chain.lastOrNull()
        }

        private fun report(page: Page) {
            if (page.point.isNotEmpty()) BuryPointContext.buryPointUploader?.upload(page.point, ArrayList(page.data))
        }

        internal fun onCreated(activity: Activity) {
            val tracked = activity.javaClass.getAnnotation(TrackedPager::class.java)
            val page = Page(activity, tracked?.pagerPoint ?: "", tracked?.autoReport ?: false)
            chain.add(page)
            (activity as? ITrackedPager)?.pagerToken = page.point + "@" + System.identityHashCode(activity)
        }

        internal fun onResumed(activity: Activity) {
            val page = chain.lastOrNull { it.host.get() === activity } ?: return
            chain.remove(page)
            chain.add(page)
            if (page.autoReport) report(page)
        }

        internal fun onDestroyed(activity: Activity) {
            chain.removeAll { it.host.get() === activity || it.host.get() == null }
        }

        /** The point of the page [before] steps back from the current one ("" when there is none). */
        fun reservePager(before: Int): String = pageAt(before)?.point ?: ""

        fun lastActionOfBeforePage(before: Int): String? = pageAt(before)?.action

        /** (last action, point) of the page [before] steps back. */
        fun currentPagerChain(before: Int): Pair<String?, String> = pageAt(before).let { Pair.create(it?.action, it?.point ?: "") }

        fun saveAction(pager: Any, action: String?) {
            pageOf(pager)?.action = action
        }

        fun pressData(pager: Any, data: List<Pair<String, String>>?) {
            pageOf(pager)?.data?.apply { clear(); addAll(data.orEmpty()) }
        }

        /** Reports the current page, for pages that are not reported automatically. */
        fun manualReport() {
            chain.lastOrNull()?.let { report(it) }
        }

        fun pressDataAndReport(pager: Any, data: List<Pair<String, String>>?) {
            pressData(pager, data)
            pageOf(pager)?.let { report(it) }
        }

        /** A shown fragment with [TrackedPager.FragmentStrategy.REPLACE_ACTIVITY] stands for its activity's page. */
        fun helpFragmentOnResumeInViewPager(fragment: Fragment) {
            val tracked = fragment.javaClass.getAnnotation(TrackedPager::class.java) ?: return
            if (tracked.whenFragment != TrackedPager.FragmentStrategy.REPLACE_ACTIVITY) return
            val page = pageOf(fragment) ?: return
            page.point = tracked.pagerPoint
            page.autoReport = tracked.autoReport
            if (page.autoReport) report(page)
        }
    }
}

/** Registered by the application: keeps the pager chain in step with the activities. */
class PagerTrackerLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = PagerChainTracker.onCreated(activity)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) = PagerChainTracker.onResumed(activity)
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) = PagerChainTracker.onDestroyed(activity)
}
