/*
 * Joins a list request with the ad requests of one client page. The slots come from AdClient's
 * configuration. slotAds asks each slot for its ads using shared page and city params plus the
 * slot's own type and last seen id, and merges the answers into one flow. washing zips that flow
 * with the list response, and a wash step turns the response into rows before the rows and ads are
 * handed on together. The companion's lastIds map is shared by every presenter, so ad paging for a
 * page continues across presenters and screens.
 */
package com.ralrarix.motorfans.business.ad

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.business.bean.ClientPageVO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.google.gson.JsonElement
import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import osp.leobert.android.pandora.rv.DataSet

/**
 * Loads a list page together with the ads of the client page [code]: each ad slot the ad
 * configuration (AdClient) gives the page is asked for its ads; a page without slots has none.
 */
class AdListPresenter(val code: String, val lifecycleOwner: LifecycleOwner?) {
    val pageClient get() = code
    /**
     * When true, a response that washes to no rows still reaches the merge step if ads came back.
     * When false, such a response goes to onSuccess unchanged and its ads are dropped.
     */
    var enableNullOrEmptyBodyMergeAd = false
    /** Handles the ask-price tap of the ad dealers this presenter puts into the list. */
    var adListPresenterBridge: AdListPresenterBridge? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The list firstLoadData places ad rows into. It is null until bindRecyclerView runs, and in
     * that case firstLoadData returns at once.
     */
    private var dataSet: DataSet<*>? = null
    /**
     * The pending first-page ad request. A new firstLoadData disposes it first, so two loads never
     * both place ads.
     */
    private var firstLoad: Disposable? = null

    /** The list the ads of [code] go into. */
    fun bindRecyclerView(rv: RecyclerView, dataSet: DataSet<*>?) {
        recyclerView = rv
        this.dataSet = dataSet
    }

