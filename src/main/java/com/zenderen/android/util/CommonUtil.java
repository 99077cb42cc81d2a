/*
 * Static conversion, formatting and input-method helpers, plus entry points that start file
 * downloads; the parsers never throw and return a default for empty or unparseable text.
 */
package com.zenderen.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public class CommonUtil {

    public static int toInt(long value) {
        // Narrowing keeps the low 32 bits: 4294967297L gives 1.
        return (int) value;
    }

    public static int toInt(String value) {
        return toInt(value, 0);
    }

    /**
     * Parses a whole number, also one written as a decimal ("3.0" gives 3); else the default.
     */
    public static int toInt(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            // Trimmed first, so " 42 " gives 42.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            try {
                // The cast truncates toward zero ("3.9" gives 3, "-3.9" gives -3) and clamps
                // out-of-range values, so "1e10" gives Integer.MAX_VALUE.
                return (int) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    public static double toDouble(String value) {
        return toDouble(value, 0);
    }

    public static double toDouble(String value, double defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            // Accepts whatever Double.parseDouble does, such as "1e3" or "NaN".
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Null becomes "".
     */
    @NonNull
    public static String isNull(@Nullable String value) {
        return value == null ? "" : value;
    }

    @NonNull
    public static <T> List<T> nonnullList(@Nullable List<T> list) {
        // The empty list is immutable, so callers must not add to the result.
        return list == null ? Collections.<T>emptyList() : list;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 1.5 is 15, and 3dp at 1.5 is
        // 4.5, which gives 5.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static void hideInputMethod(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens without the service or a window token.
        if (imm != null && windowToken != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static void hideInputMethod(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's token is used instead.
        hideInputMethod(activity, focus != null ? focus.getWindowToken() : activity.getWindow().getDecorView().getWindowToken());
    }

    public static void showInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view takes focus before the keyboard is asked to show for it.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Masks an Alipay account: a phone keeps its first 3 and last 4 digits, an e-mail the first 3
     * characters of its name.
     */
    public static String aliAccountEncryption(String account) {
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        int at = account.indexOf('@');
        if (at > 0) {
            return account.substring(0, Math.min(3, at)) + "***" + account.substring(at);
        }
        if (account.length() > 7) {
            // "13812345678" gives "138****5678"; an account of 7 or fewer characters comes back
            // unmasked.
            return account.substring(0, 3) + "****" + account.substring(account.length() - 4);
        }
        return account;
    }

    /**
     * Two decimals, rounded half up: "3.456" gives "3.46".
     */
    public static String TWoString(String value) {
        // Unparseable text counts as 0 and gives "0.00"; toPlainString avoids exponent notation
        // for large values.
        return BigDecimal.valueOf(toDouble(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static void mediaScan(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            // Any lookup failure yields the empty string.
            return "";
        }
    }

    /** Downloads url into the handler's file; the call can be cancelled. */
    public static retrofit2.Call<okhttp3.ResponseBody> download(String url, com.zenderen.android.http.AsyncFileResponseHandler handler) {
        // The returned call is already enqueued, and its results reach the handler as its Retrofit
        // callback; cancelling the call stops the transfer.
        retrofit2.Call<okhttp3.ResponseBody> call = com.zenderen.android.http.api.DownloadApi.ApiManager.getApi().downloadFile(url);
        call.enqueue(handler);
        return call;
    }

    /** Downloads url from byte `from` on, appending to the handler's file. */
    public static void continueDownload(long from, String url, com.zenderen.android.http.download.ContinueAsyncFileResponseHandler handler) {
        // A range value such as "bytes=1000-" asks for byte 1000 to the end, so from should equal
        // the file's current length, since a 206 reply is appended at its end.
        com.zenderen.android.http.api.DownloadApi.ApiManager.getApi().continueDownloadFile("bytes=" + from + "-", url).enqueue(handler);
    }
}
