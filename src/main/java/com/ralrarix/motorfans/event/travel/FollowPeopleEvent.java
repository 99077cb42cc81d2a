/*
 * Immutable message read through getters; because 0 and 1 both mean followed, subscribers must
 * test for 2 rather than for nonzero.
 */
package com.ralrarix.motorfans.event.travel;

/** Posted on EventBus when the signed-in user followed or unfollowed a user; followType as FollowStatusView's status (0/1 followed, 2 not). */
public class FollowPeopleEvent {
    private final int authorId;
    private final int followType;

    public FollowPeopleEvent(int authorId, int followType) {
        this.authorId = authorId;
        this.followType = followType;
    }

    public int getAuthorId() {
        return authorId;
    }

    public int getFollowType() {
        return followType;
    }
}
