/*
 * Checks the wallet route for a signed-in user. It opens /mall/account through Router, reads both
 * balances, and follows the withdraw button to MallAccountTakeActivity. There the test types
 * amounts to trigger the hint rules, then withdraws 20 and reads the server's mallAccounts record
 * to see the drop. The record's amounts are saved first and written back in finally, because the
 * withdrawal changes store data that other tests read.
 */
package com.ralrarix.motorfans.modules.mall.account;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.sankuai.waimai.router.Router;
import com.zenderen.android.util.ApplicationContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/** The wallet (/mall/account), withdrawal with its amount rules, and the success page. */
@RunWith(RobolectricTestRunner.class)
public class MineWalletActivityTest {
    private BackendServer server;
    private Activity host;

    @Before
    public void setUp() {
        ApplicationContext.application = RuntimeEnvironment.getApplication();
        // Kept so the test can read and restore user 1001's record in the server's store.
        server = BackendServer.startForTests();
        host = host();
    }

    @After
    public void logout() {
        UserInfoEntity.copyUser(new UserInfoEntity(), IUserInfoHolder.userInfo);
    }

    private static void login() {
        // Builds the user from JSON, like MallScreensTest's login, but also sets alipayAccount
        // besides uid and token.
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":1001,\"token\":\"t1001\",\"alipayAccount\":\"robot@pay.example\"}",
                UserInfoEntity.class), IUserInfoHolder.userInfo);
    }

    @Test
    public void walletShowsBothBalancesAndWithdrawsPartOfTheMallBalance() {
        login();
        Router.startUri(host, "/mall/account");
        MineWalletActivity wallet = startNext(MineWalletActivity.class);
        await(() -> shows(wallet, "128.5") && shows(wallet, "150"));
        assertTrue(shows(wallet, "28.5"));

        wallet.findViewById(R.id.withdrawBtn).performClick();
        MallAccountTakeActivity take = startNext(MallAccountTakeActivity.class);
        assertTrue(shows(take, "当前账户可提现余额：¥100"));
        EditText amount = take.findViewById(R.id.vAmountET);
        TextView hint = take.findViewById(R.id.vAllTakeHint);
        // The hint is recomputed on each text change: 5 is below the 6 minimum, and 200 is more
        // than the available 100.
        amount.setText("5");
        assertEquals("提现金额不能小于6元", hint.getText().toString());
        amount.setText("200");
        assertEquals("提现金额超过余额", hint.getText().toString());

        JsonObject account = server.store.byId("mallAccounts", 1001);
        // Both values are saved as strings so that finally can put them back exactly as they were,
        // whatever the withdrawal wrote.
        String avail = account.get("availAmount").getAsString(), total = account.get("amount").getAsString();
        try {
            amount.setText("20");
            take.findViewById(R.id.vTakeBtn).performClick();
            // The take page finishes itself once the withdrawal has gone through; 100 minus 20
            // leaves availAmount stored as "80.00", with two decimals.
            await(take::isFinishing);
            assertTrue(take.isFinishing());
            assertEquals("80.00", account.get("availAmount").getAsString());
        } finally {
            account.addProperty("availAmount", avail);
            account.addProperty("amount", total);
        }
    }

    @Test
    public void withoutLoginTheWalletDoesNotOpen() {
        Router.startUri(host, "/mall/account");
        // Without a login the route may start some other screen or none, so only the wallet itself
        // is ruled out.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next == null || !MineWalletActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
