/*
 * Fetches an article's HTML file from its htmlUrl and reports the result through WebFileCallback.
 * The secondary constructor uses the application context and stores the bean and callback that
 * start needs. start runs the request on an IO scheduler and maps every outcome to either
 * onSuccess or onFailed. As a DefaultLifecycleObserver it marks itself dead on the owner's
 * destroy, which isAlive then reports, and clears lifecycleOwner.
 */
package com.ralrarix.motorfans.modules.detail.handler

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.ApplicationContext

/**
 * Serves the files an article's web content asks for (its images, downloads) for as long as the
 * detail page lives; zoneModuleName is the zone the article was opened in. Made with an article
 * and a callback, [start] fetches the article's HTML file.
 */
class WebDetailFileHandler(private val context: Context) : DefaultLifecycleObserver {
    var lifecycleOwner: LifecycleOwner? = null
    var zoneModuleName: String? = null
    private var destroyed = false
    private var bean: ArticleDetailBean? = null
    private var callback: WebFileCallback? = null

    constructor(bean: ArticleDetailBean, callback: WebFileCallback) : this(ApplicationContext.application) {
        this.bean = bean
        this.callback = callback
    }

    fun start() {
        // Built with the primary constructor alone there is no callback, so start does nothing.
        val cb = callback ?: return
        val url = bean?.htmlUrl
        // A missing or empty htmlUrl fails at once with the fetch-failed message, and no request
        // is sent.
        if (url.isNullOrEmpty()) return cb.onFailed("文章内容获取失败")
        EssayApi.Factory.getApi().fetchEssayHtml(url).compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<String>() {
                // An empty body is reported as a failure with the content-empty message rather
                // than passed on.
                override fun onSuccess(data: String?) = if (data.isNullOrEmpty()) cb.onFailed("文章内容为空") else cb.onSuccess(data)

                override fun needInterceptFailureMsg(code: Int) = true

                // Every network or server failure maps to the same fetch-failed message.
                override fun onFailure(e: RetrofitException) = cb.onFailed("文章内容获取失败")
            })
    }

    override fun onDestroy(owner: LifecycleOwner) = onDestroy()

    /**
     * Also callable directly when not registered; the fetch that start began is not disposed here,
     * so its callback can still run afterwards.
     */
    fun onDestroy() {
        destroyed = true
        lifecycleOwner = null
    }

    fun isAlive() = !destroyed
}
