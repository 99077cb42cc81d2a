/*
 * Holds a process-wide set of post ids as strings; setKouBei adds to it, isKouBei checks it, and
 * nothing removes from it.
 */
package com.ralrarix.motorfans.modules.detail

/** Remembers which posts are reviews (koubei) of a model. */
object KouBeiInfoCache {
    private val ids = HashSet<String>()

    @JvmStatic
    fun setKouBei(id: Any?) {
        id?.let { ids.add(it.toString()) }
    }

    @JvmStatic
    fun isKouBei(id: String?): Boolean = id != null && id in ids
}
