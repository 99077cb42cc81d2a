/*
 * Lets each chunk style attach itself to a DataSet adapter, given an optional item callback and a
 * tracking context.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.tracker.BuryPointContextWrapper;

public interface FeedMomentChunkStyleHandler {
    void register(@NotNull DataSet<?> mAdapter, @Nullable DiscoveryFeedMomentItemInteract interact, @NotNull BuryPointContextWrapper trackerContext);
}
