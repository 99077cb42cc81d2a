package mf.android.crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MotorCrashHandlerTest {

    @Test
    public void uncaughtCrashIsWrittenToANamedFileInTheCrashDir() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            MotorBaseCrashHandler.getInstance().initHandler(app,
                    new CrashConfig("", "2.5", "test", "0", true, false));
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof MotorCrashHandler);

            MotorCrashHandler.getInstance().uncaughtException(Thread.currentThread(),
                    new IllegalStateException("boom", new RuntimeException("root")));

            File dir = new File(app.getExternalFilesDir(null), "crash");
            File[] files = null;
            for (int i = 0; i < 100 && (files == null || files.length == 0); i++) {
                Thread.sleep(50);
                files = dir.listFiles();
            }
            assertNotNull(files);
            assertEquals(1, files.length);
            String text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
            assertTrue(text.startsWith("java.lang.IllegalStateException: boom\n"));
            assertTrue(text.contains("MotorCrashHandlerTest"));
            // version_time_useTime_state, read back by the uploader
            assertEquals("2.5", FileNameHandler.INSTANCE.decodeFileName(files[0].getName()).getVersion());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
