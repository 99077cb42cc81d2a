/*
 * Root chunk callback that navigates to the detail for the given chunk item.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import org.jetbrains.annotations.NotNull;

public interface BaseFeedChunkItemInteract {
  void navigate2Detail(@NotNull FeedChunkVO item);
}
