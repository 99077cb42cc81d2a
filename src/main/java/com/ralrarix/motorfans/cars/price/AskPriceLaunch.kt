/*
 * Turns an AskExtraConfig into an opened BookTestDriveActivity. launch fetches what the scene
 * needs from the carport API, and the private then extension runs each request on the IO
 * schedulers, passing only non-null data to the next step. Scene 2 loads the dealer first, then
 * the style or model when an id is set, so the form opens with both. Scene 1 and any other value
 * load one car and open it through openCar. Nothing is kept between calls, and the form opens only
 * from a successful, non-null response.
 */
package com.ralrarix.motorfans.cars.price

import android.content.Context
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import io.reactivex.Flowable

/**
 * Opens the ask-price (询底价) form for what the config names: scene 0 the model (goodId), 1 the
 * style (carId), both in the form's car mode; 2 the dealer (agencyId): with a goodId or carId the
 * form asks that dealer alone about that model or style (login first), else the model is chosen first.
 */
object AskPriceLaunch {
    fun launch(context: Context?, config: AskExtraConfig) {
        // A null context returns before any request is made.
        context ?: return
        val api = CarportApi.Factory.getApi()
        when (config.scene) {
            // When both carId and goodId are set, carId wins because the when below tests it
            // first.
            2 -> api.fetchAgencyDetail(config.agencyId).then { agency ->
                when {
                    !config.carId.isNullOrEmpty() -> api.fetMotorStyleDetailInfo(mapOf("carId" to config.carId)).then { style ->
                        BookTestDriveActivity.actionStart(context, style.convert2MotorModelEntity().apply { goodName = style.displayName }, agency)
                    }
                    !config.goodId.isNullOrEmpty() -> api.getMotorBaseInfo(config.goodId, emptyMap()).then {
                        BookTestDriveActivity.actionStart(context, it.convert2MotorModelEntity(), agency)
                    }
                    else -> BookTestDriveActivity.actionStart(context, agency)
                }
            }
            // A null carId is sent as an empty string, so the request still goes out.
            1 -> api.fetMotorStyleDetailInfo(mapOf("carId" to config.carId.orEmpty())).then { style ->
                // the form takes the content's id for the model's (goods) id
                openCar(context, style.paras2ContentBean().apply { id = relatedId; content = style.displayName })
            }
            else -> api.getMotorBaseInfo(config.goodId.orEmpty(), emptyMap()).then { openCar(context, it.paras2ContentBean()) }
        }
    }

    /**
     * Opens the form with only the content bean and passes null for its other three arguments.
     */
    private fun openCar(context: Context, car: ContentBean) = BookTestDriveActivity.actionStart(context, car, null, null, null)

    /**
     * Subscribes as soon as it is called. A success with null data never reaches open, so nothing
     * opens.
     */
    private fun <T> Flowable<Result<T>>.then(open: (T) -> Unit) {
        compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<T>() {
            override fun onSuccess(data: T?) {
                data?.let(open)
            }
        })
    }
}
