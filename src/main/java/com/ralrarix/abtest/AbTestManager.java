/*
 * Eager singleton holding one user id, which is "0" until refreshUserId stores another value, null
 * included.
 */
package com.ralrarix.abtest;

/**
 * A/B test groups are given per user: the manager keeps the user it answers for.
 */
public class AbTestManager {
    private static final AbTestManager INSTANCE = new AbTestManager();
    private String userId = "0";

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    public void refreshUserId(String userId) {
        this.userId = userId;
    }
}
