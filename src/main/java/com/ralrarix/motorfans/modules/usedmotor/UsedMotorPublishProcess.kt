/*
 * Runs a login check and opens the model chooser only when that check passes, using the activity
 * held by the config for both.
 */
package com.ralrarix.motorfans.modules.usedmotor

import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorPublishConfig

/** Starts a used motor post: after the login check, the model to sell is chosen (request 271). */
class UsedMotorPublishProcess(private val config: UsedMotorPublishConfig) {
    fun start() {
        // The chooser starts inside the callback, so a user who fails the check never reaches it.
        CheckableJobs.getInstance().next(HasLoginCheckJob(config.activity, true)).onAllCheckLegal {
            UsedMotorPublishHelper.publishToBrandChooseActivity(config.activity)
        }.start()
    }
}
