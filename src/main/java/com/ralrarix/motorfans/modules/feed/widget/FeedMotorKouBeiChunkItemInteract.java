/*
 * Callback that receives the chunk item when its KouBei header is clicked.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedMotorKouBeiChunkItemInteract {
    void onKouBeiHeaderClicked(@NotNull FeedMotorKouBeiChunkVO2 item);
}
