/*
 * Drives a logged-in user from the main screen's zone tab into one zone's detail page and checks
 * that page against the backend's data. The zone tile is found in the tab's grid and clicked, and
 * the intent that click records is built into a ZoneDetailActivity. The fragment's binding is then
 * polled with idleUntil until the head and the posts are drawn. Joining and leaving are each
 * checked on the button text, on the member count and on the zoneMembers records in the
 * BackendServer store, and joining is also checked on the tab's tile, whose view stays live. The
 * last step climbs from a post's title to its list row, clicks it and checks the intent that opens
 * the post.
 */
package com.ralrarix.motorfans.modules.zone.detail;

import static com.ralrarix.motorfans.modules.detail.ContentTestKit.find;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.idleUntil;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.databinding.AppFgZoneDetail2Binding;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.zone.detail.real.ZoneDetailFragment2;
import com.zenderen.android.util.ApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

import stub.backend.BackendServer;

/** A zone's page from the 圈子 tab: its head and posts, joining and leaving it, a post opened with the zone's id. */
@RunWith(RobolectricTestRunner.class)
public class ZoneDetailActivityTest {
    /**
     * Kept from setUp so membership records can be read straight from the backend store.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.startForTests();
        // A static application context that the app code can reach; it is set before every test
        // because Robolectric gives each test a fresh application.
        ApplicationContext.application = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Logs out after each test so a login cannot carry into the next test through the shared
        // user info.
        UserInfoEntity.clearUserInfo();
    }

    /** The 圈子 tab's tile of the zone name. */
    private static View tile(View tab, String name) {
        ViewGroup grid = tab.findViewById(R.id.zoneGrid);
        // Returns null while the grid is not inflated or has no tile of that name, which is what
        // lets idleUntil poll on it; the grid != null check sits in the loop condition, so a
        // missing grid ends the loop at once.
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            // contentEquals is used because getText returns a CharSequence that need not be a
            // String.
            if (name.contentEquals(((TextView) grid.getChildAt(i).findViewById(R.id.name)).getText())) return grid.getChildAt(i);
        }
        return null;
    }

    @Test
    public void zoneOpensFromTheZoneTabShowsItsPostsJoinsLeavesAndOpensAPost() {
        // User 1003 is logged in before the main activity is built; the membership predicate below
        // matches on this uid.
        login(1003);
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        main.onTabClicked(MainTabType.ZONE, true);
        // The main activity tags each tab's fragment "main_tab_" plus its type. The view is kept
        // so the tab's tiles can still be checked after the zone page changes the membership.
        View tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabType.ZONE).getView();
        idleUntil(() -> tile(tab, "星辰车友圈") != null);
        tile(tab, "星辰车友圈").performClick();
        // The click only records the intent in Robolectric and launches nothing, so the activity
        // is built from that intent next.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ZoneDetailActivity.class.getName(), started.getComponent().getClassName());

        ZoneDetailActivity a = Robolectric.buildActivity(ZoneDetailActivity.class, started).setup().get();
        ZoneDetailFragment2 page = (ZoneDetailFragment2) a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        AppFgZoneDetail2Binding b = page.getBinding();
        // Waits until both a post title and the zone name are shown, so that no assertion below
        // runs on a half-drawn page.
        idleUntil(() -> find(b.getRoot(), "S1 开箱") != null && "星辰车友圈".contentEquals(b.zoneName.getText()));
        assertEquals("星辰车友圈", b.zoneName.getText().toString());
        // Before the join the zone has 2 members and 2 posts.
        assertEquals("成员 2", b.memberTv.getText().toString());
        assertEquals("帖子 2", b.postTv.getText().toString());
        assertEquals("星辰机器人的车主与爱好者交流用机心得", b.introTv.getText().toString());

        // Matches user 1003's membership record in zone 301, the same id the page later passes to
        // the post it opens.
        Predicate<JsonObject> mine = m -> "301".equals(m.get("hoopId").getAsString()) && "1003".equals(m.get("uid").getAsString());
        b.joinBtn.performClick();
        // Also waits on the main tab: the zone tile's join button must stop being visible, which
        // shows that the join reached the tab and not only this page.
        idleUntil(() -> "已加入".contentEquals(b.joinBtn.getText()) && tile(tab, "星辰车友圈").findViewById(R.id.joinBtn).getVisibility() != View.VISIBLE);
        assertEquals("已加入", b.joinBtn.getText().toString());
        // The join raises the count from 2 to 3.
        assertEquals("成员 3", b.memberTv.getText().toString());
        assertEquals(1, server.store.find("zoneMembers", mine).size());
        assertEquals(View.GONE, tile(tab, "星辰车友圈").findViewById(R.id.joinBtn).getVisibility()); // the 圈子 tab shows it joined

        // Once the user has joined, the same button leaves the zone; its text goes back to 加入 and
        // the count back to 2.
        b.joinBtn.performClick();
        idleUntil(() -> "加入".contentEquals(b.joinBtn.getText()));
        assertEquals("成员 2", b.memberTv.getText().toString());
        // Leaving must delete the store record, not just change the button.
        assertTrue(server.store.find("zoneMembers", mine).isEmpty());

        // find returns the title's TextView. Climbing its parents until the parent is the
        // RecyclerView yields the whole row, and that row is what gets clicked.
        View post = find(b.getRoot(), "S1 开箱");
        while (!(post.getParent() instanceof RecyclerView)) post = (View) post.getParent();
        post.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity2.class.getName(), detail.getComponent().getClassName());
        // 901 is the expected post id; 0 is only the default for a missing extra, so a missing
        // extra fails here.
        assertEquals(901, detail.getIntExtra(DetailActivity2.EXTRA_ID, 0));
        // The zone id travels as a String extra, "301", the same value as the hoopId in the store.
        assertEquals("301", detail.getStringExtra(DetailActivity2.EXTRA_ZONE_ID));
    }
}
