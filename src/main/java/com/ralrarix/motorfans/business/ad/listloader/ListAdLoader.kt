/*
 * Fetches a client page's ads once a list is attached and inserts each useful one into the list's
 * data set as a SearchAllStationsVO2.Impl row. The request is disposed when the owner is
 * destroyed. The answer is a map keyed by client page, and only the entry for client is placed.
 * placeAds is static, so code that already holds ads can place them without a request.
 */
package com.ralrarix.motorfans.business.ad.listloader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.search.widget.SearchAllStationsVO2
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.rv.DataSet

/** The page a list's ads are reported under, and the position offset of the list in it. */
class ListAdExt @JvmOverloads constructor(val pageId: String, val offset: Int = 0)

/**
 * Places the ads of a client page (client) in a list: once the list is attached, its ads are
 * fetched and each useful one is put at its position (1-based, after ext.offset rows).
 */
class ListAdLoader(private val client: String, owner: LifecycleOwner, private val ext: ListAdExt) {
    private var request: Disposable? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) request?.dispose() })
    }

    fun attachView(rv: RecyclerView, dataSet: DataSet<DataSet.Data>) {
        request = ForumApi.Factory.getApi().getAdvertLists(mapOf("clientPages" to client, "pageId" to ext.pageId))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                    override fun onSuccess(data: Map<String, List<AdInfoBean>>?) {
                        placeAds(dataSet, data?.get(client), ext.offset)
                    }

                    // Returns true whatever the code, so every failure is handled the same way
                    // here.
                    override fun needInterceptFailureMsg(code: Int) = true
                })
    }

    companion object {
        /** Puts each useful ad of ads into dataSet as an ad row, at its position (1-based, after offset rows). */
        @JvmStatic
        fun placeAds(dataSet: DataSet<DataSet.Data>, ads: List<AdInfoBean>?, offset: Int) {
            dataSet.registerDVRelation(SearchAllStationsVO2.Impl::class.java, com.ralrarix.motorfans.search.tab.all.widget.AllSearchTextVHCreator())
            // Sorting by position matters because each insert shifts the later rows. With offset 2
            // and positions 1 and 4 on 10 rows, the ads land at indexes 2 and 5. Ads that share a
            // position end up in reverse list order.
            ads?.filter { it.isUseful }?.sortedBy { it.position }?.forEach {
                // A position past the end appends the ad; position 0 with offset 0 clamps to the
                // top.
                dataSet.add((offset + it.position - 1).coerceIn(0, dataSet.dataCount), SearchAllStationsVO2.Impl(it))
            }
        }
    }
}
