/*
 * Exercises SelfMallConfirmOrderActivity against BackendServer's store. confirmKneePad opens the
 * page as the buy sheet does and waits for the goods to load. fillAndSave chains three activities
 * by hand: the address list, the edit form and the province picker. It forwards each result with
 * receiveResult, as the system would when a screen finishes. The tests add and pick addresses,
 * price an order with an inserted coupon, and retry an energy order after a cancelled tip. Records
 * a test creates are removed in finally.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.databinding.ActivityAddressEditBinding;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivityTest;
import com.ralrarix.motorfans.modules.detail.ContentTestKit;
import com.ralrarix.motorfans.modules.mall.MallScreensTest;
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData;
import com.ralrarix.motorfans.modules.mine.address.AddressEditActivity;
import com.ralrarix.motorfans.modules.mine.address.AddressManageActivity;
import com.zenderen.android.util.ApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/** 确认订单: its address chosen, added or edited through 收货地址, and the order's price as the stand-in computes it. */
@RunWith(RobolectricTestRunner.class)
public class SelfMallConfirmOrderActivityTest {
    /**
     * Held so the tests can insert, query and remove store records directly.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        ApplicationContext.application = RuntimeEnvironment.getApplication();
        server = BackendServer.startForTests();
    }

    @After
    public void logout() {
        // Logs out after every test so a user set by ContentTestKit.login does not leak into the
        // next one.
        UserInfoEntity.clearUserInfo();
    }

    /** The confirm page for one knee pad (M), as the self-run goods' buy sheet opens it. */
    private static SelfMallConfirmOrderActivity confirmKneePad() {
        List<SkuInfoData> skus = new ArrayList<>();
        skus.add(new SkuInfoData("703", "7031", "703", 1));
        SelfMallConfirmOrderActivity.Companion.newInstance(host(), new ArrayList<>(skus), false, null);
        SelfMallConfirmOrderActivity a = startNext(SelfMallConfirmOrderActivity.class);
        // Waiting for the goods name ensures the page has loaded before the test taps anything.
        await(() -> shows(a, "四足机器人护膝"));
        return a;
    }

    /** Taps opener (新增地址 or a row's 编辑) of the list and fills the form it opens (area: 浙江省 杭州市), then saves. */
    private static void fillAndSave(AddressManageActivity list, View opener, String name, String street) {
        opener.performClick();
        // The edit form was started for a result; the same intent builds the form and later routes
        // its result back to the list.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        AddressEditActivity form = Robolectric.buildActivity(AddressEditActivity.class, open).setup().get();
        ActivityAddressEditBinding f = form.getBinding();
        f.vNameET.setText(name);
        f.vPhoneET.setText("13900000002");
        f.vStreetET.setText(street);
        // An edited address arrives with its area already filled; only a new one is empty, and
        // only then is the refused save and the area picking carried out.
        if (f.vAreaTV.getText().length() == 0) {
            f.vSaveTV.performClick();
            assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast()); // an empty field is refused
            f.vAreaTV.performClick();
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            ChooseProvinceActivity picker = Robolectric.buildActivity(ChooseProvinceActivity.class, pick).setup().get();
            ListView areas = picker.findViewById(R.id.choose_pc_list);
            ChooseProvinceActivityTest.click(areas, "浙江省");
            ChooseProvinceActivityTest.click(areas, "杭州市");
            // Hands the picker's result code and intent to the form, as if the picker had finished
            // and returned to it.
            shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        f.vSaveTV.performClick();
        // Saving goes through the backend, and the form finishes only once the save is done.
        await(form::isFinishing);
        // The form's result carries no data; the list must reload from the backend, which the wait
        // for the street text confirms.
        shadowOf(list).receiveResult(open, shadowOf(form).getResultCode(), null);
        await(() -> shows(list, street));
    }

