/*
 * Limits runtime permission prompts per key. A key's last prompt time is kept in private shared
 * preferences: canAsk compares it with the interval, and markAsked records it just before a
 * prompt. Location goes straight to LocationManager when the permission is already granted;
 * otherwise one AndPermission request runs, where a grant locates and a denial fails. The camera
 * helper prompts every time and never touches the stored times.
 */
package com.ralrarix.motorfans.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralrarix.motorfans.util.callback.GetPermissionListener;
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener;
import com.yanzhenjie.permission.AndPermission;

/**
 * Runtime permissions asked for at most once per period: each request kind (key) stores when it
 * was last asked, and is not asked again within 48 hours.
 */
public final class PermissionsTimeStampManager {
    /**
     * 48 × 60 × 60 × 1000 = 172,800,000 ms.
     */
    static final long ASK_INTERVAL_MS = 48 * 60 * 60 * 1000L;
    private static final String SP = "permission_time_stamp";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP, Context.MODE_PRIVATE);
    }

    /** May the permission of this key be asked for now. */
    static boolean canAsk(Context context, String key) {
        // An empty key is never limited. A key never stored reads 0, so the gap is the whole clock
        // value and passes. The test is strict: a key asked at t may be asked again from t +
        // 172,800,001.
        return TextUtils.isEmpty(key) || System.currentTimeMillis() - prefs(context).getLong(key, 0) > ASK_INTERVAL_MS;
    }

    private static void markAsked(Context context, String key) {
        if (!TextUtils.isEmpty(key)) prefs(context).edit().putLong(key, System.currentTimeMillis()).apply();
    }

    /**
     * Locates once: with the permission at once, else after asking for it when the key allows
     * (tip shown first), else onFailed(ERROR_PERMISSION).
     */
    public static void checkLocationPermissionShow(Context context, MotorFanLocationListener listener, String tip,
                                                   boolean useCache, String key) {
        if (LocationManager.hasPermission(context)) {
            LocationManager.getInstance().locate(context, useCache, listener);
            return;
        }
        // Reached without the permission: with no context, or inside the window, the call ends at
        // once with the permission error, so listener must not be null.
        if (context == null || !canAsk(context, key)) {
            listener.onFailed(LocationManager.ERROR_PERMISSION);
            return;
        }
        // The time is stored before the request, so a denied or dismissed prompt still blocks the
        // key for the whole interval.
        markAsked(context, key);
        if (!TextUtils.isEmpty(tip)) Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
        AndPermission.with(context).runtime()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onGranted(p -> LocationManager.getInstance().locate(context, useCache, listener))
                .onDenied(p -> listener.onFailed(LocationManager.ERROR_PERMISSION))
                .start();
    }

    /** Asks for the camera, after telling what for (title: description). */
    public static void checkPermissionShow(Context context, String title, String description, GetPermissionListener listener) {
        // The tip shows only when description is set; the result reaches listener as true or
        // false.
        if (!TextUtils.isEmpty(description)) Toast.makeText(context, title + "：" + description, Toast.LENGTH_SHORT).show();
        AndPermission.with(context).runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(p -> listener.onPermission(true))
                .onDenied(p -> listener.onPermission(false))
                .start();
    }

    /** What shooting a video needs. */
    public static String[] obtainShootPermissions() {
        // A new array is built on each call, so callers may change it freely.
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
