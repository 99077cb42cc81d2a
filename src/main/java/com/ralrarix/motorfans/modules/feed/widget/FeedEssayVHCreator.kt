/*
 * Each holder owns a nested RecyclerView with its own data set. It fills that data set with the
 * item's chunks on every bind and registers chunk styles on it only when the item kind changes. A
 * tap on the item opens its detail.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * A feed item: its chunks in a list of their own, drawn by the chunk style handlers (the complaint
 * style for complaints); a tap on the item opens its detail.
 */
class FeedEssayVHCreator(private val interact: DiscoveryFeedMomentItemInteract?,
                         private val trackerContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): IViewHolder<FeedEssayVO2> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.app_vh_feed_essay_item, parent, false)
        return object : AbsViewHolder2<FeedEssayVO2>(view) {
            val chunkSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
            // This is null until the first bind, so the first item always registers a style set.
            var styled: Boolean? = null

            init {
                val rv = itemView.requireViewById<RecyclerView>(R.id.rvChunks)
                rv.layoutManager = LinearLayoutManager(parent.context)
                // Nested scrolling is off so that drags scroll the outer feed.
                rv.isNestedScrollingEnabled = false
                val adapter = RvAdapter2(chunkSet)
                // Connects the chunk data set to the adapter that shows it, before the adapter is
                // set on the list.
                Pandora.bind2RecyclerViewAdapter(chunkSet.dataSet, adapter)
                rv.adapter = adapter
            }

            override fun setData(data: FeedEssayVO2?) {
                data ?: return
                val complaint = data.getIndexDto().isComplainType
                // Styles are registered again only when the kind flips. A holder that shows a
                // normal item and then a complaint registers the complaint style once, and later
                // complaints skip this step.
                if (styled != complaint) {
                    styled = complaint
                    val styles = if (complaint) FeedMomentChunkStyleHandlerFactory.INSTANCE.complaintStyle
                    else FeedMomentChunkStyleHandlerFactory.INSTANCE.normalStyle
                    styles.forEach { it.register(chunkSet, interact, trackerContext) }
                }
                // All holders of this creator share one interact, so it is told the current item
                // and position on every bind, before the chunks are set.
                interact?.setBindData(data)
                interact?.setBindPosition(bindingAdapterPosition)
                chunkSet.setData(data.getChunks())
                itemView.setOnClickListener { interact?.detailNavigateHandler?.let { data.accept(it) } }
            }
        }
    }
}
