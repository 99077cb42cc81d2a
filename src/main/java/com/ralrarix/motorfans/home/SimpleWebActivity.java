/*
 * Opens a URL in a bare MFWebView under the given title.
 */
package com.ralrarix.motorfans.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** A page with a fixed title and no JS bridge (the agreements shown before consent). */
public class SimpleWebActivity extends AppCompatActivity {

    public static void newInstance(Context context, String url, String title) {
        Intent intent = new Intent(context, SimpleWebActivity.class).putExtra("url", url).putExtra("title", title);
        // A non-activity context has no task to start into, so NEW_TASK is added; without it,
        // startActivity from an application context throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MFWebView webView = new MFWebView(this);
        setContentView(webView);
        // Title and URL come only from the extras that newInstance puts.
        setTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
