package com.ralrarix.motorfans.modules.feed.widget

/** The callbacks of a feed item of the discovery (recommend) feed and the lists that reuse it. */
abstract class DiscoveryFeedMomentItemInteract : FeedEssayItemInteract()
