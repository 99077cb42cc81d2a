/*
 * Receives station ads for a first search page, shows the usable ones, then starts the essay list
 * query with the key, page and cursor it was built with.
 */
package com.ralrarix.motorfans.search.tab.essay

import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.subscribers.DisposableSubscriber

/**
 * Shows the station ads, then loads the essay list.
 */
class StationAdSubscriber(
        private val presenter:EssaySearchPresenter,
        private val key:String,
        private val page:Int,
        private val lastScore:String,
        private val lastId:String
) : DisposableSubscriber<List<AdInfoBean>>() {

    override fun onNext(t: List<AdInfoBean>?) {
        // With the view gone it returns early, so no list query follows.
        if(presenter.view==null)return
        t?.filter { it.isUseful()}?.let {
            //准备展示的帖子列表
            it.forEach{ ad ->
                ad.saveAdShowCache()
            }
            // Sorting with AdOrderComparison happens only for two or more ads.
            val temp:List<AdInfoBean> = if (it.size > 1) {
                it.sortedWith(AdOrderComparison)
            } else {
                it
            }
            presenter.view.displayStationAD(temp)
        }
        //没有广告也调接口
        presenter.queryEssayList(key,page,lastScore,lastId)
    }

    override fun onComplete() {

    }

    /**
     * A failed ad request still loads the list.
     */
    override fun onError(t: Throwable) {
        presenter.queryEssayList(key,page,lastScore,lastId)
    }

}
