/*
 * One process-wide map: caching a key again overwrites it, and get returns null for absent keys.
 */
package com.ralrarix.motorfans.track

/** Values kept for the tracking events that follow (e.g. the feed context of the item opened). */
object TrackCache {
    private val values = HashMap<String, String?>()

    fun cache(key: String, value: String?) {
        values[key] = value
    }

    fun get(key: String): String? = values[key]
}
