package com.ralrarix.motorfans.modules.global.notify

import android.app.Activity
import com.zenderen.android.util.CenterToast

/** Shows a zone's "you are muted" notice (ZoneForbidNotice) as a toast over [activity]. */
class ZoneForbidNotifyController(private val activity: () -> Activity) : NotifyManager.Displayer {
    class ZoneForbidNotice(val message: String)

    override fun display(notice: Any): Boolean {
        if (notice !is ZoneForbidNotice || activity().isFinishing) return false
        CenterToast.showToast(notice.message)
        return true
    }
}
