/*
 * Checks that a guest account's login success waits in the lifecycle callbacks' resume-action
 * queue until the screen whose login token matches it resumes. That screen then shows the
 * bind-phone dialog, and the queue is emptied.
 */
package com.ralrarix.motorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AfterActivityResumeActionTest {

    @Test
    public void guestLoginAsksTheScreenThatStartedItToBindAPhone() {
        ActivityController<MTMainActivity> controller = Robolectric.buildActivity(MTMainActivity.class).setup();
        MTMainActivity main = controller.get();
        // Makes the current user the guest account the dialog is for.
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":7,\"tmpAccount\":1}", UserInfoEntity.class),
                IUserInfoHolder.userInfo);
        MainApplication app = MainApplication.getInstance();
        // Dialogs already shown during the main screen's start are counted, so only new ones
        // matter.
        int dialogs = ShadowDialog.getShownDialogs().size();

        // the login was started from another screen: the action waits
        main.setLoginToken("other");
        app.postLoginSuccess("login-1", 3);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(1, app.motorActivityLifecycleCallbacks.afterActivityResumeActions.size());

        // the screen that started it comes back
        main.setLoginToken("login-1");
        // Pausing and resuming fires the resume callback that runs the waiting action; idling the
        // main looper then lets its dialog show.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's message must hold the guest-account wording.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("游客账号"));
        assertTrue(app.motorActivityLifecycleCallbacks.afterActivityResumeActions.isEmpty());
    }
}
