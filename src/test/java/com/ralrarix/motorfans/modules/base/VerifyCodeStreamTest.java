package com.ralrarix.motorfans.modules.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.common.utils.AESUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** The ask-price phone check: only the code last sent to the phone passes. */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeStreamTest {

    static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(5); }
    }

    @Test
    public void onlyTheCodeSentToThePhonePasses() throws Exception {
        BackendServer server = BackendServer.startForTests();
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger sent = new AtomicInteger(), passed = new AtomicInteger();

        VerifyCodeStream.INSTANCE.fetchVerifyCode(owner, "13900000050", () -> { sent.incrementAndGet(); return null; }, null);
        settle();
        assertEquals(1, sent.get());
        List<JsonObject> codes = server.store.where("verifyCodes", "phone", AESUtils.encrypt("13900000050"));
        String code = codes.get(codes.size() - 1).get("code").getAsString();

        VerifyCodeStream.INSTANCE.verifyCode(owner, "13900000050", code + "9", () -> { passed.incrementAndGet(); return null; }, null, true);
        settle();
        assertEquals(0, passed.get());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        VerifyCodeStream.INSTANCE.verifyCode(owner, "13900000051", code, () -> { passed.incrementAndGet(); return null; }, null, true);
        settle();
        assertEquals(0, passed.get());

        VerifyCodeStream.INSTANCE.verifyCode(owner, "13900000050", code, () -> { passed.incrementAndGet(); return null; }, null, true);
        settle();
        assertEquals(1, passed.get());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("验证成功"));
    }
}
