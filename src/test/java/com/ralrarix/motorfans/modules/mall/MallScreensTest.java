package com.ralrarix.motorfans.modules.mall;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity;
import com.ralrarix.motorfans.modules.mall.account.MallAccountHomeFragment;
import com.ralrarix.motorfans.modules.mall.detail.MallGoodDetailActivity;
import com.ralrarix.motorfans.modules.mall.order.OrderListFragment;
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity;
import com.sankuai.waimai.router.Router;
import com.zenderen.android.util.ApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/** The mall's screens opened as the app opens them, showing the stand-in's records. */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest {
    private Activity host;

    @Before
    public void setUp() {
        ApplicationContext.application = RuntimeEnvironment.getApplication();
        BackendServer.startForTests();
        host = host();
    }

    @After
    public void logout() {
        UserInfoEntity.copyUser(new UserInfoEntity(), IUserInfoHolder.userInfo);
    }

    private static void login() {
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":1001,\"token\":\"t1001\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
    }

    @Test
    public void mallHomeShowsItsTabsAndEntries() {
        FragmentContainerActivity.startMallMain(host);
        FragmentContainerActivity a = startNext(FragmentContainerActivity.class);
        await(() -> shows(a, "充电配件"));
        assertTrue(shows(a, "外观装饰"));
        assertTrue(shows(a, "配件"));
    }

    @Test
    public void goodsDetailRouteShowsTheGoods() {
        Router.startUri(host, "/mall/detail?id=701");
        MallGoodDetailActivity a = startNext(MallGoodDetailActivity.class);
        await(() -> shows(a, "机器人充电底座"));
        assertTrue(shows(a, "169"));
    }

    @Test
    public void selfRunDetailRouteShowsTheGoods() {
        Router.startUri(host, "/mall/zyDetail?id=703");
        SelfGoodDetailActivity a = startNext(SelfGoodDetailActivity.class);
        await(() -> shows(a, "四足机器人护膝"));
        assertTrue(shows(a, "89"));
    }

    @Test
    public void aBlankGoodsIdOpensNothing() {
        SelfGoodDetailActivity.Companion.newInstance(host, " ");
        MallGoodDetailActivity.Companion.newInstance(host, null);
        assertTrue(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void ordersAndAccountOfTheLoggedInUser() {
        login();
        FragmentContainerActivity.startFragmentStandard(host, OrderListFragment.class, new Bundle());
        FragmentContainerActivity orders = startNext(FragmentContainerActivity.class);
        await(() -> shows(orders, "机器人外壳贴纸"));
        assertTrue(shows(orders, "机器人充电底座"));

        FragmentContainerActivity.startFragmentStandard(host, MallAccountHomeFragment.class, new Bundle());
        FragmentContainerActivity account = startNext(FragmentContainerActivity.class);
        await(() -> shows(account, "128.5"));
        assertFalse(shows(account, "机器人外壳贴纸"));
    }
}
