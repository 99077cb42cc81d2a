package com.ralrarix.motorfans.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** The app's H5 page: a title over a WebView that loads extra "URL" (extras as WebActivityStarter puts them). */
public class WebActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "URL";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_JS = "js";
    public static final String EXTRA_EVENT = "event";
    public static final String EXTRA_EXPLAIN = "explain";
    public WebView webView;

    public static Intent newIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void newInstance(Context context, String url) {
        newInstance(context, url, null);
    }

    public static void newInstance(Context context, String url, String title) {
        context.startActivity(newIntent(context, url, title));
    }

    public static void newInstanceWithJs(Context context, String url, String js, String title) {
        context.startActivity(newIntent(context, url, title).putExtra(EXTRA_JS, js));
    }

    public static void newInstanceWithEvent(Context context, String url, String title, String event) {
        context.startActivity(newIntent(context, url, title).putExtra(EXTRA_EVENT, event));
    }

    public static void newInstanceWithExplain(Context context, String url, String title, String explainUrl) {
        context.startActivity(newIntent(context, url, title).putExtra(EXTRA_EXPLAIN, explainUrl));
    }

    public static void newLiveInstance(Context context, String url) {
        newInstance(context, url, null);
    }

    public static void newInstanceForResult(Activity activity, String url, int requestCode) {
        activity.startActivityForResult(newIntent(activity, url, null), requestCode);
    }

    public static void newInstanceForFragmentResult(Fragment fragment, String url, int requestCode) {
        fragment.startActivityForResult(newIntent(fragment.requireContext(), url, null), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        String t = getIntent().getStringExtra(EXTRA_TITLE);
        title.setText(TextUtils.isEmpty(t) ? "" : t);
        title.setTextSize(17);
        root.addView(title);
        webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }

}
