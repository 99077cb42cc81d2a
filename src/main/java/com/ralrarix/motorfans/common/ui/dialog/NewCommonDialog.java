package com.ralrarix.motorfans.common.ui.dialog;

import android.content.Context;

/** The newer confirm dialog: the common dialog's builder (content, gravity, buttons, right button style). */
public final class NewCommonDialog {
    private NewCommonDialog() {
    }

    public static CommonDialog.Builder newBuilder(Context context) {
        return CommonDialog.newBuilder(context);
    }
}
