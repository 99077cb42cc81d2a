/*
 * Carries the index of the newly selected small-video page as an event.
 */
package com.ralrarix.motorfans.modules.detail.video

import androidx.annotation.Keep

@Keep
data class SmallVideoPageSelectedChangedEvent(val currentPosition: Int)
