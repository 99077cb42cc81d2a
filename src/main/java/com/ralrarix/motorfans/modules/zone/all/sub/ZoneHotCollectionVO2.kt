/*
 * Holds one titled row of zones for a data-bound list and hands itself to whatever holder the list
 * pairs it with.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A titled row of zones (热门圈子) above the brand list; style 1 is the card row. */
interface ZoneHotCollectionVO2 : DataSet.Data {
    val label: String
    val list: List<ZoneEntity>
    val style: Int

    /**
     * With a null holder the item is simply not shown.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val label: String, override val list: List<ZoneEntity>, override val style: Int) : ZoneHotCollectionVO2
}
