// Stand-in for the maker's page-time log SDK: keeps the time point (id and parameters) each page
// sets, and when the page is paused logs how long it was shown since the point was set or the page
// resumed. There is no log server here.
package com.milo.log.time

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import java.util.WeakHashMap

class TimeDataManager private constructor() {
    private class TimePoint(val id: String, val params: List<Pair<String, String>>, var since: Long)

    private val points = WeakHashMap<Context, TimePoint>()

    /** A null point clears the page's point. */
    fun setTimePointData(context: Context?, point: String?, vararg params: Pair<String, String>) {
        context ?: return
        if (point == null) points.remove(context)
        else points[context] = TimePoint(point, params.toList(), SystemClock.elapsedRealtime())
    }

    internal fun onPageResumed(context: Context) {
        points[context]?.since = SystemClock.elapsedRealtime()
    }

    internal fun onPagePaused(context: Context) {
        val point = points[context] ?: return
        val shown = SystemClock.elapsedRealtime() - point.since
        Log.i("PageTime", "${point.id} ${shown}ms ${point.params.joinToString { "${it.first}=${it.second}" }}")
    }

    companion object {
        private val instance = TimeDataManager()

        fun getInstance() = instance
    }
}
