/*
 * Singleton that builds the ordered lists of moment chunk style handlers for complaint feeds and
 * normal feeds. Each call creates a new ArrayList through Kotlin's arrayListOf, so callers can
 * change the returned list without affecting later calls.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class FeedMomentChunkStyleHandlerFactory {
    @NotNull
    public static final FeedMomentChunkStyleHandlerFactory INSTANCE = new FeedMomentChunkStyleHandlerFactory();

    @NotNull
    public final List<FeedMomentChunkStyleHandler> getComplaintStyle() {
        // Holds thirteen handlers in the same order as getNormalStyle, so the two lists are
        // currently identical. A handler added to one style is absent from the other until it is
        // listed there too.
        return CollectionsKt.arrayListOf(
                ComplaintHeaderChunkStyleHandler.INSTANCE,
                AuthorChunkStyleHandler.INSTANCE,
                KouBeiHeaderChunkStyleHandler.INSTANCE,
                TitleChunkStyleHandler.INSTANCE,
                ImageChunkStyleHandler.INSTANCE,
                ImageChunkStyleHandler1.INSTANCE,
                ReprintChunkStyleHandler.INSTANCE,
                BigVideoChunkStyleHandler.INSTANCE,
                BigVideo1ChunkStyleHandler.INSTANCE,
                LocationChunkStyleHandler.INSTANCE,
                LabelsChunkStyleHandler.INSTANCE,
                InfoChunkStyleHandler.INSTANCE,
                ActionChunkStyleHandler.INSTANCE
        );
    }

    @NotNull
    public final List<FeedMomentChunkStyleHandler> getNormalStyle() {
        // The list keeps the order written here, so a caller that registers handlers while
        // iterating starts with ComplaintHeaderChunkStyleHandler and ends with
        // ActionChunkStyleHandler.
        return CollectionsKt.arrayListOf(
                ComplaintHeaderChunkStyleHandler.INSTANCE,
                AuthorChunkStyleHandler.INSTANCE,
                KouBeiHeaderChunkStyleHandler.INSTANCE,
                TitleChunkStyleHandler.INSTANCE,
                ImageChunkStyleHandler.INSTANCE,
                ImageChunkStyleHandler1.INSTANCE,
                ReprintChunkStyleHandler.INSTANCE,
                BigVideoChunkStyleHandler.INSTANCE,
                BigVideo1ChunkStyleHandler.INSTANCE,
                LocationChunkStyleHandler.INSTANCE,
                LabelsChunkStyleHandler.INSTANCE,
                InfoChunkStyleHandler.INSTANCE,
                ActionChunkStyleHandler.INSTANCE
        );
    }
}
