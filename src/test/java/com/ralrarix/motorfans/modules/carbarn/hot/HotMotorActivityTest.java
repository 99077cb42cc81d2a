/*
 * Checks the ranking screen HotMotorActivity, opened with an explicit class intent. With the
 * popularity page extra it lists models, and its tab 1 lists brands. With the type extra "brand"
 * it opens on the brand page and takes that page's share title. The backend is started before each
 * test.
 */
package com.ralrarix.motorfans.modules.carbarn.hot;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** 人气榜/品牌榜 (HotMotorActivity; its path /garagelist-rank is the robot ranking's, so it is opened by class): models by views, brands by their models' views. */
@RunWith(RobolectricTestRunner.class)
public class HotMotorActivityTest {
    @Before
    public void backend() {
        BackendServer.startForTests();
    }

    @Test
    public void popularityPageThenBrandPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotMotorActivity.class)
                .putExtra(HotMotorActivity.CURRENT_PAGE_KEY, HotMotorActivity.PAGE_TYPE_POPULARITY);
        HotMotorActivity a = Robolectric.buildActivity(HotMotorActivity.class, intent).setup().get();
        await(() -> shows(a, "蓝鲸 H5 人形"));
        assertTrue(shows(a, "星辰 X3 四足巡检"));

        // Tab 1 switches to the brand ranking, which loads its own data before brand names appear.
        a.onTabClick(1);
        await(() -> shows(a, "星辰机器人"));
        assertTrue(shows(a, "星辰机器人"));
    }

    @Test
    public void aBrandLinkOpensTheBrandPageAndSharesTheBrandRanking() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotMotorActivity.class)
                .putExtra(HotMotorActivity.TYPE_KEY, "brand");
        HotMotorActivity a = Robolectric.buildActivity(HotMotorActivity.class, intent).setup().get();
        // The share title is checked straight after setup with no wait, so it depends only on the
        // "brand" type extra and not on loaded data.
        assertEquals("品牌榜 | 最新热门品牌排行", a.getShareTitle());
    }
}
