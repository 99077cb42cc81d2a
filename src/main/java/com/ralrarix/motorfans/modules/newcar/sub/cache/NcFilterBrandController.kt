/*
 * Builds the brand list for a city, province and sale type and hands it to onBrandListCallBack.
 * queryBrandList checks LruBrandCache first. On a miss it takes the shared full brand list from
 * BrandListController, fetching it first if empty. requestExtendBrandInfo then asks the server
 * which brand ids apply, filters the full list by them, sorts the result, caches it and invokes
 * the callback. Set the callback before querying, and call onDestroy to drop the pending extend
 * request.
 */
package com.ralrarix.motorfans.modules.newcar.sub.cache

import android.util.ArrayMap
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.brand.BrandListController
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.sale.SaleRequestType
import com.ralrarix.motorfans.modules.carbarn.source.CarportHomeApiManager
import io.reactivex.disposables.Disposable

/**
 * 获取新车里面的筛选品牌列表的控制类
 */
class NcFilterBrandController {

    /**
     * Holds only the latest extend request; disposing it in onDestroy keeps that result from
     * reaching the callback after teardown.
     */
    private var disposable: Disposable? = null

    fun onDestroy() {
        disposable?.dispose()
    }


    private fun requestExtendBrandInfo(cityName: String, provinceName: String, list: MutableList<CarBrand>, @SaleRequestType saleType: String) {
        val map = ArrayMap<String, String>()
        map["cityName"] = cityName
        map["provinceName"] = provinceName
        // A sale type of "-1" sends no type parameter, so the server applies no type filter.
        if ("-1" != saleType) {
            map["type"] = saleType
        }

        disposable = CarportHomeApiManager.getApi().queryNewCarExpandsBrand(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<Int>>() {
                    // The body is a list of brand ids, and each id is matched against every brand
                    // in the full list. For example, ids [7, 3] over brands with ids 3, 5 and 7
                    // yield brands 7 and 3 before sorting. A null body skips both caching and the
                    // callback.
                    override fun onSuccess(t: List<Int>?) {
                        super.onSuccess(t)
                        val resultList = mutableListOf<CarBrand>()
                        t?.also {
                            it.forEach {
                                val brandId = it
                                list.forEach {
                                    if (brandId == it.brandId) {
                                        resultList.add(it)
                                    }
                                }
                            }
                            // Sorting orders the filtered brands by their aleph field, ascending.
                            if (resultList.size > 1) {
                                resultList.sortBy {
                                    it.aleph
                                }
                            }
                            // The filtered list is cached even when empty, so a repeat query for
                            // the same key returns that empty list without another request.
                            LruBrandCache.cache(cityName, provinceName, resultList, saleType)

                            onBrandListCallBack?.invoke(resultList)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Failure reports null and caches nothing, so the next query for the key
                        // sends the request again.
                        onBrandListCallBack?.invoke(null)
                    }
                })
    }

    /**
     * A cache hit invokes the callback synchronously with the cached list. A miss answers later,
     * after one or two network requests.
     */
    fun queryBrandList(cityName: String, provinceName: String, @SaleRequestType type: String) {

        LruBrandCache.reade(cityName, provinceName, type).apply {
            if (null == this) {
                // The cast lets fetched brands be appended straight into BrandListController's own
                // list.
                val cacheList = BrandListController.getAllBrandCacheList() as MutableList<CarBrand>
                if (cacheList.isNullOrEmpty()) {
                    BrandListController.fetchBrandList(object : CommonRetrofitSubscriber<List<CarBrand>>() {
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            onBrandListCallBack?.invoke(null)
                        }

                        override fun onSuccess(t: List<CarBrand>?) {
                            super.onSuccess(t)
                            if (!t.isNullOrEmpty()) {
                                for (item in t) {
                                    // Items go into BrandListController.getAllBrandCacheList()'s list itself,
                                    // so later queries skip this fetch.
                                    cacheList.add(item)
                                }
                                requestExtendBrandInfo(cityName, provinceName, cacheList, type)
                            }
                        }
                    })
                } else {
                    requestExtendBrandInfo(cityName, provinceName, cacheList, type)
                }

            } else {
                // Inside apply, this is the cached list, non-null on this branch.
                onBrandListCallBack?.invoke(this)
            }
        }
    }

    /**
     * Receives the brand list, or null when a request fails. Assign it before calling
     * queryBrandList, because a cache hit calls it immediately.
     */
    var onBrandListCallBack: ((MutableList<CarBrand>?) -> Unit)? = null
}
