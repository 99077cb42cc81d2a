/*
 * Reports an offline package version to the page through getOfflinePackageVersionCallback,
 * choosing it by the request's type field. It does nothing when the web base has no activity.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.ralrarix.motorfans.h5.local.WebLocalManager
import org.json.JSONObject

internal class OfflinePackageVersionTask(private val awi: AndroidWebInterface, private val jsonStr: String?) {

    fun run() {
        if (awi.webBase.appCompatActivity == null) {
            return
        }
        // A null request is parsed as an empty object, so type becomes "".
        val json = JSONObject(jsonStr ?: "{}")
        val type = json.optString("type", "")
        var version: Any? = ""
        // Only "main" reads a real version; "driving", unknown and missing types send an empty
        // string.
        when (type) {
            "main" -> version = WebLocalManager.SingleHolder.getInstance().currentVersion
            "driving" -> version = ""
        }
        awi.evaluateJavascript("javascript:bridge.getOfflinePackageVersionCallback('$version')")
        L.d(awi.tag, "============= getOfflinePackageVersion version: $version")
    }
}
