/*
 * Row data for the recommended zones. Impl turns server zone entries into card items, and
 * setToViewHolder hands the whole row to its holder, which shows the items.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import com.ralrarix.motorfans.api.forum.bean.zone.ZoneList
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** The zones recommended in the "装备" channel, in a row. */
interface RecommentCircleVO2 : DataSet.Data {
    val items: List<RecommentCircleItemVO2>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(zones: List<ZoneList.HoopVO>) : RecommentCircleVO2 {
        override val items: List<RecommentCircleItemVO2> = zones.map {
            // A missing id, logo or name becomes an empty string; the subtitle appends 圈友 to the
            // member count, so 12 members give "12圈友".
            RecommentCircleItemVO2.Impl(it.id ?: "", it.logo ?: "", it.name ?: "", "${it.memberCount}圈友")
        }
    }
}

interface RecommentCircleItemItemInteract {
    fun onItemClick(vo: RecommentCircleItemVO2)
}
