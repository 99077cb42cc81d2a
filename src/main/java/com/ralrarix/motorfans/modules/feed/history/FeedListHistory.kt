/*
 * Keeps one LitePal record per opened item id and type, and the record is written on RxJava's io
 * scheduler. Read checks run as a query on the calling thread. The single instance comes from
 * getInstance.
 */
package com.ralrarix.motorfans.modules.feed.history

import io.reactivex.schedulers.Schedulers
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/** The feed items the user has opened (id and type), so lists can tell the read ones. */
class FeedListHistory private constructor() {
    class FeedHistoryPO(var itemId: String = "", var type: String = "", var time: Long = 0) : LitePalSupport()

    fun savePOInIO(id: String, type: String) {
        if (id.isEmpty()) return
        Schedulers.io().scheduleDirect {
            // Deleting the old pair first leaves one row per item, holding its latest open time.
            LitePal.deleteAll(FeedHistoryPO::class.java, "itemId = ? and type = ?", id, type)
            FeedHistoryPO(id, type, System.currentTimeMillis()).save()
        }
    }

    fun isRead(id: String, type: String): Boolean =
            LitePal.where("itemId = ? and type = ?", id, type).find(FeedHistoryPO::class.java).isNotEmpty()

    companion object {
        private val single by lazy { FeedListHistory() }

        @JvmStatic
        fun getInstance() = single
    }
}
