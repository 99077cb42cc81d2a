/*
 * Helpers for the zone screen tests: login puts a user into the shared IUserInfoHolder.userInfo,
 * and idleUntil steps the main looper until a condition on the screen holds.
 */
package com.ralrarix.motorfans.modules.zone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import java.util.function.BooleanSupplier;

/** For the zone screens' tests: the signed-in user, and waiting for the backend stand-in's answers. */
public final class ZoneTestKit {
    private ZoneTestKit() {
    }

    public static void login(int uid) {
        // The user is built with Gson from JSON holding only uid and token, so login(5) gives
        // token "t5". No sign-out form exists here.
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":" + uid + ",\"token\":\"t" + uid + "\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
    }

    /**
     * Up to 1000 rounds of 16 ms looper time plus a 5 ms sleep. It never throws on timeout, so the
     * caller's assert reports the failure.
     */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); // runs the frames a change asks for
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Interruption is wrapped in an AssertionError so callers need not declare it.
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
