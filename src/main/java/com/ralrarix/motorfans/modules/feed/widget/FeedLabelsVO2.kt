/*
 * Models a feed row holding a list of labels for the labels view holder. It also exposes its
 * source DTO to FeedChunkVO visitors.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedLabelsVO2 : DataSet.Data, FeedChunkVO {

    fun getLabels(): List<AnyLabelVO2>?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }


    /**
     * The DTO is kept only to pass to visitors; labels are returned exactly as given, null
     * included.
     */
    class Impl(val dto: IndexDTO, private val labels: List<AnyLabelVO2>?) : FeedLabelsVO2 {
        override fun getLabels(): List<AnyLabelVO2>? {
            return labels
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(dto)
        }
    }
}
