/*
 * Tests the main screen's 我的 tab against the stub backend. The backend's store is kept in a field,
 * so tests can compute expected counts from the same records and can add and remove their own.
 * openMineTab builds the main activity, switches to the tab and returns the fragment's view. head
 * reads the data binding of the list's first row. tap clicks the nearest clickable ancestor of a
 * view with an exact text. next pops the intent that the click recorded. Logged-out tests check
 * that every entry leads to the login activity. Logged-in tests build the started activity and
 * wait for its loaded text before asserting.
 */
package com.ralrarix.motorfans.modules.mine.index.mine;

import static com.ralrarix.motorfans.modules.mine.bio.UserBio2ActivityTest.texts;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.idleUntil;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.databinding.LayoutEmMineUserInfoBindingImpl;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.account.login.PhoneFastLoginActivity;
import com.ralrarix.motorfans.modules.mine.collect.CollectionsPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/** The main screen's 我的 tab: the account head from the user's records, its entries (login first), the collections page. */
@RunWith(RobolectricTestRunner.class)
public class EMMineFragmentTest {
    /**
     * Lets tests query and change the stub's records directly, for expected values and for
     * per-test fixtures.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.startForTests();
    }

    @After
    public void tearDown() {
        // Clears the login so the logged-out tests see no account left over from an earlier test.
        UserInfoEntity.clearUserInfo();
    }

    /**
     * Public so other tests can reuse it. idle() runs the pending fragment transaction so the tag
     * lookup finds the tab. If no fragment carries that tag, getView is called on null and the
     * test fails there.
     */
    public static View openMineTab() {
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        main.onTabClicked(MainTabType.MINE, true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabType.MINE).getView();
    }

    /**
     * The account head is the list's first child, so the list must already have laid out that row.
     */
    private static LayoutEmMineUserInfoBindingImpl head(View tab) {
        androidx.recyclerview.widget.RecyclerView rv = tab.findViewById(com.ralrarix.motorfans.R.id.rv);
        return androidx.databinding.DataBindingUtil.getBinding(rv.getChildAt(0));
    }

    @Test
    public void mineTabShowsTheAccountWithItsCounts() {
        login(1001);
        View tab = openMineTab();
        idleUntil(() -> texts(tab, new ArrayList<>()).contains("机器人爱好者"));
        long praises = 0;
        // Sums praiseCount over the posts whose autherid is 1001, and a post without the field
        // adds 0. For example, posts with 3, with 5 and with no count give 8.
        for (JsonObject p : server.store.where("posts", "autherid", "1001")) praises += p.has("praiseCount") ? p.get("praiseCount").getAsLong() : 0;
        LayoutEmMineUserInfoBindingImpl head = head(tab);
        assertEquals(String.valueOf(praises), head.tvPraiseCount.getText().toString());
        // Following means follows rows whose uid is 1001, and followers means rows whose followUid
        // is 1001.
        assertEquals(String.valueOf(server.store.where("follows", "uid", "1001").size()), head.tvFollowingCount.getText().toString());
        assertEquals(String.valueOf(server.store.where("follows", "followUid", "1001").size()), head.tvFollowerCount.getText().toString());
        assertTrue(texts(tab, new ArrayList<>()).containsAll(java.util.Arrays.asList("我的发布", "收藏", "浏览历史", "我的钱包")));

        tap(tab, "获赞");
        // The latest dialog is read right after the tap without idling, so the click must show the
        // dialog synchronously. Its text is then polled because the message may fill in later.
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The expected message uses the same sum as the head, so the dialog and the head must
        // agree.
        String said = "“机器人爱好者”共获得" + praises + "个赞";
        idleUntil(() -> texts(dialog, new ArrayList<>()).contains(said));
        assertTrue(texts(dialog, new ArrayList<>()).contains(said));
    }

    @Test
    public void historyEntryListsTheViewedContentLatestFirst() {
        login(1001);
        // Seeds two viewed videos into 1001's local history cache, which is a different store from
        // the backend.
        for (String[] v : new String[][]{{"913", "S1 跳舞"}, {"914", "X3 夜巡"}}) {
            com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150 e = com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150.create();
            e.setType("video_detail");
            e.setCacheId(v[0]);
            e.setTitle(v[1]);
            // Adds each id to the creation time, so 914's entry is exactly one unit later than
            // 913's. With a base time t, the times are t+913 and t+914, which makes "X3 夜巡" the
            // newest.
            e.setViewTime(e.getViewTime() + Integer.parseInt(v[0]));
            com.ralrarix.motorfans.modules.mine.history.cache.ViewHistoryCache.getInstance(1001).saveOrUpdate(e);
        }
        View tab = openMineTab();
        tap(tab, "浏览历史");
        Intent started = next(tab);
        View root = Robolectric.buildActivity(com.ralrarix.motorfans.modules.mine.history.MyViewHistoryActivity.class, started).setup().get().getWindow().getDecorView();
        idleUntil(() -> texts(root, new ArrayList<>()).contains("S1 跳舞"));
        List<String> shown = texts(root, new ArrayList<>());
        // The newer entry must appear above the older one.
        assertTrue(shown.indexOf("X3 夜巡") < shown.indexOf("S1 跳舞"));
    }

