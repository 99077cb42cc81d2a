/*
 * Helpers shared by the ride screen tests under Robolectric. login writes a user into the static
 * IUserInfoHolder.userInfo or clears it, so every test that signs in should sign out again. click
 * and idleUntil drive the main looper so that guarded taps and posted work actually run. rows lays
 * out a RecyclerView at a fixed size and reads the visible texts of each row. The usual pattern is
 * to poll with idleUntil on a condition over rows, then read rows for the asserts.
 */
package com.ralrarix.motorfans.modules.ride;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Idling until the stand-in has answered, and the texts a list shows. */
public final class RideTestSupport {
    private RideTestSupport() {
    }

    /** Signs in as uid (0: signs out). */
    public static void login(int uid) {
        // uid 0 clears the shared user instead of building one, which is how tests end signed out
        // and leave a clean state for the next test.
        if (uid == 0) {
            UserInfoEntity.clearUserInfo();
            return;
        }
        UserInfoEntity user = new UserInfoEntity();
        user.setUid(uid);
        // The token comes from the uid, so login(1001) signs in with token "token1001".
        user.setToken("token" + uid);
        UserInfoEntity.copyUserInfo(user, IUserInfoHolder.userInfo, true);
    }

    /** A tap, after the half second the app's single-click guard waits for. */
    public static void click(View v) {
        // Idling 600 ms first moves the looper clock past the guard window, so two clicks in a row
        // are not dropped as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        v.performClick();
    }

    /**
     * Polls up to 2000 times, idling the main looper and sleeping 5 ms each round, so it gives up
     * after roughly ten seconds. It never throws on timeout; the caller's following assertion
     * reports the failure, and the final idle runs whatever the last answer posted.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the rows the list lays out, row by row joined with "|". */
    public static List<String> rows(RecyclerView rv) {
        // A RecyclerView only creates child views after measure and layout; 1080 by 1920 is forced
        // exactly, so only the rows that fit that height are children and get returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // The load-more footer is skipped so it never counts as a row.
            if (rv.getChildAt(i) instanceof com.zenderen.base.LoadMoreLayout) continue;
            StringBuilder b = new StringBuilder();
            texts(rv.getChildAt(i), b);
            // Rows with no visible text are dropped, so sizes asserted on the result count only
            // rows that show something.
            if (b.length() > 0) rows.add(b.toString());
        }
        return rows;
    }

    /**
     * Walks the tree depth first and appends each visible, non-empty TextView's text, with "|"
     * between texts, so "A" then "B" gives "A|B". A view that is not VISIBLE skips its whole
     * subtree.
     */
    public static void texts(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(b.length() == 0 ? "" : "|").append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }
}
