/*
 * Stores and lists a user's viewed contents in LitePal. Saving replaces any earlier row with the
 * same uid, type and cacheId. Listing returns that uid's rows, newest viewTime first.
 */
package com.ralrarix.motorfans.modules.mine.history.cache

import com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150
import org.litepal.LitePal

/** A user's browsing history: one entry per content, the latest view kept. */
class ViewHistoryCache private constructor(private val uid: Int) {

    fun saveOrUpdate(entity: ViewedCacheEntityV150) {
        // The entity is stamped with this cache's uid, so the caller's uid value is overwritten.
        entity.uid = uid
        LitePal.deleteAll(ViewedCacheEntityV150::class.java, "uid = ? and type = ? and cacheId = ?", uid.toString(), entity.type ?: "", entity.cacheId ?: "")
        entity.save()
    }

    fun list(): List<ViewedCacheEntityV150> =
            LitePal.where("uid = ?", uid.toString()).find(ViewedCacheEntityV150::class.java).sortedByDescending { it.viewTime }

    companion object {
        @JvmStatic
        fun getInstance(uid: Int) = ViewHistoryCache(uid)
    }
}
