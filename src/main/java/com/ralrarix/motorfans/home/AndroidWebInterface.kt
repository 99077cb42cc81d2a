/*
 * Exposes native actions to the page in WebActivity. Each @JavascriptInterface method is called on
 * a WebView background thread, so UI work is posted to the WebView and suspending tasks run in the
 * activity's lifecycleScope; answers go back by evaluating bridge.*Callback scripts. WebBase holds
 * the activity, which may be null, and every call that needs it does nothing without it.
 * extraIfSyncGarageLocation is shared state that onActivityResult reads to decide whether a picked
 * city also becomes the garage location.
 */
package com.ralrarix.motorfans.home

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.mine.history.cache.ViewHistoryCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The JS bridge of WebActivity (window.android): each call runs its task and answers through bridge.*Callback. */
class AndroidWebInterface(activity: AppCompatActivity, private val webView: WebView) {

    class WebBase(val appCompatActivity: AppCompatActivity?)

    val tag = "AndroidWebInterface"
    val webBase = WebBase(activity)
    var extraIfSyncGarageLocation = false

    fun evaluateJavascript(js: String) {
        // evaluateJavascript must run on the UI thread and bridge calls arrive on another thread,
        // so the script is posted to the view.
        webView.post { webView.evaluateJavascript(js, null) }
    }

    private fun launch(block: suspend () -> Unit) {
        // Coroutines end with the activity's lifecycle, so a task still running when the page
        // closes is cancelled instead of answering a dead view.
        webBase.appCompatActivity?.lifecycleScope?.launch { block() }
    }

    @JavascriptInterface
    fun getLocation() = launch { GetLocationTask(webView.context, this).run() }

    @JavascriptInterface
    fun getGarageLocation() = GarageLocationTask(this).run()

    @JavascriptInterface
    fun getProvinces(data: String) {
        val activity = webBase.appCompatActivity ?: return
        launch { GetProvincesTask(data, this, activity).run() }
    }

    @JavascriptInterface
    fun getOfflinePackageVersion(json: String?) = OfflinePackageVersionTask(this, json).run()

    @JavascriptInterface
    fun getQueryInfo() {
        val user = IUserInfoHolder.userInfo
        // A missing token is sent as an empty string so the JSON always has the key; org.json's
        // put removes a key when given null.
        val info = JSONObject().put("uid", user.uid).put("token", user.token ?: "")
            .put("version", CommonUtil.getVersion(webView.context)).put("platform", "android")
        QueryInfoTask(this, info.toString()).run()
    }

    @JavascriptInterface
    fun getViewHistoryCount(beforeDay: Int) = launch { viewHistoryCount(beforeDay) }

    /** The local exam pages' store: {key: value}, or {} when nothing is kept. */
    @JavascriptInterface
    fun getStore(key: String): String = DrivingSchoolManager.getStore(key).toString()

    @JavascriptInterface
    fun setStore(json: String?) = DrivingSchoolManager.setStore(json)

    @JavascriptInterface
    fun getVersionName(): String = DrivingSchoolManager.versionName

    /** A driving school's phone: after the login and bound-phone checks, the call dialog. */
    @JavascriptInterface
    fun callPhone(phone: String?, remark: String?) {
        val activity = webBase.appCompatActivity ?: return
        webView.post { DrivingSchoolManager.displayPhoneDialog(activity, phone, remark) }
    }

    /** The number of contents the user viewed in the last beforeDay days. */
    fun viewHistoryCountFlow(beforeDay: Int): Flow<Int> = flow {
        // beforeDay days in milliseconds as a Long, e.g. 7 gives 604,800,000 back from now; the L
        // suffix keeps large day counts from overflowing Int.
        val since = System.currentTimeMillis() - beforeDay * 86_400_000L
        emit(ViewHistoryCache.getInstance(IUserInfoHolder.userInfo.uid).list().count { it.viewTime >= since })
    }

    /** The city picker opened by getProvinces answers here. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 987 with RESULT_OK is handled; other results and cancels are ignored.
        if (requestCode != 987 || resultCode != AppCompatActivity.RESULT_OK) return
        val pc = ChooseProvincePresenter.ResultAnalysis.analysis(data) ?: return
        if (extraIfSyncGarageLocation) BusinessLocationManager.SingleHolder.getInstance().saveCarportCache(pc.first, pc.second)
        // pc.first gives the province and pc.second the city; a null city name is sent as "" so
        // the key stays.
        val json = JSONObject().put("provinceName", pc.first.name).put("cityName", pc.second.name ?: "")
        evaluateJavascript("javascript:bridge.getProvincesCallback('$json')")
    }
}

/** Hands the view-history count to the page. */
class ViewHistoryCollector(private val awi: AndroidWebInterface) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The count goes to the page inside quotes, so the page receives text such as '12', not a
        // number.
        awi.evaluateJavascript("javascript:bridge.getViewHistoryCountCallback('$value')")
    }
}
