/*
 * Opens each mall screen the way the app does: through router URIs, Companion factory methods or
 * FragmentContainerActivity starters. It then takes the started activity and waits until the
 * expected goods names, prices or toasts appear. setUp installs the application, starts the
 * backend and creates a host activity, and logout resets the user after each test. Cases run from
 * the self-run buy sheet down to an unpaid order, and cover a confirm without an address, the mall
 * home, both detail routes, a zero coupon price, paging through reviews, blank ids, and a user's
 * orders and account.
 */
package com.ralrarix.motorfans.modules.mall;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.detail.ContentTestKit;
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity;
import com.ralrarix.motorfans.modules.mall.account.MallAccountHomeFragment;
import com.ralrarix.motorfans.modules.mall.detail.MallGoodDetailActivity;
import com.ralrarix.motorfans.modules.mall.order.OrderListFragment;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.self.detail.MallCommentDetailActivity;
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderActivity;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsActivity;
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData;
import com.sankuai.waimai.router.Router;
import com.zenderen.android.util.ApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/** The mall's screens opened as the app opens them, showing the stand-in's records. */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest {
    /**
     * The activity that every screen in a test is launched from; it is replaced in each setUp.
     */
    private Activity host;

    @Before
    public void setUp() {
        // Points the static ApplicationContext.application at Robolectric's application before any
        // screen is created.
        ApplicationContext.application = RuntimeEnvironment.getApplication();
        BackendServer.startForTests();
        host = host();
    }

    @After
    public void logout() {
        // Copying an empty entity over the holder clears the logged-in user between tests.
        UserInfoEntity.copyUser(new UserInfoEntity(), IUserInfoHolder.userInfo);
    }

    private static void login() {
        login(1001);
    }

    private static void login(int uid) {
        // Builds the user from JSON and copies it into the shared holder. For example, uid 1002
        // gives {"uid":1002,"token":"t1002"}.
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":" + uid + ",\"token\":\"t" + uid + "\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
    }

    /** The confirm-order screen for one knee pad, as the self-run goods' buy sheet opens it. */
    private SelfMallConfirmOrderActivity confirmKneePad() {
        List<SkuInfoData> skus = new ArrayList<>();
        // One SKU entry for goods 703 with SKU 7031, the same goods the buy-sheet test orders.
        skus.add(new SkuInfoData("703", "7031", "703", 1));
        SelfMallConfirmOrderActivity.Companion.newInstance(host, new ArrayList<>(skus), false, null);
        return startNext(SelfMallConfirmOrderActivity.class);
    }

    /** The self-run goods' buy sheet: pick the size, order, then the confirm page places the order. */
    @Test
    public void buySheetOrdersTheChosenSkuAndLeavesTheOrderUnpaid() {
        login();
        // The self-run detail route, the same one that selfRunDetailRouteShowsTheGoods opens.
        Router.startUri(host, "/mall/zyDetail?id=703");
        SelfGoodDetailActivity detail = startNext(SelfGoodDetailActivity.class);
        await(() -> shows(detail, "四足机器人护膝"));
        detail.findViewById(R.id.btn_buy_layout).performClick();
        // The buy button opens the SKU sheet as a dialog, and the sheet's decor view is searched
        // for the option texts.
        await(() -> ShadowDialog.getLatestDialog() != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(sheet, "M"); // 红色 is chosen already: the only colour in stock
        // Ordering from the sheet must close the dialog and start the confirm screen, which
        // started then picks out of the started intents.
        sheet.findViewById(R.id.vOrderTV).performClick();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        SelfMallConfirmOrderActivity a = started(SelfMallConfirmOrderActivity.class);
        // The recipient name shows that user 1001's address was loaded, unlike user 1002 in the
        // next test.
        await(() -> shows(a, "王小明") && shows(a, "四足机器人护膝"));
        assertTrue(shows(a, "89"));
        a.findViewById(R.id.confirmBtn).performClick();
        // Placing the order without paying ends in this toast and then the order details screen.
        await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        // started throws if the details screen was never started, so this call is itself the
        // assertion.
        started(SelfMallOrderDetailsActivity.class);
    }

    @Test
    public void confirmOrderWithoutAnAddressIsNotSubmitted() {
        // User 1002 is used because the confirm screen finds no address for this user.
        login(1002);
        SelfMallConfirmOrderActivity a = confirmKneePad();
        await(() -> shows(a, "四足机器人护膝"));
        a.findViewById(R.id.confirmBtn).performClick();
        // The toast is read straight after the click, with no wait.
        assertTrue("请先选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        // The refused confirm must not start any further screen.
        assertTrue(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    /** The screen of class c among those the app started since the last look, set up. */
    public static <A extends Activity> A started(Class<A> c) {
        // Drains the queue of started intents, so any intent that does not match is consumed and
        // dropped. The first intent whose component class matches is built and set up.
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (c.getName().equals(i.getComponent().getClassName())) return org.robolectric.Robolectric.buildActivity(c, i).setup().get();
        }
        throw new AssertionError(c.getName() + " not started");
    }

    /** Taps the clickable view around the text view showing text. */
    private static void click(View root, String text) {
        // find locates the view that shows the text. The loop then climbs parents until one is
        // clickable, so tapping a label reaches the option that contains it.
        View v = ContentTestKit.find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void mallHomeShowsItsTabsAndEntries() {
        // The mall home is hosted as a fragment inside FragmentContainerActivity.
        FragmentContainerActivity.startMallMain(host);
        FragmentContainerActivity a = startNext(FragmentContainerActivity.class);
        await(() -> shows(a, "充电配件"));
        assertTrue(shows(a, "外观装饰"));
        assertTrue(shows(a, "配件"));
    }

    @Test
    public void goodsDetailRouteShowsTheGoods() {
        Router.startUri(host, "/mall/detail?id=701");
        MallGoodDetailActivity a = startNext(MallGoodDetailActivity.class);
        await(() -> shows(a, "机器人充电底座"));
        assertTrue(shows(a, "169"));
    }

    @Test
    public void aZeroAfterCouponPriceShowsTheDiscountedPrice() {
        // The record for goods 701 is edited through the returned object and restored in finally,
        // so other tests see it unchanged.
        JsonObject goods = BackendServer.startForTests().store.byId("goods", 701);
        goods.addProperty("afterCouponPrice", "0");
        try {
            Router.startUri(host, "/mall/detail?id=701");
            MallGoodDetailActivity a = startNext(MallGoodDetailActivity.class);
            await(() -> shows(a, "机器人充电底座"));
            // When the after-coupon price is zero, the coupon label must not show.
            assertFalse(shows(a, "券后价"));
        } finally {
            goods.remove("afterCouponPrice");
        }
    }

    @Test
    public void selfRunDetailRouteShowsTheGoods() {
        Router.startUri(host, "/mall/zyDetail?id=703");
        SelfGoodDetailActivity a = startNext(SelfGoodDetailActivity.class);
        await(() -> shows(a, "四足机器人护膝"));
        assertTrue(shows(a, "89"));
    }

    /** 商品评价 pages through a goods' reviews as the list is scrolled, past the first page. */
    @Test
    public void allTheReviewsOfAGoodsShowPastTheFirstPage() {
        // Inserts 25 reviews for goods 799, so reaching the 25th needs pages beyond the first.
        for (int i = 1; i <= 25; i++) {
            BackendServer.startForTests().store.insert("mallReplies", new Gson().fromJson("{\"goodsId\":\"799\",\"content\":\"第" + i + "条评价\"}", JsonObject.class));
        }
        MallCommentDetailActivity.Companion.newInstance(host, "799", "");
        MallCommentDetailActivity a = startNext(MallCommentDetailActivity.class);
        RecyclerView rv = a.findViewById(R.id.vGoodsRV);
        await(() -> {
            // Each round scrolls by one screen height and then idles, letting the list load more
            // until the last review is bound.
            rv.scrollBy(0, rv.getHeight()); // as a user's swipe up
            shadowOf(Looper.getMainLooper()).idle();
            return ContentTestKit.find(rv, "第25条评价") != null;
        });
        assertTrue(ContentTestKit.find(rv, "第25条评价") != null);
    }

    @Test
    public void aBlankGoodsIdOpensNothing() {
        // An id made of one space and a null id must both be refused before any Intent is sent.
        SelfGoodDetailActivity.Companion.newInstance(host, " ");
        MallGoodDetailActivity.Companion.newInstance(host, null);
        assertTrue(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void ordersAndAccountOfTheLoggedInUser() {
        login();
        // Each startFragmentStandard call hosts the given fragment in a new
        // FragmentContainerActivity.
        FragmentContainerActivity.startFragmentStandard(host, OrderListFragment.class, new Bundle());
        FragmentContainerActivity orders = startNext(FragmentContainerActivity.class);
        await(() -> shows(orders, "机器人外壳贴纸"));
        assertTrue(shows(orders, "机器人充电底座"));

        FragmentContainerActivity.startFragmentStandard(host, MallAccountHomeFragment.class, new Bundle());
        FragmentContainerActivity account = startNext(FragmentContainerActivity.class);
        // Waits for 128.5 to show. The order's goods name must be absent, which tells the account
        // screen apart from the order list.
        await(() -> shows(account, "128.5"));
        assertFalse(shows(account, "机器人外壳贴纸"));
    }
}
