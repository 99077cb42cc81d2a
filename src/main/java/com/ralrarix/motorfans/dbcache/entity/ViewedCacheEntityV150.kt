/*
 * LitePal row for one viewed item; every column defaults to 0 or null, and create() stamps
 * viewTime with the current epoch milliseconds.
 */
package com.ralrarix.motorfans.dbcache.entity

import org.litepal.crud.LitePalSupport

/** A content the user viewed, as the browsing history lists it. */
class ViewedCacheEntityV150 : LitePalSupport() {
    var uid: Int = 0
    var type: String? = null
    var title: String? = null
    var cacheId: String? = null
    var authorId: String? = null
    var displayType: Int = 0
    var imgCount: Int = 0
    var fImageUrl: String? = null
    var fVideoCoverUrl: String? = null
    var fVideoDuration: Long = 0
    var viewTime: Long = 0

    companion object {
        /**
         * Makes create callable from Java as a static method.
         */
        @JvmStatic
        fun create() = ViewedCacheEntityV150().apply { viewTime = System.currentTimeMillis() }
    }
}
