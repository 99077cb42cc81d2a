/*
 * Checks whether a current live show exists and tells the view. requestLiveId reads the live id
 * from ILiveInfoHolder, stores it, and calls hasLiving only for a non-empty id. Callers read
 * liveId afterwards.
 */
package com.ralrarix.motorfans.modules.mall.live

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder

/** A goods screen that shows a live-show entry while the goods is being sold live. */
interface IMallLiveView {
    fun hasLiving()
    fun attachLifecycleObserver(lifecycleObserver: LifecycleObserver) {}
}

/**
 * Whether a live show is selling the goods (the one the user came from); no live rooms are run
 * here, so only that one counts.
 */
class MallLiveViewModel(private val view: IMallLiveView) : DefaultLifecycleObserver {
    var liveId: String? = null
        private set

    fun requestLiveId() {
        liveId = ILiveInfoHolder.getCurrentLiveInfo()?.liveId
        // A null or empty id leaves the view untouched. Calling requestLiveId again with an id
        // present calls hasLiving again.
        if (!liveId.isNullOrEmpty()) view.hasLiving()
    }

    /** Opens the live show; without a live room here, nothing to open. */
    fun jumpToLive(context: Context?) {}
}
