/*
 * Draws a titled horizontal row of model cards, shared by the browsing history and followed models
 * sections. Each holder maps its items to (picture, name, goodId) triples and calls fillRow.
 * fillRow clears the row and inflates one cell per triple. A tap goes to the Creator's listener
 * when one is set; otherwise it opens the model's detail page by id.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.MotorDetailRoute
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.ImageLoader
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** A titled row of model cards; a card opens its model (or the listener's action when set). */
private fun fillRow(context: Context, itemView: View, title: String, cards: List<Triple<String?, String?, Int>>, onClick: View.OnClickListener?) {
    itemView.findViewById<TextView>(R.id.vTitleTV)!!.text = title
    val row = itemView.findViewById<LinearLayout>(R.id.vCardsLL)!!
    // Without this, rebinding a recycled holder would stack the old cells beside the new ones.
    row.removeAllViews()
    cards.forEach { (pic, name, goodId) ->
        val cell = LayoutInflater.from(context).inflate(R.layout.app_vh_carport_head_grid_item, row, false)
        ImageLoader.loadImgQuick(cell.findViewById<ImageView>(R.id.vIconIV)!!, pic)
        cell.findViewById<TextView>(R.id.vNameTV)!!.text = name
        // The elvis branch runs only when onClick is null, because a non-null call yields Unit. A
        // set listener therefore replaces the detail route entirely.
        cell.setOnClickListener { v -> onClick?.onClick(v) ?: MotorDetailRoute.start(context, goodId.toString()) }
        row.addView(cell)
    }
}

/** 浏览记录 of the new-energy home. */
class BrowsingHistoryVH(itemView: View, private val onClick: View.OnClickListener?) : AbsViewHolder2<BrowsingHistoryVO>(itemView) {
    override fun setData(data: BrowsingHistoryVO) = fillRow(context, itemView, "浏览记录",
        data.list.map { Triple(it.pic, it.name, it.goodId.toIntOrNull() ?: 0) }, onClick)

    class Creator(private val onClick: View.OnClickListener?) : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup) = BrowsingHistoryVH(LayoutInflater.from(parent.context)
            .inflate(R.layout.app_vh_carport_card_row, parent, false), onClick)
    }
}

/** 我的关注 of the new-energy home. */
class FavMotorCardSectionVH(itemView: View, private val onClick: View.OnClickListener?) : AbsViewHolder2<CollectedMotorSectionVO>(itemView) {
    override fun setData(data: CollectedMotorSectionVO) = fillRow(context, itemView, "我的关注",
        data.list.orEmpty().map { Triple(it.goodPic, it.goodName, it.goodId) }, onClick)

    class Creator(private val onClick: View.OnClickListener?) : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup) = FavMotorCardSectionVH(LayoutInflater.from(parent.context)
            .inflate(R.layout.app_vh_carport_card_row, parent, false), onClick)
    }
}
