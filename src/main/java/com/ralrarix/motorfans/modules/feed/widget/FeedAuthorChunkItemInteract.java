package com.ralrarix.motorfans.modules.feed.widget;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.view.FollowStatusView;

import org.jetbrains.annotations.NotNull;

/**
 * Adds navigation to the author page on top of navigate2Detail from the base interface.
 */
public interface FeedAuthorChunkItemInteract extends BaseFeedChunkItemInteract {
    void navigate2AuthorBio(@NotNull AuthorEntity data, @NotNull FeedChunkVO item);

    /** Whether the author row has a follow button (lists that follow authors from it). */
    default boolean canFollowAuthor() {
        return false;
    }

    /** The author row's button: follow true follows the author, false unfollows. */
    default void followAuthor(@NotNull AuthorEntity author, @NotNull FollowStatusView view, boolean follow) {
    }
}
