/*
 * Keeps small string caches by kind. The companion creates one shared instance for "name" and one
 * for "img", both reached through getCaches. Each cache holds at most five entries and evicts the
 * least recently used one.
 */
package com.ralrarix.motorfans.modules.carbarn

import androidx.collection.LruCache

/*
 * 摩托车摘要信息缓存，有序
 */
class MotorInfoCache {
    private val lruCache = LruCache<String, String>(5);

    fun put(id: String, value: String) {
        lruCache.put(id, value)
    }

    /**
     * A miss, including an id that has been evicted, returns whenNull.
     */
    fun read(id: String, whenNull: String): String {
        return lruCache[id] ?: whenNull
    }

    companion object {
        const val name: String = "name"
        const val img: String = "img";

        private val instances = hashMapOf(
            Pair(name, MotorInfoCache()),
            Pair(img, MotorInfoCache())
        )

        fun getCaches(): Map<String, MotorInfoCache> {
            return instances;
        }
    }

}
