/*
 * Immutable one-flag message; success false reports an entry that did not go through.
 */
package com.ralrarix.motorfans.event;

/** Posted on EventBus when a post was entered into (voted for) a UGC activity. */
public class UGCPublishEvent {
    public final boolean success;

    public UGCPublishEvent(boolean success) {
        this.success = success;
    }
}
