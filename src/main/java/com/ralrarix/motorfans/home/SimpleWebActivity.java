package com.ralrarix.motorfans.home;

import android.content.Context;

/** A plain H5 page with a fixed title (agreements during sign-up). */
public class SimpleWebActivity extends WebActivity {
    public static void newInstance(Context context, String url, String title) {
        context.startActivity(newIntent(context, url, title).setClass(context, SimpleWebActivity.class));
    }
}
