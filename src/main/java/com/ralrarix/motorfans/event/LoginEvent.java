/*
 * Immutable login change; the one-argument constructor sets type to 0, so senders that give no
 * type all share type 0.
 */
package com.ralrarix.motorfans.event;

/** Posted on EventBus when the user logs in (hasLogin) or out. */
public class LoginEvent {
    public final boolean hasLogin;
    public final int type;

    public LoginEvent(boolean hasLogin) {
        this(hasLogin, 0);
    }

    public LoginEvent(boolean hasLogin, int type) {
        this.hasLogin = hasLogin;
        this.type = type;
    }
}
