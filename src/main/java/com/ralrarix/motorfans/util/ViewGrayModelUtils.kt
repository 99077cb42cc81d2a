/*
 * A global switch: while it is on, viewGrayModel draws a view through a zero-saturation filter.
 */
package com.ralrarix.motorfans.util

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

/** Gray mode (days of mourning): views passed in are drawn without colour while it is on. */
object ViewGrayModelUtils {
    @JvmField
    var grayMode = false

    fun viewGrayModel(view: View?) {
        if (!grayMode || view == null) return
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
        // On a hardware layer the paint's filter applies to the whole view, children included;
        // turning grayMode off later does not undo it.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}
