/*
 * Pairs a page id with a tag: request() gives "0" and cache() gives "1", and the constructor stays
 * private.
 */
package com.ralrarix.motorfans.business.ad.feed

/**
 * @param tag tag=0拉取数据 = 1缓存
 */
class PointConfig private constructor(val pageId: String, val tag: String) {
    companion object {
        fun request(pageId: String) = PointConfig(pageId, "0")

        fun cache(pageId: String) = PointConfig(pageId, "1")
    }

    override fun toString(): String {
        return "{pageId = $pageId tag = $tag}"
    }
}
