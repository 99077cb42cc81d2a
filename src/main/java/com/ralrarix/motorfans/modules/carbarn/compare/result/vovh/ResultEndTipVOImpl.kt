/*
 * Supplies the disclaimer row at the end of a parameter table; setToViewHolder hands the item
 * itself to the bound holder and does nothing when the holder is null.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** The note closing a parameter table. */
class ResultEndTipVOImpl(val tip: String = "以上参数仅供参考，请以实际机型为准") : DataSet.Data {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
