/*
 * Builds one ad request per ad type listed for the page, merges them into one Flowable and passes
 * it to the callback on the main thread. The Flowable is only assembled here; the requests run on
 * the io scheduler once something subscribes to it.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 不需要 extendParams，使用 getCurrentAdList(pageClient, page, limit) 获取广告类型，
 * 结果在主线程回调
 */
suspend fun getAdFlowAsync(
    pageClient: String?,
    page: Int?,
    limit: Int?,
    provinceName: String?,
    cityName: String?,
    lat: String?,
    lon: String?,
    adFlowCallback: (Flowable<List<AdInfoBean>?>?) -> Unit
) {
    val adTypes = AdClient.getInstance()
        .getCurrentAdList(pageClient, page, limit)

    // When there are no ad types, the callback gets null rather than an empty flow.
    val adFlow = if (adTypes.isNullOrEmpty()) {
        null
    } else {
        val baseParams = AdListPresenter.buildAdParams(
            pageClient = pageClient,
            provinceName = provinceName,
            cityName = cityName,
            page = page,
            lat = lat,
            lon = lon
        )

        // Each type gets its own HashMap copy of the base params, so its lastId and filled fields
        // stay out of the other requests.
        val ads = adTypes.mapNotNull { adVo ->
            val params = HashMap(baseParams)
            val appPosition = AdListPresenter.getLastId(pageClient, adVo)
            // A blank lastId, such as one made only of spaces, is not sent.
            if (!appPosition.isNullOrBlank()) {
                params["lastId"] = appPosition
            }
            AdListPresenter.fillRequestParams(params, adVo)
            AdListPresenter.requestAd(params)
                .subscribeOn(Schedulers.io())
        }
        AdListPresenter.mergeAds(ads)
    }

    withContext(Dispatchers.Main) {
        adFlowCallback(adFlow)
    }
}
