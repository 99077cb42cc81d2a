/*
 * Holds the recently viewed model cards as one list item and builds the view holder that lays them
 * out in a single row. On each bind the holder empties the row and inflates one cell per card.
 * Each cell loads the card's picture and name and forwards taps to the optional callback given to
 * the creator.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.ImageLoader
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** 浏览记录: the models looked at lately, in a row. */
interface MotorHistoryVO2 : DataSet.Data {
    val cards: List<HistoryCardVO2>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val cards: List<HistoryCardVO2>) : MotorHistoryVO2
}

fun interface OnHistoryCardClick {
    fun onClick(card: HistoryCardVO2)
}

class MotorHistoryVHCreator(private val onClick: OnHistoryCardClick?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = object : AbsViewHolder2<MotorHistoryVO2>(
        LayoutInflater.from(parent.context).inflate(R.layout.app_vh_carport_history, parent, false)) {
        override fun setData(data: MotorHistoryVO2) {
            val row = itemView.findViewById<LinearLayout>(R.id.vCardsLL)!!
            // Cleared first because holders are reused; without it, cells from an earlier bind
            // would stay in front of the new ones.
            row.removeAllViews()
            data.cards.forEach { card ->
                val cell = LayoutInflater.from(context).inflate(R.layout.app_vh_carport_head_grid_item, row, false)
                ImageLoader.loadImgQuick(cell.findViewById<ImageView>(R.id.vIconIV)!!, card.pic)
                cell.findViewById<TextView>(R.id.vNameTV)!!.text = card.name
                // With a null callback the cell still takes taps but does nothing with them.
                cell.setOnClickListener { onClick?.onClick(card) }
                row.addView(cell)
            }
        }
    }
}
