/*
 * One process-wide, mutable slot for the current live show; getCurrentLiveInfo returns the same
 * field that currentLive exposes.
 */
package com.ralrarix.motorfans.modules.live

import com.ralrarix.motorfans.modules.live.bean.LiveCustomEntity

/**
 * The live show being watched, if any (no live rooms are opened in this app, so none).
 */
object ILiveInfoHolder {
    @JvmStatic
    var currentLive: LiveCustomEntity? = null

    @JvmStatic
    fun getCurrentLiveInfo(): LiveCustomEntity? = currentLive
}
