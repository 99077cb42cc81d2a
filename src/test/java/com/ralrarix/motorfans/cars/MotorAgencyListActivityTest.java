package com.ralrarix.motorfans.cars;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.baidu.mapapi.model.LatLng;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import stub.backend.BackendServer;

/** 经销商 (/home-shop): the city's dealers, the condition filter, the province/country fallback, a failed request. */
@RunWith(RobolectricTestRunner.class)
public class MotorAgencyListActivityTest {
    private final BackendServer backend = BackendServer.startForTests();
    private final Activity context = host();

    @After
    public void restore() {
        BackendServer.startForTests();
    }

    private MotorAgencyListActivity open(String province, String city) {
        Intent i = new Intent(context, MotorAgencyListActivity.class).putExtra(MotorAgencyListActivity.EXTRA_PROVINCE, province)
                .putExtra(MotorAgencyListActivity.EXTRA_CITY, city).putExtra(MotorAgencyListActivity.EXTRA_LATLNG, new LatLng(39.9, 116.4));
        MotorAgencyListActivity a = Robolectric.buildActivity(MotorAgencyListActivity.class, i).setup().get();
        await(() -> a.adapterDataSet.getCount() > 0);
        return a;
    }

    @Test
    public void routerPathListsTheCitysDealers() {
        new DefaultUriRequest(context, "/home-shop").start();
        MotorAgencyListActivity a = startNext(MotorAgencyListActivity.class);
        await(() -> shows(a, "星辰北京旗舰店"));
        assertTrue(shows(a, "经销商"));
        assertTrue(shows(a, "星辰北京旗舰店"));
        assertTrue(shows(a, "星辰亦庄服务店"));
        assertFalse(shows(a, "星辰上海体验店"));
    }

    @Test
    public void conditionFilterKeepsTheCertifiedDealers() {
        MotorAgencyListActivity a = open("北京", "北京");
        a.filter1.getBinding().layoutCondition.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        await(() -> !shows(a, "星辰亦庄服务店") && shows(a, "星辰北京旗舰店"));
        assertEquals(1, a.adapterDataSet.getCount());
        assertTrue(shows(a, "星辰北京旗舰店"));
    }

    @Test
    public void cityWithoutDealersFallsBackToTheCountryMarkingTheFirst() {
        MotorAgencyListActivity a = open("西藏", "拉萨");
        assertEquals(4, a.adapterDataSet.getCount());
        assertTrue(((Agency) a.adapterDataSet.getDataByIndex(0)).otherFlag);
        assertFalse(((Agency) a.adapterDataSet.getDataByIndex(1)).otherFlag);
    }

    @Test
    public void failedRequestShowsTheErrorView() {
        System.setProperty("api.base", "http://127.0.0.1:1/");
        Intent i = new Intent(context, MotorAgencyListActivity.class).putExtra(MotorAgencyListActivity.EXTRA_CITY, "北京");
        MotorAgencyListActivity a = Robolectric.buildActivity(MotorAgencyListActivity.class, i).setup().get();
        await(() -> a.stateView.getErrorView() != null);
        assertEquals(0, a.adapterDataSet.getCount());
        assertEquals(android.view.View.VISIBLE, a.stateView.getErrorView().getVisibility());
    }
}
