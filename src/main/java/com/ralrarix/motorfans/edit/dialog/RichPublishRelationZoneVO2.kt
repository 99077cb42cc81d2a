/*
 * A zone chip's data; Impl wraps a RelationZoneBean.
 */
package com.ralrarix.motorfans.edit.dialog

import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A zone chip of the editors: a chosen zone (with ×) or a suggested one (+). */
interface RichPublishRelationZoneVO2 : DataSet.Data {
    val bean: RelationZoneBean

    /**
     * The default hands the item itself to the holder, whose setData then reads bean.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val bean: RelationZoneBean) : RichPublishRelationZoneVO2
}
