/*
 * Immutable message with the post id and the new state, both as text, so subscribers compare
 * strings rather than numbers.
 */
package com.ralrarix.motorfans.event;

/** Posted on EventBus when a post's collect state changes ("1": collected). */
public class CollectSmallVideoPostEvent {
    public final String detailId;
    public final String collectState;

    public CollectSmallVideoPostEvent(String detailId, String collectState) {
        this.detailId = detailId;
        this.collectState = collectState;
    }
}
