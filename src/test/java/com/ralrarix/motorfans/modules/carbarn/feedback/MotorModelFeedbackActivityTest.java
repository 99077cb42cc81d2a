/*
 * Checks the missing-model report reached through the /feedbackModel route with a brand's id and
 * name as extras. Logged out, the route does not open the form. Logged in, typing filters
 * suggestions to that brand's models, and submitting from the toolbar stores one report in the
 * backend's modelFeedbacks. The backend is started when the test object is built, and both the
 * signed-in user and the stored reports are cleared after every test.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback;

import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.await;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.host;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.shows;
import static com.ralrarix.motorfans.modules.carbarn.CarportTestKit.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.zenderen.android.ui.CommonToolbar;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/** 没有找到机型 (/feedbackModel from a brand's model list): needs a login, suggests the brand's models, sends the report. */
@RunWith(RobolectricTestRunner.class)
public class MotorModelFeedbackActivityTest {
    private final BackendServer backend = BackendServer.startForTests();
    private final Activity context = host();

    @After
    public void logOut() {
        UserInfoEntity.copyUser(new UserInfoEntity(), IUserInfoHolder.userInfo);
        // Removing every modelFeedbacks row keeps the exact count in the next test from seeing
        // earlier reports.
        backend.store.remove("modelFeedbacks", r -> true);
    }

    private void open() {
        // Brand id "1" becomes the brand of the stored report and limits which models are
        // suggested.
        new DefaultUriRequest(context, "/feedbackModel").putExtra(MotorModelFeedbackActivity.BRANDS_ID, "1")
                .putExtra(MotorModelFeedbackActivity.BRANDS_NAME, "星辰机器人").start();
    }

    @Test
    public void loggedOutOpensNoForm() {
        open();
        // Logged out, either nothing starts or some other screen starts, but never the report
        // form.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next == null || !next.getComponent().getClassName().equals(MotorModelFeedbackActivity.class.getName()));
    }

    @Test
    public void suggestsTheBrandsModelsThenSendsTheTypedName() {
        // Parsing JSON with Gson gives a user with uid 7 and a token, which signs the user in.
        // That uid is checked on the stored report.
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":7,\"token\":\"t7\"}", UserInfoEntity.class), IUserInfoHolder.userInfo);
        open();
        MotorModelFeedbackActivity a = startNext(MotorModelFeedbackActivity.class);
        // Typing "X3" suggests only this brand's models whose names match, so a model of another
        // brand is not shown.
        a.getBinding().etInputModel.setText("X3");
        await(() -> shows(a, "星辰 X3 四足巡检"));
        assertTrue(shows(a, "星辰 X3 四足巡检"));
        assertFalse(shows(a, "青松 T2 教育"));

        a.getBinding().etInputModel.setText("星辰 Z9");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the single-click guard
        ((CommonToolbar) a.toolbar).getTextViewRight().performClick();
        await(a::isFinishing);
        assertTrue(a.isFinishing());
        // Exactly one report holds the typed name, brand "1" from the route's extras and uid "7"
        // of the signed-in user.
        assertEquals(1, backend.store.find("modelFeedbacks", r -> "星辰 Z9".equals(r.get("goodName").getAsString())
                && "1".equals(r.get("brandId").getAsString()) && "7".equals(r.get("uid").getAsString())).size());
    }
}
