/*
 * Carries one unread count that may be null, reachable through the public field or its getter.
 */
package com.ralrarix.motorfans.api.uic.bean;

/** Unread counts of the user's feeds: posts of the people followed since the last look. */
public class UnreadFeedsCounts {
    public Integer followNum;

    public Integer getFollowNum() {
        return followNum;
    }
}
