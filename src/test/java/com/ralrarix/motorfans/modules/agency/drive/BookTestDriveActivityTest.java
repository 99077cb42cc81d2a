/*
 * Drives the test-drive booking screen against the stub backend. setUp adds an extra Shanghai
 * dealer, logs in a user whose mobile should be prefilled, and sets a preference flag before any
 * screen opens. open() builds a model and brand, starts the screen through actionStart from a host
 * activity, and waits for the contact prefill and the dealer list. The tests then check the
 * recommended and nearby tabs, that a request reaches the records with the chosen shop, and that
 * an empty city, no chosen dealer or withdrawn consent stop the request. tearDown removes the
 * added dealer and this user's requests, so each test starts from the same records.
 */
package com.ralrarix.motorfans.modules.agency.drive;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.cars.price.AskPriceSuccessActivity;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** 预约试驾 from a model: the city's dealers from the records, the checks, then the request. */
@RunWith(RobolectricTestRunner.class)
public class BookTestDriveActivityTest {
    /**
     * Assigned in setUp and used by the tests to read and clean the stub records.
     */
    BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.startForTests();
        // Dealer 5901 is in 上海 but carries brand 3, not the car's brand 1. The tests expect one
        // recommended row but two nearby dealers, the second being this one.
        JsonObject other = new JsonObject();
        other.addProperty("id", 5901);
        other.addProperty("shopName", "蓝鲸上海门店");
        other.addProperty("cityName", "上海");
        other.addProperty("brandIds", "3");
        server.store.insert("dealers", other);
        // The mobile 13900000052 copied here is what the first test expects the phone field to be
        // prefilled with. uid 4712 is the key tearDown and the assertions use to find this user's
        // requests.
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":4712,\"token\":\"t\",\"mobile\":\"13900000052\",\"username\":\"小李\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        SharePrefrenceUtil.getInstance().keep("car_key_ask_location_tag", true);
    }

    @After
    public void tearDown() {
        // Removes only what setUp and the tests added, matched by dealer id 5901 and request uid
        // "4712".
        server.store.remove("dealers", d -> d.get("id").getAsInt() == 5901);
        server.store.remove("askPrices", a -> "4712".equals(a.get("uid").getAsString()));
    }

    /**
     * Runs 80 rounds of 20 ms of main-looper time plus 5 ms of real sleep: about 1.6 s of posted
     * or delayed work and at least 0.4 s for background answers to arrive.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 80; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(5); }
    }

    BookTestDriveActivity open(String city) throws InterruptedException {
        ContentBean car = new ContentBean();
        car.id = car.relatedId = "101";
        car.brandId = "1";
        car.content = "星辰 S1 家用陪伴";
        car.img = "https://imgs3.sampleapp.example/m/101.png";
        car.minPrice = "5999";
        car.maxPrice = "7999";
        CarBrand brand = new CarBrand();
        brand.setBrandId(1);
        brand.setBrandName("星辰机器人");
        // Province and city are both set to the given name, so "拉萨" and "上海" each act as a whole
        // location.
        LatAndLonEntity where = LatAndLonEntity.newBuilder().province(city).city(city).build();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookTestDriveActivity.actionStart(host, car, brand, where, null);
        // The intent actionStart produced is read back from the host and used to build the screen,
        // so the screen gets exactly the extras actionStart puts.
        Intent started = shadowOf(host).getNextStartedActivity();
        BookTestDriveActivity activity = Robolectric.buildActivity(BookTestDriveActivity.class, started).setup().get();
        settle();
        // the contact prefill (it hides the code row) and the dealers have come
        await(() -> activity.mobileView.getLLVerificationCodeView().getVisibility() == View.GONE
                && (activity.recyclerView.getChildCount() > 0 || activity.emptyText.getVisibility() == View.VISIBLE));
        return activity;
    }

    /**
     * Reads the dealer name shown in the i-th visible child of the dealer list.
     */
    static String rowName(BookTestDriveActivity a, int i) {
        return ((TextView) a.recyclerView.getChildAt(i).findViewById(com.ralrarix.motorfans.R.id.tv_ask_agency_name)).getText().toString();
    }

    @Test
    public void recommendedDealersOfTheBrandThenAllNearbyAndTheRequestGoesToTheChosenOne() throws Exception {
        BookTestDriveActivity a = open("上海");
        assertEquals("星辰 S1 家用陪伴", a.carNameText.getText().toString());
        assertEquals("13900000052", a.mobileView.getPhoneNo());
        assertEquals(1, a.recyclerView.getChildCount());
        assertEquals("星辰上海体验店", rowName(a, 0));
        // The nearby list may still be loading after the recommended rows show, so it is awaited
        // before switching to the nearby tab.
        await(() -> a.presenter.nearByAgencies.size() == 2);
        a.nearbyTab.performClick();
        assertEquals(2, a.dataSet.getCount());
        a.recommendTab.performClick();
        // Lets the list redraw after switching back, so that child 0 is the recommended dealer
        // clicked below.
        settle();

        a.nameEdit.setText("李先生");
        a.recyclerView.getChildAt(0).performClick();
        a.askButton.performClick();
        await(() -> a.isFinishing());
        List<JsonObject> asks = server.store.where("askPrices", "uid", 4712);
        assertEquals(1, asks.size());
        // 501 is the id the stub gives 星辰上海体验店, the single recommended row clicked above.
        assertEquals("501", asks.get(0).get("shopIds").getAsString());
        assertEquals("李先生", asks.get(0).get("realName").getAsString());
        boolean successShown = false;
        // Drains every activity the screen started, since the success screen need not be the only
        // or the last one.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            successShown |= AskPriceSuccessActivity.class.getName().equals(i.getComponent().getClassName());
        assertTrue(successShown);
        assertTrue(a.isFinishing());
    }

    @Test
    public void noDealerInTheCityNoConsentOrNoChoiceKeepTheRequestBack() throws Exception {
        // 拉萨 has no dealer in the records, so only the empty text shows.
        BookTestDriveActivity a = open("拉萨");
        assertEquals(View.VISIBLE, a.emptyText.getVisibility());

        a = open("上海");
        a.nameEdit.setText("李先生");
        // Consent is on by default (the first test never touches agreeIcon and succeeds), so the
        // first refusal is for the missing dealer.
        a.askButton.performClick();
        assertEquals("经销商不能为空", ShadowToast.getTextOfLatestToast());
        // Clicking agreeIcon turns consent off. Even with a dealer chosen, the next click is
        // refused for the unticked agreement.
        a.agreeIcon.performClick();
        a.recyclerView.getChildAt(0).performClick();
        a.askButton.performClick();
        assertEquals("请勾选《用户隐私保护协议》", ShadowToast.getTextOfLatestToast());
        // Gives any request that might have been sent time to arrive before checking that none was
        // stored.
        settle();
        assertTrue(server.store.where("askPrices", "uid", 4712).isEmpty());
    }
}
