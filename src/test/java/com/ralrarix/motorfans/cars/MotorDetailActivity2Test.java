package com.ralrarix.motorfans.cars;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.sankuai.waimai.router.Router;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** 车型详情 (/garage/detail/ID): name, price, tags, tabs and styles from the model's record; follow; a missing model. */
@RunWith(RobolectricTestRunner.class)
public class MotorDetailActivity2Test {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.startForTests();
    }

    @After
    public void tearDown() {
        server.store.remove("favorites", f -> "4713".equals(f.get("uid").getAsString()));
        UserInfoEntity.copyUser(new UserInfoEntity(), IUserInfoHolder.userInfo);
    }

    private static MotorDetailActivity2 open(String path) {
        Router.startUri(host(), path);
        MotorDetailActivity2 a = startNext(MotorDetailActivity2.class);
        await(() -> a.carDetail != null && a.pagerAdapter != null && a.stateLayout.getVisibility() == View.GONE);
        return a;
    }

    /** A tap past the single-click guard's 500 ms. */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    @Test
    public void routeOpensTheModelWithItsPriceTagsTabsAndStyles() {
        MotorDetailActivity2 a = open("/garage/detail/101");
        assertEquals("101", a.carId);
        assertTrue(a.titleText.getText().toString().contains("星辰 S1 家用陪伴"));
        assertEquals("¥5999-7999", a.priceText.getText().toString());
        assertTrue(shows(a, "星辰机器人"));
        assertTrue(shows(a, "3张图"));
        assertEquals("机型", a.pagerAdapter.getPageTitle(0));
        assertEquals("动态", a.pagerAdapter.getPageTitle(1));
        await(() -> shows(a, "标准版"));
        assertTrue(shows(a, "2024款"));
        assertTrue(shows(a, "豪华版"));
        await(() -> shows(a, "S1 开箱"));
        assertTrue(shows(a, "S1 开箱")); // the 动态 tab: the model's zone's posts
    }

    @Test
    public void followNeedsLoginThenTogglesTheModelsFollowRecord() {
        MotorDetailActivity2 a = open("/garage/detail/101");
        assertEquals("关注", a.followText.getText().toString());
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":4713,\"token\":\"t\",\"mobile\":\"13900000053\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        click(a.followText);
        await(() -> "已关注".equals(a.followText.getText().toString()));
        assertEquals("已关注", a.followText.getText().toString());
        assertEquals(1, server.store.find("favorites", f -> "4713".equals(f.get("uid").getAsString())
                && "101".equals(f.get("relatedId").getAsString())).size());
        click(a.followText);
        await(() -> "关注".equals(a.followText.getText().toString()));
        assertTrue(server.store.find("favorites", f -> "4713".equals(f.get("uid").getAsString())).isEmpty());
    }

    @Test
    public void aMissingModelShowsTheErrorState() {
        Router.startUri(host(), "/garage/detail/999");
        MotorDetailActivity2 a = startNext(MotorDetailActivity2.class);
        await(() -> a.stateView != null && a.stateView.getErrorView() != null && a.stateView.getErrorView().isShown());
        assertEquals(View.VISIBLE, a.stateLayout.getVisibility());
        assertFalse(shows(a, "星辰 S1"));
    }
}
