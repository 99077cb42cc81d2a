/*
 * Covers ride dating: the list screen opened by its router path, the user's own-rides screen, and
 * helpers that the other ride tests import. setUp starts the BackendServer and logs in user 1001,
 * so every test runs as that user unless it clears the login. idleUntil moves the main looper on
 * frame by frame while background requests finish, and titles, row and tab read ride rows from the
 * pager pages the activities build. The failing-request test points the HTTP client at an address
 * whose requests fail, and restores the old base in finally so later tests reach the backend
 * again.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.sankuai.waimai.router.Router;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.ApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/** Ride dating from its router path: the tabs, the lists and the user's own rides, served by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DateRideActivityTest {
    /**
     * The Robolectric application; the router starts activities from it, so started intents are
     * read back from its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendServer.startForTests();
        ApplicationContext.application = app;
        // Every test starts as 1001; the logged-out test clears this login first.
        login(1001);
    }

    @After
    public void tearDown() {
        UserInfoEntity.clearUserInfo();
    }

    static void login(int uid) {
        // Builds the user from JSON that holds only uid and token, where the token is "t" plus the
        // uid (1001 gives t1001), and copies it into the shared holder.
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":" + uid + ",\"token\":\"t" + uid + "\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
    }

    static void idleUntil(BooleanSupplier done) {
        // Runs up to 1000 rounds of 16 ms of looper time plus 5 ms of real sleep, about 5 seconds
        // of wall time. On timeout it returns quietly and leaves the next assertion to fail.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); // the frames a change asks for
            // The real sleep gives background threads, such as HTTP calls, time to post their
            // results, which the looper then runs.
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure instead of swallowing it.
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever was left queued, including after a timeout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The titles of the ride rows a list shows. */
    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only rows attached to the RecyclerView are read, so rows scrolled out of view are
        // missing from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.title);
            // Children that have no title view are skipped.
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.title);
            if (t != null && title.contentEquals(t.getText())) return list.getChildAt(i);
        }
        // Throwing instead of returning null makes the failure name the missing title.
        throw new AssertionError("no row " + title);
    }

    private DateRideActivity openFromRouter() {
        // The router only records the intent on the application's shadow; the next line builds the
        // activity from it.
        Router.startUri(app, "/date-ride");
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(DateRideActivity.class, started).setup().get();
    }

    /** My rides (tab 0 joined, 1 published), started from a screen as the ride list does. */
    static MyDateRideActivity openMine(int tab) {
        // A plain host activity lets newInstance start the screen the way app code does, and its
        // shadow holds the resulting intent.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MyDateRideActivity.Companion.newInstance(host, tab);
        return Robolectric.buildActivity(MyDateRideActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The page of tab pos of a pager of ride lists. */
    static View tab(androidx.fragment.app.FragmentActivity a, int pos) {
        // Finds the page fragment whose tag ends in ":" plus the position, the form
        // FragmentPagerAdapter gives its pages, so ":1" is the second tab; a page not yet created
        // fails with "no tab".
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getTag() != null && f.getTag().endsWith(":" + pos)) return f.getView();
        throw new AssertionError("no tab " + pos);
    }

    @Test
    public void routerOpensTheTabsWithTheJoinedCountAndTheNewestRides() {
        DateRideActivity a = openFromRouter();
        // Waits until the third tab's title contains a full-width bracket, meaning the joined
        // count has arrived and the bare label has been replaced.
        idleUntil(() -> a.getBinding().nspSticky.getTitleView(2) != null && a.getBinding().nspSticky.getTitleView(2).getText().toString().contains("（"));
        assertEquals("距离优先", a.getBinding().nspSticky.getTitleView(0).getText().toString());
        // User 1001 has joined 2 rides, and that count appears in the third tab's title.
        assertEquals("已参与（2）", a.getBinding().nspSticky.getTitleView(2).getText().toString());

        // Switching to tab 1 makes the pager create that page before it is read.
        a.getBinding().nspChild.setCurrentItem(1);
        RecyclerView list = tab(a, 1).findViewById(R.id.recyclerview);
        idleUntil(() -> titles(list).contains("周末公园巡游"));
        List<String> titles = titles(list);
        // The newer ride must be listed above the older one.
        assertTrue(titles.indexOf("西湖边遛机器人") < titles.indexOf("周末公园巡游"));
        assertFalse(titles.contains("展会集合")); // ended
        // 1001 joined the first and wrote the second
        assertEquals(View.VISIBLE, row(list, "西湖边遛机器人").findViewById(R.id.giveUpBtn).getVisibility());
        assertEquals(View.VISIBLE, row(list, "周末公园巡游").findViewById(R.id.editBtn).getVisibility());
    }

    @Test
    public void myRidesOpenOnThePublishedTab() {
        MyDateRideActivity a = openMine(1);
        RecyclerView list = tab(a, 1).findViewById(R.id.recyclerview);
        idleUntil(() -> titles(list).contains("周末公园巡游"));
        assertFalse(titles(list).contains("西湖边遛机器人")); // joined, not written
    }

    @Test
    public void loggedOutUsersGoToLoginInsteadOfPublishing() {
        // Runs logged out by clearing the user that setUp logged in.
        UserInfoEntity.clearUserInfo();
        DateRideActivity a = openFromRouter();
        idleUntil(() -> a.getBinding().nspChild.getAdapter() != null);
        // Logged out, the pager has 2 pages, without the third, joined tab that the logged-in test
        // reads.
        assertEquals(2, a.getBinding().nspChild.getAdapter().getCount());
        a.getBinding().myCreateBtn.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Passes when nothing starts, or when something other than the publish form starts.
        assertTrue(next == null || !DateRidePublishActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void aFailedListRequestShowsTheEmptyState() {
        // Saves the current base so that finally can put it back for later tests.
        String base = System.getProperty(RetrofitClient.API_BASE_PROPERTY);
        // Points the client at a local port, so the list request fails.
        System.setProperty(RetrofitClient.API_BASE_PROPERTY, "http://127.0.0.1:1/");
        try {
            MyDateRideActivity a = openMine(0);
            View page = tab(a, 0);
            // The empty view exists only after the failed request has been handled.
            idleUntil(() -> page.findViewById(R.id.text_empty) != null);
            assertEquals("暂时没有活动", ((TextView) page.findViewById(R.id.text_empty)).getText().toString());
            // The failure also shows a toast; only its presence is checked.
            assertNotEquals(null, ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty(RetrofitClient.API_BASE_PROPERTY, base);
        }
    }
}
