/*
 * Declares an activity that finishes inside onCreate, so opening it returns straight to the screen
 * underneath.
 */
package com.ralrarix.motorfans.modules.splash;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hosts a third-party ad's own page. No third-party ad service is rebuilt here, so there is never
 * a page to show: it closes at once.
 */
public class ThirdPartyAdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
