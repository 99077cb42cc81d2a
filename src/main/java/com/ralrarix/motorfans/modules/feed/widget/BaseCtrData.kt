/*
 * Implementers only hand out their IndexDTO; FeedEssayVO2 is one of them.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.IndexDTO

/** A list item whose exposure and clicks are reported by the item's feed data. */
interface BaseCtrData {
    fun getIndexDto(): IndexDTO
}
