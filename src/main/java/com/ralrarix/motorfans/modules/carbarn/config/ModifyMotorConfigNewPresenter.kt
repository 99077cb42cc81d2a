/*
 * Loads the modification parameters for a style id and hands them to the view. The request runs
 * through the IO scheduler transform. A non-null result goes to showMotorConfigList, while a null
 * result or a failure leaves the view untouched apart from the base subscriber's handling. The
 * subscription is registered with the base presenter so that it can be disposed with it.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class ModifyMotorConfigNewPresenter(view: ModifyMotorConfigNewContract.View) : BasePresenter<ModifyMotorConfigNewContract.View>(view) {

    fun getMeasuredList(styleId: String) {
        val disposable = CarportApiManager.getApi().getMotorRefitConfigs(styleId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MotorConfigNewEntity>() {
                    override fun onSuccess(data: MotorConfigNewEntity?) {
                        super.onSuccess(data)
                        // A null body is silently ignored, so the list stays as it was.
                        data?.let { view.showMotorConfigList(it) }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
        // Registering the disposable ties the request's lifetime to the presenter.
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

}
