package com.ralrarix.motorfans.business.ad;

import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.feed.GlobalFeedLoader;
import com.ralrarix.motorfans.business.ad.feed.PointConfig;
import com.ralrarix.motorfans.business.ad.feed.TodayRecord;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.home.WebActivity;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.zenderen.android.util.ApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Flowable;
import stub.backend.BackendServer;

/** Ads: a page's ads from the slots of the ad configuration (a tap opens their link), and the cached feed ad with its daily quota. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    @Before
    public void setUp() {
        BackendServer.startForTests();
        ApplicationContext.application = RuntimeEnvironment.getApplication();
        AdClient.getInstance().initConfigInfo(); // as the splash does
        idleUntil(() -> AdClient.getAdConfigListFromFile("30") != null);
    }

    private static void banners(View v, List<String> out) {
        if (v instanceof ImageView && v.getContentDescription() != null) out.add(v.getContentDescription().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) banners(((ViewGroup) v).getChildAt(i), out);
    }

    private static List<String> banners(View root) {
        List<String> out = new ArrayList<>();
        banners(root, out);
        return out;
    }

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
            if (banner.isEmpty()) rv.scrollToPosition(row[0]++ % rv.getAdapter().getItemCount());
            return !banner.isEmpty();
        });
        banner.get(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.sampleapp.example/ad/30001", web.getStringExtra("url"));
    }

    @Test
    public void adsFollowSlotsProvinceAndFailedRequestsGiveNone() {
        assertNull(adsOf("2", null)); // no slot: no flow at all
        List<AdInfoBean> beijing = adsOf("30", "北京");
        assertEquals(1, beijing.size());
        assertEquals("巡检机器人新品发布", beijing.get(0).adName);
        assertEquals(2, adsOf("30", "上海").size());

        String base = System.getProperty("api.base");
        System.setProperty("api.base", "http://127.0.0.1:1/");
        try {
            assertTrue(adsOf("30", null).isEmpty());
        } finally {
            System.setProperty("api.base", base);
        }
    }

    @Test
    public void adsGoInByPositionAndExclusiveOnesFirst() {
        AdInfoBean first = new AdInfoBean(), third = new AdInfoBean();
        first.position = 1;
        first.adName = "a1";
        third.position = 3;
        third.adName = "a3";
        List<AdInfoBean> ads = new ArrayList<>(List.of(third, first));
        assertEquals(List.of("a1", "x", "a3", "y", "z"),
                new AdInsert<>(new ArrayList<>(List.of("x", "y", "z")), ads, a -> a.adName, true).transform());
        third.exclusiveFlag = true;
        assertEquals(List.of("x", "y", "a3"), new AdInsert<>(new ArrayList<>(List.of("x", "y")), ads, a -> a.adName, true).transform());

        AdListImageLoader loader = new AdListImageLoader(3);
        View page = loader.createImageView(RuntimeEnvironment.getApplication());
        first.showAdText = 1;
        loader.displayImage(RuntimeEnvironment.getApplication(), first, page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvAdText).getVisibility());
    }

    @Test
    public void theFeedAdIsFetchedOnceCachedAndCountedAgainstTheDailyQuota() throws Exception {
        GlobalFeedLoader loader = GlobalFeedLoader.SingleHolder.INSTANCE.getInstance();
        new TodayRecord(50, System.currentTimeMillis() - 2 * 86_400_000L).save(); // yesterday's count
        assertTrue(loader.isDailyQuotaLeft()); // a new day starts at zero

        Method getAd = null;
        for (Method m : GlobalFeedLoader.class.getDeclaredMethods()) if (m.getName().startsWith("getAd$")) getAd = m;
        Method cached = getAd;
        loader.checkRequestLimit(PointConfig.Companion.request("P_feed"));
        idleUntil(() -> {
            try {
                return cached.invoke(loader) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertNotNull(cached.invoke(loader));
        assertEquals(1, LitePal.findAll(TodayRecord.class).get(0).getCount());

        IConfigsHolder.sConfigs.getConf().adFlowConfig.total = 1;
        try {
            assertFalse(loader.isDailyQuotaLeft());
            loader.checkRequestLimit(PointConfig.Companion.request("P_feed"));
            Thread.sleep(200);
            assertEquals(1, LitePal.findAll(TodayRecord.class).get(0).getCount());
        } finally {
            IConfigsHolder.sConfigs.getConf().adFlowConfig.total = 50;
        }
    }
}
