/*
 * Restricts what this WebView will load. Both loadUrl overloads accept a URL only if it starts
 * with http or is an asset file, or if it is a file under one of three local storage directories
 * from StoragePathManager. Any other URL is not loaded, and a toast names the rejected address
 * instead.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.utils.ConstantUtil
import com.ralrarix.motorfans.util.storage.StoragePathManager

open class MFWebView : WebView {

    constructor(context: Context) : this(context, null, android.R.attr.webViewStyle)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.webViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * 验证url是否可用。
     */
    private fun isAllowedUrl(url: String): Boolean {
        // HTTP的地址都放行
        return when {
            url.startsWith("http") || url.startsWith("file:///android_asset") -> true
            // Each path must be the prefix of the local file location.
            isUnderPath(url, StoragePathManager.getInstance().getLocalWebPath("")) -> true
            isUnderPath(url, StoragePathManager.getInstance().getExamLocalFilePath("")) -> true
            isUnderPath(url, StoragePathManager.getInstance().getRefitWebPath("")) -> true
            else -> false
        }
    }

    private fun isUnderPath(url: String, path: String): Boolean {
        val local = url.removePrefix("file://")
        return path.isNotEmpty() && local.startsWith(path) && !local.contains("/../")
    }

    override fun loadUrl(url: String) {
        if (isAllowedUrl(url)) {
            // With this flag on, each accepted URL is shown in a toast before loading.
            if (ConstantUtil.SHOW_WEB_URL) {
                CenterToast.showToast(url)
            }
            super.loadUrl(url)
        } else {
            CenterToast.showToast("非法地址：$url")
        }
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        if (isAllowedUrl(url)) {
            if (ConstantUtil.SHOW_WEB_URL) {
                CenterToast.showToast(url)
            }
            super.loadUrl(url, additionalHttpHeaders)
        } else {
            CenterToast.showToast("非法地址：$url")
        }
    }

}