    /** The row of the list showing text, and so its 编辑. */
    private static View row(AddressManageActivity list, String text) {
        // Climbs from the text to the first clickable ancestor, the row, whose subtree also holds
        // its vAddressEditTV.
        View v = ContentTestKit.find(list.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }

    @Test
    public void aNewUserAddsAnAddressEditsItAndTheSecondOnePickedIsTheOrders() {
        ContentTestKit.login(1002); // no address yet
        SelfMallConfirmOrderActivity confirm = confirmKneePad();
        // With no address the page shows the prompt to create one.
        assertTrue(shows(confirm, "新建邮寄地址"));
        // finally deletes every address and order of user 1002, so the user has no address again
        // on the next run.
        try {
            confirm.findViewById(R.id.addressLayout).performClick();
            AddressManageActivity list = startNext(AddressManageActivity.class);
            // vGoodsSearchTV is the list's add-address button here, per fillAndSave's comment.
            fillAndSave(list, list.findViewById(R.id.vGoodsSearchTV), "李雷", "文三路1号");
            // Tapping a row chooses it: the list finishes and the confirm page shows that address.
            row(list, "文三路1号").performClick();
            assertTrue(list.isFinishing());
            await(() -> shows(confirm, "文三路1号"));
            assertTrue(shows(confirm, "浙江省杭州市") && shows(confirm, "李雷 13900000002"));

            confirm.findViewById(R.id.addressLayout).performClick();
            AddressManageActivity again = startNext(AddressManageActivity.class);
            await(() -> shows(again, "文三路1号"));
            fillAndSave(again, row(again, "文三路1号").findViewById(R.id.vAddressEditTV), "李雷", "文三路2号");
            fillAndSave(again, again.findViewById(R.id.vGoodsSearchTV), "韩梅梅", "西湖路8号");
            // Editing replaced the old street rather than adding a second record, so 文三路1号 no
            // longer shows.
            assertTrue(shows(again, "文三路2号") && !shows(again, "文三路1号"));
            row(again, "西湖路8号").performClick();
            await(() -> shows(confirm, "西湖路8号"));

            confirm.findViewById(R.id.confirmBtn).performClick();
            await(confirm::isFinishing); // placed, left unpaid, and the order's page opened
            // Finds the id of the address saved for the second person and checks that user 1002's
            // order points at it through consigneeId.
            String chosen = server.store.where("addresses", "shippingPerson", "韩梅梅").get(0).get("id").getAsString();
            assertEquals(chosen, server.store.where("selfOrders", "uid", "1002").get(0).get("consigneeId").getAsString());
        } finally {
            server.store.remove("addresses", a -> "1002".equals(a.get("uid").getAsString()));
            server.store.remove("selfOrders", o -> "1002".equals(o.get("uid").getAsString()));
        }
    }

    @Test
    public void theOrderIsPricedByTheStandInWithItsCoupon() {
        ContentTestKit.login(1001);
        // Adds a coupon to user 1001 that takes 20 off orders of 80 or more; the returned object
        // is kept so finally can remove exactly it, by identity.
        JsonObject coupon = server.store.insert("coupons", JsonParser.parseString("{\"uid\":1001,\"couponCode\":\"C26\",\"couponName\":\"满80减20\","
                + "\"fullPrice\":\"80\",\"couponPrice\":\"20\",\"couponUseType\":\"1\",\"couponStatus\":\"1\"}").getAsJsonObject());
        try {
            SelfMallConfirmOrderActivity confirm = confirmKneePad();
            await(() -> shows(confirm, "王小明") && shows(confirm, "-￥20"));
            confirm.findViewById(R.id.confirmBtn).performClick();
            await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
            SelfMallOrderDetailsActivity order = MallScreensTest.started(SelfMallOrderDetailsActivity.class);
            await(() -> shows(order, "实付"));
            assertTrue(shows(order, "实付 ¥69.00")); // 89 less the coupon's 20
        } finally {
            server.store.remove("coupons", c -> c == coupon);
            // Only orders of 1001 totalling 69.00 are removed, so other orders of 1001 on the
            // backend remain.
            server.store.remove("selfOrders", o -> "1001".equals(o.get("uid").getAsString()) && "69.00".equals(o.get("totalPrice").getAsString()));
        }
    }

    @Test
    public void anEnergyOrderCancelledAtTheExchangeTipCanBeSubmittedAgain() {
        ContentTestKit.login(1001);
        List<SkuInfoData> skus = new ArrayList<>();
        skus.add(new SkuInfoData("703", "7031", "703", 1));
        // true selects the energy order path, where confirming first shows an exchange tip dialog.
        SelfMallConfirmOrderActivity.Companion.newInstance(host(), new ArrayList<>(skus), true, null);
        SelfMallConfirmOrderActivity confirm = startNext(SelfMallConfirmOrderActivity.class);
        await(() -> shows(confirm, "王小明"));
        confirm.findViewById(R.id.confirmBtn).performClick();
        CommonDialog tip = (CommonDialog) ShadowDialog.getLatestDialog();
        tip.btnLeft.performClick(); // 取消
        // A second tap after the cancel must bring up a new tip, which shows the page did not stay
        // marked as paying.
        confirm.findViewById(R.id.confirmBtn).performClick();
        assertNotSame(tip, ShadowDialog.getLatestDialog()); // asked again, not held as paying
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
