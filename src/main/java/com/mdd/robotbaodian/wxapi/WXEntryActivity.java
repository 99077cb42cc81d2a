/*
 * Passes each incoming intent to the app's shared API object, which may call onReq or onResp. Both
 * callbacks and a rejected intent end in finish, so the screen does not stay open after handling.
 */
package com.mdd.robotbaodian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralrarix.motorfans.MainApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat calls back here (sign-in, share, mini program) after the user comes back from it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest intent when the activity is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // On false the activity closes at once instead of waiting for a callback.
        if (!MainApplication.getWXAPI().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
