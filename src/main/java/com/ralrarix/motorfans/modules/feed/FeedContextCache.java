/*
 * Passes the given feed context string, which may be null, to TrackCache under the fixed key
 * feed_context.
 */
package com.ralrarix.motorfans.modules.feed;

import com.ralrarix.motorfans.track.TrackCache;

import org.jetbrains.annotations.Nullable;

/**
 * 埋点
 */
public final class FeedContextCache {
    public final void cacheContextStr(@Nullable String contextStr) {
        TrackCache.INSTANCE.cache("feed_context", contextStr);
    }
}
