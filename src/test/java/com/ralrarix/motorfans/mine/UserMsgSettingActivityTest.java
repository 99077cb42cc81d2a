/*
 * Tests the setting for who may message the user. The screen loads the saved choice from the
 * server and marks the chosen row's image with red_select_pre. Tapping a row changes the mark, and
 * opening a fresh screen shows whether the server kept the change. picked() identifies the mark by
 * the drawable's resource id, and open() starts the screen through its companion newInstance from
 * a host activity.
 */
package com.ralrarix.motorfans.mine;

import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.idleUntil;
import static com.ralrarix.motorfans.modules.zone.ZoneTestKit.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.ralrarix.motorfans.databinding.ActivityUserMsgSettingBinding;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** Who may message me: the user's setting from the server, and a choice kept there. */
@RunWith(RobolectricTestRunner.class)
public class UserMsgSettingActivityTest {

    @After
    public void logout() {
        UserInfoEntity.clearUserInfo();
    }

    private static boolean picked(ImageView img) {
        // Compares the resource id the drawable was built from. A drawable with no recorded
        // resource does not match.
        return shadowOf(img.getDrawable()).getCreatedFromResId() == com.ralrarix.motorfans.ui.R.drawable.red_select_pre;
    }

    private static ActivityUserMsgSettingBinding open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserMsgSettingActivity.Companion.newInstance(host);
        UserMsgSettingActivity a = Robolectric.buildActivity(UserMsgSettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        return a.getBinding();
    }

    @Test
    public void theDefaultIsPickedAndAChoiceIsKeptByTheServer() {
        BackendServer.startForTests();
        login(1002);
        ActivityUserMsgSettingBinding b = open();
        // Checks getDrawable first because picked() reads the drawable's shadow. Nothing is read
        // until the server's setting has been applied.
        idleUntil(() -> b.img1.getDrawable() != null && picked(b.img1));
        assertEquals(true, picked(b.img1));
        b.linear3.performClick();
        idleUntil(() -> picked(b.img3));
        assertEquals(false, picked(b.img1));
        // A second, new screen reads the setting from the server again, so img3 being marked
        // proves the choice was saved.
        ActivityUserMsgSettingBinding again = open();
        idleUntil(() -> again.img3.getDrawable() != null && picked(again.img3));
        assertEquals(true, picked(again.img3));
        // Sets the choice back to the first row, so user 1002 is left on the default for later
        // runs.
        again.linear1.performClick();
        idleUntil(() -> picked(again.img1));
        assertEquals(true, picked(again.img1));
    }
}
