/*
 * Checks the 询底价 form (BookTestDriveActivity) from two entry points: model 101's dealer list
 * bottom bar, and a dealer row on style 1011's page. Each test signs in as uid 4714. It waits for
 * the form's dealer rows and for the code row to be hidden, submits, then reads the askPrices
 * record and the AskPriceSuccessActivity that follows. The first test also walks the empty-name
 * check and a phone change that needs a code, fetched from the verifyCodes store, where phones are
 * kept AES-encrypted. tearDown removes the user's requests, signs out and turns the location flag
 * off again.
 */
package com.ralrarix.motorfans.cars.price;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.opened;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.cars.MotorAgencyListActivity;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity;
import com.ralrarix.motorfans.cars.style.HaloStyleIndexFragment;
import com.ralrarix.motorfans.common.utils.AESUtils;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity;
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2;
import com.sankuai.waimai.router.Router;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** 询底价 of a model (its dealer list's bottom bar): the form for that model, its checks, the request, what was sent. */
@RunWith(RobolectricTestRunner.class)
public class AskPriceLaunchTest {
    /**
     * JUnit creates a new test object for each test, so the backend starts per test; its store is
     * read for the requests sent.
     */
    private final BackendServer server = BackendServer.startForTests();

    @After
    public void tearDown() {
        server.store.remove("askPrices", a -> "4714".equals(a.get("uid").getAsString()));
        UserInfoEntity.copyUser(new UserInfoEntity(), IUserInfoHolder.userInfo);
        SharePrefrenceUtil.getInstance().keep("car_key_ask_location_tag", false);
    }

    @Test
    public void aModelsAskPriceOpensItsFormAndTheRequestReachesTheChosenDealer() {
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":4714,\"token\":\"t\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        // The location flag is turned on before any page opens; tearDown turns it off again.
        SharePrefrenceUtil.getInstance().keep("car_key_ask_location_tag", true);
        Router.startUri(host(), "/garage/detail/101");
        MotorDetailActivity2 page = startNext(MotorDetailActivity2.class);
        await(() -> page.carDetail != null);
        // The dealer list is started directly from the loaded detail record, with Beijing names,
        // coordinates and a title, not through the detail page's own button.
        MotorAgencyListActivity.actionStartForMotorDetail(page, page.carDetail, null, 0, "北京", "北京", new LatLng(39.9, 116.4), "经销商");
        MotorAgencyListActivity dealers = startNext(MotorAgencyListActivity.class);
        // Waits for the dealers before the bottom bar is tapped.
        await(() -> dealers.adapterDataSet.getCount() > 0);
        dealers.vBottomAskPriceFL.performClick();
        BookTestDriveActivity form = opened(BookTestDriveActivity.class);
        // the dealers have come, and the contact prefill (which sets the phone and hides the code row)
        await(() -> form.recyclerView.getChildCount() > 0 && form.mobileView.getLLVerificationCodeView().getVisibility() == View.GONE);
        // The form names the model as brand and model name joined by a space.
        assertEquals("星辰机器人 星辰 S1 家用陪伴", form.carNameText.getText().toString());

        form.askButton.performClick();
        // With no name entered, the name check is the first to fail.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());

        form.nameEdit.setText("赵先生");
        // Replacing the phone and tapping the second child of the code row requests a code for the
        // new number.
        form.mobileView.getPhoneView().setText("13900000054");
        ((ViewGroup) form.mobileView.getLLVerificationCodeView()).getChildAt(1).performClick();
        // The store keys codes by the encrypted phone, so the lookup encrypts the same number with
        // AESUtils.
        await(() -> !server.store.where("verifyCodes", "phone", AESUtils.encrypt("13900000054")).isEmpty());
        List<JsonObject> codes = server.store.where("verifyCodes", "phone", AESUtils.encrypt("13900000054"));
        // The last code stored for the phone is used, in case more than one was requested.
        form.mobileView.getVerificationCodeView().setText(codes.get(codes.size() - 1).get("code").getAsString());
        // The tap on the first dealer row chooses the dealer whose id shopIds holds below.
        form.recyclerView.getChildAt(0).performClick();
        form.askButton.performClick();
        await(() -> !server.store.where("askPrices", "uid", 4714).isEmpty());
        JsonObject ask = server.store.where("askPrices", "uid", 4714).get(0);
        assertEquals("101", ask.get("goodsId").getAsString());
        assertEquals("赵先生", ask.get("realName").getAsString());
        // One dealer chosen gives a single id in shopIds.
        assertEquals("503", ask.get("shopIds").getAsString());

        // The success screen must name the model, the city and the chosen dealer.
        AskPriceSuccessActivity done = opened(AskPriceSuccessActivity.class);
        assertTrue(shows(done, "星辰 S1 家用陪伴"));
        assertTrue(shows(done, "北京"));
        assertTrue(shows(done, "星辰北京旗舰店"));
    }

    @Test
    public void aDealersAskPriceOnAStylePageAsksThatDealerAboutThatStyle() {
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":4714,\"token\":\"t\",\"mobile\":\"13900000055\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        Router.startUri(host(), "/garage/modeDetail/1011");
        HaloStyleDetailActivity page = startNext(HaloStyleDetailActivity.class);
        // The dealer's name on the page marks that the index fragment's list holds the dealer row.
        await(() -> shows(page, "星辰北京旗舰店"));
        HaloStyleIndexFragment f = (HaloStyleIndexFragment) page.getSupportFragmentManager().getFragments().get(0);
        // Rows before the dealer hold other items, so the index advances to the first
        // SimpleAgencyItemVO2; with two such items ahead it stops at 2.
        int row = 0;
        while (!(f.getDataSet().getDataByIndex(row) instanceof SimpleAgencyItemVO2)) row++;
        // findViewHolderForAdapterPosition gives a holder only for a laid-out row, so the dealer
        // must be on screen. The first child of its fourth child is the button tapped.
        ViewGroup dealer = (ViewGroup) f.getBinding().vAgencyRV.findViewHolderForAdapterPosition(row).itemView;
        ((ViewGroup) dealer.getChildAt(3)).getChildAt(0).performClick();
        BookTestDriveActivity form = opened(BookTestDriveActivity.class);
        await(() -> form.recyclerView.getChildCount() > 0 && form.mobileView.getLLVerificationCodeView().getVisibility() == View.GONE);
        // Coming from a style page, the form adds the style name after the brand and model.
        assertEquals("星辰机器人 星辰 S1 家用陪伴 标准版", form.carNameText.getText().toString());
        // Only one dealer is listed: the one whose button was tapped.
        assertEquals(1, form.recyclerView.getChildCount());

        // Only the name is filled in; the phone is left as the form prefilled it, and no code is
        // requested.
        form.nameEdit.setText("钱女士");
        form.askButton.performClick();
        await(() -> !server.store.where("askPrices", "uid", 4714).isEmpty());
        JsonObject ask = server.store.where("askPrices", "uid", 4714).get(0);
        assertEquals("101", ask.get("goodsId").getAsString());
        // The request goes to the tapped dealer's id, the same dealer the first test chose from
        // the list.
        assertEquals("503", ask.get("shopIds").getAsString());
        AskPriceSuccessActivity done = opened(AskPriceSuccessActivity.class);
        assertTrue(shows(done, "标准版"));
        assertTrue(shows(done, "星辰北京旗舰店"));
    }
}
