/*
 * Builds a width-by-height Point from the video type and a scale.
 */
package com.ralrarix.motorfans.modules.video

import android.graphics.Point

/** The shape of a video from its vodType: "1" portrait (9:16), else landscape (16:9); size scales it (0: the ratio only). */
object VideoResolutionHelper {
    @JvmStatic
    fun parseResolution(vodType: String?, size: Int): Point {
        // Non-positive sizes fall back to 1; for example, size 40 and type "1" give 360 by 640,
        // and size -5 gives 9 by 16.
        val unit = if (size > 0) size else 1
        return if (vodType == "1") Point(9 * unit, 16 * unit) else Point(16 * unit, 9 * unit)
    }
}
