package com.ralrarix.motorfans.cars.grade

import android.app.Activity
import android.content.Context
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob

/** Before a score (口碑) is written: the user must be logged in; then [onPass] runs. */
class CommitScoreManager(private val activity: Activity) {
    fun checkScore(context: Context, carId: String?, onPass: () -> Unit) {
        CheckableJobs.getInstance().next(HasLoginCheckJob(context, true)).onAllCheckLegal { onPass() }.start()
    }
}
