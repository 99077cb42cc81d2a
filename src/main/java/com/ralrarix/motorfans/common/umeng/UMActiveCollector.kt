package com.ralrarix.motorfans.common.umeng

import android.content.Context
import com.zenderen.android.log.L

/**
 * Reports the user's activity (opening the mall) to umeng's statistics; no umeng service here, so
 * it is logged.
 */
class UMActiveCollector {
    fun uploadMall(context: Context?) = L.d("UMActiveCollector", "mall active")
}
