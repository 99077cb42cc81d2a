/*
 * Walks the forgotten-password flow from the phone login screen into FindPassWayActivity and then
 * into its phone or email reset screens, against BackendServer data. openFromLogin and next follow
 * the started intents, and giveBack passes the reset screen's result to the chooser's
 * onActivityResult, because Robolectric does not deliver results by itself. Server work finishes
 * off the main thread, so await idles the main looper in short sleeps until a condition holds.
 * Each test removes what it added to the server store, the password or the reset mails, so that
 * other tests see the seeded state.
 */
package com.ralrarix.motorfans.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.AESUtils;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.account.login.PhoneFastLoginActivity;
import com.zenderen.android.util.ApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/** 忘记密码 from the login screen: a new password through the phone's code, or a reset mail. */
@RunWith(RobolectricTestRunner.class)
public class FindPassWayActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // Started before each test; the server object is kept because the tests read and clean its
        // store directly.
        server = BackendServer.startForTests();
        // Screens read the application from this static field, so it is set before any activity is
        // built.
        ApplicationContext.application = RuntimeEnvironment.getApplication();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 2000 rounds of 5 ms, about 10 seconds; it returns quietly on a timeout and leaves
        // the failure to the next assertion.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // Fails at once if the click started a different screen than expected.
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private FindPassWayActivity openFromLogin() {
        PhoneFastLoginActivity login = Robolectric.buildActivity(PhoneFastLoginActivity.class,
                new Intent().putExtra(Utility.EXTRA_LOGIN_TOKEN, "")).setup().get();
        login.findViewById(R.id.login_forget_password).performClick();
        return next(login, FindPassWayActivity.class);
    }

    /** Hands the reset screen's result back to the chooser, as the system does. */
    private static void giveBack(FindPassWayActivity way, Activity reset, int request) {
        way.onActivityResult(request, shadowOf(reset).getResultCode(), shadowOf(reset).getResultIntent());
    }

    @Test
    public void aNewPasswordThroughThePhonesCodeEndsTheRecovery() throws Exception {
        FindPassWayActivity way = openFromLogin();
        way.findViewById(R.id.reset_pwd_ll_via_phone).performClick();
        Intent started = shadowOf(way).peekNextStartedActivityForResult().intent;
        // The phone reset screen is started for a result with the forget extra set to "1".
        assertEquals("1", started.getStringExtra("forget"));
        PassPhoneActivity phone = Robolectric.buildActivity(PassPhoneActivity.class, started).setup().get();

        ((EditText) phone.findViewById(R.id.et_account)).setText("13800000001");
        String key = AESUtils.encrypt("13800000001");
        // Codes are stored under the encrypted phone number; counting them first lets the wait
        // below notice only a newly sent code.
        int sent = server.store.where("verifyCodes", "phone", key).size();
        phone.findViewById(R.id.btn_getcode).performClick();
        await(() -> server.store.where("verifyCodes", "phone", key).size() > sent);
        List<JsonObject> codes = server.store.where("verifyCodes", "phone", key);
        ((EditText) phone.findViewById(R.id.et_code)).setText(codes.get(codes.size() - 1).get("code").getAsString());
        ((EditText) phone.findViewById(R.id.et_pwd)).setText("robot2026");
        phone.findViewById(R.id.btn_submit).performClick();
        await(phone::isFinishing);

        // The server keeps the new password encrypted in the same way, so user 1001's stored value
        // must match it.
        assertEquals(AESUtils.encrypt("robot2026"), server.store.byId("users", 1001).get("password").getAsString());
        giveBack(way, phone, FindPassWayActivity.REQUEST_CODE_PHONE);
        // The chooser finishes once the phone screen's result is handed back under the phone
        // request code.
        assertTrue(way.isFinishing());
        // Removed so that other tests see user 1001 without this password.
        server.store.byId("users", 1001).remove("password");
    }

    @Test
    public void wrongInputAndUnknownAccountsAreRefused() throws Exception {
        FindPassWayActivity way = openFromLogin();
        way.findViewById(R.id.reset_pwd_ll_via_phone).performClick();
        PassPhoneActivity phone = Robolectric.buildActivity(PassPhoneActivity.class, shadowOf(way).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) phone.findViewById(R.id.et_account)).setText("1380000");
        phone.findViewById(R.id.btn_getcode).performClick();
        // A seven-digit number is refused on the device with a toast right away, so no wait is
        // needed.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.et_account)).setText("13800000002");
        ((EditText) phone.findViewById(R.id.et_code)).setText("123456");
        ((EditText) phone.findViewById(R.id.et_pwd)).setText("12345");
        phone.findViewById(R.id.btn_submit).performClick();
        // A five-character password is one short of the 6 to 16 range, so the submit is refused
        // before any request.
        assertEquals("密码长度为6-16位", ShadowToast.getTextOfLatestToast());

        way.findViewById(R.id.reset_pwd_ll_via_email).performClick();
        ForgetPasswordActivity mail = Robolectric.buildActivity(ForgetPasswordActivity.class,
                shadowOf(way).peekNextStartedActivityForResult().intent).setup().get();
        EditText email = mail.findViewById(R.id.et_email);
        email.setText("nobody@mail.sampleapp.example");
        mail.findViewById(R.id.btn_submit).performClick();
        // The unbound address is refused by the server, so the test waits for the toast; the mail
        // screen stays open.
        await(() -> "该邮箱未绑定账号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该邮箱未绑定账号", ShadowToast.getTextOfLatestToast());
        assertFalse(mail.isFinishing());

        email.setText("robot1001@mail.sampleapp.example");
        mail.findViewById(R.id.btn_submit).performClick();
        await(mail::isFinishing);
        // A bound address finishes the screen and leaves a reset mail for uid 1001 in the store.
        assertNotNull(server.store.find("resetMails", m -> "1001".equals(m.get("uid").getAsString())).get(0));
        giveBack(way, mail, FindPassWayActivity.REQUEST_CODE_EMAIL);
        assertTrue(way.isFinishing());
        // Clears every reset mail so that later tests start with none.
        server.store.remove("resetMails", m -> true);
    }
}
