/*
 * Carries a list of zones and a type code for the grid card, and hands itself to its holder when
 * bound.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** The zone tab's card of zones (type 1: 热门圈子), a grid of up to nine. */
interface ZoneIndexMineVO2 : DataSet.Data {
    val list: List<ZoneEntity>
    val type: Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val list: List<ZoneEntity>, override val type: Int) : ZoneIndexMineVO2
}
