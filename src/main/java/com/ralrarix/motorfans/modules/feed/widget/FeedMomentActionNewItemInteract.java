/*
 * Callback that receives the item when its praise control is clicked.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedMomentActionNewItemInteract {
    void praiseOnClick(@NotNull FeedMomentActionNewVO2 item);}
