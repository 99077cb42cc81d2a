/*
 * Tests phone-code login and phone binding against the backend. LoginChainLaunch starts
 * PhoneFastLoginActivity when no one is logged in. The chain callback writes success or cancel
 * into outcome once the page is destroyed, and calls success right away when a user is already
 * logged in. lastCode reads the newest code the backend stored for a phone, so the tests type the
 * real code without guessing it. setUp clears the login before each test, and tests that change a
 * user's phone put the store back as they end.
 */
package com.ralrarix.motorfans.modules.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.AESUtils;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.login.BindPhoneActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.detail.ContentTestKit;
import com.zenderen.android.util.ApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneFastLoginActivityTest {
    private BackendServer server;
    private Activity host;
    /**
     * A one-element array, so the anonymous callback can record its result in a field the tests
     * read.
     */
    private final String[] outcome = {null};
    private final OnChainLoginCallBack callBack = new OnChainLoginCallBack() {
        @Override
        public void chainLoginSuccess() {
            outcome[0] = "success";
        }

        @Override
        public void chainLoginCancel() {
            outcome[0] = "cancel";
        }
    };

    @Before
    public void setUp() {
        server = BackendServer.startForTests();
        ApplicationContext.application = RuntimeEnvironment.getApplication();
        UserInfoEntity.clearUserInfo();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 2000 times with a 5 ms sleep each, about ten seconds of real time. It
        // returns quietly if the condition is never met, so the caller's assert reports the
        // failure.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private String lastCode(String phone) throws InterruptedException {
        // The store keeps codes under the phone number encrypted with AESUtils, so the lookup uses
        // the encrypted form. It waits until a code exists and returns the last one saved for that
        // phone.
        String key = AESUtils.encrypt(phone);
        await(() -> !server.store.where("verifyCodes", "phone", key).isEmpty());
        List<JsonObject> codes = server.store.where("verifyCodes", "phone", key);
        return codes.get(codes.size() - 1).get("code").getAsString();
    }

    private ActivityController<PhoneFastLoginActivity> openLogin() {
        // Nobody is logged in at this point, so the chain opens the phone login page instead of
        // calling back.
        LoginChainLaunch.INSTANCE.launch(host, callBack, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PhoneFastLoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PhoneFastLoginActivity.class, intent).setup();
    }

    /** Logs in on the page with phone and the code sent to it. */
    private void logIn(PhoneFastLoginActivity page, String phone) throws InterruptedException {
        ((EditText) page.findViewById(R.id.login_phone)).setText(phone);
        // Asking for a code first is what makes the backend store one for lastCode to read.
        page.findViewById(R.id.login_fetch_code).performClick();
        ((EditText) page.findViewById(R.id.login_code)).setText(lastCode(phone));
        page.findViewById(R.id.login_submit).performClick();
        await(page::isFinishing);
    }

    @Test
    public void aChainedLoginWithTheSentCodeLogsInAndContinues() throws Exception {
        ActivityController<PhoneFastLoginActivity> c = openLogin();
        logIn(c.get(), "13800000002");

        assertTrue(IUserInfoHolder.userInfo.hasLogin());
        assertEquals(1002, IUserInfoHolder.userInfo.getUid());
        // The success callback only fires once the page is destroyed. Before that, outcome is
        // still null.
        c.destroy();
        assertEquals("success", outcome[0]);

        outcome[0] = null;
        // With 1002 now logged in, launching the chain again calls success straight away without
        // opening a page.
        LoginChainLaunch.INSTANCE.launch(host, callBack, null);
        assertEquals("success", outcome[0]);
    }

    @Test
    public void aNewPhoneSignsUpAndTheMineTabShowsTheNewUser() throws Exception {
        logIn(openLogin().get(), "13900000009");

        assertTrue(IUserInfoHolder.userInfo.hasLogin());
        // An unknown phone creates a user. The logged-in uid must equal that new user's id in the
        // store.
        assertEquals(server.store.where("users", "mobile", "13900000009").get(0).get("id").getAsInt(), IUserInfoHolder.userInfo.getUid());
        MTMainActivity main = Robolectric.buildActivity(MTMainActivity.class).setup().get();
        main.onTabClicked(MainTabType.MINE, true);
        // The new user's default name is 用户 followed by the phone's last four digits: 13900000009
        // gives 用户0009.
        assertTrue(ContentTestKit.shows(main.getWindow().getDecorView(), "用户0009"));
        // Deletes the created user, so the phone is new again on the next run.
        server.store.remove("users", u -> u.has("mobile") && "13900000009".equals(u.get("mobile").getAsString()));
    }

    @Test
    public void aWrongPhoneOrCodeIsRefusedAndLeavingCancelsTheChain() throws Exception {
        ActivityController<PhoneFastLoginActivity> c = openLogin();
        PhoneFastLoginActivity page = c.get();
        EditText phone = page.findViewById(R.id.login_phone), code = page.findViewById(R.id.login_code);
        phone.setText("1380000");
        page.findViewById(R.id.login_fetch_code).performClick();
        // A seven-digit number is refused before any code is sent.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        phone.setText("13800000003");
        page.findViewById(R.id.login_fetch_code).performClick();
        String right = lastCode("13800000003");
        // Types a code that is sure to differ from the one sent: if the real code were 000000, it
        // uses 111111 instead.
        code.setText(right.equals("000000") ? "111111" : "000000");
        page.findViewById(R.id.login_submit).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        assertFalse(IUserInfoHolder.userInfo.hasLogin());
        // Leaving the page without logging in ends the chain with cancel.
        c.pause().stop().destroy();
        assertEquals("cancel", outcome[0]);
    }

    @Test
    public void bindingAPhoneNeedsItsCodeAndAPhoneNoOtherUserHas() throws Exception {
        UserInfoEntity user = new UserInfoEntity();
        user.setUid(1003);
        user.setToken("t1003");
        // Logs in as user 1003 by copying a bare uid and token into the shared user info.
        UserInfoEntity.copyUserInfo(user, IUserInfoHolder.userInfo, true);
        BindPhoneActivity.newInstance(host, false);
        BindPhoneActivity page = Robolectric.buildActivity(BindPhoneActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        page.phoneInput.setText("13800000001");
        page.findViewById(R.id.btn_getcode).performClick();
        page.codeInput.setText(lastCode("13800000001"));
        page.findViewById(R.id.btn_bind).performClick();
        // Binding 13800000001, which another user already has, is refused even with the right
        // code, and the user still has no mobile.
        await(() -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(IUserInfoHolder.userInfo.hasMobile());

        page.phoneInput.setText("13700000003");
        page.findViewById(R.id.btn_getcode).performClick();
        page.codeInput.setText(lastCode("13700000003"));
        page.findViewById(R.id.btn_bind).performClick();
        await(page::isFinishing);
        assertEquals("13700000003", IUserInfoHolder.userInfo.getMobile());
        // The new number must be saved both in the local user info and on user 1003's record in
        // the store.
        assertEquals("13700000003", server.store.byId("users", 1003).get("mobile").getAsString());
        // Sets user 1003's mobile in the store to 13800000003 instead of the number just bound, so
        // tests sharing the store do not see the new binding.
        server.store.byId("users", 1003).addProperty("mobile", "13800000003");
    }
}
