/*
 * Talks to DateRideApi for the publish screen. fetchDetails loads a ride for editing and passes it
 * to the view's getDetails. publish adds or edits a ride. Both subscriptions are registered with
 * addDisposable. A successful publish posts DateRideUpdateEvent so that lists and details reload,
 * then runs the caller's onDone.
 */
package com.ralrarix.motorfans.modules.zone.ride

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import org.greenrobot.eventbus.EventBus

class DateRidePublishPresenter(view: DateRidePublishContract.View) : BasePresenter<DateRidePublishContract.View>(view) {

    /** Loads the ride being edited into the form. */
    fun fetchDetails(activityId: String) {
        addDisposable(DateRideApi.Factory.getApi().activityDetails(mapOf("activityId" to activityId))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<DateRideActiveDetailBean?>() {
                override fun onSuccess(t: DateRideActiveDetailBean?) {
                    // A null body is ignored and the form stays empty. Failures go only to the
                    // base subscriber.
                    t?.let { view?.getDetails(it) }
                }
            }))
    }

    /** Adds a ride, or saves the edit of activityId; on success the lists reload and onDone runs. */
    fun publish(params: Map<String, String>, activityId: String?, onDone: () -> Unit) {
        val api = DateRideApi.Factory.getApi()
        // A null or empty activityId adds. Otherwise params plus the pair builds a new map
        // carrying activityId, and the caller's map is left unchanged.
        val request = if (activityId.isNullOrEmpty()) api.addActivity(params)
        else api.editActivity(params + ("activityId" to activityId))
        // The loading dialog opens before the request, and both outcomes below close it.
        view?.showLoadingDialog()
        addDisposable(request.compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onSuccess(t: String?) {
                    view?.dismissLoadingDialog()
                    CenterToast.showToast(if (activityId.isNullOrEmpty()) "发布成功" else "修改成功")
                    EventBus.getDefault().post(DateRideUpdateEvent())
                    onDone()
                }

                override fun onFailure(e: com.zenderen.android.http.RetrofitException?) {
                    // onDone does not run, so the screen stays open with the form as it was.
                    view?.dismissLoadingDialog()
                    super.onFailure(e)
                }
            }))
    }
}
