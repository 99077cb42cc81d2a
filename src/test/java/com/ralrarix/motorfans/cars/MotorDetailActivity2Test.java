/*
 * Drives the model detail screen through the router with Robolectric. Each test routes to
 * /garage/detail/<id>, takes the activity that was started, waits for its data and pager, then
 * checks the views and the test backend's store. Signing in copies a parsed UserInfoEntity into
 * the shared IUserInfoHolder.userInfo. tearDown signs out and removes uid 4713's follow records,
 * so no test inherits another's login or follows. select and click first let a second of
 * main-looper time pass, so folding animations and the click guard don't swallow the action.
 */
package com.ralrarix.motorfans.cars;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static com.ralrarix.motorfans.modules.detail.ContentTestKit.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.sankuai.waimai.router.Router;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/** 车型详情 (/garage/detail/ID): name, price, tags, tabs and styles from the model's record; follow; a missing model. */
@RunWith(RobolectricTestRunner.class)
public class MotorDetailActivity2Test {
    private BackendServer server;

    @Before
    public void setUp() {
        // The store of this backend is what the follow assertions read, so the reference is kept
        // in a field.
        server = BackendServer.startForTests();
    }

    @After
    public void tearDown() {
        // Only the test user's follow records are removed, so the follow test starts again from
        // "关注"; records of other uids stay.
        server.store.remove("favorites", f -> "4713".equals(f.get("uid").getAsString()));
        // Copying an empty entity into the shared holder signs out; the login state is static and
        // would otherwise carry into the next test.
        UserInfoEntity.copyUser(new UserInfoEntity(), IUserInfoHolder.userInfo);
    }

    /**
     * Routes to the path, takes the activity the router started, and waits until the detail record
     * and the pager adapter both exist and the state layout is gone. Callers can then read the
     * header and tabs without further waiting.
     */
    private static MotorDetailActivity2 open(String path) {
        Router.startUri(host(), path);
        MotorDetailActivity2 a = startNext(MotorDetailActivity2.class);
        await(() -> a.carDetail != null && a.pagerAdapter != null && a.stateLayout.getVisibility() == View.GONE);
        return a;
    }

    /** A tab picked as a tap on it picks it; the header folds away meanwhile (an animation). */
    private static void select(MotorDetailActivity2 a, int tab) {
        a.viewPager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A tap past the single-click guard's 500 ms. */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    @Test
    public void routeOpensTheModelWithItsPriceTagsTabsAndStyles() {
        // Model 101's record is expected to carry the title, a price range, the brand name and
        // three pictures.
        MotorDetailActivity2 a = open("/garage/detail/101");
        assertEquals("101", a.carId);
        assertTrue(a.titleText.getText().toString().contains("星辰 S1 家用陪伴"));
        assertEquals("¥5999-7999", a.priceText.getText().toString());
        assertTrue(shows(a, "星辰机器人"));
        assertTrue(shows(a, "3张图"));
        assertEquals("机型", a.pagerAdapter.getPageTitle(0));
        assertEquals("动态", a.pagerAdapter.getPageTitle(1));
        // The style list fills after the page is ready, so the first style is awaited and the
        // others are then checked directly.
        await(() -> shows(a, "标准版"));
        assertTrue(shows(a, "2024款"));
        assertTrue(shows(a, "豪华版"));
        // The 动态 tab's posts are only awaited after the tab is selected.
        select(a, 1);
        await(() -> shows(a, "S1 开箱"));
        assertTrue(shows(a, "S1 开箱")); // the 动态 tab, once shown: the model's zone's posts
    }

    @Test
    public void followNeedsLoginThenTogglesTheModelsFollowRecord() {
        MotorDetailActivity2 a = open("/garage/detail/101");
        assertEquals("关注", a.followText.getText().toString());
        // The login is set after the page has loaded with the label "关注", and before the tap, so
        // the tap runs as uid 4713.
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":4713,\"token\":\"t\",\"mobile\":\"13900000053\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        click(a.followText);
        await(() -> "已关注".equals(a.followText.getText().toString()));
        assertEquals("已关注", a.followText.getText().toString());
        // Exactly one favorites record must link uid 4713 to model 101.
        assertEquals(1, server.store.find("favorites", f -> "4713".equals(f.get("uid").getAsString())
                && "101".equals(f.get("relatedId").getAsString())).size());
        // The second tap, again past the guard, must switch the label back and leave no favorites
        // at all for that uid.
        click(a.followText);
        await(() -> "关注".equals(a.followText.getText().toString()));
        assertTrue(server.store.find("favorites", f -> "4713".equals(f.get("uid").getAsString())).isEmpty());
    }

    @Test
    public void newsListsTheModelsArticlesAndMomentsOpenThePublishSheet() {
        // Here the user is signed in before the page opens, unlike in the follow test.
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":4713,\"token\":\"t\",\"mobile\":\"13900000053\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        MotorDetailActivity2 a = open("/garage/detail/101");
        assertEquals("资讯", a.pagerAdapter.getPageTitle(2));
        select(a, 2);
        await(() -> shows(a, "S1 深度评测") && shows(a, "S1 跳舞"));
        // An article of another model must not appear in model 101's news list.
        assertFalse(shows(a, "T2 停产说明"));
        // Climbs from the title text to the view whose parent is the list, so the tap goes to the
        // whole row and not to its text.
        View row = find(a.getWindow().getDecorView(), "S1 深度评测");
        while (((View) row.getParent()).getId() != R.id.recyclerView) row = (View) row.getParent();
        click(row);
        // The article screen is not launched; its intent is read from the application's queue of
        // started activities.
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity2.class.getName(), article.getComponent().getClassName());

        select(a, 1);
        // The moments fragment is read through the adapter only after tab 1 was selected, so its
        // view exists.
        ImageView publish = a.pagerAdapter.momentFragment.getView().findViewById(R.id.iv_publish);
        click(publish);
        await(() -> a.publishSheet != null && a.publishSheet.isShowing());
        assertTrue(a.publishSheet.isShowing());
        // Dismisses the sheet so no dialog stays open past this test.
        a.publishSheet.dismiss();
    }

    @Test
    public void aMissingModelShowsTheErrorState() {
        // Model 999 has no record, so the page is started directly; open would wait for a detail
        // that never arrives.
        Router.startUri(host(), "/garage/detail/999");
        MotorDetailActivity2 a = startNext(MotorDetailActivity2.class);
        // Each link is checked for null in turn, because the state view and its error view may not
        // exist yet while the request is pending.
        await(() -> a.stateView != null && a.stateView.getErrorView() != null && a.stateView.getErrorView().isShown());
        assertEquals(View.VISIBLE, a.stateLayout.getVisibility());
        // No part of a real model's name may reach the page.
        assertFalse(shows(a, "星辰 S1"));
    }
}
