/*
 * Wraps a tab entity as a Pandora list item and defines the callback that a tab tap goes to.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.vh

import com.ralrarix.motorfans.modules.carbarn.hot.entity.HotMotorTabEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A tab of the rankings screen. */
interface HotMotorTabVO2 : DataSet.Data {
    val entity: HotMotorTabEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val entity: HotMotorTabEntity) : HotMotorTabVO2 {
        fun changeSelectStatus(selected: Boolean) {
            // Changes the shared entity in place; the tab shows the change only when its holder
            // binds again.
            entity.selected = selected
        }
    }
}

interface HotMotorTabItemInteract {
    fun onItemClick(vo: HotMotorTabVO2, position: Int)
}
