/*
 * Runs two checks in order before a score may be written. checkScore queues HasLoginCheckJob on
 * the shared CheckableJobs and starts it. Only when every queued check passes does it call the
 * carport check endpoint on the IO schedulers, and only that call's success runs onPass. Failures
 * get CommonRetrofitSubscriber's default handling, since onFailure is not overridden.
 */
package com.ralrarix.motorfans.cars.grade

import android.app.Activity
import android.content.Context
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zenderen.android.http.RxSchedulers

/**
 * Before a score (口碑) is written: the user must be logged in, then the backend's carport check
 * must pass (it refuses while one of his scores is in review), as PublishRecordsActivity's
 * checkCarportThenScore asks it; then [onPass] runs. A refusal shows the backend's message.
 */
class CommitScoreManager(private val activity: Activity) {
    fun checkScore(context: Context, carId: String?, onPass: () -> Unit) {
        CheckableJobs.getInstance().next(HasLoginCheckJob(context, true)).onAllCheckLegal {
            CarportApiManager.getApi().carportCheck().compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    // The response body is ignored; any success counts as passing.
                    override fun onSuccess(data: Any?) = onPass()
                })
        }.start()
    }
}
