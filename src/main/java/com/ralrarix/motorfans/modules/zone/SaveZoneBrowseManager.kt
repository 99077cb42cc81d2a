/*
 * Stores recent zone ids as one comma-joined string in private preferences, moving a reopened id
 * to the front and keeping at most twenty.
 */
package com.ralrarix.motorfans.modules.zone

import android.content.Context
import com.zenderen.android.util.ApplicationContext

/**
 * The zones the user opened lately, newest first, kept in preferences; the zone tab sends them
 * with its hot-zone request.
 */
object SaveZoneBrowseManager {
    private const val SP = "zone_browse"
    private const val KEY = "ids"
    private const val MAX = 20

    private val prefs get() = ApplicationContext.getApplicationContext()?.getSharedPreferences(SP, Context.MODE_PRIVATE)

    /**
     * An empty or missing string gives an empty list, since the blank piece that split returns is
     * filtered out.
     */
    private fun ids(): List<String> = prefs?.getString(KEY, "")?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()

    fun saveZoneBrowse(hoopId: String?) {
        if (hoopId.isNullOrEmpty()) return
        // For example, stored "a,b,c" and hoopId "b" give "b,a,c"; once twenty ids are stored,
        // adding a new one drops the oldest.
        val ids = (listOf(hoopId) + ids().filter { it != hoopId }).take(MAX)
        prefs?.edit()?.putString(KEY, ids.joinToString(","))?.apply()
    }

    /** The newest count ids, comma separated ("" when none). */
    fun getZoneIds(count: Int, callback: (String) -> Unit) {
        // count must not be negative, because take throws for a negative count.
        callback(ids().take(count).joinToString(","))
    }
}
