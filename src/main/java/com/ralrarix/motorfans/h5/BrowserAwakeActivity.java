/*
 * Turns an incoming link into an in-app route and closes itself at once.
 */
package com.ralrarix.motorfans.h5;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.ralrarix.motorfans.MTMainActivity;
import com.zenderen.android.framework.MainActivityExistLifecycleCallbacks;
import com.sankuai.waimai.router.Router;

/**
 * Opened by a web page's link into the app: the link's path is an app route, opened over the main
 * screen (started first when the app was not running).
 */
public class BrowserAwakeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        // Starts the main screen before routing when none is running, so the route opens over it.
        if (MainActivityExistLifecycleCallbacks.Companion.getMainActivity() == null) {
            MTMainActivity.newInstance(this);
        }
        if (data != null && data.getPath() != null) {
            // Rebuilds path plus query without scheme and host, e.g. a link ending
            // "/post/detail?id=5" is routed as "/post/detail?id=5"; links without a path only
            // bring up the main screen.
            Router.startUri(this, data.getPath() + (data.getQuery() == null ? "" : "?" + data.getQuery()));
        }
        finish();
    }
}
