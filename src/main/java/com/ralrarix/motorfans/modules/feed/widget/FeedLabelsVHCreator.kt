/*
 * Builds the view holder for a feed row that lays out topic, zone and location labels in a
 * wrapping nested list. Each created holder owns its own data set, adapter and tracking context.
 * That context is chained to the creator's parent context and handed to the layout binding. On
 * setData the holder forwards the model's labels into the data set, which drives the adapter
 * through Pandora. Every registered label type is rendered by an AnyLabelVHCreator that shares the
 * same item interaction callback.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedLabelsBinding
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVHCreator
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null. It is passed both to the row binding and to every label creator.
 */
class FeedLabelsVHCreator(
    private val itemInteract: FeedLabelsItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedLabelsVO2, AppVhFeedLabelsBinding> {
        val binding: AppVhFeedLabelsBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_feed_labels,
            parent, false
        )

        // Created per call, so each row view keeps its own label list and adapter instead of
        // sharing one across rows.
        val vh = object : DataBindingViewHolder<FeedLabelsVO2, AppVhFeedLabelsBinding>(binding) {
            // Keeps the last model passed to setData, null included.
            var mData: FeedLabelsVO2? = null
            val buryPointContext = FeedLabelsBuryPointContext()
            val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {
                // Links this row's context to the creator's parent context before the binding
                // receives it.
                buryPointContext.wrapBy(this@FeedLabelsVHCreator.parentContext)
                binding.bp = buryPointContext

                val adapter = RvAdapter2(dataSet)

                // Binding the real data set to the adapter lets later dataSet.setData calls
                // refresh the inner list.
                Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter)

                // Left-aligned rows that wrap, so labels flow onto new lines instead of scrolling
                // sideways.
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.justifyContent = JustifyContent.FLEX_START
                layoutManager.flexWrap = FlexWrap.WRAP

                binding.vhFeedLabels.layoutManager = layoutManager
                binding.vhFeedLabels.adapter = adapter
                binding.vhFeedLabels.setHasFixedSize(true)
                // Turned off so the inner list does not take scroll gestures from the outer feed
                // list.
                binding.vhFeedLabels.isNestedScrollingEnabled = false

                // Each label class needs its own registration. All four map to the same kind of
                // creator with a no-op second callback.
                dataSet.registerDVRelation(
                    AnyLabelVO2.TopicLabel::class.java,
                    AnyLabelVHCreator.create(itemInteract) { _, _ -> }
                )

                dataSet.registerDVRelation(
                    AnyLabelVO2.TopicLabelWithIndexDTO::class.java,
                    AnyLabelVHCreator.create(itemInteract) { _, _ -> }
                )

                dataSet.registerDVRelation(
                    AnyLabelVO2.ZoneLabel::class.java,
                    AnyLabelVHCreator.create(itemInteract) { _, _ -> }
                )

                dataSet.registerDVRelation(
                    AnyLabelVO2.LocationLabel::class.java,
                    AnyLabelVHCreator.create(itemInteract) { _, _ -> }
                )
            }

            override fun setData(data: FeedLabelsVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // A null model leaves the previous labels in the data set.
                data?.let {
                    dataSet.setData(data.getLabels())
                }
                // Applies the new bindings now rather than on the next frame, so a reused row
                // shows the new model at once.
                binding.executePendingBindings()
            }
        }

        // Set here as well as in setData, so the binding has the holder before any data arrives.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
