/*
 * Immutable pair of the post's int id and its new praise state; no other values are carried.
 */
package com.ralrarix.motorfans.event;

/** Posted on EventBus when a post is praised (praiseState 1) or unpraised (0). */
public class PraisePostEvent {
    public final int detailId;
    public final int praiseState;

    public PraisePostEvent(int detailId, int praiseState) {
        this.detailId = detailId;
        this.praiseState = praiseState;
    }
}
