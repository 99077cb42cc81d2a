/*
 * Callback interfaces for taps on feed item chunks; all but the labels one extend
 * BaseFeedChunkItemInteract. The info interface adds a zone jump that does nothing and an edit
 * switch that returns false unless overridden, so implementers override only what they use.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2

interface FeedInfoChunkItemInteract : BaseFeedChunkItemInteract {
    fun goZoneDetailPoint(bean: IndexDTO, realityId: String, realityType: String, realityName: String) {}
    fun canEdit(): Boolean = false
}

interface FeedTitleChunkItemInteract : BaseFeedChunkItemInteract

interface FeedBigImageChunkItemInteract : BaseFeedChunkItemInteract

interface FeedBigImage1ChunkItemInteract : BaseFeedChunkItemInteract

interface FeedGridImageChunkItemInteract : BaseFeedChunkItemInteract

interface FeedBigVideoChunkItemInteract : BaseFeedChunkItemInteract

interface FeedBigVideo1ChunkItemInteract : BaseFeedChunkItemInteract

interface FeedLocationChunkItemInteract : BaseFeedChunkItemInteract

interface FeedLabelsItemInteract {
    fun onLabelClicked(label: AnyLabelVO2)
}
