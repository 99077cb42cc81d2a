package com.ralrarix.motorfans.modules.detail.video

import android.view.View

/** Layout rules of the video pages. */
object DetailIntentUtil {
    /** Whether a video of this kind ("1": landscape) sits above the bottom bar, so the view's params change. */
    fun videoParamsChange(view: View, vodType: String): Boolean = vodType == "1"
}
