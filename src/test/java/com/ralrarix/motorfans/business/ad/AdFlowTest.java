/*
 * Runs the ad features against the local backend server. setUp makes sure the ad configuration
 * holding page 30 has been loaded and saved. withAd adds a slot and an ad for one page around a
 * check, reloading the configuration before and after. adsOf turns the asynchronous ad flow into a
 * blocking call. UI checks build the real activities, wait with idleUntil and recognise ads by the
 * content descriptions of their images.
 */
package com.ralrarix.motorfans.business.ad;

import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.RunApp;
import com.ralrarix.motorfans.ad.SplashAdManager;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.feed.GlobalFeedLoader;
import com.ralrarix.motorfans.business.ad.feed.PointConfig;
import com.ralrarix.motorfans.business.ad.feed.TodayRecord;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.home.WebActivity;
import com.ralrarix.motorfans.drone.rank.RobotRankActivity;
import com.ralrarix.motorfans.modules.carbarn.CarportTestKit;
import com.ralrarix.motorfans.modules.carbarn.hot.HotMotorActivity;
import com.ralrarix.motorfans.modules.detail.ContentTestKit;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.splash.SplashActivity;
import com.ralrarix.motorfans.search.widget.SearchAllStationsVO2;
import com.zenderen.android.util.ApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Flowable;
import stub.backend.BackendServer;

