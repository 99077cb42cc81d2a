package com.ralrarix.motorfans.common.ui.dialog;

import android.content.Context;

/**
 * The newer name of the app's confirm dialog; its builder makes a CommonDialog.
 */
public class NewCommonDialog {

    public static CommonDialog.Builder newBuilder(Context context) {
        return new CommonDialog.Builder(context);
    }
}
