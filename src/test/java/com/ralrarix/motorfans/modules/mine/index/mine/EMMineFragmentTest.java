package com.ralrarix.motorfans.modules.mine.index.mine;

import static com.ralrarix.motorfans.modules.mine.bio.UserBio2ActivityTest.texts;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.idleUntil;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.databinding.LayoutEmMineUserInfoBindingImpl;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stub.backend.BackendServer;

/** The main screen's 我的 tab: the account head from the user's records, and the logged-out head. */
@RunWith(RobolectricTestRunner.class)
public class EMMineFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.startForTests();
    }

    @After
    public void tearDown() {
        UserInfoEntity.clearUserInfo();
    }

    static View openMineTab() {
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        main.onTabClicked(MainTabType.MINE, true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabType.MINE).getView();
    }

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
        for (JsonObject p : server.store.where("posts", "autherid", "1001")) praises += p.has("praiseCount") ? p.get("praiseCount").getAsLong() : 0;
        LayoutEmMineUserInfoBindingImpl head = head(tab);
        assertEquals(String.valueOf(praises), head.tvPraiseCount.getText().toString());
        assertEquals(String.valueOf(server.store.where("follows", "uid", "1001").size()), head.tvFollowingCount.getText().toString());
        assertEquals(String.valueOf(server.store.where("follows", "followUid", "1001").size()), head.tvFollowerCount.getText().toString());
        assertTrue(texts(tab, new ArrayList<>()).containsAll(java.util.Arrays.asList("我的发布", "收藏", "浏览历史", "我的钱包")));
    }

    @Test
    public void loggedOutTabAsksForLoginAndShowsNoCounts() {
        View tab = openMineTab();
        idleUntil(() -> texts(tab, new ArrayList<>()).contains("登录/注册"));
        LayoutEmMineUserInfoBindingImpl head = head(tab);
        assertEquals("-", head.tvPraiseCount.getText().toString());
        assertEquals("-", head.tvFollowerCount.getText().toString());
    }
}
