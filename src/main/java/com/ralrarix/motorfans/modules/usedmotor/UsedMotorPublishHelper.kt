/*
 * Starts a three-step chooser, with the brand, model and style steps all enabled, from the calling
 * activity under REQUEST_CHOOSE_MOTOR.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.app.Activity
import android.content.Context
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity

/** Opens the brand, model and style chooser for a post's linked model; the pick comes back to request 271. */
object UsedMotorPublishHelper {
    const val REQUEST_CHOOSE_MOTOR = 271

    fun publishToBrandChooseActivity(context: Context) {
        // Any context that is not an Activity, such as the application context, makes the call do
        // nothing.
        val activity = context as? Activity ?: return
        // Only the brand step carries a business type, "publish_choose"; the model and style steps
        // are just switched on.
        BrandChooseActivity.Starter.start(activity, "关联机型", REQUEST_CHOOSE_MOTOR, MotorChooseConfig(
            MotorChooseConfig.BrandChooseConfig.newBuilder().withEnable(true).withBusinessType("publish_choose").build(),
            MotorChooseConfig.ModelChooseConfig.newBuilder().withEnable(true).build(),
            MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(true).build()))
    }
}
