package com.ralrarix.motorfans.business.ad

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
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
    var enableNullOrEmptyBodyMergeAd = false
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
                         transform: AdOuterTransform, subscriber: CommonRetrofitSubscriber<List<T>>): Disposable =
        flowable.compose(RxSchedulers.applyFlowableIo()).subscribeWith(subscriber)

    fun <T> loadSameDataV2(flowable: Flowable<Result<List<T>>>, page: Int?, rows: Int?, provinceName: String?, cityName: String?,
                           extra: String?, replace: Boolean, transform: AdOuterTransform,
                           subscriber: CommonRetrofitSubscriber<List<T>>): Disposable =
        loadSameData(flowable, page, rows, provinceName, cityName, transform, subscriber)

    companion object {
        /** The ads of a client page, or null when the page has no ad slot (always, without the ad service). */
        fun getAdFlow(code: String, page: Int? = null, rows: Int? = null, provinceName: String? = null,
                      cityName: String? = null, extra: String? = null): Flowable<List<AdInfoBean>>? = null

        /** As [getAdFlow], handed to [callback]. */
        fun getAdFlowAsync(code: String, page: Int? = null, rows: Int? = null, provinceName: String? = null,
                           cityName: String? = null, longitude: String? = null, latitude: String? = null,
                           scope: CoroutineScope? = null, callback: (Flowable<List<AdInfoBean>>?) -> Unit) {
            callback(getAdFlow(code, page, rows, provinceName, cityName))
        }
    }
}
