/*
 * A data item with no content; its holder is chosen by its class, and it hands itself over when
 * bound.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** The "全部圈子" title row of the zone tab; its "更多" opens all zones. */
interface AllZoneTitleVO2 : DataSet.Data {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl : AllZoneTitleVO2
}
