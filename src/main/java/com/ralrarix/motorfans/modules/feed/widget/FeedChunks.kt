/*
 * Chunk classes wrap one shared IndexDTO and compute their text or image list from it each time
 * they are asked, so a change to the DTO shows on the next bind. The two base interfaces pass the
 * chunk itself to its view holder and hand the DTO to visitors. Each Impl adds only how its row
 * reads the DTO.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A chunk of a feed item shown as a line of text (author, title, headers, location). */
interface FeedTextChunkVO2 : DataSet.Data, FeedChunkVO {
    val dto: IndexDTO
    fun text(): CharSequence

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
        visitor.visit(dto)
    }
}

/** The author row: name and when the item was published. */
interface FeedAuthorChunkVO2 : FeedTextChunkVO2 {
    val author: AuthorEntity

    class Impl(override val dto: IndexDTO) : FeedAuthorChunkVO2 {
        /**
         * A missing userInfo becomes an empty AuthorEntity, so author is never null.
         */
        override val author: AuthorEntity = dto.userInfo ?: AuthorEntity()
        /**
         * dateline is in seconds and is multiplied by 1000 for the formatter. A dateline of 0 or
         * less shows only the name, and a null name shows as empty.
         */
        override fun text(): CharSequence = (author.auther ?: "") +
                if (dto.dateline > 0) "  " + TimeFormatChain.getFeedTimeHandler().format(dto.dateline * 1000) else ""
    }
}

/** The title, or the text of a moment without one. */
interface FeedTitleChunkVO2 : FeedTextChunkVO2 {
    class Impl(override val dto: IndexDTO) : FeedTitleChunkVO2 {
        /**
         * Falls back from a non-empty title to a non-empty subject, then to content, then to an
         * empty string. An empty content is used as it is.
         */
        override fun text(): CharSequence = dto.title?.takeIf { it.isNotEmpty() } ?: dto.subject?.takeIf { it.isNotEmpty() } ?: dto.content ?: ""
    }
}

/** The header of a complaint about a dealer. */
interface FeedComplaintChunkVO2 : FeedTextChunkVO2 {
    class Impl(override val dto: IndexDTO) : FeedComplaintChunkVO2 {
        override fun text(): CharSequence = "投诉 " + (dto.title ?: "")
    }
}

/** The header of a review (score) of a model. */
interface FeedMotorKouBeiChunkVO2 : FeedTextChunkVO2 {
    class Impl(override val dto: IndexDTO) : FeedMotorKouBeiChunkVO2 {
        /**
         * A null car name or score becomes empty; with both null the text is the label, two spaces
         * and the unit.
         */
        override fun text(): CharSequence = "口碑 ${dto.carName ?: ""} ${dto.score ?: ""}分"
    }
}

/** Where a moment was published. */
interface FeedLocationChunkVO2 : FeedTextChunkVO2 {
    class Impl(override val dto: IndexDTO) : FeedLocationChunkVO2 {
        override fun text(): CharSequence = dto.location ?: ""
    }
}

/** The source of a reprinted item. */
interface FeedReprintChunkVO2 : FeedTextChunkVO2 {
    class Impl(override val dto: IndexDTO) : FeedReprintChunkVO2 {
        override fun text(): CharSequence = "转载自 " + (dto.relatedid ?: "")
    }
}

/** Praise and comment counts with a praise button. */
interface FeedInfo2ChunkVO2 : FeedTextChunkVO2 {
    class Impl(override val dto: IndexDTO) : FeedInfo2ChunkVO2 {
        override fun text(): CharSequence = "${dto.praisecnt}赞  ${dto.replycnt}评论"
    }
}

/** The praise action of a moment. */
interface FeedMomentActionNewVO2 : FeedTextChunkVO2 {
    class Impl(override val dto: IndexDTO) : FeedMomentActionNewVO2 {
        /**
         * Only praise == 1 counts as praised; any other value shows the not-praised label.
         */
        override fun text(): CharSequence = if (dto.praise == 1) "已赞 ${dto.praisecnt}" else "赞 ${dto.praisecnt}"
    }
}

/** Images (or a video cover) of a feed item. */
interface FeedImageChunkVO2 : DataSet.Data, FeedChunkVO {
    val dto: IndexDTO
    /**
     * A null list gives an empty list. Null entries and entries with no imgUrl are dropped, so
     * three entries with one url missing give two urls.
     */
    fun images(): List<String> = dto.imageInfoList?.mapNotNull { it?.imgUrl } ?: emptyList()
    fun isVideo(): Boolean = false

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
        visitor.visit(dto)
    }
}

/**
 * These variants differ only by class, so the data set can map each one to its own creator; the
 * two video variants also report isVideo.
 */
interface FeedGridImageChunkVO2 : FeedImageChunkVO2 {
    class Impl(override val dto: IndexDTO) : FeedGridImageChunkVO2
}

interface FeedBigImageChunkVO2 : FeedImageChunkVO2 {
    class Impl(override val dto: IndexDTO) : FeedBigImageChunkVO2
}

interface FeedBigImage1ChunkVO2 : FeedImageChunkVO2 {
    class Impl(override val dto: IndexDTO) : FeedBigImage1ChunkVO2
}

interface FeedBigVideoChunkVO2 : FeedImageChunkVO2 {
    class Impl(override val dto: IndexDTO) : FeedBigVideoChunkVO2 {
        override fun isVideo() = true
    }
}

interface FeedBigVideo1ChunkVO2 : FeedImageChunkVO2 {
    class Impl(override val dto: IndexDTO) : FeedBigVideo1ChunkVO2 {
        override fun isVideo() = true
    }
}
