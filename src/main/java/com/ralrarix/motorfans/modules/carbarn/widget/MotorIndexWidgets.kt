/*
 * Code-built rows for the model and style overview lists: a section title, a centred "more"
 * button, an empty-section hint and a sideways row of competing models. The three text rows share
 * overviewTextRow, so they differ only in size, colour and gravity. Each VO hands itself to its
 * holder through setToViewHolder and each creator builds the matching holder. The competing row
 * nests its own RecyclerView and adapter inside one holder and reports which cards show once
 * scrolling stops.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.ImageLoader
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/** A one-line text row of the model/style overview lists. */
internal fun overviewTextRow(parent: ViewGroup, sp: Float, color: Int, gravity: Int = Gravity.START): TextView {
    // Sizes are in dp and turned into pixels by density: at density 3 the 14 dp sides become 42 px
    // and the 12 dp top and bottom 36 px.
    val d = parent.resources.displayMetrics.density
    return TextView(parent.context).apply {
        // RecyclerView.LayoutParams because the view is an item of a RecyclerView; full width,
        // height from the text.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding((14 * d).toInt(), (12 * d).toInt(), (14 * d).toInt(), (12 * d).toInt())
        // TextView.textSize takes sp, so sp goes in as given.
        textSize = sp
        setTextColor(color)
        this.gravity = gravity
    }
}

/** A section title (经销商, 相关车型, 二手车…). */
interface MotorIndexSectionVO2 : DataSet.Data {
    val title: String
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) { holder?.setData(this) }
    class Impl(override val title: String) : MotorIndexSectionVO2
}

interface MotorIndexSectionItemInteract

class MotorIndexSectionVHCreator(private val interact: MotorIndexSectionItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = object : AbsViewHolder2<MotorIndexSectionVO2>(overviewTextRow(parent, 17f, Color.parseColor("#111111"))) {
        override fun setData(data: MotorIndexSectionVO2) { (itemView as TextView).text = data.title }
    }
}

/** The "more" button closing a section; isFrom 0: the used models list, 1: the dealer list. */
interface MotorMoreSectionButtonVO2 : DataSet.Data {
    val text: String
    val isFrom: Int
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) { holder?.setData(this) }
    class Impl(override val text: String, override val isFrom: Int) : MotorMoreSectionButtonVO2
}

interface MotorMoreSectionButtonItemInteract {
    fun onItemClick(vo: MotorMoreSectionButtonVO2) {}
}

class MotorMoreSectionButtonVHCreator(private val interact: MotorMoreSectionButtonItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = object : AbsViewHolder2<MotorMoreSectionButtonVO2>(
        overviewTextRow(parent, 14f, Color.parseColor("#3484DE"), Gravity.CENTER)) {
        override fun setData(data: MotorMoreSectionButtonVO2) {
            (itemView as TextView).text = data.text
            // The listener is set again on every bind so it closes over the row now shown; a
            // recycled holder never reports the row it held before. A null interact makes taps do
            // nothing.
            itemView.setOnClickListener { interact?.onItemClick(data) }
        }
    }
}

/** A row of competing / related models, scrolled sideways; a card opens its model. */
interface CarportCompeteCollectionVO2 : DataSet.Data {
    val list: List<MotorDetailRecommendCar>
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) { holder?.setData(this) }
    class Impl(override val list: List<MotorDetailRecommendCar>) : CarportCompeteCollectionVO2
}

interface CarportCompeteCollectionItemInteract {
    fun buryPointItem(id: String?) {}
    fun notifyRVScroll(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int, data: CarportCompeteCollectionVO2?) {}
}

class CarportCompeteCollectionVHCreator(private val interact: CarportCompeteCollectionItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<CarportCompeteCollectionVO2> {
        // Each holder owns a horizontal RecyclerView and layout manager made here; the scroll
        // listener and setData both use these same instances.
        val rv = RecyclerView(parent.context)
        rv.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lm = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        rv.layoutManager = lm
        return object : AbsViewHolder2<CarportCompeteCollectionVO2>(rv) {
            var current: CarportCompeteCollectionVO2? = null

            /**
             * Added once per holder, not per bind, so listeners do not pile up when the holder is
             * rebound.
             */
            init {
                rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE)
                            // Runs only when scrolling settles. The layout manager returns
                            // NO_POSITION (-1) when no card is visible, and current is null until
                            // the first setData.
                            interact?.notifyRVScroll(lm.findFirstVisibleItemPosition(), lm.findLastVisibleItemPosition(), current)
                    }
                })
            }

            /**
             * current is what the scroll listener reports, so it is updated before the new adapter
             * goes in.
             */
            override fun setData(data: CarportCompeteCollectionVO2) {
                current = data
                // A fresh adapter for every bind, built over this row's list.
                rv.adapter = CarsAdapter(data.list)
            }
        }
    }

    /**
     * inner so the cards' click handler can reach the creator's interact.
     */
    private inner class CarsAdapter(val cars: List<MotorDetailRecommendCar>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = cars.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val d = parent.resources.displayMetrics.density
            // Card: 120 dp wide with 7 dp side padding, a 70 dp picture, then the name and the
            // price text. onBindViewHolder reads them by child index 0, 1 and 2, so the order of
            // these addView calls must match.
            val card = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams((120 * d).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding((7 * d).toInt(), 0, (7 * d).toInt(), 0)
                addView(android.widget.ImageView(parent.context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (70 * d).toInt()))
                addView(TextView(parent.context).apply { textSize = 13f; setTextColor(Color.parseColor("#111111")) })
                addView(TextView(parent.context).apply { textSize = 12f; setTextColor(Color.parseColor("#FF5A25")) })
            }
            return object : RecyclerView.ViewHolder(card) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val car = cars[position]
            val card = holder.itemView as LinearLayout
            ImageLoader.loadImgQuick(card.getChildAt(0) as android.widget.ImageView, car.goodPic)
            (card.getChildAt(1) as TextView).text = car.goodName
            (card.getChildAt(2) as TextView).text = car.priceText()
            // Tracking goes first, then the model's detail page opens; with a null interact only
            // the page opens.
            card.setOnClickListener {
                interact?.buryPointItem(car.goodId)
                MotorDetailActivity2.Starter.start(it.context, car.goodId)
            }
        }
    }
}

/** The hint that a section has nothing (e.g. no dealer in the city). */
interface DiscountEmptyVO2 : DataSet.Data {
    val text: String
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) { holder?.setData(this) }
    class Impl(override val text: String) : DiscountEmptyVO2
}

interface DiscountEmptyItemInteract

class DiscountEmptyVHCreator(private val interact: DiscountEmptyItemInteract?, private val context: BuryPointContextWrapper?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = object : AbsViewHolder2<DiscountEmptyVO2>(
        overviewTextRow(parent, 13f, Color.parseColor("#999999"), Gravity.CENTER)) {
        override fun setData(data: DiscountEmptyVO2) { (itemView as TextView).text = data.text }
    }
}
