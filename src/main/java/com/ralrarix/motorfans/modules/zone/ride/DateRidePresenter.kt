/*
 * Fetches the count of rides the user joined and hands it to a callback as text. The request is
 * registered through addDisposable, and logged-out users skip it entirely.
 */
package com.ralrarix.motorfans.modules.zone.ride

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class DateRidePresenter(view: DateRideContract.View) : BasePresenter<DateRideContract.View>(view) {

    /**
     * The count of rides the user joined, as the server sends it; "0" at once when logged out.
     */
    fun getJoinCount(listener: (String) -> Unit) {
        if (!Utility.checkHasLogin()) {
            listener("0")
            return
        }
        addDisposable(DateRideApi.Factory.getApi().selfActivityCount()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onSuccess(t: String?) {
                    // A null body reaches the listener as an empty string, not "0", so callers
                    // must handle both.
                    listener(t ?: "")
                }

                override fun needInterceptFailureMsg(code: Int): Boolean = true

                override fun onFailure(e: com.zenderen.android.http.RetrofitException?) {
                    super.onFailure(e)
                    // After a failure the listener still gets "0", so it is called once on every
                    // shown outcome.
                    listener("0")
                }
            }))
    }
}
