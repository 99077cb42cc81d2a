/*
 * A sort option list item. selected is mutable so the popup can move the mark between items, and
 * the default setToViewHolder passes the item to a non-null holder.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** An order of a sort popup: its name, whether it is the one in use, and the order value sent. */
interface SaleMainSortItemVO2 : DataSet.Data {
    val name: String
    var selected: Boolean
    val sortBy: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val name: String, override var selected: Boolean, override val sortBy: String) : SaleMainSortItemVO2
}
