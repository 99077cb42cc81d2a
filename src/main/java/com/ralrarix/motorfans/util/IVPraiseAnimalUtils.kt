/*
 * Scales the view to 1.3 times over 150 ms, then in the end action back to 1 over another 150 ms;
 * a null view does nothing.
 */
package com.ralrarix.motorfans.util

import android.view.View

/** The little zoom a praise or collect icon gives when tapped. */
object IVPraiseAnimalUtils {
    @JvmStatic
    fun startZoomAnimal(view: View?) {
        view ?: return
        view.animate().scaleX(1.3f).scaleY(1.3f).setDuration(150).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }.start()
    }
}
