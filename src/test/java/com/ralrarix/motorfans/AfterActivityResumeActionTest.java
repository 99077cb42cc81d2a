package com.ralrarix.motorfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AfterActivityResumeActionTest {

    @BeforeClass
    public static void backend() {
        BackendServer.startForTests();
    }

    @Test
    public void guestLoginAsksTheMatchingScreenToBindAPhone() throws Exception {
        MTMainActivity main = (MTMainActivity) RunApp.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        UserInfoEntity.copyUser(new Gson().fromJson("{\"uid\":7,\"tmpAccount\":1}", UserInfoEntity.class),
                IUserInfoHolder.userInfo);
        MainApplication app = MainApplication.getInstance();
        int dialogs = ShadowDialog.getShownDialogs().size();

        // the login was started from another screen: the action waits
        main.setLoginToken("other");
        app.postLoginSuccess("login-1", 3);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(1, app.motorActivityLifecycleCallbacks.afterActivityResumeActions.size());

        // back on the screen that started it
        main.setLoginToken("login-1");
        app.manualCheckLoginTrigger(main);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("游客账号"));
        assertTrue(app.motorActivityLifecycleCallbacks.afterActivityResumeActions.isEmpty());
    }
}
