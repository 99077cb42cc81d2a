/*
 * Receives the station ads for a first-page search and keeps only the useful ones, recording each
 * one's show cache. When there is more than one, it sorts them by forthValue in ascending order
 * and shows them. Then it starts the moment query. On error it still queries, so the list loads
 * without ads.
 */
package com.ralrarix.motorfans.search.tab.moment

import com.ralrarix.motorfans.business.bean.AdInfoBean

import io.reactivex.subscribers.DisposableSubscriber

class StationAdSubscriber(private val presenter: MomentListPresenter, private val key: String,
                          private val page: Int, private val lastScore: String) : DisposableSubscriber<List<AdInfoBean>?>(){
    override fun onNext(t: List<AdInfoBean>?) {
        // If the view is gone, it returns before the list query.
        if (presenter.view==null) return
        if (t!=null){
            val usefulAds = mutableListOf<AdInfoBean>()
            //过滤无效广告，并记录展示缓存
            for (bean in t) {
                if (bean.isUseful) {
                    usefulAds.add(bean)
                    bean.saveAdShowCache()
                }
            }
            if (usefulAds.size>1) usefulAds.sortBy { it.forthValue }
            presenter.view.displayStationAD(usefulAds)
        }
        presenter.queryMomentList(key, page, lastScore)
    }

    override fun onComplete() {
    }

    override fun onError(t: Throwable) {
        presenter.queryMomentList(key, page, lastScore)
    }
}
