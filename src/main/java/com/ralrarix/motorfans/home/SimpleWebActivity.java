package com.ralrarix.motorfans.home;

import android.content.Context;

/** A plain web page with a fixed title (agreements during registration). */
public class SimpleWebActivity extends WebActivity {
    public static void newInstance(Context context, String url, String title) {
        context.startActivity(intent(context, SimpleWebActivity.class, url, title));
    }
}
