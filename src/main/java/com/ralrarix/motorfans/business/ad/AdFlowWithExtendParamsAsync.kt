/*
 * Builds one ad request per ad type listed for the page and merges them into one Flowable. It
 * passes that Flowable to the callback on the main thread, or null when there are no types. The
 * base params hold the page, location and coordinates, extended by the optional extParams. Each
 * type then adds its lastId and its own fields to a private copy.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 带扩展参数的广告流，使用 getCurrentAdList(pageClient, page, limit) 获取广告类型
 */
suspend fun getAdFlowWithExtendParamsAsync(
    pageClient: String?,
    page: Int?,
    limit: Int?,
    provinceName: String?,
    cityName: String?,
    lat: String?,
    lon: String?,
    extParams: List<Pair<String, String>>?,
    adFlowCallback: (Flowable<List<AdInfoBean?>?>?) -> Unit
) {
    val adTypes = AdClient.getInstance()
        .getCurrentAdList(pageClient, page, limit)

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
        // A null extParams adds nothing. Entries go in before copying, so every request shares
        // them.
        extParams?.forEach { (key, value) -> baseParams[key] = value }

        val ads = adTypes.mapNotNull { adVo ->
            val params = HashMap(baseParams)
            val appPosition = AdListPresenter.getLastId(pageClient, adVo)
            // A lastId made only of spaces is still sent.
            if (!appPosition.isNullOrEmpty()) {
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
