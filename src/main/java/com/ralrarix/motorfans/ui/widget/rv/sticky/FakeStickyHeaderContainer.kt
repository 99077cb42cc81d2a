/*
 * Holds the view drawn over the list's top and the position it stands for; stick shows or hides it
 * and calls the listener only when the position changes to a real row, the moment for the caller
 * to rebind the header content.
 */
package com.ralrarix.motorfans.ui.widget.rv.sticky

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A header pinned over a list's top, standing for the list's current sticky row (its content is the caller's). */
class FakeStickyHeaderContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun interface OnStickyListener {
        fun onSticky(position: Int)
    }

    private var listener: OnStickyListener? = null
    var stickyPosition = -1
        private set

    fun setOnStickyListener(listener: OnStickyListener) {
        this.listener = listener
    }

    /** The row now pinned (-1: none, the header hides). */
    fun stick(position: Int) {
        // Visibility is set on every call, even when the position is unchanged.
        visibility = if (position < 0) GONE else VISIBLE
        if (position != stickyPosition) {
            stickyPosition = position
            if (position >= 0) listener?.onSticky(position)
        }
    }
}
