/*
 * Drives the update flow in Robolectric, with BackendServer started once for the class. The first
 * test launches the app from the splash screen and waits for the update offer on the main screen.
 * It then ignores the offer and checks that the ignore is both stored and honoured. The second
 * test checks that installing a downloaded package hands the installer a content Uri.
 */
package com.ralrarix.motorfans.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.RunApp;
import com.ralrarix.motorfans.modules.splash.SplashActivity;
import com.ralrarix.motorfans.util.storage.StoragePathManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    @BeforeClass
    public static void backend() {
        BackendServer.startForTests();
    }

    /**
     * Polls up to 100 times, idling the main looper and then sleeping 30 ms, so work posted from
     * background threads gets roughly three seconds; null means no dialog with the normal-update
     * tag appeared in that time.
     */
    private static DialogFragment awaitDialog(MTMainActivity main) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment f = (DialogFragment) main.getSupportFragmentManager()
                    .findFragmentByTag(UpdateManager.NORMAL_UPDATE_DIALOG_TAG);
            if (f != null) return f;
            Thread.sleep(30);
        }
        return null;
    }

    @Test
    public void newerVersionIsOfferedOnTheMainScreenUntilIgnored() throws Exception {
        // Storage is set to mounted before the app launches, so the check started by the main
        // screen already sees it that way.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MTMainActivity main = (MTMainActivity) RunApp.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));

        // the main screen's automatic check finds version 2 (seed) above the installed one
        DialogFragment offer = awaitDialog(main);
        assertNotNull(offer);
        assertEquals(2, UpdateManager.getInstance().updateDTO.getCode());
        ((AlertDialog) offer.getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button is expected to store true under IGNORE_CODE_PREFIX plus the offered
        // code, here the key for code 2, read with a default of false.
        assertEquals(true, SharePrefrenceUtil.getInstance().read(UpdateManager.IGNORE_CODE_PREFIX + 2, false));

        // the ignored version is not offered again by automatic checks
        UpdateManager.getInstance().checkUpdate(false, true);
        assertNull(awaitDialog(main));
    }

    @Test
    public void aDownloadedPackageGoesToTheInstallerAsAContentUri() throws Exception {
        // the manifest's provider, attached as at a process start, reads this test's folders
        Robolectric.buildContentProvider(FileProvider.class).create(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider("com.mdd.robotbaodian.fileprovider", 0));
        File apk = StoragePathManager.getInstance().getApkFile("update.apk");
        assertEquals(true, apk.createNewFile());
        // The main looper is idled after installApkAsync so anything it posted there has run
        // before the started activity is read.
        UpdateManager.getInstance().installApkAsync(apk);
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("content", install.getData().getScheme());
    }
}