    /** Puts the first page's ads into the bound list as ad rows at their positions (no ad slot configured for it: none). */
    fun firstLoadData() {
        // as? yields null when no list is bound, and the method then does nothing; the element
        // type is not checked by the cast.
        @Suppress("UNCHECKED_CAST") val list = dataSet as? DataSet<DataSet.Data> ?: return
        firstLoad?.dispose()
        // Asks for page 1. A page without slots gives a null flow, so firstLoad becomes null.
        // placeAds runs on the main thread, and errors go to an empty handler, which leaves the
        // list as it was.
        firstLoad = getAdFlow(code, 1)?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ ListAdLoader.placeAds(list, it, 0) }, {})
    }

    fun <T> loadData(flowable: Flowable<Result<T>>, subscriber: AdRetrofitSubscriber<T>): Disposable =
        flowable.compose(RxSchedulers.applyFlowableIo()).subscribeWith(subscriber)

    /** A list whose ads are items of the same kind ([transform] turns an ad into one). */
    fun <T> loadSameData(flowable: Flowable<Result<List<T>>>, page: Int?, rows: Int?, provinceName: String?, cityName: String?,
                         transform: AdOuterTransform<*>, subscriber: CommonRetrofitSubscriber<List<T>>): Disposable =
        loadSameDataV2(flowable, page, rows, provinceName, cityName, null, false, transform, subscriber)

    /**
     * As [loadSameData], the ads asked for [extra]: the page's ads go in at their positions (see [AdInsert]) and the list
     * goes to [subscriber]'s onSuccess; an empty page gets them only when [enableNullOrEmptyBodyMergeAd].
     */
    fun <T> loadSameDataV2(flowable: Flowable<Result<List<T>>>, page: Int?, rows: Int?, provinceName: String?, cityName: String?,
                           extra: String?, replace: Boolean, transform: AdOuterTransform<*>,
                           subscriber: CommonRetrofitSubscriber<List<T>>): Disposable {
        // transform must produce the list's own item type T; this unchecked cast does not verify
        // that.
        @Suppress("UNCHECKED_CAST") val item = transform as AdOuterTransform<T>
        // The wash is the identity, so the page's own list is the rows. AdInsert merges the ads
        // into it by position, and the merged list reaches onSuccess together with the page's ext.
        return washing(flowable, getAdFlow(code, page, rows, provinceName, cityName, extra), subscriber, { it }) { list, _, ext, ads ->
            subscriber.onSuccess(AdInsert(list, ads.orEmpty(), item).transform(), ext)
        }
    }

    /** A page of a list whose rows go through [subscriber]'s wash (see [washing]), with the ads its slots give this page (see [getAdFlow]). */
    fun <T> loadDataAsync(flowable: Flowable<Result<T>>, subscriber: AdRetrofitSubscriber<T>, page: Int?, rows: Int?, provinceName: String?,
                          cityName: String?, longitude: String?, latitude: String?, scope: CoroutineScope?, onSubscribed: (Disposable) -> Unit) {
        // Builds this page's ad flow from the in-memory slots (null when the page has none) and
        // hands the Disposable to onSubscribed at once, before any response arrives.
        onSubscribed(loadDataWithAd(getAdFlow(code, page, rows, provinceName, cityName), flowable, subscriber))
    }

    /** As [loadDataAsync], the ads coming from [adFlow]. */
    fun <T> loadDataWithAd(adFlow: Flowable<List<AdInfoBean>>?, flowable: Flowable<Result<T>>, subscriber: AdRetrofitSubscriber<T>): Disposable =
        washing(flowable, adFlow, subscriber, { subscriber.onWashData(it) }) { rows, _, _, ads -> subscriber.dataWashFinished(rows, ads) }

    /** A page of a paged list: its rows with the page's ads and ext go to [subscriber]'s dataWashFinished. */
    fun <T> loadDataExtra(flowable: Flowable<Result<T>>, subscriber: AdNextPageRetrofitSubscriber<T>, page: Int?, rows: Int?, provinceName: String?,
                          cityName: String?, extParams: List<Pair<String, String>>? = null, longitude: String? = null, latitude: String? = null): Disposable =
        washing(flowable, slotAds(code, page, rows, buildAdParams(code, provinceName, cityName, page).also { base -> extParams?.forEach { (k, v) -> base[k] = v } }),
                subscriber, { subscriber.onWashData(it) }) { list, data, ext, ads ->
            subscriber.dataWashFinished(list, data, ads, ext)
        }

    /** The ad flow of this page for the agency feed (null: the page has no ad slot). */
    fun createAgencyAdFlowAsync(page: Int?, rows: Int?, provinceName: String?, cityName: String?, extra: String?, scope: CoroutineScope?,
                                callback: (Flowable<List<AdInfoBean>>?) -> Unit) {
        // The callback runs synchronously on the caller's thread, with the flow or null, before
        // this method returns.
        callback(getAdFlow(code, page, rows, provinceName, cityName, extra))
    }

    /**
     * Subscribes [subscriber] to [flowable] (with the ads of [adFlow], failed ads giving none); a page
     * that washes to rows goes to [washed] with the ads, another to onSuccess as is (or, when
     * [enableNullOrEmptyBodyMergeAd] and there are ads, to [washed] with no rows).
     */
    private fun <T, R> washing(flowable: Flowable<Result<T>>, adFlow: Flowable<List<AdInfoBean>>?, subscriber: CommonRetrofitSubscriber<T>,
                               wash: (T) -> List<R>?, washed: (MutableList<R>, T, JsonElement?, List<AdInfoBean>?) -> Unit): Disposable {
        // Set by the zip combiner before the page reaches onSuccess, so onSuccess reads this
        // page's ads; it stays null when there is no ad flow.
        var ads: List<AdInfoBean>? = null
        // Without an ad flow, the list request goes alone; with one, zipWith waits for both.
        // take(1) keeps only the first ad list, an ad error becomes an empty list, and an ad flow
        // that ends with no item also gives an empty list, so ads never hold back or fail the
        // page. A failing list request still fails the whole page. For example, a successful list
        // with a failed ad request goes on with ads = [].
        val page = if (adFlow == null) flowable
        else flowable.zipWith(adFlow.take(1).onErrorReturnItem(emptyList()).defaultIfEmpty(emptyList())) { r, a -> r.also { ads = a } }
        // The caller's subscriber is never subscribed itself; this inner one forwards each outcome
        // to it. Disposing the returned object cancels both the list request and the ad requests.
        return page.compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<T>() {
            override fun onSuccess(data: T, ext: JsonElement?) {
                val rows = data?.let(wash)
                // Worked cases: rows [x] go to washed with the ads. Empty rows with the flag off
                // go to onSuccess unchanged. Empty rows with the flag on and ads [] or null go to
                // onSuccess. Empty rows with the flag on and ads [ad] go to washed with an empty
                // list.
                if (rows.isNullOrEmpty() && (!enableNullOrEmptyBodyMergeAd || ads.isNullOrEmpty())) subscriber.onSuccess(data, ext)
                else washed(rows.orEmpty().toMutableList(), data, ext, ads)
            }

            // Token expiry, failure codes and errors reach the caller's subscriber as they are;
            // the ad side has no failure path of its own.
            override fun onTokenInvalid() = subscriber.onTokenInvalid()
            override fun onFailureCode(code: Int, result: Result<T>) = subscriber.onFailureCode(code, result)
            override fun onError(t: Throwable) = subscriber.onError(t)
        })
    }

    /**
     * Static helpers shared by every presenter; the lastIds state lasts as long as the process.
     */
    companion object {
        /** client page/ad type -> the id of the last ad it got, so the next request starts after it */
        private val lastIds = ConcurrentHashMap<String, String>()

        /** The params every ad request of a page carries (those given). */
        fun buildAdParams(pageClient: String?, provinceName: String? = null, cityName: String? = null, page: Int? = null,
                          lat: String? = null, lon: String? = null): HashMap<String, String> {
            val params = HashMap<String, String>()
            // Only non-empty values are put in, and page is sent as its decimal string. For
            // example, ("home", null, "", 2) gives clientPage=home and page=2.
            listOf("clientPage" to pageClient, "provinceName" to provinceName, "cityName" to cityName, "page" to page?.toString(),
                    "lat" to lat, "lon" to lon).forEach { (k, v) -> if (!v.isNullOrEmpty()) params[k] = v }
            return params
        }

        /**
         * The key is the page and the ad type joined by a slash. A null adTypeId becomes "null" in
         * the key, so all such slots of one page share one lastId.
         */
        fun getLastId(pageClient: String?, adVo: ClientPageVO): String? = lastIds["$pageClient/${adVo.adTypeId}"]

        /** The slot's ad type. */
        fun fillRequestParams(params: MutableMap<String, String>, adVo: ClientPageVO) {
            adVo.adTypeId?.let { params["adTypeId"] = it }
            adVo.adTypeDetailId?.let { params["adTypeDetailId"] = it }
        }

        /** The ads of one slot; the last one is remembered as the slot's lastId. */
        fun requestAd(params: Map<String, String>) = ForumApi.Factory.getApi().getSlotAdverts(params).doOnNext { r ->
            r.value?.lastOrNull()?.id?.let { lastIds["${params["clientPage"]}/${params["adTypeId"]}"] = it }
        }

        /**
         * Turns the per-slot Result flows into the single flow of ad lists that slotAds returns.
         */
        fun mergeAds(ads: List<Flowable<Result<List<AdInfoBean>>>>) = AdRequests.merge(ads)

        /** The request for one slot of a page (the feed ad). */
        fun getSingleAdFlow(pageClient: String, adVo: ClientPageVO) = requestAd(buildAdParams(pageClient).also { fillRequestParams(it, adVo) })

        /** The ads of a client page, or null when the page has no ad slot. */
        fun getAdFlow(code: String, page: Int? = null, rows: Int? = null, provinceName: String? = null,
                      cityName: String? = null, extra: String? = null): Flowable<List<AdInfoBean>>? =
            slotAds(code, page, rows, buildAdParams(code, provinceName, cityName, page).also { if (!extra.isNullOrEmpty()) it["extra"] = extra })

        /** The ads of a client page for a city, with extra request params (e.g. the model). */
        fun getAdFlow(code: String, provinceName: String?, cityName: String?, extParams: List<Pair<String, String>>): Flowable<List<AdInfoBean>>? =
            slotAds(code, null, null, buildAdParams(code, provinceName, cityName).also { base -> extParams.forEach { (k, v) -> base[k] = v } })

        /** The ads of each slot of the page, each asked with the params of [base] (and its slot's lastId). */
        private fun slotAds(code: String, page: Int?, rows: Int?, base: HashMap<String, String>): Flowable<List<AdInfoBean>>? {
            // A page with no slot list returns null here, so callers send the list request on its
            // own.
            val types = AdClient.getInstance().getCurrentAdList(code, page, rows) ?: return null
            // Each slot gets its own copy of base, so its lastId and type values never leak into
            // another slot's request.
            return mergeAds(types.map { vo ->
                val params = HashMap(base)
                // A missing or blank lastId is left out, so a slot's first request carries no
                // lastId.
                getLastId(code, vo)?.takeIf { it.isNotBlank() }?.let { params["lastId"] = it }
                // The type fields are written after lastId and base, so they overwrite any
                // same-named keys passed in through extParams.
                fillRequestParams(params, vo)
                // Each slot request subscribes on io; requestAd records the slot's last ad id as
                // each answer arrives, and that id feeds the next request.
                requestAd(params).subscribeOn(Schedulers.io())
            })
        }

        /** The ads of a client page about one item ([extra]: e.g. the post), null without an ad slot. */
        fun getAdFlow(code: String, extra: String?): Flowable<List<AdInfoBean>>? = getAdFlow(code, null, null, null, null, extra)

        /** The ads of a client page with extra request params, handed to [callback] on the main thread (the slots are in memory; the requests run on io). */
        fun getAdFlowAsync(code: String, provinceName: String?, cityName: String?, extParams: List<Pair<String, String>>,
                           scope: CoroutineScope?, callback: (Flowable<List<AdInfoBean>>?) -> Unit) {
            (scope ?: MainScope()).launch {
                // Forwards to the package-level getAdFlowAsync with the same arguments. Without a
                // scope it runs in a new MainScope, which uses the main dispatcher. A null list
                // becomes empty and null ads are filtered out before callback sees the flow.
                com.ralrarix.motorfans.business.ad.getAdFlowAsync(code, provinceName, cityName, extParams) { flow ->
                    callback(flow?.map { it.orEmpty().filterNotNull() })
                }
            }
        }

        /** As [getAdFlow], handed to [oldToNew] on the main thread. */
        fun getAdFlowAsync(code: String, page: Int? = null, rows: Int? = null, provinceName: String? = null,
                           cityName: String? = null, longitude: String? = null, latitude: String? = null,
                           scope: CoroutineScope? = null, oldToNew: (Flowable<List<AdInfoBean>>?) -> Unit) {
            (scope ?: MainScope()).launch {
                // Same forwarding for the paged form; here a null list only becomes empty, and
                // null items are kept.
                com.ralrarix.motorfans.business.ad.getAdFlowAsync(code, page, rows, provinceName, cityName, latitude, longitude) { flow ->
                    oldToNew(flow?.map { it.orEmpty() })
                }
            }
        }
    }
}
