/*
 * Drives the compare-style picker under Robolectric. Styles are placed either in the
 * compare-candidate DAO or as a favorite in the backend store. The screen is launched through its
 * Companion start and the Intent that start fires, and the tests wait on the main looper for the
 * rows and the submit button's count. Cases cover a pool that is preselected and submitted to
 * MotorsCompareV3Activity, an unknown style giving the empty page, one followed style that cannot
 * be compared, and the view-history listener count after destroy. tearDown clears the user and the
 * candidate pool, because both outlive each activity.
 */
package com.ralrarix.motorfans.modules.evtol.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.MotorsCompareV3Activity;
import com.ralrarix.motorfans.modules.evtol.utils.WatchModelViewHistoryUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/** 选择对比款型: opened by its router path, it lists the compare pool's and the followed eVTOL styles. */
@RunWith(RobolectricTestRunner.class)
public class WatchModelCompareListActivityTest {
    /**
     * Kept from setUp so that tests can write favorites through its store.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.startForTests();
    }

    @After
    public void tearDown() {
        // The logged-in user and the pooled candidates are static state, so both are cleared after
        // every test.
        UserInfoEntity.clearUserInfo();
        CarCompareCandidatesDaoImpl.getInstance().delete(CarCompareCandidatesDaoImpl.getInstance().fetchAllCandidates());
    }

    /**
     * Saves one compare-history record per id into the candidate pool, with only carId set.
     */
    private static void pool(int... carIds) {
        for (int id : carIds) {
            MotorStyleCompareHistory h = new MotorStyleCompareHistory();
            h.carId = id;
            CarCompareCandidatesDaoImpl.getInstance().saveOrUpdate(h);
        }
    }

    private static WatchModelCompareListActivity open() throws Exception {
        // start is expected to fire an Intent on the application, which is taken here as the next
        // started activity. Building the activity from that Intent keeps the extras a real launch
        // carries.
        WatchModelCompareListActivity.Companion.start(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        return Robolectric.buildActivity(WatchModelCompareListActivity.class, started).setup().get();
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Runs up to 2000 rounds of idling the main looper with a 5 ms sleep, about ten seconds in
        // all, and stops early once done is true. A last idle runs either way. No failure is
        // raised on timeout, so the caller's own asserts decide the result.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The check boxes of the shown rows, one per listed style. */
    private static List<CheckBox> rows(WatchModelCompareListActivity a) {
        RecyclerView rv = a.findViewById(R.id.rvPattenContent);
        // Measuring and laying out in a fixed 1080 by 4000 box attaches the rows as children
        // before they are read. Children without a cbSelector are skipped.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        List<CheckBox> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            CheckBox cb = rv.getChildAt(i).findViewById(R.id.cbSelector);
            if (cb != null) out.add(cb);
        }
        return out;
    }

    @Test
    public void poolStylesAreListedSelectedAndSubmittedForCompare() throws Exception {
        // Two pooled styles that the backend knows should both be listed and both checked.
        pool(8011, 8031);
        WatchModelCompareListActivity a = open();
        TextView submit = a.findViewById(R.id.tvSubmit);
        // Waits only for the count to appear in the label; the full text is asserted next.
        await(() -> submit.getText().toString().contains("2"));
        assertEquals("开始对比（2）", submit.getText().toString());
        List<CheckBox> rows = rows(a);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).isChecked() && rows.get(1).isChecked());

        submit.performClick();
        Intent compare = shadowOf(a).getNextStartedActivity();
        assertEquals(MotorsCompareV3Activity.class.getName(), compare.getComponent().getClassName());
        List<Integer> ids = compare.getIntegerArrayListExtra(MotorsCompareV3Activity.EXTRA_IDS);
        // The order of the extra is not part of the check, so the ids are sorted before comparing.
        // sort(null) uses natural ordering.
        ids.sort(null);
        assertEquals(Arrays.asList(8011, 8031), ids);
    }

    @Test
    public void poolStylesTheServerDoesNotKnowShowTheEmptyPage() throws Exception {
        // An id that the backend returns nothing for should leave the list showing only its empty
        // item.
        pool(9999);
        WatchModelCompareListActivity a = open();
        await(() -> emptyShown(a));
        assertTrue(emptyShown(a));
    }

    /**
     * Returns true once any row's text_empty view is shown, after the same layout pass that rows
     * performs.
     */
    private static boolean emptyShown(WatchModelCompareListActivity a) {
        RecyclerView rv = a.findViewById(R.id.rvPattenContent);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View empty = rv.getChildAt(i).findViewById(com.zenderen.android.R.id.text_empty);
            if (empty != null && empty.isShown()) return true;
        }
        return false;
    }

    @Test
    public void leavingTheScreenDropsItsViewHistoryListener() throws Exception {
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":1001,\"token\":\"t\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        // The listener count is read before launch, so the check does not depend on listeners left
        // by earlier tests.
        int before = WatchModelViewHistoryUtil.getInstance().listeners.size();
        WatchModelCompareListActivity.Companion.start(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Drives the full lifecycle through to destroy. Any listener added while the screen lived
        // must be gone by then for the counts to match.
        Robolectric.buildActivity(WatchModelCompareListActivity.class, started).setup().pause().stop().destroy();
        assertEquals(before, WatchModelViewHistoryUtil.getInstance().listeners.size());
    }

    @Test
    public void followedStylesJoinTheListAndFewerThanTwoAreNotCompared() throws Exception {
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":1001,\"token\":\"t\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        // A goods favorite for model 802, owned by uid 1001, which matches the user logged in
        // above.
        JsonObject fav = new JsonObject();
        fav.addProperty("uid", "1001");
        fav.addProperty("type", "goods");
        fav.addProperty("relatedId", "802");
        server.store.insert("favorites", fav);
        try {
            WatchModelCompareListActivity a = open();
            TextView submit = a.findViewById(R.id.tvSubmit);
            // One row shows that the favorite was loaded and expanded into its styles.
            await(() -> rows(a).size() == 1);
            // the followed model 802 has one style (货运版 8021), picked by default
            assertTrue(rows(a).get(0).isChecked());
            assertEquals("开始对比（1）", submit.getText().toString());
            submit.performClick();
            // With only one style selected, the click shows this toast instead of starting a
            // compare.
            assertEquals("最少选中2款", ShadowToast.getTextOfLatestToast());
        } finally {
            // The favorite lives in the backend's shared store, so it is removed even when an
            // assert fails.
            server.store.remove("favorites", f -> "802".equals(f.get("relatedId").getAsString()));
        }
    }
}
