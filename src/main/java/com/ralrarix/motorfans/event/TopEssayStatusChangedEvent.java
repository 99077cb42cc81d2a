/*
 * Immutable one-flag message carrying whether the pin state actually changed.
 */
package com.ralrarix.motorfans.event;

/** Posted on EventBus when a post is pinned to or unpinned from its author's home page. */
public class TopEssayStatusChangedEvent {
    public final boolean changed;

    public TopEssayStatusChangedEvent(boolean changed) {
        this.changed = changed;
    }
}
