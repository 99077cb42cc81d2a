package com.ralrarix.motorfans.modules.feed.widget;

import com.ralrarix.motorfans.entity.base.AuthorEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Adds navigation to the author page on top of navigate2Detail from the base interface.
 */
public interface FeedAuthorChunkItemInteract extends BaseFeedChunkItemInteract {
    void navigate2AuthorBio(@NotNull AuthorEntity data, @NotNull FeedChunkVO item);
}
