/*
 * Reaches the search page the way a user would, from the search box on the main screen's carport
 * tab, and searches by typing into the input and clicking go. setUp loads the ad configuration as
 * app start does and waits until the config list for "193" is available, because the 综合 tab's ad
 * depends on it. The tall screen qualifier lets more of each result list be laid out at once.
 * texts collects the shown TextViews in view-tree order, so their positions can be compared, and
 * tab finds a result tab's fragment by class. The follow test follows an author and then
 * unfollows, leaving the backend as it found it.
 */
package com.ralrarix.motorfans.search.main;

import static com.ralrarix.motorfans.modules.detail.ContentTestKit.await;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.find;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.login;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.AdClient;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.HomeMotorBarnFragment;
import com.ralrarix.motorfans.search.tab.all.SearchTabAllFragment;
import com.ralrarix.motorfans.search.tab.essay.SearchTabEssayFragment;
import com.zenderen.android.util.ApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/**
 * The search page from the 机库 tab's box: its hot keys, a second search on the same page replacing
 * the results, the 综合 tab's ad at its position and following a post's author from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HomeSearchActivityTest {
    @Before
    public void setUp() {
        BackendServer.startForTests();
        ApplicationContext.application = RuntimeEnvironment.getApplication();
        AdClient.getInstance().initConfigInfo(); // as the splash does
        // Polls until the ad configs for "193" exist, so they are ready before any search runs.
        await(() -> AdClient.getAdConfigListFromFile("193") != null);
    }

    @After
    public void logout() {
        // Logs out after the test that logs in, so other tests start logged out.
        UserInfoEntity.clearUserInfo();
    }

    private static HomeSearchActivity fromCarportTab() {
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        // The tab fragment is tagged "main_tab_" plus CARPORT, and it holds the search box.
        main.onTabClicked(MainTabType.CARPORT, true);
        HomeMotorBarnFragment tab = (HomeMotorBarnFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabType.CARPORT);
        TextView box = tab.getView().findViewById(R.id.vSearchTV);
        await(() -> box.getText().length() > 0); // the first hot key
        // The click only records the intent; the search activity is built from it on the next
        // line.
        box.performClick();
        return Robolectric.buildActivity(HomeSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void search(HomeSearchActivity a, String key) {
        ((EditText) a.findViewById(R.id.searchInput)).setText(key);
        a.findViewById(R.id.searchGo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T tab(HomeSearchActivity a, Class<T> type) {
        // The first fragment of that class is returned, or null if that tab has not been created.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static List<String> texts(View v, List<String> out) {
        // Only shown views count, so a hidden view is skipped along with everything under it.
        if (v.isShown() && v instanceof TextView) out.add(((TextView) v).getText().toString());
        // Children are visited in index order, which gives a depth-first list that follows layout
        // order.
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    @Test
    public void hotKeysAreTheirSubjectsAndASecondSearchReplacesTheResults() {
        HomeSearchActivity a = fromCarportTab();
        // The first child of the hot-key group is the top key.
        TextView hotKey = (TextView) ((ViewGroup) a.findViewById(R.id.searchHotKeys)).getChildAt(0);
        assertEquals("蓝鲸 H5 人形", hotKey.getText().toString()); // the most viewed model

        search(a, "S1");
        ((ViewPager) a.findViewById(R.id.searchPager)).setCurrentItem(1); // 文章
        // This view is kept across the second search so the same essay tab can be checked for
        // emptying.
        View essays = tab(a, SearchTabEssayFragment.class).requireView();
        assertTrue(shows(essays, "S1 深度评测"));
        // A second search on the same page must replace both tabs' results, not add to them.
        search(a, "青松");
        View all = tab(a, SearchTabAllFragment.class).requireView();
        assertTrue(shows(all, "青松智造"));
        // Nothing from the first search may remain in the all tab.
        assertNull(find(all, "星辰机器人"));
        // The essay tab now shows its empty text and no longer shows the earlier article.
        assertTrue(shows(essays, "暂无内容"));
        assertNull(find(essays, "S1 深度评测"));
    }

    @Test
    public void theAllTabShowsItsAdAtItsPositionAndFollowsAnAuthor() {
        // Following needs a logged-in user, here 1003.
        login(1003);
        HomeSearchActivity a = fromCarportTab();
        search(a, "E1");
        View all = tab(a, SearchTabAllFragment.class).requireView();
        assertTrue(shows(all, "广告 教育机器人体验课"));
        // Collects the shown texts in order so that their positions can be compared.
        List<String> shown = texts(all, new ArrayList<>());
        int ad = shown.indexOf("广告 教育机器人体验课"); // position 2 of the articles: after the only one
        // The order must be the article, then the ad, then the section that follows.
        assertTrue(shown.indexOf("E1 首飞报道") < ad && ad < shown.indexOf("相关动态"));

        // The follow button's text is found in the same parent as the author's name.
        TextView follow = ((ViewGroup) find(all, "巡检员小王").getParent()).findViewById(R.id.text);
        assertEquals("关注", follow.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the single-click guard
        ((View) follow.getParent()).performClick();
        await(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("已关注", follow.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((View) follow.getParent()).performClick(); // and back
        // Waits for the text to return to 关注, so 1003 ends up not following.
        await(() -> "关注".contentEquals(follow.getText()));
        assertEquals("关注", follow.getText().toString());
    }
}
