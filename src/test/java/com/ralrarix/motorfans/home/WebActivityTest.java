/*
 * Robolectric tests of the web screen, its web view and its JavaScript bridge, each built over a
 * bare host Activity. open runs WebActivity through setup() with a given intent. lastJs idles the
 * main looper before reading the last script the shadow web view evaluated, so callbacks posted
 * there are included. Bridge results are checked as the exact callback script, and starters and
 * routes are checked through the intents they start.
 */
package com.ralrarix.motorfans.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.util.storage.StoragePathManager;
import com.sankuai.waimai.router.Router;
import com.zenderen.android.ui.CommonToolbar;
import com.zenderen.android.util.ApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private Activity host;

    @Before
    public void setUp() {
        // The application is assigned to ApplicationContext before any activity is built, so code
        // reading it during setup finds it.
        ApplicationContext.application = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private WebActivity open(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private String lastJs(WebActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page.webView).getLastEvaluatedJavascript();
    }

    @Test
    public void aStarterOpensItsPageWithTitleAndExplainLink() {
        WebActivityStarter.startEnergyRecord(host);
        WebActivity page = open(shadowOf(host).getNextStartedActivity());
        assertEquals("https://wap.moto-portal.example/energy/energy-record", shadowOf(page.webView).getLastLoadedUrl());
        CommonToolbar bar = (CommonToolbar) page.toolbar;
        TextView explain = bar.getTextViewRight();
        explain.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertTrue(next.getStringExtra("url").endsWith(WebActivityStarter.ENERGY_EXPLAIN_PATH));
    }

    @Test
    public void theWebViewLoadsOnlyWebAndLocalPackageUrls() {
        MFWebView view = new MFWebView(host);
        view.loadUrl("ftp://evil.example/x");
        // A URL with an ftp scheme is not loaded at all, so the shadow records no URL; a file URL
        // under the local exam path is loaded unchanged.
        assertNull(shadowOf(view).getLastLoadedUrl());
        String local = "file://" + StoragePathManager.getInstance().getExamLocalFilePath("index.html");
        view.loadUrl(local);
        assertEquals(local, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void theBridgeAnswersThePageThroughItsCallbacks() throws Exception {
        WebActivity page = open(new Intent(host, WebActivity.class).putExtra("url", "https://wap.moto-portal.example/x"));
        AndroidWebInterface bridge = page.webInterface;

        File version = new File(StoragePathManager.getInstance().getLocalWebPath("version"));
        version.getParentFile().mkdirs();
        // The version file's text is what the bridge returns; with a null argument, the callback
        // gets an empty string instead.
        Files.write(version.toPath(), "2.3.1".getBytes());
        bridge.getOfflinePackageVersion("{\"type\":\"main\"}");
        assertEquals("javascript:bridge.getOfflinePackageVersionCallback('2.3.1')", lastJs(page));
        bridge.getOfflinePackageVersion(null);
        assertEquals("javascript:bridge.getOfflinePackageVersionCallback('')", lastJs(page));

        // Of the two keys, only exam is stored; a key containing ../ is dropped, and getStore
        // answers it with an empty object.
        bridge.setStore("{\"exam\":[1,2],\"../escape\":\"x\"}");
        assertEquals("{\"exam\":[1,2]}", bridge.getStore("exam"));
        assertEquals("{}", bridge.getStore("../escape"));

        // With ifSyncGarageLocation set, the test expects the picked city both in the script sent
        // back to the page and in BusinessLocationManager's carport business.
        bridge.getProvinces("{\"needAllCity\":true,\"ifSyncGarageLocation\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(ChooseProvinceActivity.class.getName(), picker.getComponent().getClassName());
        ChooseAddressVO2Impl.Builder b = new ChooseAddressVO2Impl.Builder();
        Intent picked = ChooseProvincePresenter.result(b.createProvince("广东省", "44", "23.1", "113.2"),
                b.createCity("深圳市", "广东省", "22.5", "114.0"));
        // The picker's result is handed to the page directly, with the request code the page is
        // expected to have used.
        page.onActivityResult(987, Activity.RESULT_OK, picked);
        assertTrue(lastJs(page).contains("\"cityName\":\"深圳市\""));
        assertEquals("深圳市", BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness().cityName);
    }

    @Test
    public void theDrivingPackageVersionIsAnsweredAsAVersionText() {
        WebActivity page = open(new Intent(host, WebActivity.class).putExtra("url", "https://wap.moto-portal.example/x"));
        page.webInterface.getOfflinePackageVersion("{\"type\":\"driving\"}");
        assertEquals("javascript:bridge.getOfflinePackageVersionCallback('')", lastJs(page));
    }

    @Test
    public void theDrivingTestRouteOpensTheLocalDetailOfItsShop() {
        Router.startUri(host, "/driving-test/detail/12");
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The route's last path segment becomes an int extra, which the page then appends to the
        // local index.html as a hash-route query.
        assertEquals(12, intent.getIntExtra("shopId", 0));
        WebActivity page = open(intent);
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().endsWith("index.html#/detail?shopId=12"));
    }
}
