/*
 * Tests for the first launch from the launcher intent, against a BackendServer started once for
 * the class. Agreeing to the privacy prompt must lead to the main screen with its four tabs, on
 * the default tab, and tabs switch on click. Declining must finish the splash, keep the agreement
 * unset and start nothing.
 */
package com.ralrarix.motorfans.modules.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.RunApp;
import com.ralrarix.motorfans.appinit.impl.PrivacyInit;
import com.ralrarix.motorfans.common.utils.MainTabType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void backend() {
        BackendServer.startForTests();
    }

    /**
     * Built the way the home screen launches the app, with MAIN and LAUNCHER, aimed at
     * SplashActivity.
     */
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    @Test
    public void agreeingGoesOnToTheMainScreenWithItsTabs() throws Exception {
        // The test expects RunApp.start to pass the privacy step by agreeing and to return the
        // activity the app ends on.
        Activity main = RunApp.start(launcher());

        assertTrue(main instanceof MTMainActivity);
        assertTrue(new PrivacyInit().hasAgreedPrivacy());
        MTMainActivity activity = (MTMainActivity) main;
        // The main screen opens on the CARPORT tab.
        assertEquals(MainTabType.CARPORT, activity.currentTab);
        StringBuilder tabs = new StringBuilder();
        // The four tab slots are checked in order; each must be visible, and their labels are
        // joined with spaces.
        for (int id : new int[]{R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout5}) {
            View slot = activity.findViewById(id);
            assertEquals(View.VISIBLE, slot.getVisibility());
            tabs.append(((TextView) slot.findViewById(R.id.tabText)).getText()).append(' ');
        }
        assertEquals("机库 首页 圈子 我的 ", tabs.toString());

        // Tapping the second slot switches the current tab to INDEX.
        activity.findViewById(R.id.layout2).performClick();
        assertEquals(MainTabType.INDEX, activity.currentTab);
    }

    @Test
    public void decliningLeavesTheAppWithoutStartingAnything() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        // Idling lets the posted privacy dialog show.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The negative button declines the privacy terms.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertFalse(new PrivacyInit().hasAgreedPrivacy());
        // jumpReady stays false and no activity was started, so declining leaves the app without
        // going on.
        assertFalse(splash.jumpReady);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
