/*
 * Builds MiniVideoView2 directly in code inside a plain Robolectric activity, with no video set,
 * and checks that start returns false.
 */
package com.ralrarix.motorfans.modules.video.mini;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiniVideoView2Test {

    @Test
    public void aViewBuiltInCodeWithoutAVideoDoesNotStart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(new MiniVideoView2(activity).start());
    }
}
