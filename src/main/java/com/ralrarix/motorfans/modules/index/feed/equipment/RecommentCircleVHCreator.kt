/*
 * Builds the holder for the zone row. Each holder owns a horizontal RecyclerView with its own data
 * set and adapter, so the row's cards scroll sideways inside one outer feed item. Binding a
 * RecommentCircleVO2 replaces the inner data set's items, and the Pandora binding refreshes the
 * inner adapter.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** The row of recommended zones: one card each, scrolling sideways. */
class RecommentCircleVHCreator(private val itemInteract: RecommentCircleItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): IViewHolder<RecommentCircleVO2> {
        val rv = RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        }
        return object : AbsViewHolder2<RecommentCircleVO2>(rv) {
            /**
             * One inner data set per holder, so recycled rows never share cards.
             */
            val items = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {
                // Registered in init, before any data arrives, so the inner adapter can create
                // card holders; the click handler passed in may be null.
                items.registerDVRelation(RecommentCircleItemVO2.Impl::class.java, RecommentCircleItemVHCreator(itemInteract))
                val adapter = RvAdapter2(items)
                Pandora.bind2RecyclerViewAdapter(items.dataSet, adapter)
                rv.adapter = adapter
            }

            override fun setData(data: RecommentCircleVO2?) {
                // A null row clears the cards instead of leaving a recycled holder showing the
                // previous row's zones.
                items.setData(data?.items ?: emptyList())
            }
        }
    }
}
