/*
 * Each handler object maps one or more chunk classes to the view-holder creator that draws them on
 * a feed item's nested data set. Each one also wires taps to the matching callback of the item
 * interact. FeedEssayVHCreator calls register on a whole list of these handlers. A null interact
 * or callback makes taps do nothing. Most rows use detail(), so a tap on them opens the item the
 * same way a tap on the whole item does.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Builds a tap action that makes the chunk hand its IndexDTO to the interact's detail visitor. The
 * handler is looked up at tap time, not at register time, and the action does nothing when the
 * interact or its handler is absent.
 */
private fun detail(interact: DiscoveryFeedMomentItemInteract?): (FeedChunkVO) -> Unit =
        { chunk -> interact?.detailNavigateHandler?.let { chunk.accept(it) } }

object ComplaintHeaderChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(mAdapter: DataSet<*>, interact: DiscoveryFeedMomentItemInteract?, trackerContext: BuryPointContextWrapper) {
        mAdapter.registerDVRelation(FeedComplaintChunkVO2.Impl::class.java, FeedTextChunkVHCreator(detail(interact)))
    }
}

object AuthorChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(mAdapter: DataSet<*>, interact: DiscoveryFeedMomentItemInteract?, trackerContext: BuryPointContextWrapper) {
        val author = interact?.authorChunkItemInteract
        // The cast holds because this lambda is only registered for FeedAuthorChunkVO2.Impl rows.
        val bio: (FeedTextChunkVO2) -> Unit = { author?.navigate2AuthorBio((it as FeedAuthorChunkVO2).author, it) }
        // The follow-button holder is used only when the author interact exists and
        // canFollowAuthor returns true, which is also why author is non-null inside the follow
        // lambda. Otherwise the row is plain text whose tap still goes to the author's bio.
        mAdapter.registerDVRelation(FeedAuthorChunkVO2.Impl::class.java, if (author?.canFollowAuthor() == true)
            FeedAuthorChunkVHCreator(bio) { vo, view, follow -> author.followAuthor(vo.author, view, follow) } else FeedTextChunkVHCreator(bio))
    }
}

object KouBeiHeaderChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(mAdapter: DataSet<*>, interact: DiscoveryFeedMomentItemInteract?, trackerContext: BuryPointContextWrapper) {
        mAdapter.registerDVRelation(FeedMotorKouBeiChunkVO2.Impl::class.java, FeedTextChunkVHCreator(detail(interact)))
    }
}

object TitleChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(mAdapter: DataSet<*>, interact: DiscoveryFeedMomentItemInteract?, trackerContext: BuryPointContextWrapper) {
        mAdapter.registerDVRelation(FeedTitleChunkVO2.Impl::class.java, FeedTextChunkVHCreator(detail(interact)))
    }
}

object ImageChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(mAdapter: DataSet<*>, interact: DiscoveryFeedMomentItemInteract?, trackerContext: BuryPointContextWrapper) {
        mAdapter.registerDVRelation(FeedGridImageChunkVO2.Impl::class.java, FeedImageChunkVHCreator(detail(interact)))
    }
}

object ImageChunkStyleHandler1 : FeedMomentChunkStyleHandler {
    override fun register(mAdapter: DataSet<*>, interact: DiscoveryFeedMomentItemInteract?, trackerContext: BuryPointContextWrapper) {
        // The two big-image variants each get their own creator, with the same holder kind and the
        // same detail tap.
        mAdapter.registerDVRelation(FeedBigImageChunkVO2.Impl::class.java, FeedImageChunkVHCreator(detail(interact)))
        mAdapter.registerDVRelation(FeedBigImage1ChunkVO2.Impl::class.java, FeedImageChunkVHCreator(detail(interact)))
    }
}

object ReprintChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(mAdapter: DataSet<*>, interact: DiscoveryFeedMomentItemInteract?, trackerContext: BuryPointContextWrapper) {
        mAdapter.registerDVRelation(FeedReprintChunkVO2.Impl::class.java, FeedTextChunkVHCreator(detail(interact)))
    }
}

object BigVideoChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(mAdapter: DataSet<*>, interact: DiscoveryFeedMomentItemInteract?, trackerContext: BuryPointContextWrapper) {
        // Video chunks also use the image holder; their isVideo flag turns on the play mark.
        mAdapter.registerDVRelation(FeedBigVideoChunkVO2.Impl::class.java, FeedImageChunkVHCreator(detail(interact)))
    }
}

object BigVideo1ChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(mAdapter: DataSet<*>, interact: DiscoveryFeedMomentItemInteract?, trackerContext: BuryPointContextWrapper) {
        mAdapter.registerDVRelation(FeedBigVideo1ChunkVO2.Impl::class.java, FeedImageChunkVHCreator(detail(interact)))
    }
}

object LocationChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(mAdapter: DataSet<*>, interact: DiscoveryFeedMomentItemInteract?, trackerContext: BuryPointContextWrapper) {
        // With a null callback the location row shows its text and its tap calls nothing.
        mAdapter.registerDVRelation(FeedLocationChunkVO2.Impl::class.java, FeedTextChunkVHCreator(null))
    }
}

object LabelsChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(mAdapter: DataSet<*>, interact: DiscoveryFeedMomentItemInteract?, trackerContext: BuryPointContextWrapper) {
        // Label taps go to the interact's label callback, which may be null, and the tracker
        // context is passed along to the labels holder.
        mAdapter.registerDVRelation(FeedLabelsVO2.Impl::class.java, FeedLabelsVHCreator(interact?.labelChunkItemInteract, trackerContext))
    }
}

object InfoChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(mAdapter: DataSet<*>, interact: DiscoveryFeedMomentItemInteract?, trackerContext: BuryPointContextWrapper) {
        // One creator instance serves all three info chunk classes, so they are drawn and handled
        // alike.
        val creator = FeedInfoChunkVHCreator(interact?.infoChunkItemInteract, trackerContext)
        mAdapter.registerDVRelation(FeedInfoChunkVO2.Impl::class.java, creator)
        mAdapter.registerDVRelation(FeedInfoChunkVO2.Impl2::class.java, creator)
        mAdapter.registerDVRelation(FeedInfoChunkVO2.Impl3::class.java, creator)
    }
}

object ActionChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(mAdapter: DataSet<*>, interact: DiscoveryFeedMomentItemInteract?, trackerContext: BuryPointContextWrapper) {
        // The action row's creator gets only the action callback and no tracker context.
        mAdapter.registerDVRelation(FeedMomentActionVO2.Impl::class.java, FeedMomentActionVHCreator(interact?.actionChunkItemInteract))
    }
}
