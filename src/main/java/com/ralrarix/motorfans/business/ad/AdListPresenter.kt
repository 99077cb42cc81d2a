package com.ralrarix.motorfans.business.ad

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.google.gson.JsonElement
import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import osp.leobert.android.pandora.rv.DataSet

/**
 * Loads a list page together with the ads of the client page [code]. The ad service is not part of
 * this build (it configures no ad slot), so the lists come through as the server sends them.
 */
class AdListPresenter(val code: String, val lifecycleOwner: LifecycleOwner?) {
    val pageClient get() = code
    var enableNullOrEmptyBodyMergeAd = false
    /** Handles the ask-price tap of the ad dealers this presenter puts into the list. */
    var adListPresenterBridge: AdListPresenterBridge? = null
    private var recyclerView: RecyclerView? = null
    private var dataSet: DataSet<*>? = null

    /** The list the ads of [code] go into. */
    fun bindRecyclerView(rv: RecyclerView, dataSet: DataSet<*>?) {
        recyclerView = rv
        this.dataSet = dataSet
    }

    /** Puts the first page's ads into the bound list (there are none without the ad service). */
    fun firstLoadData() {}

    fun <T> loadData(flowable: Flowable<Result<T>>, subscriber: AdRetrofitSubscriber<T>): Disposable =
        flowable.compose(RxSchedulers.applyFlowableIo()).subscribeWith(subscriber)

    /** A list whose ads are items of the same kind ([transform] turns an ad into one). */
    fun <T> loadSameData(flowable: Flowable<Result<List<T>>>, page: Int?, rows: Int?, provinceName: String?, cityName: String?,
                         transform: AdOuterTransform<*>, subscriber: CommonRetrofitSubscriber<List<T>>): Disposable =
        flowable.compose(RxSchedulers.applyFlowableIo()).subscribeWith(subscriber)

    fun <T> loadSameDataV2(flowable: Flowable<Result<List<T>>>, page: Int?, rows: Int?, provinceName: String?, cityName: String?,
                           extra: String?, replace: Boolean, transform: AdOuterTransform<*>,
                           subscriber: CommonRetrofitSubscriber<List<T>>): Disposable =
        loadSameData(flowable, page, rows, provinceName, cityName, transform, subscriber)

    /** A page of a list whose rows go through [subscriber]'s wash (see [washing]), with the ads of this page (none here). */
    fun <T> loadDataAsync(flowable: Flowable<Result<T>>, subscriber: AdRetrofitSubscriber<T>, page: Int?, rows: Int?, provinceName: String?,
                          cityName: String?, longitude: String?, latitude: String?, scope: CoroutineScope?, onSubscribed: (Disposable) -> Unit) {
        onSubscribed(loadDataWithAd(null, flowable, subscriber))
    }

    /** As [loadDataAsync], the ads coming from [adFlow]. */
    fun <T> loadDataWithAd(adFlow: Flowable<List<AdInfoBean>>?, flowable: Flowable<Result<T>>, subscriber: AdRetrofitSubscriber<T>): Disposable =
        washing(flowable, subscriber, { subscriber.onWashData(it) }) { rows, _, _ -> subscriber.dataWashFinished(rows, null) }

    /** A page of a paged list: its rows with the page's ads and ext go to [subscriber]'s dataWashFinished. */
    fun <T> loadDataExtra(flowable: Flowable<Result<T>>, subscriber: AdNextPageRetrofitSubscriber<T>, page: Int?, rows: Int?, provinceName: String?,
                          cityName: String?, extParams: List<Pair<String, String>>? = null, longitude: String? = null, latitude: String? = null): Disposable =
        washing(flowable, subscriber, { subscriber.onWashData(it) }) { list, data, ext -> subscriber.dataWashFinished(list, data, null, ext) }

    /** The ad flow of this page for the agency feed (null: none, as without the ad service). */
    fun createAgencyAdFlowAsync(page: Int?, rows: Int?, provinceName: String?, cityName: String?, extra: String?, scope: CoroutineScope?,
                                callback: (Flowable<List<AdInfoBean>>?) -> Unit) {
        callback(getAdFlow(code, page, rows, provinceName, cityName, extra))
    }

    /** Subscribes [subscriber] to [flowable]; a page that washes to rows goes to [washed], another to onSuccess as is. */
    private fun <T> washing(flowable: Flowable<Result<T>>, subscriber: CommonRetrofitSubscriber<T>, wash: (T) -> List<DataSet.Data>?,
                            washed: (MutableList<DataSet.Data>, T, JsonElement?) -> Unit): Disposable =
        flowable.compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<T>() {
            override fun onSuccess(data: T, ext: JsonElement?) {
                val rows = data?.let(wash)
                if (rows.isNullOrEmpty()) subscriber.onSuccess(data, ext) else washed(rows.toMutableList(), data, ext)
            }

            override fun onTokenInvalid() = subscriber.onTokenInvalid()
            override fun onFailureCode(code: Int, result: Result<T>) = subscriber.onFailureCode(code, result)
            override fun onError(t: Throwable) = subscriber.onError(t)
        })

    companion object {
        /** The ads of a client page, or null when the page has no ad slot (always, without the ad service). */
        fun getAdFlow(code: String, page: Int? = null, rows: Int? = null, provinceName: String? = null,
                      cityName: String? = null, extra: String? = null): Flowable<List<AdInfoBean>>? = null

        /** The ads of a client page for a city, with extra request params (e.g. the model). */
        fun getAdFlow(code: String, provinceName: String?, cityName: String?, extParams: List<Pair<String, String>>): Flowable<List<AdInfoBean>>? =
            getAdFlow(code, null, null, provinceName, cityName)

        /** The ads of a client page about one item ([extra]: e.g. the post), null without an ad slot. */
        fun getAdFlow(code: String, extra: String?): Flowable<List<AdInfoBean>>? = getAdFlow(code, null, null, null, null, extra)

        /** The ads of a client page with extra request params, handed to [callback]. */
        fun getAdFlowAsync(code: String, provinceName: String?, cityName: String?, extParams: List<Pair<String, String>>,
                           scope: CoroutineScope?, callback: (Flowable<List<AdInfoBean>>?) -> Unit) {
            callback(getAdFlow(code, null, null, provinceName, cityName))
        }

        /** As [getAdFlow], handed to [callback]. */
        fun getAdFlowAsync(code: String, page: Int? = null, rows: Int? = null, provinceName: String? = null,
                           cityName: String? = null, longitude: String? = null, latitude: String? = null,
                           scope: CoroutineScope? = null, oldToNew: (Flowable<List<AdInfoBean>>?) -> Unit) {
            oldToNew(getAdFlow(code, page, rows, provinceName, cityName))
        }
    }
}
