/*
 * Does nothing but make sure the main screen exists and then closes; it reads no extras, so the
 * notification's target plays no part here.
 */
package com.ralrarix.motorfans.h5;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarix.motorfans.MTMainActivity;
import com.zenderen.android.framework.MainActivityExistLifecycleCallbacks;

/**
 * Opened from the app's own notifications (extra "e_a" says which, "lbs" for ride recording):
 * brings the app forward, starting the main screen when it is not running.
 */
public class OuterOpenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MainActivityExistLifecycleCallbacks.Companion.getMainActivity() == null) {
            MTMainActivity.newInstance(this);
        }
        // Finishing at once keeps this screen out of the back stack.
        finish();
    }
}
