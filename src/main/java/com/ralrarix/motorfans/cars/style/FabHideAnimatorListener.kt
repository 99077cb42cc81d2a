/*
 * Hides a floating image view only once its animation ends, so the view stays visible while it
 * animates out; a null view is ignored.
 */
package com.ralrarix.motorfans.cars.style

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

internal class FabHideAnimatorListener(private val view:ImageView?) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view?.visibility = View.GONE
    }
}
