/*
 * Builds the recommend rows in three shapes: a pair of cards and two single-card shapes that are
 * built the same way here. Each row is made of equal-width card cells created in code by
 * inflateCards. Each data type is an interface whose Impl hands itself to its holder. Each Creator
 * binds the cells with bindCard and forwards the tapped goodId and the row's data to its
 * ItemInteract. After binding, a row with a lastIndex of 0 or more asks the callback to report ad
 * exposure up to that index; the default of -1 reports nothing.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVO2
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/* "猜你喜欢" rows: two cards (多列), one large (中图) or one small (小图). Taps give the model's goodId. */

interface MCarMultiNumVO2 : DataSet.Data {
    val data: HomeMotorRecDoubleVO2

    /** The index of the row's last card in the recommend list (its exposure is reported up to it). */
    val lastIndex: Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * lastIndex defaults to -1, which makes the holder skip the exposure call.
     */
    class Impl(override val data: HomeMotorRecDoubleVO2, override val lastIndex: Int = -1) : MCarMultiNumVO2
}

interface MCarMediumNumVO2 : DataSet.Data {
    val data: HomeMotorRecVO2
    val lastIndex: Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Same shape as MCarBitNumVO2.Impl; the -1 default likewise suppresses exposure reporting.
     */
    class Impl(override val data: HomeMotorRecVO2, override val lastIndex: Int = -1) : MCarMediumNumVO2
}

interface MCarBitNumVO2 : DataSet.Data {
    val data: HomeMotorRecVO2
    val lastIndex: Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val data: HomeMotorRecVO2, override val lastIndex: Int = -1) : MCarBitNumVO2
}

interface MCarMultiNumItemInteract {
    /**
     * position receives the tapped card's goodId, not an adapter position.
     */
    fun onClickRecommendItem(position: Int, data: HomeMotorRecDoubleVO2)

    /**
     * Called from setData with the row's lastIndex whenever that index is 0 or more, so it fires
     * again on every rebind of the same row.
     */
    fun showAdInfoExp(lastIndex: Int)
}

interface MCarMediumNumItemInteract {
    fun onClickRecommendItem(position: Int, data: HomeMotorRecVO2)

    fun showAdInfoExp(lastIndex: Int)
}

interface MCarBitNumItemInteract {
    fun onClickRecommendItem(position: Int, data: HomeMotorRecVO2)

    fun showAdInfoExp(lastIndex: Int)
}

/** Shows a card (picture, name, price) in a card view; a tap gives its goodId. */
internal fun bindCard(view: View, card: HomeMotorRecVO2?, onClick: (Int) -> Unit) {
    // A null card hides the cell with INVISIBLE rather than GONE. The empty slot keeps its
    // weighted space, so a lone left card still takes only half the row.
    view.visibility = if (card == null) View.INVISIBLE else View.VISIBLE
    card ?: return
    ImageLoader.loadImgQuick(view.findViewById<ImageView>(R.id.vPicIV)!!, card.card.goodPic)
    view.findViewById<TextView>(R.id.vNameTV)!!.text = card.card.goodName
    view.findViewById<TextView>(R.id.vPriceTV)!!.text = card.card.price
    // Only the card's goodId is passed here; the caller's lambda adds the row's data.
    view.setOnClickListener { onClick(card.card.goodId) }
}

private fun inflateCards(parent: ViewGroup, count: Int): LinearLayout {
    // A LinearLayout is horizontal by default, so the cards sit side by side.
    val row = LinearLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    repeat(count) {
        // Cells are inflated against the row, then added with width 0 and weight 1. For example, a
        // count of 2 gives two halves.
        row.addView(LayoutInflater.from(parent.context).inflate(R.layout.app_vh_carport_rec_card, row, false),
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }
    return row
}

class MCarMultiNumVHCreator(private val interact: MCarMultiNumItemInteract?) : ViewHolderCreator() {
    /**
     * Each holder's itemView is a fresh two-cell row, so setData can read the cells at index 0 and
     * 1.
     */
    override fun createViewHolder(parent: ViewGroup) = object : AbsViewHolder2<MCarMultiNumVO2>(inflateCards(parent, 2)) {
        override fun setData(data: MCarMultiNumVO2) {
            val row = itemView as LinearLayout
            bindCard(row.getChildAt(0), data.data.left) { interact?.onClickRecommendItem(it, data.data) }
            bindCard(row.getChildAt(1), data.data.right) { interact?.onClickRecommendItem(it, data.data) }
            // Exposure is reported after both cards are bound, every time setData runs.
            if (data.lastIndex >= 0) interact?.showAdInfoExp(data.lastIndex)
        }
    }
}

class MCarMediumNumVHCreator(private val interact: MCarMediumNumItemInteract?) : ViewHolderCreator() {
    /**
     * Uses the same single-cell row as the small shape; only the data and callback types differ.
     */
    override fun createViewHolder(parent: ViewGroup) = object : AbsViewHolder2<MCarMediumNumVO2>(inflateCards(parent, 1)) {
        override fun setData(data: MCarMediumNumVO2) {
            bindCard((itemView as LinearLayout).getChildAt(0), data.data) { interact?.onClickRecommendItem(it, data.data) }
            if (data.lastIndex >= 0) interact?.showAdInfoExp(data.lastIndex)
        }
    }
}

class MCarBitNumVHCreator(private val interact: MCarBitNumItemInteract?) : ViewHolderCreator() {
    /**
     * Identical in layout to the medium shape; the distinct types let the data set map each row
     * kind to its own callback.
     */
    override fun createViewHolder(parent: ViewGroup) = object : AbsViewHolder2<MCarBitNumVO2>(inflateCards(parent, 1)) {
        override fun setData(data: MCarBitNumVO2) {
            bindCard((itemView as LinearLayout).getChildAt(0), data.data) { interact?.onClickRecommendItem(it, data.data) }
            if (data.lastIndex >= 0) interact?.showAdInfoExp(data.lastIndex)
        }
    }
}
