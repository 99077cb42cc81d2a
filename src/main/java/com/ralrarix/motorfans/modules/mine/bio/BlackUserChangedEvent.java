package com.ralrarix.motorfans.modules.mine.bio;

/** Posted on EventBus when the signed-in user blocked (status 1) or unblocked (0) targetUser. */
public class BlackUserChangedEvent {
    public final String targetUser;
    private final int status;

    public BlackUserChangedEvent(String targetUser, int status) {
        this.targetUser = targetUser;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
