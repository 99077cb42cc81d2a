/*
 * Immutable request pairing the followed user's int id with the target group id as text.
 */
package com.ralrarix.motorfans.group;

/** Asks, after a follow, that the followed user be added to a follow group (groupId). */
public class GroupEvent {
    public final int authorId;
    public final String groupId;

    public GroupEvent(int authorId, String groupId) {
        this.authorId = authorId;
        this.groupId = groupId;
    }
}
