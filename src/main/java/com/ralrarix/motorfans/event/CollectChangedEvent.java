/*
 * Immutable message naming what was collected by its type text and int id, plus the new state, so
 * subscribers can update only matching items.
 */
package com.ralrarix.motorfans.event;

/** Posted on EventBus when a favorite is added (collectState 1) or removed (0). */
public class CollectChangedEvent {
    public final String type;
    public final int id;
    public final int collectState;

    public CollectChangedEvent(String type, int id, int collectState) {
        this.type = type;
        this.id = id;
        this.collectState = collectState;
    }
}
