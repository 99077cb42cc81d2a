/*
 * Copies text to the system clipboard and may toast a tip; the two-argument form passes a null
 * tip, so it copies silently.
 */
package com.ralrarix.motorfans.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public final class ClipboardManagerUtils {
    public static void copyText(Context context, CharSequence text) {
        copyText(context, text, null);
    }

    /** Puts text on the clipboard and shows tip. */
    public static void copyText(Context context, CharSequence text, String tip) {
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        // Null text is stored as an empty string; a null context or clipboard service returns
        // before anything is copied or shown.
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        if (!TextUtils.isEmpty(tip)) Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }
}
