package com.ralrarix.motorfans.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ralrarix.motorfans.modules.log.MotorLogManager;

/**
 * An in-app web page: the page at extra "URL" under a title bar (extra "title", else the page's
 * title), with an optional script run once the page has loaded and an optional 说明 page.
 */
public class WebActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "URL", EXTRA_TITLE = "title", EXTRA_JS = "js", EXTRA_EXPLAIN = "explain";

    protected WebView webView;

    public static Intent intent(Context context, Class<? extends WebActivity> page, String url, String title) {
        Intent intent = new Intent(context, page).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void newInstance(Context context, String url) {
        newInstance(context, url, null);
    }

    public static void newInstance(Context context, String url, String title) {
        if (context != null && !TextUtils.isEmpty(url)) context.startActivity(intent(context, WebActivity.class, url, title));
    }

    public static void newInstanceWithJs(Context context, String url, String js, String title) {
        context.startActivity(intent(context, WebActivity.class, url, title).putExtra(EXTRA_JS, js));
    }

    /** Opens the page and logs event (a tracking code). */
    public static void newInstanceWithEvent(Context context, String url, String title, String event) {
        MotorLogManager.track(event);
        newInstance(context, url, title);
    }

    /** The page with a 说明 button that opens explainUrl. */
    public static void newInstanceWithExplain(Context context, String url, String title, String explainUrl) {
        context.startActivity(intent(context, WebActivity.class, url, title).putExtra(EXTRA_EXPLAIN, explainUrl));
    }

    /** A live room's page. */
    public static void newLiveInstance(Context context, String url) {
        newInstance(context, url);
    }

    public static void newInstanceForResult(Activity activity, String url, int requestCode) {
        activity.startActivityForResult(intent(activity, WebActivity.class, url, null), requestCode);
    }

    public static void newInstanceForFragmentResult(Fragment fragment, String url, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireContext(), WebActivity.class, url, null), requestCode);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setOnClickListener(v -> onBackPressed());
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        String explain = getIntent().getStringExtra(EXTRA_EXPLAIN);
        if (!TextUtils.isEmpty(explain)) {
            TextView right = new TextView(this);
            right.setText("说明");
            right.setOnClickListener(v -> newInstance(this, explain));
            bar.addView(right);
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        String js = getIntent().getStringExtra(EXTRA_JS);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (TextUtils.isEmpty(title.getText())) title.setText(view.getTitle());
                if (!TextUtils.isEmpty(js)) view.evaluateJavascript(js, null);
            }
        });
        root.addView(bar);
        root.addView(webView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
