/*
 * Walks through young mode. The entry screen opens YoungOpenActivity, a four-digit password turns
 * the mode on, and YoungCloseActivity turns it off only with the same password. The mode is read
 * from the "key_young_man" boolean in the "halo_data_store" shared preferences. Every click is
 * wrapped in idle() so that delayed work on the main looper and background threads has finished
 * before the test checks toasts, finishing or preferences.
 */
package com.ralrarix.motorfans.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.mine.young.YoungCloseActivity;
import com.ralrarix.motorfans.mine.young.YoungOpenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Young mode: the entry opens the set-password page, the password turns it on, and only that password turns it off. */
@RunWith(RobolectricTestRunner.class)
public class YoungManActivityTest {

    private static void idle() throws InterruptedException {
        // Forty rounds of 600 ms move the main looper about 24 seconds ahead. The 5 ms real sleep
        // in each round gives other threads time to post their results.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Thread.sleep(5);
        }
    }

    private static boolean youngMode() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("halo_data_store", 0).getBoolean("key_young_man", false);
    }

    private static void type(Activity a, String digits) {
        // Fills the four single-digit boxes in order. A shorter string leaves the remaining boxes
        // empty, so "124" leaves edit4 blank.
        int[] ids = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(i < digits.length() ? digits.substring(i, i + 1) : "");
        }
    }

    private static void confirm(Activity a) throws InterruptedException {
        // Idles both before the tap, so earlier input has been handled, and after it, so the
        // outcome has happened.
        idle();
        a.findViewById(R.id.textConfirm).performClick();
        idle();
    }

    @Test
    public void aFourDigitPasswordTurnsTheModeOnAndOnlyTheSamePasswordTurnsItOff() throws Exception {
        ActivityController<YoungManActivity> entry = Robolectric.buildActivity(YoungManActivity.class).setup();
        TextView state = entry.get().findViewById(R.id.textState);
        assertEquals("青少年模式未开启", state.getText().toString());
        idle();
        entry.get().findViewById(R.id.textClick).performClick();
        idle();
        Intent next = shadowOf(entry.get()).getNextStartedActivity();
        assertEquals(YoungOpenActivity.class.getName(), next.getComponent().getClassName());

        YoungOpenActivity open = Robolectric.buildActivity(YoungOpenActivity.class, next).setup().get();
        // Three digits are refused with a toast, and the page stays open.
        type(open, "124");
        confirm(open);
        assertEquals("请输入正确的密码！", ShadowToast.getTextOfLatestToast());
        assertFalse(open.isFinishing());
        type(open, "1234");
        confirm(open);
        assertTrue(open.isFinishing());
        assertTrue(youngMode());

        // Pausing and resuming the entry screen refreshes its state text to 已开启 without building a
        // new screen.
        entry.pause().resume();
        assertEquals("青少年模式已开启", state.getText().toString());
        idle();
        entry.get().findViewById(R.id.textClick).performClick();
        idle();
        next = shadowOf(entry.get()).getNextStartedActivity();
        assertEquals(YoungCloseActivity.class.getName(), next.getComponent().getClassName());

        YoungCloseActivity close = Robolectric.buildActivity(YoungCloseActivity.class, next).setup().get();
        // A different four-digit password is refused, and the mode stays on.
        type(close, "4321");
        confirm(close);
        assertEquals("密码不正确！", ShadowToast.getTextOfLatestToast());
        assertTrue(youngMode());
        type(close, "1234");
        confirm(close);
        assertTrue(close.isFinishing());
        assertFalse(youngMode());
    }
}
