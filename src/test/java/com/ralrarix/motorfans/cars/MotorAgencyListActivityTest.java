/*
 * Exercises the dealer list screen against the backend. open starts the screen for a province, a
 * city and a fixed LatLng and waits for the first rows. Each test reads results from the adapter's
 * data set or from the texts on screen. Filters and sorting are chosen by clicking a filter-bar
 * control and performing an item of the pop-up menu it opens. After each test, restore starts the
 * backend again and clears the app's cached location fix, so a simulated fix does not leak into
 * later tests.
 */
package com.ralrarix.motorfans.cars;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity;
import com.ralrarix.motorfans.util.LocationManager;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import stub.backend.BackendServer;

/** 经销商 (/home-shop): the city's dealers, the condition filter, the province/country fallback, a failed request. */
@RunWith(RobolectricTestRunner.class)
public class MotorAgencyListActivityTest {
    /**
     * Field initializers run for each test instance, so every test starts with the backend up and
     * a host activity from CarportTestKit.
     */
    private final BackendServer backend = BackendServer.startForTests();
    private final Activity context = host();

    @After
    public void restore() throws Exception {
        BackendServer.startForTests();
        Field fix = LocationManager.class.getDeclaredField("cache"); // the app keeps the last fix for the process
        fix.setAccessible(true);
        fix.set(LocationManager.getInstance(), null);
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
        // Opens the screen by its router path, as a link in the app would.
        new DefaultUriRequest(context, "/home-shop").start();
        MotorAgencyListActivity a = startNext(MotorAgencyListActivity.class);
        await(() -> shows(a, "星辰北京旗舰店"));
        assertTrue(shows(a, "经销商"));
        assertTrue(shows(a, "星辰北京旗舰店"));
        assertTrue(shows(a, "星辰亦庄服务店"));
        // A shop from another city must not be listed.
        assertFalse(shows(a, "星辰上海体验店"));
    }

    @Test
    public void conditionFilterKeepsTheCertifiedDealers() {
        MotorAgencyListActivity a = open("北京", "北京");
        // Clicking the condition control opens a pop-up menu, and item id 1 is performed as if the
        // user picked it.
        a.filter1.getBinding().layoutCondition.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        // Waits until the list has reloaded with the filter applied: the second shop gone and the
        // first one kept.
        await(() -> !shows(a, "星辰亦庄服务店") && shows(a, "星辰北京旗舰店"));
        assertEquals(1, a.adapterDataSet.getCount());
        assertTrue(shows(a, "星辰北京旗舰店"));
    }

    @Test
    public void cityWithoutDealersFallsBackToTheCountryMarkingTheFirst() {
        MotorAgencyListActivity a = open("西藏", "拉萨");
        // A city with no dealers gets a country-wide list of four, and only its first entry
        // carries otherFlag.
        assertEquals(4, a.adapterDataSet.getCount());
        assertTrue(((Agency) a.adapterDataSet.getDataByIndex(0)).otherFlag);
        assertFalse(((Agency) a.adapterDataSet.getDataByIndex(1)).otherFlag);
    }

    @Test
    public void aCityWithoutDealersFallsBackToItsProvinceOfAllBrands() {
        MotorAgencyListActivity a = open("浙江", "宁波");
        // Here the fallback is the province's dealers of all brands: one shop.
        assertEquals(1, a.adapterDataSet.getCount());
        assertTrue(shows(a, "青松杭州旗舰店"));
    }

    @Test
    public void distanceSortMeasuresFromWhereTheUserIs() {
        // Location permission is granted first so that the screen can ask for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MotorAgencyListActivity a = open("北京", "北京");
        a.filter1.getBinding().layoutCategory.performClick();
        // Item id 2 of the category menu is the distance sort; its label must then show in the
        // filter bar.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2, 0);
        Location here = new Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(39.78);
        here.setLongitude(116.50);
        here.setTime(System.currentTimeMillis());
        // The simulated fix is delivered through the shadow of the system location service, and
        // the wait ends once a distance text appears.
        shadowOf((android.location.LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        await(() -> shows(a, "1.4km | "));
        assertEquals("距离排序", a.filter1.getBinding().tvCategory.getText().toString());
        // The shop nearest to that point must come first.
        assertEquals("星辰亦庄服务店", ((Agency) a.adapterDataSet.getDataByIndex(0)).shopName);
        assertTrue(shows(a, "1.4km | "));
    }

    @Test
    public void aDealersAskPriceOnAModelsDealerListOpensOneForm() {
        // Logs a user in for the ask-price flow; the user is logged out again at the end.
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":4714,\"token\":\"t\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        Router.startUri(context, "/garage/detail/101");
        MotorDetailActivity2 page = startNext(MotorDetailActivity2.class);
        await(() -> page.carDetail != null);
        // Opens the dealer list for that model, as the model page does.
        MotorAgencyListActivity.actionStartForMotorDetail(page, page.carDetail, null, 0, "北京", "北京", new LatLng(39.9, 116.4), "经销商");
        MotorAgencyListActivity a = startNext(MotorAgencyListActivity.class);
        await(() -> a.adapterDataSet.getCount() > 0);
        a.onClickAdAgencyAskPrice((Agency) a.adapterDataSet.getDataByIndex(0));
        int[] forms = {0};
        await(() -> {
            // Drains every intent the application has started, counting the form starts across
            // rounds.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (BookTestDriveActivity.class.getName().equals(i.getComponent().getClassName())) forms[0]++;
            return forms[0] > 1;
        });
        // The user is logged out before the assertion, so a failure does not leave the login in
        // place for later tests.
        UserInfoEntity.copyUser(new UserInfoEntity(), IUserInfoHolder.userInfo);
        // Exactly one form must open for one tap.
        assertEquals(1, forms[0]);
    }

    @Test
    public void aPageRepeatingAShopThatIsListedTwiceIsAppended() {
        MotorAgencyListActivity a = open("北京", "北京");
        int shown = a.adapterDataSet.getCount();
        Agency first = (Agency) a.adapterDataSet.getDataByIndex(0);
        // Three entries share shopId 9901 and the first shop's name.
        Agency[] same = new Agency[3];
        for (int n = 0; n < same.length; n++) {
            same[n] = new Agency();
            same[n].shopId = 9901;
            same[n].shopName = first.shopName;
        }
        a.appendAgencies(new ArrayList<>(List.of(same[0], same[1]))); // a page that holds one shop twice
        a.appendAgencies(new ArrayList<>(List.of(same[2]))); // a later page that repeats it
        // The three entries, spread over two pages, add two rows to the list.
        assertEquals(shown + 2, a.adapterDataSet.getCount());
    }

    @Test
    public void failedRequestShowsTheErrorView() {
        // Nothing is expected to listen on port 1, so the list request fails.
        System.setProperty("api.base", "http://127.0.0.1:1/");
        Intent i = new Intent(context, MotorAgencyListActivity.class).putExtra(MotorAgencyListActivity.EXTRA_CITY, "北京");
        MotorAgencyListActivity a = Robolectric.buildActivity(MotorAgencyListActivity.class, i).setup().get();
        // Waits until the state view has created its error view; the list must stay empty.
        await(() -> a.stateView.getErrorView() != null);
        assertEquals(0, a.adapterDataSet.getCount());
        assertEquals(android.view.View.VISIBLE, a.stateView.getErrorView().getVisibility());
    }
}