/**
 * Ads: a page's ads from the slots of the ad configuration (a tap opens their link), the splash's house ad, the 机库
 * tab's pop-up, ads among a list's own items, and the cached feed ad with its daily quota.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    @Before
    public void setUp() {
        // Every test needs the backend up and the shared application context set to this test's
        // application before any ad request.
        BackendServer.startForTests();
        ApplicationContext.application = RuntimeEnvironment.getApplication();
        if (AdClient.getAdConfigListFromFile("30") == null) AdClient.getInstance().initConfigInfo(); // as the splash does, once
        idleUntil(() -> AdClient.getAdConfigListFromFile("30") != null); // (a second load's late answer would undo withAd's)
    }

    /**
     * Collects, depth first, the content description of every ImageView under v; the loop's
     * instanceof test stops the descent at views that are not groups.
     */
    private static void banners(View v, List<String> out) {
        if (v instanceof ImageView && v.getContentDescription() != null) out.add(v.getContentDescription().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) banners(((ViewGroup) v).getChildAt(i), out);
    }

    private static List<String> banners(View root) {
        List<String> out = new ArrayList<>();
        banners(root, out);
        return out;
    }

    /**
     * Asks for page's ad flow and blocks until the callback has run. flow[1] marks that it ran,
     * because flow[0] stays null when the page has no slot. Array holders are used because the
     * lambda can only write into captured arrays. Returns null when there is no flow, else the
     * flow's first list.
     */
    @SuppressWarnings("unchecked")
    private static List<AdInfoBean> adsOf(String page, String province) {
        Object[] flow = {null, null};
        AdListPresenter.Companion.getAdFlowAsync(page, null, null, province, null, null, null, null, f -> {
            flow[0] = f;
            flow[1] = true;
            return kotlin.Unit.INSTANCE;
        });
        idleUntil(() -> flow[1] != null);
        assertNotNull(flow[1]);
        return flow[0] == null ? null : ((Flowable<List<AdInfoBean>>) flow[0]).blockingFirst();
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp") // the banner row comes after the hot zones
    public void zoneTabShowsTheBannerAdsOfItsSlot() {
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        main.onTabClicked(MainTabType.ZONE, true);
        View list = main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabType.ZONE).getView().findViewById(R.id.recyclerview);
        List<String> both = List.of("巡检机器人新品发布", "陪伴机器人上海体验日");
        RecyclerView rv = (RecyclerView) list;
        Set<String> seen = new HashSet<>(); // other tests' records may push the row out of sight: visit each row
        int[] row = {0};
        // Each idle round records the banners visible now and scrolls one row further, wrapping
        // with the modulo, until both names have been seen.
        idleUntil(() -> {
            seen.addAll(banners(list));
            int n = rv.getAdapter().getItemCount();
            if (n > 0) rv.scrollToPosition(row[0]++ % n);
            return seen.containsAll(both);
        });
        assertTrue(seen.containsAll(both));

        ArrayList<View> banner = new ArrayList<>(); // a tap opens the ad's https link in the web page
        idleUntil(() -> {
            list.findViewsWithText(banner, "巡检机器人新品发布", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            // Keeps scrolling through the rows until the banner is attached again, since a
            // recycled row may no longer hold it.
            if (banner.isEmpty()) rv.scrollToPosition(row[0]++ % rv.getAdapter().getItemCount());
            return !banner.isEmpty();
        });
        banner.get(0).performClick();
        // The tap shows up as the next activity the main screen started.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.sampleapp.example/ad/30001", web.getStringExtra("url"));
    }

    /** Runs check with an ad of page (its slot and the ad in the backend, the configuration reloaded), then takes them out. */
    private static void withAd(String page, String ad, ThrowingRunnable check) throws Throwable {
        BackendServer server = BackendServer.startForTests();
        JsonObject slot = JsonParser.parseString("{\"clientPage\":\"" + page + "\",\"position\":\"1\",\"thirdAd\":0}").getAsJsonObject();
        JsonObject record = JsonParser.parseString(ad).getAsJsonObject();
        // The same adTypeId ties the slot to its ad: page 230 gives 23001.
        slot.addProperty("adTypeId", page + "01");
        record.addProperty("adTypeId", page + "01");
        server.store.insert("adSlots", slot);
        server.store.insert("ads", record);
        try {
            AdClient.getInstance().initConfigInfo();
            // check runs only once the reloaded configuration holds the page, so it sees the new
            // slot.
            idleUntil(() -> AdClient.getAdConfigListFromFile(page) != null);
            check.run();
        } finally {
            // Removing by identity takes out only the records inserted here; the reload and wait
            // then restore a configuration without the page, so later tests see the original
            // slots.
            server.store.remove("adSlots", s -> s == slot);
            server.store.remove("ads", a -> a == record);
            AdClient.getInstance().initConfigInfo();
            idleUntil(() -> AdClient.getAdConfigListFromFile(page) == null);
        }
    }

    /**
     * A cold start in a new process (not the first after install) from the launcher, the privacy agreed, the splash showing
     * its house ad from the configuration an earlier start (withAd's load) saved.
     */
    private static ActivityController<SplashActivity> splashShowingItsAd() throws Exception {
        SplashAdManager.INSTANCE.updateAdShowTime();
        MainApplication.isColdLaunch = true;
        MainApplication.backGroundTime = 0;
        MainApplication.hasInitSplash = true; // no reload: the file withAd's load saved is what the splash reads
        Field config = AdClient.class.getDeclaredField("config"); // a new process's AdClient holds nothing in memory
        config.setAccessible(true);
        config.set(AdClient.getInstance(), Collections.emptyMap());
        // The launcher intent targets SplashActivity directly, and follow handles the privacy
        // dialog as it would on a real start.
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)).setup();
        RunApp.follow(c.get());
        // Waits until the skip control is visible; the countdown must still read its first value
        // and nothing may have been started yet.
        ContentTestKit.await(() -> c.get().jumpLayout != null && c.get().jumpLayout.getVisibility() == View.VISIBLE);
        assertEquals("跳过 5", c.get().countdownView.getText().toString());
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        return c;
    }

    @Test
    public void theSplashShowsItsHouseAdForFiveSecondsAndATapOpensItsLinkThenTheMainScreen() throws Throwable {
        // Page 2 has no slot by default, as adsFollowSlotsProvinceAndFailedRequestsGiveNone
        // asserts, so this adds the splash's only ad.
        withAd("2", "{\"adName\":\"巡检机器人开屏\",\"coverImage\":\"https://imgs3.sampleapp.example/ad/201.png\","
                + "\"linkUrl\":\"https://m.sampleapp.example/ad/201\",\"position\":1}", () -> {
            ActivityController<SplashActivity> tapped = splashShowingItsAd();
            tapped.get().clickView.performClick();
            // The tap first opens the ad's page; its url extra is the ad's linkUrl.
            assertEquals("https://m.sampleapp.example/ad/201", shadowOf(tapped.get()).getNextStartedActivity().getStringExtra("url"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertNull(shadowOf(tapped.get()).getNextStartedActivity()); // the tap stopped the countdown
            // Coming back to the splash must then send the user on to the main screen.
            tapped.pause().resume(); // back from the ad's page
            assertEquals(MTMainActivity.class.getName(), shadowOf(tapped.get()).getNextStartedActivity().getComponent().getClassName());

            // A second splash, left alone, must open the main screen once its five-second
            // countdown has run.
            SplashActivity waited = splashShowingItsAd().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(MTMainActivity.class.getName(), shadowOf(waited).getNextStartedActivity().getComponent().getClassName());
        });
    }

    @Test
    public void theCarportTabPopsUpItsAdAndCloseDismissesIt() throws Throwable {
        withAd("230", "{\"adName\":\"机库新品弹窗\",\"coverImage\":\"https://imgs3.sampleapp.example/ad/230.png\","
                + "\"linkUrl\":\"https://m.sampleapp.example/ad/230\",\"position\":1}", () -> {
            // No tab is clicked, so the pop-up must appear from the main screen's start alone.
            Robolectric.buildActivity(MTMainActivity.class).setup();
            ArrayList<View> image = new ArrayList<>();
            Dialog[] popup = {null};
            // Each round searches every shown dialog for an image described by the ad's name and
            // keeps the first dialog in which it is found.
            idleUntil(() -> {
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    d.getWindow().getDecorView().findViewsWithText(image, "机库新品弹窗", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                    if (!image.isEmpty() && popup[0] == null) popup[0] = d;
                }
                return popup[0] != null;
            });
            assertTrue(popup[0].isShowing());
            // Clicking the close control must dismiss the dialog at once, with no idling.
            ContentTestKit.find(popup[0].getWindow().getDecorView(), "关闭").performClick();
            assertFalse(popup[0].isShowing());
        });
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void listsTakeTheirAdsAtTheirPositions() throws Throwable {
        withAd("45", "{\"adName\":\"云帆机器人\",\"position\":2,\"brandVO\":{\"brandId\":9901,\"brandName\":\"云帆机器人\"}}", () -> {
            MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
            RecyclerView rv = main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabType.CARPORT).getView()
                    .findViewById(R.id.recyclerView);
            // Waits until the ad's brand name is among the list's texts.
            idleUntil(() -> CarportTestKit.texts(rv).contains("云帆机器人"));
            List<String> shown = CarportTestKit.texts(rv);
            assertEquals(shown.toString(), "云帆机器人", shown.get(shown.indexOf("按品牌选") + 2)); // 按品牌选: the hot brands, the ad's second
        });
        withAd("10", "{\"adName\":\"巡检机器人排行推广\",\"position\":2}", () -> { // the robot ranking's first page
            HotMotorActivity.Companion.newInstance(CarportTestKit.host());
            RobotRankActivity rank = CarportTestKit.startNext(RobotRankActivity.class);
            // Waits until the data set holds six items; item 1, the second place, must be of the
            // ad's type, matching position 2.
            idleUntil(() -> rank.getPresenter().getItemDataSet().getCount() == 6);
            assertTrue(rank.getPresenter().getItemDataSet().getItem(1) instanceof SearchAllStationsVO2);
            assertTrue(CarportTestKit.shows(rank, "巡检机器人排行推广"));
        });
    }

    @Test
    public void adsFollowSlotsProvinceAndFailedRequestsGiveNone() {
        assertNull(adsOf("2", null)); // no slot: no flow at all
        List<AdInfoBean> beijing = adsOf("30", "北京");
        assertEquals(1, beijing.size());
        assertEquals("巡检机器人新品发布", beijing.get(0).adName);
        // The province selects among the slot's ads: one for the first province and two for the
        // second.
        assertEquals(2, adsOf("30", "上海").size());

        String base = System.getProperty("api.base");
        // Nothing is expected to listen on port 1, so the ad request fails; the flow must then
        // give an empty list, not null.
        System.setProperty("api.base", "http://127.0.0.1:1/");
        try {
            assertTrue(adsOf("30", null).isEmpty());
        } finally {
            // Restores the base URL so that later tests reach the backend again.
            System.setProperty("api.base", base);
        }
    }

    @Test
    public void aNewProcessTakesAPagesAdsFromTheSavedConfiguration() throws Exception {
        Field config = AdClient.class.getDeclaredField("config"); // a new process's AdClient holds nothing in memory
        config.setAccessible(true);
        config.set(AdClient.getInstance(), Collections.emptyMap());
        // With memory cleared, the ads must come from the configuration that setUp's load saved to
        // file.
        List<AdInfoBean> beijing = adsOf("30", "北京");
        assertNotNull(beijing);
        assertEquals("巡检机器人新品发布", beijing.get(0).adName);
    }

    @Test
    public void adsGoInByPositionAndExclusiveOnesFirst() {
        AdInfoBean first = new AdInfoBean(), third = new AdInfoBean();
        first.position = 1;
        first.adName = "a1";
        third.position = 3;
        third.adName = "a3";
        // The ads are given out of order, position 3 before 1, so AdInsert must order them by
        // position.
        List<AdInfoBean> ads = new ArrayList<>(List.of(third, first));
        // Positions are 1-based places in the result: a1 goes first and a3 third, while x, y and z
        // fill the rest in their own order.
        assertEquals(List.of("a1", "x", "a3", "y", "z"),
                new AdInsert<>(new ArrayList<>(List.of("x", "y", "z")), ads, a -> a.adName, true).transform());
        third.exclusiveFlag = true;
        // Once an ad is exclusive, only the exclusive ads go in: a1 is left out, and a3, at
        // position 3 in a two-item list, lands last.
        assertEquals(List.of("x", "y", "a3"), new AdInsert<>(new ArrayList<>(List.of("x", "y")), ads, a -> a.adName, true).transform());

        AdListImageLoader loader = new AdListImageLoader(3);
        View page = loader.createImageView(RuntimeEnvironment.getApplication());
        first.showAdText = 1;
        // showAdText 1 must make the image page's ad label visible.
        loader.displayImage(RuntimeEnvironment.getApplication(), first, page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvAdText).getVisibility());
    }

    @Test
    public void theFeedAdIsFetchedOnceCachedAndCountedAgainstTheDailyQuota() throws Exception {
        GlobalFeedLoader loader = GlobalFeedLoader.SingleHolder.INSTANCE.getInstance();
        // The record is dated two days back (86,400,000 ms to a day) and holds a count of 50 from
        // another day.
        new TodayRecord(50, System.currentTimeMillis() - 2 * 86_400_000L).save(); // yesterday's count
        assertTrue(loader.isDailyQuotaLeft()); // a new day starts at zero

        Method getAd = null;
        // The cached ad is read through the declared method whose name starts with getAd$; the
        // loop keeps the last match.
        for (Method m : GlobalFeedLoader.class.getDeclaredMethods()) if (m.getName().startsWith("getAd$")) getAd = m;
        Method cached = getAd;
        // One request for the P_feed point starts a fetch, and the test waits until the cached ad
        // is set.
        loader.checkRequestLimit(PointConfig.Companion.request("P_feed"));
        idleUntil(() -> {
            try {
                return cached.invoke(loader) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertNotNull(cached.invoke(loader));
        // The old count was reset, so the single fetch counts as 1.
        assertEquals(1, LitePal.findAll(TodayRecord.class).get(0).getCount());

        // Lowering the daily total to 1 makes that single fetch use up the quota.
        IConfigsHolder.sConfigs.getConf().adFlowConfig.total = 1;
        try {
            assertFalse(loader.isDailyQuotaLeft());
            loader.checkRequestLimit(PointConfig.Companion.request("P_feed"));
            // The short sleep gives a fetch time to happen; the count must stay at 1, so no
            // further fetch was counted.
            Thread.sleep(200);
            assertEquals(1, LitePal.findAll(TodayRecord.class).get(0).getCount());
        } finally {
            // Restored in finally because the configuration object is shared with later tests.
            IConfigsHolder.sConfigs.getConf().adFlowConfig.total = 50;
        }
    }
}
