package com.zenderen.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class CenterToast {
    public static void showToast(String msg) {
        Context context = ApplicationContext.getApplicationContext();
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
