/*
 * Checks which contact the ask-price form is prefilled with: the account's mobile and name when no
 * earlier request exists, the last request's contact once one is stored, and the account's mobile
 * again when signed out (uid 0).
 */
package com.ralrarix.motorfans.cars.price;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** The ask-price form's prefill: the last request's contact, else the account's. */
@RunWith(RobolectricTestRunner.class)
public class AskPriceManagerTest {

    /**
     * Asks AskPriceManager for the prefill and returns whatever its callback handed over, or null
     * if it never answered within about 10 s (2000 rounds of 5 ms).
     */
    static AskMobileEntity fetch() throws InterruptedException {
        AtomicReference<AskMobileEntity> got = new AtomicReference<>();
        new AskPriceManager().fetchCacheMobileInfoWithoutLogin(m -> { got.set(m); return kotlin.Unit.INSTANCE; });
        // The callback arrives on the main looper, so the looper must be idled; the sleep gives
        // the backend's reply time to land.
        for (int i = 0; i < 2000 && got.get() == null; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5); }
        return got.get();
    }

    @Test
    public void lastRequestFirstThenTheAccountThenNothingFetchedWhenLoggedOut() throws Exception {
        BackendServer server = BackendServer.startForTests();
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":4711,\"token\":\"t\",\"mobile\":\"13900000047\",\"username\":\"阿明\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        AskMobileEntity account = fetch();
        assertEquals("13900000047", account.mobile);
        assertEquals("阿明", account.realName);

        JsonObject ask = new JsonObject();
        ask.addProperty("uid", 4711);
        ask.addProperty("mobile", "13900000048");
        ask.addProperty("realName", "王先生");
        // A stored request for uid 4711 now outranks the account data read in the first fetch.
        server.store.insert("askPrices", ask);
        AskMobileEntity last = fetch();
        assertEquals("13900000048", last.mobile);
        assertEquals("王先生", last.realName);

        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":0,\"mobile\":\"13900000049\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        assertEquals("13900000049", fetch().mobile);
        // Drops the inserted request so it does not stay in the backend store; this only runs when
        // every assertion above passed.
        server.store.remove("askPrices", r -> r.get("uid").getAsInt() == 4711);
    }
}
