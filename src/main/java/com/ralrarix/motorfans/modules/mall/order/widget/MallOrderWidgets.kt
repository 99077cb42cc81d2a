/*
 * Item type for the order list's help hint, plus the callbacks through which the hint and the
 * order cells report taps.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** The hint at the top of the order list: where to get help with an order. */
interface MallOrderHintVO2 : DataSet.Data {
    /**
     * The hint carries no data, so its holder gets only the item itself; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl : MallOrderHintVO2
}

interface MallOrderHintItemInteract {
    fun onItemClick()
}

/** Taps on an order: copy its number, apply for after-sale, open it. */
interface MallOrderItemInteract {
    fun onCopyOrderNumClicked(vo: MallOrderVO2)
    fun onAfterSaleApply(vo: MallOrderVO2)
    fun onCellClicked(vo: MallOrderVO2)
}
