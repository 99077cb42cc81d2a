package com.ralrarix.motorfans.modules.global.binding

import android.view.ViewGroup
import com.zenderen.android.ui.StateView

/** Moves the state view's empty view down by px (e.g. below a header shown above it). */
fun StateView.overrideMarginTop(px: Int): StateView = apply {
    val empty = emptyView ?: return@apply
    val params = empty.layoutParams as? ViewGroup.MarginLayoutParams ?: ViewGroup.MarginLayoutParams(-1, -2)
    params.topMargin = px
    empty.layoutParams = params
}
