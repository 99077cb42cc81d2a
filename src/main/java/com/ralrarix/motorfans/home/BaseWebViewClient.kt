/*
 * Routes WebView traffic and reports its failures. GET requests whose URL begins with appscheme
 * are rewritten to http, fetched through a lazily built OkHttp client, and the response is handed
 * back to the WebView. tel links open the dialer, and other non-http, non-file schemes go to an
 * external VIEW intent. Renderer loss, load errors, HTTP errors, SSL errors and HTTP auth requests
 * are each reported through MotorLogManager.track with the same event id and apptype.
 * contentRangeCache is shared between fetches of the same URL, and subclasses react to a killed
 * renderer by overriding webViewCrash and to load errors through onReceivedErrorListener.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.util.Pair
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.collection.ArrayMap

import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.log.MotorLogManager

import java.util.HashMap

import kotlin.text.Charsets

import okhttp3.OkHttpClient
import okhttp3.Request

open class BaseWebViewClient(private val context: Context) : WebViewClient() {

    private val tag = "BaseWebViewClient"

    /**
     * Built on the first intercepted request, then reused for every fetch made by this instance.
     */
    private val client by lazy { OkHttpClient.Builder().build() }

    /**
     * Maps a rewritten URL to the range end parsed from its first response. An empty string is
     * stored when that response had no usable Content-Range, so later lookups still find the key.
     */
    private val contentRangeCache = ArrayMap<String, String>()

    /**
     * Invoked after logging and super with the request URL and the error description.
     */
    var onReceivedErrorListener: ((url: String?, desc: String?) -> Unit)? = null

    /**
     * 根据url获取响应内容
     */
    private fun fetchResponse(request: WebResourceRequest, url: String): WebResourceResponse? {
        try {
            // 构建 Request
            val builder = Request.Builder()
                .url(url)
            // Copies the WebView's headers onto the OkHttp request. An open-ended Range value such
            // as bytes=0- gets the cached end for this URL appended, which is nothing when the
            // cached entry is empty.
            request.requestHeaders.let { map ->
                if (map.isNotEmpty()) {
                    map.keys.forEach {
                        val v = map[it] ?: return@forEach
                        if (contentRangeCache.containsKey(url) && it.equals(
                                "Range",
                                ignoreCase = true
                            ) && v.endsWith("-")
                        ) {
                            builder.addHeader(it, v + contentRangeCache[url])
                        } else {
                            builder.addHeader(it, v)
                        }
                    }
                }
            }
            // 执行 Request, 获取响应内容
            val response = client.newCall(builder.build()).execute()
            L.d(tag, "url = $url ,code = ${response.code} ,message = ${response.message}, rawCode = ${response.networkResponse?.code}")
            // A response without a body yields null, which makes shouldInterceptRequest fall back
            // to default loading.
            return response.body?.run {
                val headers = HashMap<String, String>()
                response.headers.names().forEach {
                    response.headers.get(it)?.let { v ->
                        headers[it] = v
                    }
                }
                val mimeType = contentType()?.toString()
                // Only the first response for a URL fills the cache; later responses never update
                // it.
                if (!contentRangeCache.containsKey(url)) {
                    contentRangeCache[url] = parseRangeEnd(headers)
                }
                // The charset is always reported as UTF-8, whatever the content type says, and the
                // body stream is passed on unread for the WebView to consume.
                WebResourceResponse(
                    mimeType,
                    Charsets.UTF_8.name(),
                    response.code,
                    response.message.ifBlank { response.code.toString() },
                    headers,
                    byteStream()
                )
            }
        } catch (e: Exception) {
            // Any failure in building or executing the call returns null, so the WebView loads the
            // original request itself.
            L.e(e)
            return null
        }
    }

    /**
     * Returns the text between the first dash and the first slash of Content-Range, so bytes
     * 0-1023/5000 gives 1023. A missing header, or one without both marks in that order, gives an
     * empty string, and the header lookup matches the key exactly.
     */
    private fun parseRangeEnd(headers: Map<String, String>) : String {
        val contentRange = headers["Content-Range"] ?: return ""
        val startIndex = contentRange.indexOf("-") + 1
        val endIndex = contentRange.indexOf("/")
        var result = ""
        if (startIndex > 0 && endIndex > 0 && endIndex > startIndex) {
            result = contentRange.substring(startIndex, endIndex)
        }
        return result
    }

    private fun transformUrl(request: WebResourceRequest): String? {
        val url = request.url.toString()
        L.d(tag, "transformUrl = $url")

        return when {
            url.startsWith("appscheme") -> url.replaceFirst("appscheme", "http", false)
            else -> null
        }
    }

    /**
     * 拦截请求
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Only GET requests are fetched here. Other methods, URLs that are not rewritten and
        // failed fetches all reach super, which lets the WebView load normally.
        if ("GET" == request.method) {
            val transformedUrl = transformUrl(request)
            if (!transformedUrl.isNullOrBlank()) {
                fetchResponse(request, transformedUrl)?.let {
                    return it
                }
            }
        } else {
            L.d(tag, "transformUrl not get = ${request.url}")
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()

        var overrideLoading = false
        when {
            url.startsWith("tel:") -> {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                // NEW_TASK lets the dialer start from a context that may not be an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                overrideLoading = true
            }
            // Web and file URLs keep the default behaviour and stay in the WebView.
            url.startsWith("http") || url.startsWith("file") ->
                overrideLoading = super.shouldOverrideUrlLoading(view, request)
            else -> try {
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(url)
                context.startActivity(intent)
                overrideLoading = true
            } catch (e: Exception) {
                L.e(e)
                CenterToast.showToast("请先安装相关客户端！")
            }
        }
        return overrideLoading
    }

    override fun onRenderProcessGone(
        view: WebView,
        detail: RenderProcessGoneDetail
    ): Boolean {
        // Renderer was killed rather than crashed: let subclasses recover in webViewCrash()
        if (!detail.didCrash()) {
            // Returning true tells the system the renderer loss was handled, so the app process
            // survives, but this WebView can no longer render.
            MotorLogManager.track(
                "S_00000000000082",
                Pair.create(
                    "apptype",
                    "1007"
                ), Pair.create(
                    "data",
                    "onRenderProcessGone"
                ),
                Pair.create("msg", "handle crash")
            )
            webViewCrash(view)
            return true
        }
        MotorLogManager.track(
            "S_00000000000082",
            Pair.create(
                "apptype",
                "1007"
            ), Pair.create(
                "data",
                "onRenderProcessGone"
            ),
            Pair.create("msg", "The WebView rendering process crashed!")
        )
        // For a real crash, false leaves handling to the system, which ends the app process.
        return false
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        e: WebResourceError?
    ) {
        // A null request gives the text null here, because toString is called on the nullable URL.
        val url = request?.url.toString()
        val msg = "request = $url error = ${e?.errorCode} , ${e?.description}"
        MotorLogManager.track(
            "S_00000000000082",
            Pair.create(
                "apptype",
                "1007"
            ), Pair.create(
                "data",
                "onReceivedError"
            ),
            Pair.create("msg", msg)
        )
        super.onReceivedError(view, request, e)
        onReceivedErrorListener?.invoke(url, e?.description?.toString())
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        val msg = "request = ${request?.url} error = ${response?.statusCode}"
        MotorLogManager.track(
            "S_00000000000082",
            Pair.create(
                "apptype",
                "1007"
            ), Pair.create(
                "data",
                "onReceivedHttpError"
            ),
            Pair.create("msg", msg)
        )
        super.onReceivedHttpError(view, request, response)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        val msg = if (error == null) {
            "未知错误！"
        } else {
            "url = ${error.url} ,msg = $error"
        }
        MotorLogManager.track(
            "S_00000000000082",
            Pair.create(
                "apptype",
                "1007"
            ), Pair.create(
                "data",
                "onReceivedSslError"
            ),
            Pair.create("msg", msg)
        )
        // Cancelling means a page with a certificate error is never loaded; with a null handler
        // nothing is answered.
        handler?.cancel()
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        val msg = "host = $host ,realm = $realm"
        MotorLogManager.track(
            "S_00000000000082",
            Pair.create(
                "apptype",
                "1007"
            ), Pair.create(
                "data",
                "onReceivedHttpAuthRequest"
            ),
            Pair.create("msg", msg)
        )
        super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    /**
     * Empty by default; called only when the renderer was killed without crashing.
     */
    open fun webViewCrash(view: WebView) {
    }

}
