/*
 * Each label kind fixes its display text once, through the sealed base's constructor, and hands
 * itself to whatever view holder the list binds it to.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.entity.base.TopicEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A label under a feed item: a topic, a zone or a place. */
sealed class AnyLabelVO2(val text: String) : DataSet.Data {
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * A topic with no title still yields the bare "#".
     */
    class TopicLabel(val topic: TopicEntity) : AnyLabelVO2("#" + (topic.title ?: ""))

    class TopicLabelWithIndexDTO(val topic: TopicEntity, val dto: IndexDTO) : AnyLabelVO2("#" + (topic.title ?: ""))

    class ZoneLabel(val zoneId: String, name: String) : AnyLabelVO2(name + "圈子")

    class LocationLabel(location: String) : AnyLabelVO2(location)
}
