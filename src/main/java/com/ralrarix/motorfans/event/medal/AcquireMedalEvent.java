/*
 * Immutable message holding only the int id of the user who got the medal.
 */
package com.ralrarix.motorfans.event.medal;

/** Posted on EventBus when a user (userId) acquired a medal. */
public class AcquireMedalEvent {
    public final int userId;

    public AcquireMedalEvent(int userId) {
        this.userId = userId;
    }
}
