/*
 * An item turns its IndexDTO into an ordered chunk list once, on first request, and gives the same
 * DTO for tracking and taps. Praise changes edit that DTO in place. The chunks share it, so their
 * counts follow on the next bind.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A feed item (article, moment, video, review, complaint) made of chunks, one row each. */
interface FeedEssayVO2 : DataSet.Data, BaseCtrData, FeedChunkVO {
    fun getChunks(): List<DataSet.Data>

    /** Takes a praise change of the item with detailId (praiseState 1: praised). */
    fun syncEssayPraise(detailId: Int, praiseState: Int)

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
        visitor.visit(getIndexDto())
    }

    class Impl @JvmOverloads constructor(private val dto: IndexDTO, private val config: FeedItemConfig = FeedItemConfig()) : FeedEssayVO2 {
        private val built: List<DataSet.Data> by lazy { buildChunks() }

        override fun getIndexDto(): IndexDTO = dto

        override fun getChunks(): List<DataSet.Data> = built

        override fun syncEssayPraise(detailId: Int, praiseState: Int) {
            // Other items and unchanged states are ignored, so a repeated event counts only once.
            if (dto.id != detailId || dto.praise == praiseState) return
            dto.praise = praiseState
            // The count is kept at zero or above: praising at 5 gives 6, and unpraising at 0 stays
            // 0.
            dto.praisecnt = maxOf(0, dto.praisecnt + if (praiseState == 1) 1 else -1)
        }

        /**
         * Row order is complaint header, author, review header when score data exists, title, at
         * most one media chunk, location, zone labels, info, then the moment action.
         */
        private fun buildChunks(): List<DataSet.Data> {
            val list = ArrayList<DataSet.Data>()
            if (dto.isComplainType) list.add(FeedComplaintChunkVO2.Impl(dto))
            list.add(FeedAuthorChunkVO2.Impl(dto))
            if (dto.userCarScoreData != null) list.add(FeedMotorKouBeiChunkVO2.Impl(dto))
            list.add(FeedTitleChunkVO2.Impl(dto))
            val images = dto.imageInfoList?.size ?: 0
            // A video wins over images. One image gives the big image chunk, two or more give the
            // grid, and no images give no media row.
            when {
                dto.isVideoType -> list.add(FeedBigVideoChunkVO2.Impl(dto))
                images == 1 -> list.add(FeedBigImageChunkVO2.Impl(dto))
                images > 1 -> list.add(FeedGridImageChunkVO2.Impl(dto))
            }
            if (!dto.location.isNullOrEmpty()) list.add(FeedLocationChunkVO2.Impl(dto))
            // Labels need both config.showZone and a non-empty circle list; each circle is paired
            // with this item's DTO.
            if (config.showZone && !dto.circleList.isNullOrEmpty()) {
                list.add(FeedLabelsVO2.Impl(dto, dto.circleList.map { AnyLabelVO2.TopicLabelWithIndexDTO(it, dto) }))
            }
            list.add(FeedInfoChunkVO2.Impl(dto, config.showClose))
            if (dto.type == "moment_detail") list.add(FeedMomentActionVO2.Impl(dto))
            return list
        }
    }
}
