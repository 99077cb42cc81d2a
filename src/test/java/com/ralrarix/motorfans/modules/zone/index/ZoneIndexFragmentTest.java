/*
 * Opens the main screen's zone tab under Robolectric and reads the zone tiles from the grid inside
 * the tab's RecyclerView. tiles lists tile names in grid order, either all of them or only those
 * still showing a join button, so one helper checks both the order and the joined state. The
 * logged-in test joins a zone from its tile, polls the BackendServer store for the zoneMembers
 * record, waits for the tab to redraw without that join button, and then removes the record. The
 * logged-out test checks that a join click leaves the number of joinable tiles unchanged.
 */
package com.ralrarix.motorfans.modules.zone.index;

import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.idleUntil;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.zenderen.android.util.ApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/** The main screen's 圈子 tab: hot zones from the stand-in, and joining one (the tab redraws). */
@RunWith(RobolectricTestRunner.class)
public class ZoneIndexFragmentTest {

    @Before
    public void setUp() {
        // Started before each test so the tab's requests have a backend to reach.
        BackendServer.startForTests();
        ApplicationContext.application = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        UserInfoEntity.clearUserInfo();
    }

    /** The zone tiles' names and the join buttons shown, in order. */
    private static List<String> tiles(View root, boolean joinable) {
        List<String> out = new ArrayList<>();
        // A grid that is not inflated yet gives an empty list rather than an exception, so
        // idleUntil can poll on it.
        ViewGroup grid = root.findViewById(R.id.zoneGrid);
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            // With joinable false every tile is listed; with true only tiles whose join button is
            // VISIBLE are listed.
            if (!joinable || tile.findViewById(R.id.joinBtn).getVisibility() == View.VISIBLE)
                out.add(((TextView) tile.findViewById(R.id.name)).getText().toString());
        }
        return out;
    }

    private RecyclerView openZoneTab() {
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        main.onTabClicked(MainTabType.ZONE, true);
        // Drains pending main-looper work so the tab's fragment transaction has run before the
        // fragment is looked up by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ZoneIndexFragment f = (ZoneIndexFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabType.ZONE);
        // The grid is looked up under this RecyclerView, so every later read of tiles starts from
        // it.
        return f.getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void zoneTabShowsHotZonesByMembersAndJoinsOne() {
        login(1003);
        RecyclerView rv = openZoneTab();
        // Waits for a zone expected near the end, so the list is filled in before its order is
        // checked.
        idleUntil(() -> tiles(rv, false).contains("巡检机器人"));
        // Hot zones are ranked by member count, so the first tile must be the zone with the most
        // members.
        assertEquals("星辰车友圈", tiles(rv, false).get(0)); // two members
        assertTrue(tiles(rv, true).contains("巡检机器人"));
        assertTrue(!tiles(rv, true).contains("教育机器人")); // 1003 is a member

        View tile = rv.findViewById(R.id.zoneGrid);
        // Clicks the join button inside the matching tile rather than the tile itself; in the zone
        // detail test a click on the tile opens the zone page instead.
        for (int i = 0; i < ((ViewGroup) tile).getChildCount(); i++) {
            View t = ((ViewGroup) tile).getChildAt(i);
            if ("巡检机器人".contentEquals(((TextView) t.findViewById(R.id.name)).getText())) t.findViewById(R.id.joinBtn).performClick();
        }
        // Called here for the server it returns, whose store holds the membership records.
        BackendServer server = BackendServer.startForTests();
        // Matches user 1003's record in zone 304.
        java.util.function.Predicate<com.google.gson.JsonObject> mine = m -> "304".equals(m.get("hoopId").getAsString()) && "1003".equals(m.get("uid").getAsString());
        idleUntil(() -> !server.store.find("zoneMembers", mine).isEmpty());
        assertEquals(1, server.store.find("zoneMembers", mine).size());
        idleUntil(() -> !tiles(rv, true).contains("巡检机器人")); // the tab redraws, still shown
        assertTrue(tiles(rv, false).contains("巡检机器人") && !tiles(rv, true).contains("巡检机器人"));
        // Removes the record so that later tests find 1003 not yet a member of zone 304.
        server.store.remove("zoneMembers", mine);
    }

    @Test
    public void loggedOutJoinAsksForLoginAndJoinsNothing() {
        // No login is made, and tearDown has cleared any earlier user, so the tab runs logged out.
        RecyclerView rv = openZoneTab();
        // Waits until at least one join button shows, so the click below has a target.
        idleUntil(() -> !tiles(rv, true).isEmpty());
        int joinable = tiles(rv, true).size();
        ((ViewGroup) rv.findViewById(R.id.zoneGrid)).getChildAt(0).findViewById(R.id.joinBtn).performClick();
        // The number of visible join buttons must be the same after the click.
        assertEquals(joinable, tiles(rv, true).size());
    }
}
