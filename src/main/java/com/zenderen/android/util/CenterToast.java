/*
 * Shows short or long toasts centred on screen using the application context, posting to the main
 * thread when called from elsewhere.
 */
package com.zenderen.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toasts shown in the middle of the screen, on the main thread.
 */
public class CenterToast {
    /**
     * Bound to the main looper, so posted toasts run on the main thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showToast(CharSequence msg) {
        showToast(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showToast(@StringRes int resId) {
        Context context = ApplicationContext.getApplicationContext();
        // Before the application is set the call is dropped.
        if (context != null) {
            showToast(context.getString(resId));
        }
    }

    /**
     * @param withPic prefixes a check mark, as after a finished action
     */
    public static void showToast(CharSequence msg, int duration, boolean withPic) {
        Context context = ApplicationContext.getApplicationContext();
        // No toast without an application context, or for null or empty text.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        CharSequence text = withPic ? "✓ " + msg : msg;
        Runnable show = () -> {
            // Any duration except LENGTH_LONG is shown as short.
            Toast toast = Toast.makeText(context, text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        };
        // On the main thread the toast shows at once; elsewhere it waits in the main queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            HANDLER.post(show);
        }
    }

    public static void showToastPicHook(CharSequence msg) {
        showToast(msg, Toast.LENGTH_SHORT, true);
    }

    public static void commonToast(CharSequence msg) {
        showToast(msg);
    }
}
