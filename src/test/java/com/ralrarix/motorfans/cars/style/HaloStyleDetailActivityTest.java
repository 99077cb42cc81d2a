/*
 * Opens the style-detail screen through the router path for style 1011 and drives its 综述 tab
 * against the stub backend. Each test goes through open(), which waits until the dealer, used-car
 * and related-model sections have all loaded. From there it checks navigation to the dealer list,
 * to login and to a related model, as well as the location prompt of the distance sort and the
 * follow button. The fields give each test instance its backend and a host activity for router
 * requests. logOut resets the signed-in user and removes car_detail favorites after every test, so
 * a test that signs in cannot leak its state into the next.
 */
package com.ralrarix.motorfans.cars.style;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.ralrarix.motorfans.cars.MotorAgencyListActivity;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.account.login.PhoneFastLoginActivity;
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionVO2;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonVO2;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** 款型详情 (/garage/modeDetail/{id}) with its 综述 tab: the style, its dealers, related and used models, follow, sort. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HaloStyleDetailActivityTest {
    private final BackendServer backend = BackendServer.startForTests();
    private final Activity context = host();

    @After
    public void logOut() {
        // Copying an empty entity signs the user out, so tests that don't sign in (such as the
        // ask-price one) run logged out.
        UserInfoEntity.copyUser(new UserInfoEntity(), IUserInfoHolder.userInfo);
        backend.store.remove("favorites", f -> "car_detail".equals(f.get("type").getAsString()));
    }

    /**
     * The three sections load separately, so waiting for only one of them would leave later row
     * lookups racing the rest.
     */
    private HaloStyleDetailActivity open() {
        new DefaultUriRequest(context, "/garage/modeDetail/1011").start();
        HaloStyleDetailActivity a = startNext(HaloStyleDetailActivity.class);
        await(() -> shows(a, "星辰北京旗舰店") && shows(a, "二手车") && shows(a, "相关车型"));
        return a;
    }

    @Test
    public void routerPathShowsTheStyleAndItsOverview() {
        HaloStyleDetailActivity a = open();
        assertTrue(shows(a, "标准版"));
        assertTrue(shows(a, "综述"));
        assertTrue(shows(a, "星辰北京旗舰店"));
        assertTrue(shows(a, "相关车型"));
        assertTrue(shows(a, "查看2辆二手车"));
    }

    @Test
    public void moreDealersOpensTheDealerListOfTheStyle() {
        HaloStyleDetailActivity a = open();
        // The first fragment is the 综述 tab; its data set and the vAgencyRV recycler share
        // positions, so a row index i is also an adapter position.
        HaloStyleIndexFragment f = (HaloStyleIndexFragment) a.getSupportFragmentManager().getFragments().get(0);
        HaloStyleIndexDataSet rows = f.getDataSet();
        for (int i = 0; i < rows.getCount(); i++) {
            // Among MotorMoreSectionButtonVO2 rows, isFrom() == 1 selects the more-dealers button.
            if (rows.getDataByIndex(i) instanceof MotorMoreSectionButtonVO2 && ((MotorMoreSectionButtonVO2) rows.getDataByIndex(i)).isFrom() == 1) {
                f.getBinding().vAgencyRV.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MotorAgencyListActivity.class.getName(), next.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the assertion instead of matching.
        assertEquals(MotorAgencyListActivity.IntentType.STYLE_DETAIL, next.getIntExtra(MotorAgencyListActivity.EXTRA_INTENT_TYPE, -1));
    }

    @Test
    public void distanceSortWithoutLocationAsksForThePermission() {
        HaloStyleDetailActivity a = open();
        HaloStyleIndexFragment f = (HaloStyleIndexFragment) a.getSupportFragmentManager().getFragments().get(0);
        // Without a granted location, the distance sort shows a rationale text instead of sorting.
        f.getBinding().vAgencyCategory2.performClick();
        await(() -> shows(a, "为展示您附近的经销商"));
        assertTrue(shows(a, "为展示您附近的经销商"));
    }

    @Test
    public void followNeedsLoginThenKeepsTheStyle() {
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":31,\"token\":\"t31\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        HaloStyleDetailActivity a = open();
        // the follow state is asked after the style loads; a late answer would undo the click's label
        await(() -> a.getBinding().rlBottom.tvFav.getBackground() != null);
        a.getBinding().rlBottom.tvFav.performClick();
        await(() -> "已关注".contentEquals(a.getBinding().rlBottom.tvFav.getText()));
        assertEquals("已关注", a.getBinding().rlBottom.tvFav.getText().toString());
        // Exactly one matching favorite must exist, so a follow saved twice would fail here as
        // surely as none.
        assertEquals(1, backend.store.find("favorites", f -> "car_detail".equals(f.get("type").getAsString())
                && "31".equals(f.get("uid").getAsString()) && "1011".equals(f.get("relatedId").getAsString())).size());
    }

    @Test
    public void askPriceOnADealerAsksToLogInFirst() {
        HaloStyleDetailActivity a = open();
        HaloStyleIndexFragment f = (HaloStyleIndexFragment) a.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < f.getDataSet().getCount(); i++) {
            if (f.getDataSet().getDataByIndex(i) instanceof com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2) {
                // In a dealer row, the first child of the fourth child is the button this test
                // taps as ask price.
                android.view.ViewGroup row = (android.view.ViewGroup) f.getBinding().vAgencyRV.findViewHolderForAdapterPosition(i).itemView;
                ((android.view.ViewGroup) row.getChildAt(3)).getChildAt(0).performClick();
                break;
            }
        }
        // Peeking keeps the intent queued, so getNextStartedActivity below still returns it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneFastLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRelatedModelOpensThatModelAndTheMakersPhoneIsOffered() {
        HaloStyleDetailActivity a = open();
        // The second part of useLocationAndCarInfo() carries the maker's phone numbers; the seed
        // has exactly one.
        assertEquals(java.util.Collections.singletonList("400-800-1001"), a.useLocationAndCarInfo().getSecond().getMobileList());
        HaloStyleIndexFragment f = (HaloStyleIndexFragment) a.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < f.getDataSet().getCount(); i++) {
            if (f.getDataSet().getDataByIndex(i) instanceof CarportCompeteCollectionVO2) {
                android.view.ViewGroup cards = (android.view.ViewGroup) f.getBinding().vAgencyRV.findViewHolderForAdapterPosition(i).itemView;
                // The first card of the related-models row is tapped; per the assertion below, it
                // belongs to model 105.
                cards.getChildAt(0).performClick();
                break;
            }
        }
        MotorDetailActivity2 model = startNext(MotorDetailActivity2.class);
        assertEquals("105", model.carId);
    }

    @Test
    public void unknownStyleShowsTheErrorView() {
        // Style 9999 is unknown to the backend, so loading fails.
        new DefaultUriRequest(context, "/garage/modeDetail/9999").start();
        HaloStyleDetailActivity a = startNext(HaloStyleDetailActivity.class);
        await(() -> a.stateView.getErrorView() != null);
        assertEquals(android.view.View.VISIBLE, a.stateView.getErrorView().getVisibility());
        // When the load fails, the pager never gets an adapter, so no tabs are built.
        assertEquals(null, a.getBinding().viewPager.getAdapter());
    }
}
