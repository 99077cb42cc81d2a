/*
 * Opens a URL in a WebView whose page can call into the app through a bridge object, and sets the
 * toolbar from the launch extras. Every static launcher builds the same intent through intent()
 * and adds at most one optional extra. initView then wires the WebView, the bridge, the injected
 * script and the toolbar. initData loads the page, so the view must already exist when it runs.
 * Activity results go on to the bridge, and the back key walks the WebView history first.
 */
package com.ralrarix.motorfans.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.ui.CommonToolbar;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.h5.ui.LocalWebStarter;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.rn.vo.DrivingTestDetailInterceptor;
import com.sankuai.waimai.router.annotation.RouterRegex;

/** Shows an H5 page in MFWebView, with the JS bridge AndroidWebInterface as window.android. */
@RouterRegex(regex = "/driving-test/detail/.*", interceptors = DrivingTestDetailInterceptor.class)
public class WebActivity extends BaseActivity {
    /**
     * Keys for the launch extras; besides url and title, each launcher writes at most one of js,
     * event or explain.
     */
    private static final String EXTRA_URL = "url", EXTRA_TITLE = "title", EXTRA_JS = "js",
            EXTRA_EVENT = "event", EXTRA_EXPLAIN = "explain";

    /** What a page sends to getProvinces. */
    public static class CityPickerBean {
        public boolean needAllCity;
        public boolean needNationwide;
        public boolean ifSyncGarageLocation;
    }

    public MFWebView webView;
    public AndroidWebInterface webInterface;

    public static void newInstance(Context context, String url) {
        newInstance(context, url, null);
    }

    public static void newInstance(Context context, String url, String title) {
        context.startActivity(intent(context, url, title));
    }

    public static void newInstanceWithJs(Context context, String url, String js, String title) {
        context.startActivity(intent(context, url, title).putExtra(EXTRA_JS, js));
    }

    public static void newInstanceWithEvent(Context context, String url, String title, String event) {
        context.startActivity(intent(context, url, title).putExtra(EXTRA_EVENT, event));
    }

    public static void newInstanceWithExplain(Context context, String url, String title, String explainUrl) {
        context.startActivity(intent(context, url, title).putExtra(EXTRA_EXPLAIN, explainUrl));
    }

    public static void newLiveInstance(Context context, String url) {
        newInstance(context, url);
    }

    public static void newInstanceForResult(Activity activity, String url, int requestCode) {
        activity.startActivityForResult(intent(activity, url, null), requestCode);
    }

    public static void newInstanceForFragmentResult(Fragment fragment, String url, int requestCode) {
        // The result comes back to the fragment's own onActivityResult; requireContext throws if
        // the fragment is not attached.
        fragment.startActivityForResult(intent(fragment.requireContext(), url, null), requestCode);
    }

    private static Intent intent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
        // A non-Activity context such as the application has no task to start into, so Android
        // needs FLAG_ACTIVITY_NEW_TASK there. A null title is stored too and leaves the toolbar's
        // own title.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public boolean needShowToolbar() {
        return true;
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_web;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webInterface = new AndroidWebInterface(this, webView);
        webView.addJavascriptInterface(webInterface, "android");
        // The script is read once and then runs after every page load in this WebView, including
        // links followed inside it, not only the first URL.
        String js = getIntent().getStringExtra(EXTRA_JS);
        webView.setWebViewClient(new BaseWebViewClient(this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!TextUtils.isEmpty(js)) view.evaluateJavascript(js, null);
            }
        });
        CommonToolbar bar = (CommonToolbar) toolbar;
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) bar.setTitle(title);
        String explain = getIntent().getStringExtra(EXTRA_EXPLAIN);
        if (explain != null) {
            bar.setRightText(getString(R.string.web_explain));
            // The explain link opens in a new WebActivity with no title, stacked on this one.
            bar.getTextViewRight().setOnClickListener(v -> newInstance(this, explain));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String event = getIntent().getStringExtra(EXTRA_EVENT);
        // The event is tracked with the launch URL even when that URL is null and the shopId
        // fallback below is used.
        if (event != null) MotorLogManager.track(event, getIntent().getStringExtra(EXTRA_URL));
        String url = getIntent().getStringExtra(EXTRA_URL);
        int shopId = getIntent().getIntExtra("shopId", 0);
        // With no URL, a positive shopId extra builds a local page: shopId 12 gives
        // pageUrl("detail", "shopId=12"). A missing extra reads as 0, so with neither extra
        // nothing loads and the view stays blank.
        if (url == null && shopId > 0) url = LocalWebStarter.INSTANCE.pageUrl("detail", "shopId=" + shopId);
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bridge gets every result, whatever its requestCode, after the base class has seen
        // it.
        webInterface.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first; only on its first page does it close the
        // activity.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
