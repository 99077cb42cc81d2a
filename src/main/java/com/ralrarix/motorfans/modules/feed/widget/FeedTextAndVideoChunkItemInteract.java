/*
 * Text-and-video chunk callback that adds a dislike action, which receives the author, the chunk
 * data and the clicked view.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import android.view.View;

import com.ralrarix.motorfans.entity.base.AuthorEntity;

import org.jetbrains.annotations.NotNull;

public interface FeedTextAndVideoChunkItemInteract extends BaseFeedChunkItemInteract{
    void onDislikeClicked(@NotNull AuthorEntity author, @NotNull FeedChunkVO dataVO, @NotNull View view);
}
