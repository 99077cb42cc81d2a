/*
 * Saves mall browsing history in the LitePal database, either on the caller's thread or on the
 * RxJava io scheduler. Saving a goods again replaces its earlier row.
 */
package com.ralrarix.motorfans.modules.mine.history.cache

import com.ralrarix.motorfans.modules.mine.history.bean.MallHistoryBean
import io.reactivex.schedulers.Schedulers
import org.litepal.LitePal

/**
 * The mall browsing history, kept in the local database: the latest visit of each goods.
 */
class MallHistoryManager private constructor() {
    object SingleHolder {
        val instance = MallHistoryManager()
    }

    fun saveHistory(bean: MallHistoryBean) {
        // Deleting by key before saving keeps only the latest visit; a null key matches rows whose
        // key is the empty string.
        LitePal.deleteAll(MallHistoryBean::class.java, "uniqueKey = ?", bean.uniqueKey ?: "")
        bean.save()
    }

    fun saveHistoryAsync(bean: MallHistoryBean) {
        // Fire and forget: nothing waits for or reports the result.
        Schedulers.io().scheduleDirect { saveHistory(bean) }
    }
}
