/*
 * Keeps a local LitePal copy of the car brand list in step with the server, using a version string
 * held in the data store. fetchBrandList reads the stored version and sends it with the current
 * province and city. On success it replaces the stored brand and brand-ad tables on an io thread,
 * stores the new version taken from the response's ext element, and then passes the result to the
 * caller's subscriber. clearHttpBrandVersion compares a stored local marker with
 * CURRENT_LOCATION_VERSION and, when the marker is lower, blanks the brand and new-energy versions
 * so the next fetch sends an empty version. The request's Disposable sits in shared companion
 * state so that destroyDispose can cancel it.
 */
package com.ralrarix.motorfans.modules.carbarn.brand

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.GsonUtil
import com.google.gson.JsonElement
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.CARPORT_HOME_BRAND_LOCAL_VERSION
import com.ralrarix.motorfans.common.utils.CARPORT_HOME_BRAND_VERSION
import com.ralrarix.motorfans.common.utils.NEW_ENERGY_BRAND_VERSION
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrandAdInfoBean
import com.ralrarix.motorfans.modules.carbarn.source.CarportHomeApiManager
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.litepal.LitePal

class BrandListController {

    companion object {

        /**
         * Raising this value makes the next clearHttpBrandVersion call find the stored marker
         * lower, clear the brand versions once and then store the new value.
         */
        const val CURRENT_LOCATION_VERSION = 1

        const val LOCAL_DATA_CHECK = 13

        /**
         * Holds the subscription from the most recent fetchBrandList call; each new call replaces
         * it.
         */
        private var brandDisposable: Disposable? = null

        fun destroyDispose() {
            // run yields null when the subscription is already disposed, so dispose is called only
            // on a live one; a null field skips the call as well.
            brandDisposable?.run {
                if (isDisposed) null else this
            }?.dispose()
        }

        fun clearBrandVersion() {
            clearCarBrandVersion()
            clearNewMotorEnergyVersion()
        }

        fun clearHttpBrandVersion() {
            //根据品牌版本号来,看是否需要清除品牌版本号
            MainApplication.getInstance().dataStoreGet(
                CARPORT_HOME_BRAND_LOCAL_VERSION,
                defValue = ""
            ) { value ->
                var localBrandCheck = 0;
                val value1 = value;
                // A missing value or non-numeric text counts as 0. For example, the default ""
                // parses to 0, which is below 1, so the versions are cleared and "1" is stored;
                // later calls then do nothing until the constant is raised.
                localBrandCheck = if (value1 == null) {
                    0
                } else {
                    value.orEmpty().toIntOrNull() ?: 0
                }
                if (localBrandCheck < CURRENT_LOCATION_VERSION) {
                    clearBrandVersion()
                    saveLocalBrandVersionCode(CURRENT_LOCATION_VERSION)
                }
            }
        }

        fun fetchBrandList(subscriber: CommonRetrofitSubscriber<List<CarBrand>>?) {
            val carportBusiness = BusinessLocationManager.SingleHolder.getInstance().carportBusiness
            val currentProvince = carportBusiness.provinceName
            val currentCity = carportBusiness.cityName
            // The query starts inside the data-store callback, so it only runs after the stored
            // version ("" by default) has been read.
            MainApplication.getInstance().dataStoreGet(CARPORT_HOME_BRAND_VERSION, defValue = ""){ version->
                    brandDisposable = CarportHomeApiManager.getApi()
                        .queryAllBrandsForDb("3", version, currentProvince, currentCity)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<List<CarBrand>>() {

                            // A failure is forwarded to the caller without touching the cache or
                            // the stored version.
                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                subscriber?.onFailure(e)
                            }

                            override fun onSuccess(data: List<CarBrand>?, ext: JsonElement?) {
                                super.onSuccess(data, ext)
                                // The cache write is only scheduled here and runs on an io thread,
                                // so it may finish after the caller's onSuccess has run.
                                keepAllBrandsToDataBase(data)
                                saveBrandVersionFromJson(ext)
                                subscriber?.onSuccess(data, ext)
                            }

                        })
            }

        }

        private fun keepAllBrandsToDataBase(list: List<CarBrand>?) {

            // A null or empty response leaves the existing tables untouched, although
            // fetchBrandList still saves the version from ext.
            if (list.isNullOrEmpty()) return

            val emit = { emitter: ObservableEmitter<List<CarBrand>> ->
                emitter.onNext(CommonUtil.nonnullList(list))
            }

            val disposableObserver = object : DisposableObserver<List<CarBrand>>() {
                // Both tables are cleared before saving, so the stored set is replaced rather than
                // merged.
                override fun onNext(carBrands: List<CarBrand>) {
                    LitePal.deleteAll(CarBrand::class.java)
                    LitePal.deleteAll(CarBrandAdInfoBean::class.java)
                    val carBrandList = mutableListOf<CarBrand>()
                    val adInfoList = mutableListOf<CarBrandAdInfoBean>()
                    for (carBrand in carBrands) {
                        // Entries carrying AllBrand's id are left out of the brand table, but
                        // their ad info is still saved by the next check.
                        if (null != carBrand && carBrand.brandId != CarBrand.AllBrand.brandId) {
                            carBrandList.add(carBrand)
                        }
                        if (null != carBrand?.adInfoBean) {
                            // Ad info is copied into its own row and tied to its brand by brandId;
                            // a missing advertStyle becomes 0.
                            val carBrandAdInfoBean = CarBrandAdInfoBean()
                            carBrandAdInfoBean.badge = carBrand.adInfoBean?.badge
                            carBrandAdInfoBean.adName = carBrand.adInfoBean?.adName
                            carBrandAdInfoBean.extAdvertId = carBrand.adInfoBean?.extAdvertId
                            carBrandAdInfoBean.id = carBrand.adInfoBean?.id
                            carBrandAdInfoBean.brandId = carBrand.brandId
                            carBrandAdInfoBean.linkUrl = carBrand.adInfoBean?.linkUrl
                            carBrandAdInfoBean.advertStyle = carBrand.adInfoBean?.advertStyle ?: 0
                            carBrandAdInfoBean.linkTypeDetail =
                                carBrand.adInfoBean?.linkTypeDetail
                            adInfoList.add(carBrandAdInfoBean)
                        }
                    }
                    LitePal.saveAll(carBrandList)
                    LitePal.saveAll(adInfoList)
                }

                // Reports the error's message and cause through a tracking event.
                override fun onError(e: Throwable) {
                    MotorLogManager.track(
                        "S_00000000000082",
                        Pair.create("apptype", "-1001"),
                        Pair.create(
                            "msg",
                            "选车页面-品牌选择-数据库存储失败：${e.message}${e.cause}"
                        )
                    )
                }

                override fun onComplete() {
                }
            }

            // subscribeOn and observeOn both use io, so the delete-and-save runs off the calling
            // thread.
            Observable.create(emit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(disposableObserver)
        }

        fun getAllBrandCacheList(): List<CarBrand> {
            // Gives an empty mutable list when findAll returns null, so callers never receive
            // null.
            return LitePal.findAll(CarBrand::class.java).let {
                if (null == it) {
                    mutableListOf()
                } else {
                    it
                }
            }
        }

        /**
         * ext is expected to hold a JSON string. If parsing fails, the error is logged and the
         * stored version is left unchanged.
         */
        private fun saveBrandVersionFromJson(ext: JsonElement?) {
            if (null == ext) return

            try {

                val version =
                    GsonUtil.gson.fromJson(ext, String::class.java)
                saveAllBrandVersion(version)
            } catch (exception: Exception) {
                L.e(exception)
            }
        }

        fun saveAllBrandVersion(version: String?) {
            // Stores the value through toString on the brand-version key that fetchBrandList
            // reads.
            MainApplication.getInstance().dataStoreEdit(CARPORT_HOME_BRAND_VERSION,version.toString())
        }

        fun saveLocalBrandVersionCode(value:Int) {
            MainApplication.getInstance().dataStoreEdit(CARPORT_HOME_BRAND_LOCAL_VERSION,value.toString())
        }

        /**
         * Same parsing as saveBrandVersionFromJson, but the result goes to the new-energy key; a
         * failure is logged and nothing is written.
         */
        fun saveNewEnergyBrandVersion(ext: JsonElement) {
            try {
                MainApplication.getInstance().dataStoreEdit(NEW_ENERGY_BRAND_VERSION,GsonUtil.gson.fromJson(ext, String::class.java))
            } catch (exception: Exception) {
                L.e(exception)
                exception.printStackTrace()
            }

        }

        /**
         * Writes an empty version, so the next fetchBrandList request carries "".
         */
        fun clearCarBrandVersion() = saveAllBrandVersion("")

        fun clearNewMotorEnergyVersion() = MainApplication.getInstance().dataStoreEdit(NEW_ENERGY_BRAND_VERSION,"")

    }

}
