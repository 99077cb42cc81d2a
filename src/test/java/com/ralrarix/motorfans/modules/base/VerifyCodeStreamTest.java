/*
 * Checks the phone verification flow of VerifyCodeStream against the stub backend. A code is
 * requested for one number and read back from the stub's verifyCodes records under the encrypted
 * phone. Three checks follow: a wrong code, the right code for another number, and the right code
 * for the right number. answered() runs each call and waits for either its success callback or its
 * failure toast, so the assertions that follow see the outcome.
 */
package com.ralrarix.motorfans.modules.base;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    /**
     * Runs the request and waits for its answer: the count moves, or a toast with the failure's text (if any) shows (a toast
     * of an earlier test's late answer is not this one's).
     */
    static void answered(Runnable request, AtomicInteger count, String failure) {
        // Snapshots taken before the request, so only a rise in the count or a toast shown after
        // this point ends the wait.
        int toasts = ShadowToast.shownToastCount(), before = count.get();
        request.run();
        // With failure null only the count ends the wait. If neither happens, await gives up
        // silently, and the caller's assertions catch it.
        await(() -> count.get() > before || ShadowToast.shownToastCount() > toasts && failure != null && failure.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void onlyTheCodeSentToThePhonePasses() throws Exception {
        BackendServer server = BackendServer.startForTests();
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger sent = new AtomicInteger(), passed = new AtomicInteger();

        answered(() -> VerifyCodeStream.INSTANCE.fetchVerifyCode(owner, "13900000050", () -> { sent.incrementAndGet(); return null; }, null), sent, null);
        assertEquals(1, sent.get());
        // The stub stores the phone encrypted with AESUtils, so the lookup encrypts the number the
        // same way. The last record is taken because earlier sends may have left older codes.
        List<JsonObject> codes = server.store.where("verifyCodes", "phone", AESUtils.encrypt("13900000050"));
        String code = codes.get(codes.size() - 1).get("code").getAsString();

        // Appending "9" makes a code that cannot equal the one sent.
        answered(() -> VerifyCodeStream.INSTANCE.verifyCode(owner, "13900000050", code + "9", () -> { passed.incrementAndGet(); return null; }, null, true), passed, "验证码错误");
        assertEquals(0, passed.get());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // The right code paired with another number must also fail.
        answered(() -> VerifyCodeStream.INSTANCE.verifyCode(owner, "13900000051", code, () -> { passed.incrementAndGet(); return null; }, null, true), passed, "验证码错误");
        assertEquals(0, passed.get());

        // The failure text is still passed so the wait ends either way; the counter assertions
        // decide pass or fail.
        answered(() -> VerifyCodeStream.INSTANCE.verifyCode(owner, "13900000050", code, () -> { passed.incrementAndGet(); return null; }, null, true), passed, "验证码错误");
        assertEquals(1, passed.get());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("验证成功"));
    }
}
