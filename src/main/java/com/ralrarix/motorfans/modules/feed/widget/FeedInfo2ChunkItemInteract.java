/*
 * Chunk callback that adds a praise click to the base navigate-to-detail callback.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedInfo2ChunkItemInteract extends BaseFeedChunkItemInteract {
    void onPraiseClicked(@NotNull FeedInfo2ChunkVO2 item);
}
