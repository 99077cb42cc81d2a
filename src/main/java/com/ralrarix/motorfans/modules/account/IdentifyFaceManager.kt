/*
 * Every call only shows a toast that real-person verification is unavailable; activity and level
 * are ignored.
 */
package com.ralrarix.motorfans.modules.account

import android.app.Activity
import com.zenderen.android.util.CenterToast

/**
 * Starts a face + ID verification (Alibaba's real-person service, not available here: it says so).
 */
class IdentifyFaceManager {
    fun startIdentify(activity: Activity?, level: String) = CenterToast.showToast("实人认证暂不可用")
}
