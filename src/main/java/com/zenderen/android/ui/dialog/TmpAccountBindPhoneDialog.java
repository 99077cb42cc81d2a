/*
 * Builds and shows a new two-button alert on each call; the positive button opens the bind screen
 * by explicit class name within the calling app's package.
 */
package com.zenderen.android.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Asks a guest (temporary) account to bind a phone number. This base module can't see the app's
 * screens, so the bind screen is named by its class.
 */
public class TmpAccountBindPhoneDialog {
    public static final String BIND_PHONE_ACTIVITY = "com.ralrarix.motorfans.login.BindPhoneActivity";

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("绑定手机号")
                .setMessage("您当前使用的是游客账号，绑定手机号后才能保障账号安全")
                .setPositiveButton("去绑定", (d, w) -> {
                    try {
                        // If no such activity is declared, the exception is swallowed and the tap
                        // only closes the dialog.
                        activity.startActivity(new Intent().setClassName(activity, BIND_PHONE_ACTIVITY));
                    } catch (ActivityNotFoundException ignored) {
                    }
                })
                .setNegativeButton("暂不", null)
                .show();
    }
}
