/*
 * Converts dp to pixels with either the application's density or a given context's, and finds
 * views by id.
 */
package com.ralrarix.motorfans.common.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;

import java.util.ArrayList;
import java.util.List;

public class UiUtil {

    public static int dip2px(float dp) {
        // Uses the application's density, so no Context is needed.
        return Utility.dip2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        // Uses the given context's density through DisplayUtils.
        return DisplayUtils.convertDpToPx(context, dp);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T bindView(View root, @IdRes int id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
        // assigns it; a missing id gives null.
        return (T) root.findViewById(id);
    }

    public static List<View> bindViews(View root, @IdRes int... ids) {
        List<View> views = new ArrayList<>(ids.length);
        for (int id : ids) {
            // The list keeps the ids' order and always has ids.length entries, null where an id is
            // not found.
            views.add(root.findViewById(id));
        }
        return views;
    }
}
