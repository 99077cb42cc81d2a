/*
 * Shared helpers for the publishing tests. signIn sets the user and starts the backend, host gives
 * a bare activity, and next builds whichever screen was started last. The publishing service is
 * run by hand from the intent the editor queued, and the helper waits until the backend holds a
 * new post or a toast reports a failure. Backend replies are delivered on the main looper, so
 * every wait (until) idles it in a loop. click first moves the clock forward, so that listeners
 * which drop quick repeat taps accept the tap.
 */
package com.ralrarix.motorfans.edit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.zenderen.android.util.ApplicationContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/** Test support of the publishing screens: the signed-in user, a host screen, waiting for replies, the started screen or service. */
public final class Publishing {
    private Publishing() {
    }

    /** Starts the backend and signs uid in (0: signed out); returns the backend. */
    public static BackendServer signIn(int uid) {
        // The application context is set before anything reads it, backend start included.
        ApplicationContext.application = RuntimeEnvironment.getApplication();
        IUserInfoHolder.userInfo.setUid(uid);
        // uid 1001 gets token "token1001"; uid 0 gets no token and so counts as signed out.
        IUserInfoHolder.userInfo.setToken(uid > 0 ? "token" + uid : null);
        return BackendServer.startForTests();
    }

    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Idles the main looper until done (backend replies arrive there), at most ~10 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // At most 2000 rounds of 5 ms, ending early once done is true.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One last idle runs whatever the final round posted, even when done was already true or
        // the time ran out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity (or the application) started last, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // The activity's own queue is checked first, then the application's; either call removes
        // the intent it returns.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(from.getApplication()).getNextStartedActivity();
        // Fails when nothing was started or a different screen was started.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError("not started: " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the publishing service the editor started, and waits until the backend has the user's post (returned) or it failed. */
    public static JsonObject runPublishService(Activity editor, BackendServer backend, int uid, int before) throws InterruptedException {
        // The service intent is recorded on the application, not on the editor.
        Intent intent = shadowOf(editor.getApplication()).getNextStartedService();
        if (intent == null) throw new AssertionError("no service started");
        // Creates the service and delivers one start command with flags 0 and startId 1.
        Robolectric.buildService(PublishService.class, intent).create().startCommand(0, 1);
        // Any toast also ends the wait, since a failed publish reports itself through a toast
        // rather than a new post.
        until(() -> posts(backend, uid).size() > before || ShadowToast.getLatestToast() != null);
        List<JsonObject> posts = posts(backend, uid);
        // The newest post is last; null when the count never grew past before.
        return posts.size() > before ? posts.get(posts.size() - 1) : null;
    }

    public static List<JsonObject> posts(BackendServer backend, int uid) {
        // "autherid" is the field name under which the store keeps the author.
        return backend.store.where("posts", "autherid", uid);
    }

    /** A tap after the clock moved on, so single-click listeners take it. */
    public static void click(View view) {
        // Advances the main looper's clock by 600 ms, so a listener that ignores taps coming too
        // soon after the last one still takes this tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
