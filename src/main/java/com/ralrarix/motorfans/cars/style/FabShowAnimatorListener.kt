/*
 * Makes a floating image view visible as its animation starts, so it can be seen while it animates
 * in; a null view is ignored.
 */
package com.ralrarix.motorfans.cars.style

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

internal class FabShowAnimatorListener(private val view:ImageView?) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view?.visibility = View.VISIBLE
    }
}
