/*
 * Lets any row hand over its whole feed item's IndexDTO, so one visitor serves taps on every
 * chunk.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.IndexDTO

/** A chunk (row) of a feed item; it hands its feed item's data to a visitor. */
interface FeedChunkVO {
    fun accept(visitor: InternalDataVisitor)

    interface InternalDataVisitor {
        fun visit(dto: IndexDTO)
    }
}
