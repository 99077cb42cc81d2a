package com.ralrarix.motorfans.message;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrarix.motorfans.MTMainActivity;
import com.zenderen.android.framework.MainActivityExistLifecycleCallbacks;
import com.sankuai.waimai.router.Router;

/**
 * Opened by a tapped push notification: its extra "url" is an app route, opened over the main
 * screen (started first when the app was not running).
 */
public class PushAwakeActivity extends Activity {
    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MainActivityExistLifecycleCallbacks.Companion.getMainActivity() == null) {
            MTMainActivity.newInstance(this);
        }
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            Router.startUri(this, url);
        }
        finish();
    }
}
