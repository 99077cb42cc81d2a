/*
 * Each property is a getter with no backing field, so every read calls the matching
 * FeedInfoChunkVO2 method again and returns its current value.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO

// The info chunk's getters as properties, the way its view holder reads them.
val FeedInfoChunkVO2.bean: IndexDTO get() = getBean()
val FeedInfoChunkVO2.author: AuthorEntity get() = getAuthor()
val FeedInfoChunkVO2.showName: Boolean get() = getShowName()
val FeedInfoChunkVO2.essayStatus: Int? get() = getEssayStatus()
val FeedInfoChunkVO2.isComplaint: Boolean get() = isComplaint()
val FeedInfoChunkVO2.isMyPublish: Boolean get() = isMyPublish()
