/*
 * Wraps one recommended zone. The id and name read through to the entity, and updateStatus writes
 * into it.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A recommended zone with its join button. */
interface ZoneIndexRecommItemVO2 : DataSet.Data {
    val zone: ZoneEntity
    val hoopId: String? get() = zone.hoopId
    val name: String? get() = zone.name

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val zone: ZoneEntity) : ZoneIndexRecommItemVO2 {
        /** The join state (ZoneJoinStatus) the button shows. */
        fun updateStatus(status: Int) {
            // Writes the shared entity itself, so any other item holding the same ZoneEntity sees
            // the new state too.
            zone.joinStatus = status
        }
    }
}
