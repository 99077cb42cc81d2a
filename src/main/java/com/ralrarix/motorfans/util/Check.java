/*
 * Static checks used across the app: null-or-empty collections, blank strings, whether account
 * data is loaded, and whether a location provider is on, reported through the result callback.
 */
package com.ralrarix.motorfans.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import java.util.Collection;

public final class Check {

    public interface IGpsLocationCheckResult {
        void onSuccess();

        void onFailure();
    }

    public static boolean isListNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** Null, or only spaces, tabs and line breaks. */
    public static boolean isEmptyIncludeSpaceAndChangeLine(String s) {
        // trim drops every character up to the space character, so other control characters count
        // as blank too.
        return s == null || s.trim().isEmpty();
    }

    /** The logged-in account's data is not loaded yet. */
    public static boolean hasNotInitData() {
        return IUserInfoHolder.userInfo.getUid() <= 0;
    }

    /**
     * GPS off: the tip is shown and onFailure runs; else onSuccess (the caller asks for the
     * location permission itself).
     */
    public static void checkGpsAndPermissionOpen(Context context, String tip, IGpsLocationCheckResult result) {
        android.location.LocationManager lm = context == null ? null
                : (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider counts, so GPS off with network location on still
        // succeeds; a null context or no location service counts as off.
        boolean gps = lm != null && (lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER));
        if (gps) {
            result.onSuccess();
        } else {
            if (context != null && !TextUtils.isEmpty(tip)) Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
            result.onFailure();
        }
    }
}
