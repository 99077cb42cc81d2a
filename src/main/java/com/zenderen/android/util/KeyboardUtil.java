/*
 * Opens the soft keyboard for a view, using the view's own context.
 */
package com.zenderen.android.util;

import android.view.View;

public class KeyboardUtil {

    public static void showSoftInputPanel(View view) {
        CommonUtil.showInputMethod(view.getContext(), view);
    }
}
