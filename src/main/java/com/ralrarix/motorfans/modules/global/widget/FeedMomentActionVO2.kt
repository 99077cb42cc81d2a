/*
 * Wraps an IndexDTO as the action row of a feed chunk. The visitor is handed the same DTO, so code
 * that walks the feed sees the moment's raw data rather than this wrapper.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** The action row of a moment: praise, comment and share, with its latest replies. */
interface FeedMomentActionVO2 : DataSet.Data, FeedChunkVO {
    val dto: IndexDTO
    val momentId: String
    val type: String
    val replies: List<FeedMomentActionItemVO2>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
        visitor.visit(dto)
    }

    class Impl(override val dto: IndexDTO) : FeedMomentActionVO2 {
        override val momentId: String get() = dto.id.toString()
        /**
         * A DTO without a type falls back to "moment_detail".
         */
        override val type: String get() = dto.type ?: "moment_detail"
        /**
         * The replies are wrapped once, at construction, so later changes to dto.replyList do not
         * show up here.
         */
        override val replies: List<FeedMomentActionItemVO2> = FeedMomentActionItemVO2.Impl.wrapList(dto.replyList ?: emptyList())
    }
}
