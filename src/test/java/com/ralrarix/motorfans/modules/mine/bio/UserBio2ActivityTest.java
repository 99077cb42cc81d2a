/*
 * Tests the user home page against a stub backend that is started before each test, and clears the
 * login after each one. Each test logs in as one user and opens another user's page in one of
 * three ways: a router URI built from HOME_PAGE_URL, a literal path, or an intent carrying
 * KEY_AUTHOR_ID. The page loads asynchronously, so every test polls with idleUntil until the
 * loaded text appears and only then asserts. The helper texts is public and the other test classes
 * reuse it. The helper click lets time pass before each click so that repeated clicks are not
 * dropped.
 */
package com.ralrarix.motorfans.modules.mine.bio;

import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.idleUntil;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.databinding.AppActivityUserBio2Binding;
import com.sankuai.waimai.router.Router;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/** The user page: its head and tabs from the user's records, a missing user, following from the page. */
@RunWith(RobolectricTestRunner.class)
public class UserBio2ActivityTest {

    @After
    public void logout() {
        // Leaves the next test logged out, since each test logs in on its own.
        com.ralrarix.motorfans.modules.account.UserInfoEntity.clearUserInfo();
    }

    @Before
    public void setUp() {
        // The names and counts asserted below come from the records this stub backend is seeded
        // with.
        BackendServer.startForTests();
    }

    /**
     * Walks the tree depth-first in pre-order and includes hidden views. It appends to out and
     * returns it, so callers pass a fresh list. For example, a group holding TextView "a" and then
     * a nested group with "b" yields [a, b].
     */
    public static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * The router only asks the host to start an intent, and Robolectric records that intent
     * instead of launching it. The recorded intent is taken here and the activity is built from
     * it.
     */
    private static UserBio2Activity open(String uri) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.startUri(host, uri);
        Intent next = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(UserBio2Activity.class, next).setup().get();
    }

    /** A click as a user makes it: the button takes one click in half a second. */
    static void click(View v) {
        // Moves the main looper's clock on by a second so the previous click is outside the
        // half-second window. Without this, the second click in the follow test would be ignored.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        v.performClick();
    }

    @Test
    public void theShareLinkOpensTheUsersPageWithHisCountsZoneAndTabs() {
        // Viewer 1002 opens the page of 1001. The expected "相互关注" status needs the seeded follows
        // between these two users to run both ways.
        login(1002);
        UserBio2Activity page = open(UserBio2Activity.HOME_PAGE_URL + "1001");
        AppActivityUserBio2Binding b = page.getBinding();
        // The name is the sign that the profile reply has been applied, and the next asserts read
        // the other head fields without waiting again.
        idleUntil(() -> "机器人爱好者".equals(b.tvName.getText().toString()));
        assertEquals("机器人爱好者", b.tvName.getText().toString());
        assertEquals("IP属地： 上海", b.tvCityTime.getText().toString());
        assertEquals("2", b.tvFollowCount.getText().toString());
        assertEquals("1", b.tvFanCount.getText().toString());
        assertEquals("相互关注", b.tvMainFollow.statusText.getText().toString());
        assertTrue(texts(b.flowCertify, new ArrayList<>()).contains("星辰车友圈圈主"));
        // The pager has four tabs, but their contents load separately, so the code waits again for
        // a post title inside the pager.
        assertEquals(4, b.nspChild.getAdapter().getCount());
        idleUntil(() -> texts(b.nspChild, new ArrayList<>()).contains("S1 开箱"));
        assertTrue(texts(b.nspChild, new ArrayList<>()).contains("S1 开箱"));
    }

    @Test
    public void aMissingUserShowsThatHeDoesNotExist() {
        login(1002);
        // A literal path is used here, with an id that has no user record in the stub.
        UserBio2Activity page = open("/user/home-page/4040");
        idleUntil(() -> texts(page.getWindow().getDecorView(), new ArrayList<>()).contains("该用户不存在"));
        assertTrue(texts(page.getWindow().getDecorView(), new ArrayList<>()).contains("该用户不存在"));
    }

    @Test
    public void followingFromThePageCountsTheNewFanAndUnfollowingTakesItBack() {
        login(1003);
        Intent intent = new Intent().putExtra(UserBio2Activity.KEY_AUTHOR_ID, "1002");
        // The intent is built directly instead of through the router, and setClassName gives it
        // the explicit component that buildActivity needs.
        UserBio2Activity page = Robolectric.buildActivity(UserBio2Activity.class, intent.setClassName("com.mdd.robotbaodian", UserBio2Activity.class.getName())).setup().get();
        AppActivityUserBio2Binding b = page.getBinding();
        // Waits for the starting fan count so the click cannot land before the follow state has
        // loaded.
        idleUntil(() -> "1".equals(b.tvFanCount.getText().toString()));
        assertEquals("+关注", b.tvMainFollow.statusText.getText().toString());
        click(b.tvMainFollow);
        idleUntil(() -> "2".equals(b.tvFanCount.getText().toString()));
        assertEquals("已关注", b.tvMainFollow.statusText.getText().toString());
        assertEquals("2", b.tvFanCount.getText().toString());
        // A second click reverses the follow, and the fan count drops back from 2 to 1.
        click(b.tvMainFollow);
        idleUntil(() -> "1".equals(b.tvFanCount.getText().toString()));
        assertEquals("+关注", b.tvMainFollow.statusText.getText().toString());
    }
}
