/*
 * Wraps one zone for the chooser. The id and name are read from the wrapped entity on every
 * access, so they follow changes to it.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A zone row of the editors' zone chooser: tapping picks it. */
interface PublishZoneIndexRecommItemVO2 : DataSet.Data {
    val zone: ZoneEntity
    val hoopId: String? get() = zone.hoopId
    val name: String? get() = zone.name

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl3(override val zone: ZoneEntity) : PublishZoneIndexRecommItemVO2
}
