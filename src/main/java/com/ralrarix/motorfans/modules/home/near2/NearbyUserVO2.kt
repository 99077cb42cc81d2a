/*
 * Wraps a NearByRidingEntity as a list item. setToViewHolder hands the item itself to the holder,
 * which is how NearbyUserVHCreator's setData receives it; Impl only holds the entity.
 */
package com.ralrarix.motorfans.modules.home.near2

import com.ralrarix.motorfans.modules.home.center.bean.NearByRidingEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** The "附近骑友" card: how many riders are near and their avatars. */
interface NearbyUserVO2 : DataSet.Data {
    val entity: NearByRidingEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val entity: NearByRidingEntity) : NearbyUserVO2
}