    @Test
    public void loggedOutTabAsksForLoginAndShowsNoCounts() {
        // There is no login, and tearDown has cleared any earlier one, so the tab shows its
        // logged-out head.
        View tab = openMineTab();
        idleUntil(() -> texts(tab, new ArrayList<>()).contains("登录/注册"));
        LayoutEmMineUserInfoBindingImpl head = head(tab);
        // A dash stands in for each count when no account is loaded.
        assertEquals("-", head.tvPraiseCount.getText().toString());
        assertEquals("-", head.tvFollowerCount.getText().toString());
    }

    /** Taps the entry (or head) showing text: the tappable view around that text. */
    private static void tap(View tab, String text) {
        // findViewsWithText matches substrings, ignoring case, so the filter keeps only exact
        // matches. If there is no exact match, findFirst().get() throws. The cast through List<?>
        // works because found really is an ArrayList. If no ancestor has a click listener, the
        // upward walk fails with an exception instead of clicking nothing.
        List<View> found = new ArrayList<>();
        tab.findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.stream().filter(f -> text.contentEquals(((android.widget.TextView) f).getText())).findFirst().get();
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static Intent next(View tab) {
        // The tab's context must be the hosting activity itself. getNextStartedActivity removes
        // the intent it returns, so each call after a tap reads that tap's intent.
        return shadowOf((android.app.Activity) tab.getContext()).getNextStartedActivity();
    }

    @Test
    public void loggedOutEntriesAskForLoginFirst() {
        View tab = openMineTab();
        for (String entry : new String[]{"收藏", "我的发布", "浏览历史", "登录/注册"}) {
            tap(tab, entry);
            Intent started = next(tab);
            // The entry name is the failure message, so a failing run shows which entry did not
            // ask for login.
            assertEquals(entry, PhoneFastLoginActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void collectEntryOpensTheCollectedPostsAndGoods() {
        login(1001);
        View tab = openMineTab();
        tap(tab, "收藏");
        Intent started = next(tab);
        assertEquals(CollectionsPageActivity.class.getName(), started.getComponent().getClassName());
        CollectionsPageActivity page = Robolectric.buildActivity(CollectionsPageActivity.class, started).setup().get();
        View root = page.getWindow().getDecorView();
        // Joins the texts with "|" so the goods name can match inside a longer text.
        idleUntil(() -> String.join("|", texts(root, new ArrayList<>())).contains("机器人外壳贴纸"));
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.contains("我的收藏"));
        assertTrue(shown.contains("S1 开箱"));
        assertTrue(!shown.contains("S1 深度评测")); // liked by 1003, not collected by 1001
    }

    @Test
    public void clearingTakesOnlyTheGoodsOffTheShelvesOutOfTheCollection() {
        // Adds an off-shelf goods record, then gives 1002 a favourite for it and one for goods
        // 701. Clearing should remove only the favourite whose goods is off the shelves.
        login(1002);
        JsonObject off = new JsonObject();
        off.addProperty("goodsName", "停售的机器人贴纸");
        off.addProperty("sourceType", "0");
        off.addProperty("onShelves", "0");
        // insert returns the stored record with the id the store assigned.
        String offId = server.store.insert("goods", off).get("id").getAsString();
        java.util.function.Predicate<JsonObject> mine = f -> "1002".equals(f.get("uid").getAsString()) && "mall_goods".equals(f.get("type").getAsString());
        for (String id : new String[]{offId, "701"}) {
            JsonObject fav = new JsonObject();
            fav.addProperty("uid", "1002");
            fav.addProperty("type", "mall_goods");
            fav.addProperty("relatedId", id);
            server.store.insert("favorites", fav);
        }
        try {
            android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            // Type 3 opens the collections page on the list that shows goods and the clear button
            // this test uses.
            CollectionsPageActivity.startActivityWithType(host, 3);
            CollectionsPageActivity page = Robolectric.buildActivity(CollectionsPageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            View root = page.getWindow().getDecorView();
            idleUntil(() -> texts(root, new ArrayList<>()).contains("清除失效单品"));
            tap(root, "清除失效单品");
            // Waits until both the store and the screen reflect the clearing: one favourite
            // remains and no "停售" text is shown.
            idleUntil(() -> server.store.find("favorites", mine).size() == 1 && !String.join("|", texts(root, new ArrayList<>())).contains("停售"));
            assertEquals("701", server.store.find("favorites", mine).get(0).get("relatedId").getAsString());
            assertTrue(String.join("|", texts(root, new ArrayList<>())).contains("机器人充电底座"));
        } finally {
            // Runs even when an assert fails. It removes every mall_goods favourite of 1002 and
            // the inserted goods, so later tests see the store as seeded.
            server.store.remove("favorites", mine);
            server.store.remove("goods", g -> offId.equals(g.get("id").getAsString()));
        }
    }
}
