/*
 * Handles the used-vehicle choice of the publish sheet: it logs a tracking event tagged with the
 * zone id cached in the shared WatchPublishUtil, starts the used-vehicle publish flow for the
 * hosting activity, then closes the sheet.
 */
package com.ralrarix.motorfans.modules.evtol.utils

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishProcess
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorPublishConfig

/**
 * 发布二手车的action
 *
 * @param util WatchPublishUtil
 */
internal class UsedMotorSheetAction constructor(
    private val util: WatchPublishUtil
) : (PublishSelectSheetNew) -> Unit {
    override fun invoke(sheet: PublishSelectSheetNew) {
        // A missing zone or zone id is sent as an empty hoop_id.
        val temp = util.zoneInfo?.id?.toString() ?: ""
        MotorLogManager.track("A_10286003582", Pair("hoop_id", temp))
        val publishConfig = UsedMotorPublishConfig(util.activity, util.activity, util.activity.supportFragmentManager, "P_10286")
        UsedMotorPublishProcess(publishConfig).start()
        sheet.dismiss()
    }
}
