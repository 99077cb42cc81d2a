/*
 * Builds one ad request per ad type for the page client and merges them into one Flowable. The
 * merged Flowable, or null when there are no types, goes to the callback on the main thread. Here
 * the base params hold only the page client and location, plus the extParams.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 带扩展参数的广告流，使用 getCurrentAdList(pageClient) 获取广告类型
 */
suspend fun getAdFlowAsync(
    pageClient: String?,
    provinceName: String?,
    cityName: String?,
    extParams: List<Pair<String, String>>,
    adFlowCallback: (Flowable<List<AdInfoBean?>?>?) -> Unit
) {
    val adTypes = AdClient.getInstance()
        .getCurrentAdList(pageClient)

    val adFlow = if (adTypes.isNullOrEmpty()) {
        null
    } else {
        val baseParams = AdListPresenter.buildAdParams(
            pageClient = pageClient,
            provinceName = provinceName,
            cityName = cityName
        )
        // These are added before the per-type copies are made, so every request carries them. A
        // "lastId" entry here is overwritten when a type supplies its own.
        extParams.forEach { (key, value) -> baseParams[key] = value }

        val ads = adTypes.mapNotNull { adVo ->
            val params = HashMap(baseParams)
            val appPosition = AdListPresenter.getLastId(pageClient, adVo)
            // Only a null or empty lastId is skipped; one made only of spaces is still sent.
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
