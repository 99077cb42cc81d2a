/*
 * Carries only the change, not a total, so subscribers add count to what they already show.
 */
package com.ralrarix.motorfans.event;

/** Posted on EventBus when a short video gains (+1) or loses (-1) comments. */
public class CommentCountSmallVideoPostEvent {
    public final int count;

    public CommentCountSmallVideoPostEvent(int count) {
        this.count = count;
    }
}
