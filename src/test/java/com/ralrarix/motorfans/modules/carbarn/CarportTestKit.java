/*
 * Helpers shared by the screen tests. await() pumps the main looper and sleeps until a condition
 * holds or it gives up, letting the stub backend's answers reach the UI. texts() and shows() read
 * the visible texts of a window. opened() and startNext() take an intent the app started from the
 * application's record of started activities and build and set up that screen, so tests can step
 * from one page to the next.
 */
package com.ralrarix.motorfans.modules.carbarn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Waits for the backend stand-in's answers on the main looper, and reads what a screen shows. */
public final class CarportTestKit {
    private CarportTestKit() {
    }

    /**
     * Up to 1500 rounds of idle plus 5 ms sleep, at least 7.5 s of wall time. On timeout or
     * interruption it returns without failing, so callers assert the condition again afterwards.
     * The final idle runs work posted after the last check.
     */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A started screen to open pages from, as the app does (an application context would need a new task). */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The texts of the visible text views under root, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * A view that is not VISIBLE is skipped with its whole subtree, so texts under a hidden or
     * gone parent never count. Buttons and edit fields add their text too, since they are
     * TextViews. The walk is depth first in child order.
     */
    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText() != null) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Whether some shown text contains part. */
    public static boolean shows(Activity a, String part) {
        // Searches the whole decor view, so titles and bars count as well as the content.
        for (String t : texts(a.getWindow().getDecorView())) if (t.contains(part)) return true;
        return false;
    }

    /** The screen of that class the app started, once the backend has answered (others it started are passed over). */
    public static <A extends Activity> A opened(Class<A> screen) {
        // A one-slot array, so the lambda passed to await can record the match.
        Intent[] found = new Intent[1];
        await(() -> {
            // Drains started intents until a match is found. Non-matching ones are consumed and
            // cannot be read again by a later call.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("not started: " + screen.getSimpleName());
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    /** The activity the app last started, set up (the router's or a starter's intent). */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A startNext(Class<A> expected) {
        // Unlike opened(), this takes only the next started intent without waiting or skipping,
        // and fails naming whatever started instead.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + (next == null ? "nothing" : next.getComponent().getClassName()));
        }
        ActivityController<A> c = Robolectric.buildActivity(expected, next);
        return c.setup().get();
    }
}
