/*
 * Helpers for views: dp conversion, visibility, text colour and style, rounded shape backgrounds
 * and click tracking. The JvmName variants expose the same logic to Java under distinct names. The
 * shape helpers go through shape, which turns one radius or four into a GradientDrawable. It
 * converts those radii from dp with px unless the caller says they are pixels.
 */
package com.ralrarix.motorfans.modules.global.binding

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import osp.leobert.android.tracker.BuryPointContext

/**
 * Adds 0.5 before truncating to round to nearest, e.g. 10dp at density 2.75 gives 27.5 + 0.5, so
 * 28; without a context the system density is used.
 */
private fun px(dp: Number, context: Context? = null): Int =
    (dp.toFloat() * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()

/**
 * Converts with the system density, not a particular window's.
 */
val Int.dp: Int get() = px(this)

@JvmName("dpOf")
fun Int.getDp(): Int = px(this)

@JvmName("dpValue")
fun getDp(value: Int): Int = px(value)

fun Int.toPx(context: Context?): Int = px(this, context)

fun Int.toPx(view: View): Int = px(this, view.context)

fun View?.setVisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View?, visible: Boolean) {
    view?.setVisible(visible)
}

fun TextView.textColor(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

@JvmName("textColorOf")
fun textColor(view: TextView?, @ColorRes color: Int) {
    view?.textColor(color)
}

fun textBold(view: TextView, bold: Boolean) {
    view.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

fun underline(view: TextView, underline: Boolean) {
    // Only the underline flag is toggled; other paint flags are kept.
    view.paintFlags = if (underline) view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    else view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

/** One radius for all corners, or four (top-left, top-right, bottom-right, bottom-left); dp unless isPx. */
private fun shape(view: View, radii: List<Int>?, isPx: Boolean) = GradientDrawable().apply {
    // Null radii mean no rounding; each value is converted to px unless isPx.
    val r = (radii ?: emptyList()).map { if (isPx) it.toFloat() else px(it, view.context).toFloat() }
    // Two or three radii fill the eight corner values by pairs, repeating the last one, e.g. [4,
    // 8] gives top-left 4 and the other three corners 8.
    when (r.size) {
        0 -> Unit
        1 -> cornerRadius = r[0]
        else -> cornerRadii = FloatArray(8) { r[(it / 2).coerceAtMost(r.size - 1)] }
    }
}

@JvmOverloads
fun setSimpleColoredShapeBackground(view: View, @ColorRes color: Int, radii: List<Int>?, isPx: Boolean = false) {
    // The colour resource is resolved with the view's context.
    view.background = shape(view, radii, isPx).apply { setColor(ContextCompat.getColor(view.context, color)) }
}

@JvmName("setSimpleColoredShapeBackgroundExt")
fun View.setSimpleColoredShapeBackground(@ColorRes color: Int, radii: List<Int>?, isPx: Boolean = false) =
    setSimpleColoredShapeBackground(this, color, radii, isPx)

/** A transparent shape with a stroke of strokeWidth px. */
fun View.setSimpleColoredShapeStroke(@ColorRes color: Int, strokeWidth: Int, radii: List<Int>?) {
    // Radii here are always taken as dp; only the stroke width is in px.
    background = shape(this, radii, false).apply { setStroke(strokeWidth, ContextCompat.getColor(context, color)) }
}

/** Clicks run the listener after the bury point key (if any) is tracked in bp. */
fun setClickedWithTrack2(
    view: View, listener: View.OnClickListener?, bp: BuryPointContext?, pointKey: String?,
    pairs: Array<android.util.Pair<String, String>>?
) {
    // Replaces any earlier click listener; tracking runs before the listener, so a click is
    // tracked even when listener is null.
    view.setOnClickListener { v ->
        if (bp != null && !pointKey.isNullOrEmpty()) bp.track(pointKey, *(pairs ?: emptyArray()))
        listener?.onClick(v)
    }
}
