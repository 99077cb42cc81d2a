/*
 * The type alias lets holders in this package use the feed's image chunk under the same short
 * name. The image interact adds nothing to BaseFeedChunkItemInteract. LiveShootImg1 binds through
 * data binding and reaches its interact through the binding.
 */
package com.ralrarix.motorfans.modules.feed.widget.image

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhCarportLiveShootImage1Binding
import com.ralrarix.motorfans.modules.feed.widget.BaseFeedChunkItemInteract
import osp.leobert.android.tracker.BuryPointContextWrapper

/** The feed's image chunk (modules.feed.widget's), as the model pages' holders name it. */
typealias FeedImageChunkVO2 = com.ralrarix.motorfans.modules.feed.widget.FeedImageChunkVO2

/** Taps on a feed item's images. */
interface FeedImageChunkItemInteract : BaseFeedChunkItemInteract

/** Holders of a feed item's images. */
object FeedImageViewHolder {
    /** A real shot of a model: the item's first picture, full width; when [enabled], a tap opens the item. */
    class LiveShootImg1(binding: AppVhCarportLiveShootImage1Binding, val parentContext: BuryPointContextWrapper, private val enabled: Boolean) :
        DataBindingViewHolder<FeedImageChunkVO2, AppVhCarportLiveShootImage1Binding>(binding) {
        override fun setData(data: FeedImageChunkVO2?) {
            // Loads the first image url, or null when the chunk is null or has no images.
            ImageLoader.loadImgQuick(viewDataBinding.ivImage, data?.images()?.firstOrNull())
            // A tap navigates only when enabled is true, data is non-null and the binding has an
            // itemInteract set.
            viewDataBinding.root.setOnClickListener { if (enabled && data != null) viewDataBinding.itemInteract?.navigate2Detail(data) }
        }
    }
}
