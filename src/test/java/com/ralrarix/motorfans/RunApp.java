/*
 * start seeds the ANDROID_ID and builds the launcher's activity. follow then repeatedly idles,
 * accepts the splash's dialog and builds whichever activity was started next. run prints and draws
 * wherever that chain ends. follow is also reused by other tests to reach a settled screen.
 */
package com.ralrarix.motorfans;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.modules.splash.SplashActivity;
import com.sankuai.waimai.router.Router;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/**
 * The start command (see README "Run the app"): Robolectric hosts the app as the device would. It
 * starts the backend stand-in, creates MainApplication from the manifest, launches SplashActivity
 * from the launcher and follows the app wherever it goes (agreeing to the privacy dialog as a user
 * would), then prints the texts that screen shows and writes it to a PNG. With -Drun.uri=PATH_OR_URI
 * it then opens that the way the app's router does. Not a *Test, so the test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class RunApp {
    /** The device's ANDROID_ID (Robolectric's device has none). */
    private static final String ANDROID_ID = "5f2c7a91d03e4b68";

    @Test
    public void run() throws Exception {
        // The backend must be up before the splash makes its first requests.
        BackendServer.startForTests();
        Activity screen = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.mdd.robotbaodian", SplashActivity.class.getName()));
        // The empty default means the routing step is skipped.
        String uri = System.getProperty("run.uri", "");
        if (!uri.isEmpty()) {
            Router.startUri(screen, uri);
            screen = follow(screen);
        }
        System.out.println("== " + screen.getClass().getName());
        View decor = screen.getWindow().getDecorView();
        printTexts(decor);
        File png = new File(System.getProperty("run.png", "target/screen.png"));
        writePng(decor, png);
        System.out.println("== " + png.getAbsolutePath());
    }

    /** Launches the activity of intent and follows the activities it starts, on a device with an ANDROID_ID. */
    public static Activity start(Intent intent) throws Exception {
        // The id is written into the secure settings before the activity is built, so the app
        // reads it from its very first start.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the lifecycle through resume, so the activity has already started whatever
        // it starts at launch before follow looks.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        return follow(activity);
    }

    /** Idles, agrees to the splash's privacy dialog, and moves on while screens start others. */
    public static Activity follow(Activity current) throws Exception {
        // At most 20 hops, so screens that keep starting each other cannot loop forever; after
        // that the current screen is returned.
        for (int i = 0; i < 20; i++) {
            idle();
            // The privacy dialog is answered only on the splash and only while it is showing, so a
            // dismissed dialog is not clicked again.
            if (current instanceof SplashActivity && ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing()) {
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                idle();
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                // Activities started from the application context are recorded on the
                // application's shadow rather than on the activity's.
                next = shadowOf(current.getApplication()).getNextStartedActivity();
            }
            // An intent with no component, such as an implicit one, cannot be built as a class, so
            // following stops here.
            if (next == null || next.getComponent() == null) {
                return current;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, next).setup().get();
        }
        return current;
    }

    private static void idle() throws InterruptedException {
        // Ten rounds of idling with 50 ms sleeps give background threads time to post their
        // results to the main looper; the final idle runs what they posted.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the views on screen, one a line. */
    public static void printTexts(View v) {
        // isShown is false when this view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    public static void writePng(View decor, File png) throws Exception {
        // Uses the decor's laid-out size; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The absolute form gives a relative name, such as the default target/screen.png, a parent
        // directory that can be created.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
