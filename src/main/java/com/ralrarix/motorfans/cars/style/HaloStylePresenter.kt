/*
 * Drives the style page. useLocationAndFetchDetailInfo fixes the location from the model
 * database's business location, then fetchStyleDetailInfo loads the style for it. On success the
 * style is stored and the favourite status is asked for. location, carInfo and zone are kept for
 * the getters and later checks. Adding and removing a favourite share favorite, with code 1 for
 * add and 0 for remove. The join check asks the user to join only after publishZoneInfo has loaded
 * a zone.
 */
package com.ralrarix.motorfans.cars.style

import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.ui.StateView
import kotlinx.coroutines.CoroutineScope

/**
 * The style page: its city (the model database's), the style's detail for that city
 * (carport/goods/style/detail), the user's favourite of it ("car_detail") and the model's zone.
 */
class HaloStylePresenter(view: HaloStyleContract.View, private val styleId: String) : BasePresenter<HaloStyleContract.View>(view) {
    /**
     * Null until useLocationAndFetchDetailInfo runs; fetchStyleDetailInfo then uses the default
     * city.
     */
    private var location: LatAndLonEntity? = null
    /**
     * Set only from a non-null detail response.
     */
    private var carInfo: CarModelInfoEntity? = null
    /**
     * Set by publishZoneInfo. While null, the join check lets every post go on.
     */
    private var zone: MotorRelatedZoneEntity? = null

    fun getLocationInfo(): LatAndLonEntity? = location

    fun getCarModelInfoEntity(): CarModelInfoEntity? = carInfo

    /** Takes the model database's city, shows it and loads the style for it. */
    fun useLocationAndFetchDetailInfo(scope: CoroutineScope) {
        val po = BusinessLocationManager.SingleHolder.instance.carportBusiness
        // Copied from the shared business location at call time; later changes are not seen until
        // this runs again.
        location = LatAndLonEntity.newBuilder().province(po.provinceName).city(po.cityName).lat(po.latitude).lon(po.longitude).build()
        // Shows the city, or else the province, or else an empty string.
        view?.displayCityInfo(po.cityName ?: po.provinceName ?: "")
        view?.showLoadingView()
        fetchStyleDetailInfo()
    }

    fun fetchStyleDetailInfo() {
        // When called before a location is set, the default city info is used.
        val l = location ?: LatAndLonEntity.getDefaultCityInfo()
        val params = mapOf("carId" to styleId, "cityName" to (l.city ?: ""), "provinceName" to (l.province ?: ""),
            "lat" to l.lat.toString(), "lon" to l.lon.toString())
        addDisposable(CarportApi.Factory.getApi().fetMotorStyleDetailInfo(params).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CarModelInfoEntity>() {
                override fun onSuccess(data: CarModelInfoEntity?) {
                    val v = view ?: return
                    // A gone view drops the result. A null style shows the empty view and stores
                    // nothing.
                    if (data == null) return v.showEmptyView()
                    carInfo = data
                    v.dismissStateView()
                    v.displayStyleInfo(data)
                    // The favourite status is asked for only after the style has loaded.
                    fetchFavStatus()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // Retry shows loading again and reruns this request with the location as it is
                    // at that moment.
                    view?.showErrorView(StateView.OnRetryClickListener { view?.showLoadingView(); fetchStyleDetailInfo() })
                }
            }))
    }

    /** Whether the logged-in user keeps this style among the favourites (nothing to ask logged out). */
    fun fetchFavStatus() {
        val user = IUserInfoHolder.userInfo
        // When logged out, the page shows not favourited without making a request.
        if (!user.hasLogin()) return view?.displayFavStatus(false) ?: Unit
        // A styleId that is not a number is sent as 0.
        addDisposable(ApiManager.getApi().hasFavored(user.uid, FAV_TYPE, styleId.toIntOrNull() ?: 0).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                override fun onSuccess(data: Int?) {
                    // Only 1 counts as favourited; null or any other value shows not favourited.
                    view?.displayFavStatus(data == 1)
                }

                override fun onFailure(e: RetrofitException?) {}
            }))
    }

    fun fetchAddFav() = actionFav(true)

    fun fetchCanceFav() = actionDeleteFav(true)

    fun actionFav(showToast: Boolean) = favorite(1, showToast)

    fun actionDeleteFav(showToast: Boolean) = favorite(0, showToast)

    /**
     * Code 1 adds and 0 removes, and the same code picks the view callback. A failure calls
     * neither callback.
     */
    private fun favorite(code: Int, showToast: Boolean) {
        addDisposable(ApiManager.getApi().addFavorite(code, IUserInfoHolder.userInfo.uid, FAV_TYPE, styleId).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    if (code == 1) view?.actionFavSuccess(showToast) else view?.actionDeleteFavSuccess(showToast)
                }
            }))
    }

    /** The model's zone (圈子), which posts published from this page go to. */
    fun publishZoneInfo(goodId: String) {
        val user = IUserInfoHolder.userInfo
        // The uid is sent only when logged in, else null.
        addDisposable(ZoneApi.Factory.getApi().queryMotorModelZone(goodId, if (user.hasLogin()) user.uid else null)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<MotorRelatedZoneEntity>() {
                override fun onSuccess(data: MotorRelatedZoneEntity?) {
                    // A null zone is ignored, and any zone kept earlier stays.
                    if (data == null) return
                    zone = data
                    view?.onGetMotorScoreLabels(data)
                }

                override fun onFailure(e: RetrofitException?) {}
            }))
    }

    /**
     * True when a post may go on now: no zone known, or the user is in it. Otherwise the user joins
     * the zone first (the view's joinZoneSuccess then continues the publish) and this is false.
     */
    fun processCheckJoinZoneStatusAction(): Boolean {
        val z = zone ?: return true
        // A user who has already joined (joinStatus 1), or a zone without an id, needs no join.
        if (z.joinStatus == 1 || z.id == null) return true
        // Joins with the current uid as text.
        addDisposable(ZoneApi.Factory.getApi().requestJoinZone(IUserInfoHolder.userInfo.uid.toString(), z.id.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    view?.joinZoneSuccess()
                }
            }))
        // Returns false before the join answers. If the join fails, joinZoneSuccess never comes
        // and the post stays held.
        return false
    }

    companion object {
        /**
         * The favourite type sent with every favourite request from this page.
         */
        const val FAV_TYPE = "car_detail"
    }
}
