/*
 * Builds the view holder for a single-image live-shot row. It inflates a data-bound layout and
 * wraps it in FeedImageViewHolder.LiveShootImg1 together with the tracking context and the enabled
 * flag. It then stores the holder and the optional callback on the binding for the layout's
 * expressions.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportLiveShootImage1Binding
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * enabled defaults to false and reaches the holder unchanged.
 */
class CarportLiveShootImg1VHCreator(
        private val interact: FeedImageChunkItemInteract?,
        private val parentContext: BuryPointContextWrapper,
        private val enabled: Boolean = false
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedImageChunkVO2, AppVhCarportLiveShootImage1Binding> {
        val inflater = LayoutInflater.from(parent.context);
        // The cast throws if the layout's generated binding is of another class.
        val binding = DataBindingUtil.inflate(inflater,
                R.layout.app_vh_carport_live_shoot_image1, parent, false) as AppVhCarportLiveShootImage1Binding

        val vh = FeedImageViewHolder.LiveShootImg1(binding, parentContext, enabled)
        // Set once at creation, not per item.
        binding.vh = vh;
        binding.itemInteract = interact;
        return vh
    }
}
