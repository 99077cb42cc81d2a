/*
 * Inflates one text view per ranking tab and binds its title and selected state. Taps report the
 * tab and its adapter position to the optional listener.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** A tab of the rankings screen: its title, selected or not. */
class HotMotorTabVHCreator(private val itemInteract: HotMotorTabItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<HotMotorTabVO2> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.app_vh_carport_filter_option, parent, false)
        return object : AbsViewHolder2<HotMotorTabVO2>(view) {
            override fun setData(data: HotMotorTabVO2) {
                (itemView as TextView).text = data.entity.title
                itemView.isSelected = data.entity.selected
                // The position is read at tap time, not at bind time, so it follows the item if
                // the list shifts.
                itemView.setOnClickListener { itemInteract?.onItemClick(data, adapterPosition) }
            }
        }
    }
}
