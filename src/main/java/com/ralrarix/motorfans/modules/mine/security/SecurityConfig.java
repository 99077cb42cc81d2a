/*
 * Groups the option holders for security pages. MobileConfig is Serializable so it can be passed
 * in extras; by default back is allowed and no event is set.
 */
package com.ralrarix.motorfans.modules.mine.security;

import java.io.Serializable;

/** What an account-security page is opened with. */
public class SecurityConfig {

    /** The bind-phone page: whether it goes on to the main page, may be left, and what it posts on success. */
    public static class MobileConfig implements Serializable {
        public boolean startMainAfterSuccess;
        public boolean enableBack = true;
        public Serializable onSuccessEvent;
    }
}
