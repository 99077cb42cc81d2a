/*
 * View helpers for click debouncing, visible-or-gone, text from a resource id, a sized left
 * drawable, and Glide loading with placeholder, error, fallback and optional rounded corners.
 */
package com.aliyun.svideo.editor.common.util.bindingadapter

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

private const val DEBOUNCE_MS = 500L

/** Hands a click on to the listener unless the previous one was less than half a second ago. */
fun debouncedListener(view: View, listener: View.OnClickListener?) {
    if (listener == null) {
        view.setOnClickListener(null)
        return
    }
    // Captured by the lambda, so each listener keeps its own last accepted click time; for
    // example, clicks at 10000, 10300 and 10600 ms pass, are dropped (300 < 500) and pass.
    var last = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= DEBOUNCE_MS) {
            last = now
            listener.onClick(it)
        }
    }
}

fun setVisibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun setText(view: TextView, resId: Int) {
    // Id 0 names no resource, so the text is cleared rather than calling setText(0), which would
    // throw.
    if (resId != 0) view.setText(resId) else view.text = null
}

fun setDrawableLeft(view: TextView, drawable: Drawable?, size: Float) {
    // setCompoundDrawables uses the drawable's bounds as given, so they are set first; a size of
    // 24.7 truncates to 24, and a null drawable empties the left slot.
    drawable?.setBounds(0, 0, size.toInt(), size.toInt())
    view.setCompoundDrawables(drawable, null, null, null)
}

fun bindImageFromUrl(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, radius: Int, fallback: Drawable?) {
    var request = Glide.with(view).load(url).placeholder(placeholder).error(error).fallback(fallback)
    // The corner transform is applied only for a positive radius; 0 or less loads the image
    // unrounded.
    if (radius > 0) request = request.transform(RoundedCorners(radius))
    request.into(view)
}
