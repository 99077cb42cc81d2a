/*
 * Covers the cart screen against BackendServer. setUp signs in user 1001, and tearDown empties
 * that user's cart and logs out. cartOfTwo adds two skus through ShoppingCartManager, waiting for
 * the backend after each add, and then opens the cart. One test selects both lines and settles
 * them through the confirm page. The other changes one line's count and deletes it, checking the
 * total and the server's cart records each time.
 */
package com.ralrarix.motorfans.modules.mall.shopping;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.detail.ContentTestKit;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderActivity;
import com.zenderen.android.util.ApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import kotlin.Unit;
import stub.backend.BackendServer;

/** 购物车: its lines selected, counted and deleted, and the selected ones ordered through 确认订单. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartDetailActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        ApplicationContext.application = RuntimeEnvironment.getApplication();
        server = BackendServer.startForTests();
        // Logging in here means every cart call in the tests goes to user 1001.
        ContentTestKit.login(1001);
    }

    @After
    public void tearDown() {
        // Removing 1001's lines keeps cartOfTwo's count waits, 1 then 2, true on the next test.
        server.store.remove("carts", c -> "1001".equals(c.get("uid").getAsString()));
        UserInfoEntity.clearUserInfo();
    }

    /** The cart after a knee pad (M, ¥89) and a remote (¥299) are put in, as a goods page's 加入购物车 puts them. */
    private ShoppingCartDetailActivity cartOfTwo() {
        new ShoppingCartManager().addCart("7031", null, 1, null, null, () -> Unit.INSTANCE);
        await(() -> server.store.where("carts", "uid", "1001").size() == 1);
        new ShoppingCartManager().addCart("7041", null, 1, null, null, () -> Unit.INSTANCE);
        await(() -> server.store.where("carts", "uid", "1001").size() == 2);
        ShoppingCartDetailActivity.Companion.newInstance(host());
        ShoppingCartDetailActivity cart = startNext(ShoppingCartDetailActivity.class);
        await(() -> shows(cart, "四足机器人护膝") && shows(cart, "机器人遥控手柄"));
        return cart;
    }

    @Test
    public void bothLinesAreOrderedUnpaidAndLeaveTheCart() {
        ShoppingCartDetailActivity cart = cartOfTwo();
        cart.findViewById(R.id.vCartSettleTV).performClick();
        // Settling with nothing selected shows a toast and opens no confirm page.
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());

        cart.findViewById(R.id.vCartAllCB).performClick();
        // Selecting all gives 89 + 299 = 388.00.
        assertTrue(shows(cart, "合计 ¥388.00"));
        cart.findViewById(R.id.vCartSettleTV).performClick();
        SelfMallConfirmOrderActivity confirm = startNext(SelfMallConfirmOrderActivity.class);
        // Ordering with coupon C1001 changes its couponStatus, so finally sets it back to "1" for
        // later tests.
        JsonObject coupon = server.store.where("coupons", "couponCode", "C1001").get(0);
        try {
            // 388 minus the ¥10 coupon gives 378.00.
            await(() -> shows(confirm, "四足机器人护膝") && shows(confirm, "机器人遥控手柄") && shows(confirm, "378.00")); // less the ¥10 coupon
            confirm.findViewById(R.id.confirmBtn).performClick();
            await(confirm::isFinishing);
            // Matches only 1001's orders that carry both lines, so exactly one order must have
            // been created, unpaid, at 378.00.
            List<JsonObject> orders = server.store.find("selfOrders", o -> "1001".equals(o.get("uid").getAsString()) && o.has("skuInfo")
                    && o.getAsJsonArray("skuInfo").size() == 2);
            assertEquals(1, orders.size());
            assertEquals("unpaid", orders.get(0).get("payStatus").getAsString());
            assertEquals("378.00", orders.get(0).get("totalPrice").getAsString());
            // Lines that were ordered are removed from the backend's cart.
            assertTrue(server.store.where("carts", "uid", "1001").isEmpty());
        } finally {
            coupon.addProperty("couponStatus", "1");
            server.store.remove("selfOrders", o -> "1001".equals(o.get("uid").getAsString()) && "378.00".equals(o.get("totalPrice").getAsString()));
        }
    }

    /** A line's count goes up and down (not below 1) and the line is deleted, each through the backend's cart. */
    @Test
    public void aLineIsCountedAndDeletedInTheBackendsCart() {
        ShoppingCartDetailActivity cart = cartOfTwo();
        View pad = line(cart, 0);
        // At a count of 1 the minus button is disabled, so the count cannot drop below 1.
        assertTrue(!pad.findViewById(R.id.vCartMinusTV).isEnabled());
        pad.findViewById(R.id.vCartCheckCB).performClick();
        assertTrue(shows(cart, "合计 ¥89.00"));
        pad.findViewById(R.id.vCartPlusTV).performClick();
        // Plus raises the count to 2 on the backend, so the total becomes 2 × 89 = 178.00.
        await(() -> shows(cart, "合计 ¥178.00")); // the selection stays on the line
        assertEquals(2, server.store.where("carts", "skuId", "7031").get(0).get("buyCount").getAsInt());
        // The row is fetched again instead of reusing pad, since the list may have replaced its
        // views after the refresh.
        line(cart, 0).findViewById(R.id.vCartMinusTV).performClick();
        await(() -> shows(cart, "合计 ¥89.00"));
        line(cart, 0).findViewById(R.id.vCartDeleteTV).performClick();
        await(() -> !shows(cart, "四足机器人护膝"));
        // Deleting the selected line leaves a total of 0.00 because the remote was never selected.
        assertTrue(shows(cart, "合计 ¥0.00") && shows(cart, "机器人遥控手柄"));
        assertEquals(1, server.store.where("carts", "uid", "1001").size());
    }

    private static View line(ShoppingCartDetailActivity cart, int i) {
        // getChildAt counts only the rows currently laid out, so index 0 is the first visible
        // line.
        return ((androidx.recyclerview.widget.RecyclerView) cart.findViewById(R.id.vCartRV)).getChildAt(i);
    }
}
