/*
 * Wraps the token string of one login attempt; the static slot holds whichever token TokenFactory
 * made last.
 */
package com.zenderen.android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names one login attempt; the last one made is kept for the login-success handling.
 */
public class LoginActionToken {

    /**
     * How the login was done.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Via {
    }

    /**
     * Overwritten by every TokenFactory.loginToken call, so only the newest attempt is kept.
     */
    public static LoginActionToken sLastLoginActionToken;

    private final String token;

    public LoginActionToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
