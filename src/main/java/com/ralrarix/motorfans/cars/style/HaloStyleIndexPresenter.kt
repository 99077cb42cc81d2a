/*
 * Loads the overview tab's three sections into its own HaloStyleIndexDataSet, which init binds to
 * the view once. Dealers come from a city-scoped query for the first five. If that returns none,
 * one province-scoped retry follows, and its results carry a hint row. Related models and the
 * used-model count load separately and ignore failures. Distance sort goes through a
 * LocationChecker built on first use from the view's Fragment, and its callbacks act only while
 * tab 1 is selected.
 */
package com.ralrarix.motorfans.cars.style

import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.RecommendUsedMotorEntity
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.util.LocationChecker
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter

/**
 * The style overview: the style's dealers in the chosen city (else its province), smart (1) or by
 * distance (2, needs the location), the related models and the count of used ones on sale.
 */
class HaloStyleIndexPresenter(view: HaloStyleIndexContract.View, val styleId: String, val goodId: String) :
    BasePresenter<HaloStyleIndexContract.View>(view) {
    /**
     * Created before init runs, so init can bind it to the view.
     */
    val dataSet = HaloStyleIndexDataSet()

    /** The ad dealers of the smart sort, handed to the ask-price page (none without the ad service). */
    var cacheAdAgencyList: List<Agency>? = null
    /**
     * Built once on first need and then reused.
     */
    private var checker: LocationChecker? = null

    init {
        view.bindDataSet2Rv(dataSet)
    }

    fun fetchAgencyListInCity(location: LatAndLonEntity, carInfo: CarModelInfoEntity?, orderBy: Int, first: Boolean) {
        // Only the first load shows the loading view; later loads replace the rows without it.
        if (first) view?.showLoadingView()
        fetchAgencies(location, carInfo, orderBy, "city")
    }

    private fun fetchAgencies(location: LatAndLonEntity, carInfo: CarModelInfoEntity?, orderBy: Int, scope: String) {
        // Always asks for page 1 with 5 rows. A null city or province is sent as an empty string.
        val params = mapOf("scope" to scope, "cityName" to (location.city ?: ""), "provinceName" to (location.province ?: ""),
            "brandId" to (carInfo?.brandId ?: ""), "goodsId" to goodId, "orderBy" to orderBy.toString(),
            "lat" to location.lat.toString(), "lon" to location.lon.toString(), "page" to "1", "rows" to "5")
        addDisposable(CarportApi.Factory.getApi().fetchAgencyList(params).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<Agency>>() {
                override fun onSuccess(data: List<Agency>?) {
                    val list = data.orEmpty()
                    // With city scope and no dealers, retries once at province scope; the province
                    // call cannot retry again. For example, none in the city and 3 in the province
                    // gives 3 rows under the hint.
                    if (list.isEmpty() && scope == "city") return fetchAgencies(location, carInfo, orderBy, "province")
                    view?.dismissStateView()
                    // The hint shows only for a non-empty province result.
                    dataSet.setAgencies(list, if (scope == "city" || list.isEmpty()) null else "当前城市暂无经销商，为您推荐省内经销商")
                    view?.displayAgencyList(list)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissStateView()
                    // On failure the section shows the empty hint, and displayAgencyList is not
                    // called.
                    dataSet.setAgencies(emptyList(), null)
                }
            }))
    }

    fun fetchRelatedMotorsWithAd(location: LatAndLonEntity, carInfo: CarModelInfoEntity?) {
        // Without a goodId nothing is requested, and the related rows stay as they were.
        if (goodId.isEmpty()) return
        addDisposable(CarportApi.Factory.getApi().fetchRelatedMotors(goodId).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MotorDetailRecommendCar>>() {
                override fun onSuccess(data: List<MotorDetailRecommendCar>?) = dataSet.setRelatedMotors(data.orEmpty())

                // A failure leaves the section as it was.
                override fun onFailure(e: RetrofitException?) {}
            }))
    }

    fun fetchRecommendUsedMotors(location: LatAndLonEntity) {
        // Without a goodId nothing is requested, and the used rows stay as they were.
        if (goodId.isEmpty()) return
        val params = mapOf("goodsId" to goodId, "cityName" to (location.city ?: ""), "page" to "1", "rows" to "3")
        addDisposable(UsedMotorApi.Factory.getApi().recommendUsedMotorsOfMotor(params).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<PagerBean<RecommendUsedMotorEntity>>() {
                // Only the total is used. A null page counts as 0, which hides the section.
                override fun onSuccess(data: PagerBean<RecommendUsedMotorEntity>?) = dataSet.setUsedMotorCount(data?.total ?: 0)

                override fun onFailure(e: RetrofitException?) {}
            }))
    }

    private fun checker(): LocationChecker? {
        // Returns null when the owner is not a Fragment or the Fragment has no context. The
        // permission actions then do nothing.
        val fragment = view?.obtainLifecycleOwner() as? Fragment ?: return null
        val context = fragment.context ?: return null
        return checker ?: LocationChecker(context, fragment).also { checker = it }
    }

    /** Distance sort: with a location the view refetches (notifyLocationSuccess); without, the prompt shows. */
    fun processCheckLocationPermissionAction() {
        checker()?.startCheckThenAuto(object : LocationChecker.CheckerCallback {
            override fun onSuccess(locationCache: LocationCache) {
                // The result is dropped unless tab 1 is still selected when it arrives.
                if (view?.getCurrentSelectTabIndex() == 1) view?.notifyLocationSuccess(locationCache)
            }

            override fun onFailed(type: Int) {
                if (view?.getCurrentSelectTabIndex() == 1) dataSet.setLocationError()
            }
        })
    }

    fun processOpenLocationPermissionAction() {
        // Does nothing when no checker can be built.
        checker()?.errorJump("")
    }

    fun processStopCheckLocationPermissionAction() {
        // Uses the field rather than checker(), so stopping never creates a checker.
        checker?.closeAutoCheckAndRemoveCallback()
    }
}
