/*
 * Holds app-wide helpers: login routing, dp, px and sp conversion through the application's
 * metrics, BigDecimal number formatting, package version and process lookup, null-safe collection
 * helpers, and a dial intent. The login helpers send LOGIN_PATH with a token in EXTRA_LOGIN_TOKEN,
 * and the conversions read the application context's DisplayMetrics on every call.
 */
package com.ralrarix.motorfans.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.zenderen.android.LoginActionToken;
import com.zenderen.android.TokenFactory;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.GsonUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class Utility {
    /**
     * Route of the login screen; it receives the token of this login attempt.
     */
    public static final String LOGIN_PATH = "/login";
    /**
     * The extra key under which the login screen receives the token string.
     */
    public static final String EXTRA_LOGIN_TOKEN = "login_token";

    public static boolean checkHasLogin() {
        return IUserInfoHolder.userInfo.hasLogin();
    }

    /**
     * Opens the login screen for a new login attempt, whose token the calling screen keeps.
     */
    public static void startLogin(Context context) {
        if (context == null) {
            return;
        }
        LoginActionToken token = TokenFactory.loginToken(context);
        // Only the token's string goes into the request.
        new DefaultUriRequest(context, LOGIN_PATH).putExtra(EXTRA_LOGIN_TOKEN, token.getToken()).start();
    }

    /** Opens the login screen for the pipe's attempt, which ends it with success or without login. */
    public static void startLogin(Context context, com.ralrarix.motorfans.modules.account.SignInPipe pipe) {
        if (context == null) {
            return;
        }
        // Reuses the pipe's own token, so the login screen ends the pipe's attempt instead of a
        // new one.
        new DefaultUriRequest(context, LOGIN_PATH).putExtra(EXTRA_LOGIN_TOKEN, pipe.getToken()).start();
    }

    private static DisplayMetrics metrics() {
        // Read on every call, so a changed density is picked up.
        return ApplicationContext.getApplicationContext().getResources().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        // Rounds to the nearest pixel for positive values: 3dp at density 2.75 is 8.25, giving 8.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        // 100px at density 3 is 33.33, giving 33.
        return (int) (px / metrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        // scaledDensity includes the user's font scale.
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int getWindowsHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Rounds half up to the given decimals and keeps them: 18.5 gives "18.50".
     */
    public static String formatDouble(double value, int scale) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 2.675 with scale 2 gives
        // "2.68". NaN or an infinite value throws NumberFormatException.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Rounds half up to at most the given decimals, without trailing zeros: 18.50 gives "18.5".
     */
    public static String formatDouble2(double value, int scale) {
        // stripTrailingZeros can leave a negative scale: 100.00 becomes 1E+2.
        BigDecimal d = BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros();
        // setScale(0) turns such a value back into "100", so toPlainString never shows an exponent
        // form.
        return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
    }

    public static boolean equals(Object a, Object b) {
        // Two nulls are equal; one null and one value are not.
        return Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        // The varargs array is hashed by content, so equal values give equal hashes.
        return Objects.hash(values);
    }

    public static boolean isEmpty(Collection<?> collection) {
        // Null counts as empty.
        return collection == null || collection.isEmpty();
    }

    /**
     * The same items as a list of their common supertype.
     */
    public static <T> List<T> transform(Collection<? extends T> items) {
        // Always returns a new list, even for null, so the caller may change it freely.
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public static Gson getGson() {
        return GsonUtil.gson;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo(ApplicationContext.getApplicationContext());
        // Returns "" when the package info cannot be read.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        // Any failure, including an unknown package name, gives null, which the callers turn into
        // "" or 0.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getProcessName() {
        // From API 28 the platform gives the name directly; earlier versions search the running
        // processes for this pid.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) ApplicationContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Returns "" when the service or the list is unavailable, or no entry matches.
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return "";
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void makePhoneCall(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            // Starting an Activity from a non-Activity context needs NEW_TASK, or Android throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When no app handles the dial intent, ActivityNotFoundException reaches the caller.
        context.startActivity(intent);
    }
}
