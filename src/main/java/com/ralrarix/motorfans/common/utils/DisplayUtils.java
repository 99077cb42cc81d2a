/*
 * Converts dp and sp to pixels using a given context's display metrics, shows or hides several
 * views at once, and tints a view's background from a colour resource at a chosen opacity.
 */
package com.ralrarix.motorfans.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class DisplayUtils {

    public static int convertDpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10dp at
        // density 2.625 is 26.25, giving 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font-size setting: 14sp at scaledDensity 3.3 is 46.2,
        // giving 46.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            // Null views are skipped, so optional views can be passed without checks.
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * Paints the view's background in the colour at the given opacity (0 to 1, clamped).
     */
    public static void setAlphaAndColor(View view, @ColorRes int color, float alpha) {
        int c = ContextCompat.getColor(view.getContext(), color);
        // The opacity is clamped, then scaled and rounded: 0.5 becomes 127.5, which rounds to 128,
        // and 1.3 is clamped to 1, giving 255.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        // Only the resource colour's red, green and blue are kept; its own alpha is replaced by a.
        view.setBackgroundColor(Color.argb(a, Color.red(c), Color.green(c), Color.blue(c)));
    }
}
