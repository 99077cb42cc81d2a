/*
 * Shares one process-wide account object, created as a holder so that it loads the stored account
 * lazily.
 */
package com.ralrarix.motorfans.modules.account;

import android.util.Pair;

import com.ralrarix.motorfans.modules.log.MotorLogManager;

/** Holds the logged-in account; the application implements it. */
public interface IUserInfoHolder {
    /**
     * Interface fields are implicitly static final, so every caller sees this same instance, which
     * is filled in place and never replaced.
     */
    UserInfoEntity userInfo = UserInfoEntity.newHolder();

    final class LoginTraceHelper {
        /**
         * Reads the uid from the shared holder, so call it after the account was copied in, or it
         * logs 0.
         */
        public static void trackLoginSuccess() {
            MotorLogManager.track("login_success", Pair.create("uid", String.valueOf(userInfo.getUid())));
        }
    }
}
