/*
 * Loads a model's basic details for the style configuration screen and keeps the share info up to
 * date. initData fetches base info by goodsId, stores it in carDetail, builds mConfigShareInfo
 * from it and then calls fetchLightTypeGoodsCarInfo with no id, which hands carDetail to the view.
 * Calling fetchLightTypeGoodsCarInfo with a style id instead requests that style's details,
 * replaces the share info and notifies the view with null. Errors in initData show an error view
 * whose retry action calls initData again.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import java.util.HashMap

class MotorStyleConfigPresenter(view: MotorStyleConfigContract.View,
                                private val goodsId: String)
    : BasePresenter<MotorStyleConfigContract.View>(view),
        MotorStyleConfigContract.Presenter {

    /**
     * mConfigShareInfo is replaced by each successful base or style fetch, so it reflects
     * whichever finished last.
     */
    var mSelectCarStyleId: String? = null
    private var carDetail: CarDetailEntity? = null
    var mConfigShareInfo: ConfigShareInfo? = null
    override fun initData() {
        val disposable = CarportApi.Factory.getApi().getMotorBaseInfo(goodsId, emptyMap())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<CarDetailEntity>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The retry lambda calls initData again, which repeats the whole base-info
                        // request.
                        view.showErrorView {
                            this@MotorStyleConfigPresenter.initData()
                        }
                    }

                    override fun onSuccess(data: CarDetailEntity?) {
                        super.onSuccess(data)
                        // A successful but empty response is handled like a failure, so the user
                        // gets the same retry path.
                        if (data == null) {
                            view.showErrorView {
                                this@MotorStyleConfigPresenter.initData()
                            }
                            return
                        }
                        carDetail = data
                        mConfigShareInfo = ConfigShareInfo()
                        // The name is the brand and model joined by one space, for example a brand
                        // "A" and model "B" give "A B".
                        mConfigShareInfo?.name = data.brandInfo?.brandName + " " + data.goodName
                        mConfigShareInfo?.pic = data.goodPic
                        fetchLightTypeGoodsCarInfo()
                    }
                })
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    /**
     * 拉取选中车款的详情信息
     *
     * @param carId 车款id
     */
    fun fetchLightTypeGoodsCarInfo(carId: Int? = null) {
        // Without a style id, no request is made and the cached base details from initData are
        // passed straight to the view.
        if (carId == null) {
            view.notifyDataInit(carDetail)
            return
        }
        val map = HashMap<String, String>()
        map["carId"] = carId.toString()
        // The style id is sent as the string key "carId", together with a fixed "type" value.
        map["type"] = "1"
        CarportApi.Factory.getApi()
                .fetMotorStyleDetailInfo(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<CarModelInfoEntity>() {
                    override fun onComplete() {
                        super.onComplete()
                        // The view is told to initialise with null rather than with the fetched
                        // style data; only the share info is updated from that data.
                        view.notifyDataInit(null)
                    }

                    override fun onSuccess(data: CarModelInfoEntity?) {
                        super.onSuccess(data)
                        if (data != null) {
                            mConfigShareInfo = ConfigShareInfo(
                                    name = "${data.brandName} ${data.goodName}",
                                    pic = data.goodPic)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }

                })

    }
}
