/*
 * Caches the hot search keys after the first successful fetch and merges requests made at the same
 * time. Callers queue while one request runs, then all of them are answered together and forgotten
 * when it ends.
 */
package com.ralrarix.motorfans.modules.home

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.entity.home.RecommendEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

/** The hot search keys, fetched once and handed to every listener (later ones get the kept list). */
class RecommendSingleton private constructor() {
    private val listeners = LinkedHashSet<HotRecommendListener>()
    private var keys: ArrayList<RecommendEntity>? = null
    private var loading = false

    fun getRecommendData(listener: HotRecommendListener) {
        // Once the keys are cached, the answer comes at once and the listener is not stored.
        keys?.let { listener.onSuccess(it); return }
        listeners.add(listener)
        // A request that is already running will answer this listener too.
        if (loading) return
        loading = true
        ForumApi.Factory.getApi().getHotSearchKeys()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<List<RecommendEntity>>() {
                override fun onSuccess(data: List<RecommendEntity>?) {
                    loading = false
                    // A null body is cached as an empty list, so later callers get that list
                    // without a new request.
                    val list = ArrayList(data.orEmpty())
                    keys = list
                    ArrayList(listeners).forEach { it.onSuccess(list) }
                    listeners.clear()
                }

                override fun onFailure(e: RetrofitException?) {
                    // Nothing is cached on failure, so the next call starts a new request.
                    loading = false
                    ArrayList(listeners).forEach { it.onFailed() }
                    listeners.clear()
                }
            })
    }

    fun removeListener(listener: HotRecommendListener) {
        listeners.remove(listener)
    }

    companion object {
        @JvmStatic
        val instance: RecommendSingleton by lazy { RecommendSingleton() }
    }
}
