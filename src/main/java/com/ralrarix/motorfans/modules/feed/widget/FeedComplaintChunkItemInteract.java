/*
 * Callback that receives the complaint chunk item when its header is clicked.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedComplaintChunkItemInteract {
    void onComplaintHeaderClicked(@NotNull FeedComplaintChunkVO2 item);
}
