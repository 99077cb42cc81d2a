/*
 * Carries the chosen playback speed and whether a toast should be shown.
 */
package com.ralrarix.motorfans.modules.detail.video

import androidx.annotation.Keep
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed

@Keep
data class SmallVideoSpeedChangedEvent(val speed: SmallVideoSpeed, val showToast: Boolean)
