/*
 * Tests the crash path under Robolectric. crash() installs the handler with a CrashConfig carrying
 * version 2.5, passes MotorCrashHandler an uncaught exception and waits for exactly one file in
 * the app's external crash folder. The tests read that file and check that it already exists as
 * soon as uncaughtException returns. They also check that the next start through RunApp with
 * SplashActivity uploads the file to the stub backend, which stores a crash report and the file
 * content, after which the local file is gone. Every test saves the JVM-wide default uncaught
 * exception handler and restores it in finally, so that installing the crash handler does not leak
 * into later tests.
 */
package mf.android.crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ralrarix.motorfans.RunApp;
import com.ralrarix.motorfans.modules.carbarn.CarportTestKit;
import com.ralrarix.motorfans.modules.splash.SplashActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MotorCrashHandlerTest {

    /** Crashes once with the handler installed (no device id yet); returns the crash file it wrote. */
    private static File crash(Application app) throws Exception {
        // The version 2.5 passed here is what the decoded file name and the uploaded report are
        // later checked against.
        MotorBaseCrashHandler.getInstance().initHandler(app, new CrashConfig("", "2.5", "test", "0", true, false));
        MotorCrashHandler.getInstance().uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom", new RuntimeException("root")));
        File dir = new File(app.getExternalFilesDir(null), "crash");
        File[] files = null;
        // Polls up to 100 times at 50 ms, about five seconds in all. The loop stops as soon as the
        // folder lists a file; null means the folder does not exist yet.
        for (int i = 0; i < 100 && (files == null || files.length == 0); i++) {
            Thread.sleep(50);
            files = dir.listFiles();
        }
        assertNotNull(files);
        // Exactly one file is required, so returning files[0] needs no choice between files.
        assertEquals(1, files.length);
        return files[0];
    }

    @Test
    public void uncaughtCrashIsWrittenToANamedFileInTheCrashDir() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            File file = crash(app);
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            // The file must begin with the exception's toString line, and the test class name must
            // appear, so the stack trace is written as well.
            assertTrue(text.startsWith("java.lang.IllegalStateException: boom\n"));
            assertTrue(text.contains("MotorCrashHandlerTest"));
            // version_time_useTime_state, read back by the uploader
            assertEquals("2.5", FileNameHandler.INSTANCE.decodeFileName(file.getName()).getVersion());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void theCrashFileIsWrittenBeforeTheCrashGoesOnToTheSystem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            MotorBaseCrashHandler.getInstance().initHandler(app, new CrashConfig("", "2.5", "test", "0", true, false));
            MotorCrashHandler.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            // the previous handler ends the process as soon as this returns
            File[] files = new File(app.getExternalFilesDir(null), "crash").listFiles();
            assertNotNull(files);
            assertEquals(1, files.length);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void theNextStartUploadsTheCrashFileReportsItAndDropsIt() throws Exception {
        BackendServer backend = BackendServer.startForTests();
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            File file = crash(app);
            RunApp.start(new Intent(app, SplashActivity.class));
            // Waits until the upload has removed the local file. The find below matches reports
            // whose originalFile path ends with this file's name.
            CarportTestKit.await(() -> !file.exists());
            assertFalse(file.exists());
            List<JsonObject> reports = backend.store.find("crashReports", r -> r.get("originalFile").getAsString().endsWith("/" + file.getName()));
            assertEquals(1, reports.size());
            assertEquals("1", reports.get(0).get("errorType").getAsString());
            assertEquals("java.lang.IllegalStateException", reports.get(0).get("title").getAsString());
            assertEquals("2.5", reports.get(0).get("version").getAsString());
            assertTrue(backend.store.where("crashFiles", "name", file.getName()).get(0).get("content").getAsString()
                    .startsWith("java.lang.IllegalStateException: boom\n"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
