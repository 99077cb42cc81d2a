/*
 * Lays its children in a column, child 0 being the header and child 1 the sticky view. Whenever
 * its own size changes it reports the header height and the sticky view's top to the listener, and
 * asCollapsed and reset hide or show the header, with collapsed recording which.
 */
package com.ralrarix.motorfans.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A column whose header scrolls away while the view below sticks (the brand page's filter bar
 * over its list): told when the header's height changes; collapsed to show the sticky part at top.
 */
class StickyNestedScrollingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var headerListener: OnHeaderHeightChangedListener? = null
    private var helper: ChildViewHelper? = null
    var collapsed = false
        private set

    init {
        orientation = VERTICAL
    }

    fun interface OnHeaderHeightChangedListener {
        fun onChanged(headerHeight: Int, helperTop: Int, stickyView: View, scroll: StickyNestedScrollingView)
    }

    interface ChildViewHelper {
        fun canScrollBeUp(): Boolean

        fun helpTargetFling(velocityY: Int)
    }

    fun setOnHeaderHeightChangedListener(listener: OnHeaderHeightChangedListener) {
        headerListener = listener
    }

    fun setChildViewHelper(helper: ChildViewHelper) {
        this.helper = helper
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Needs both children; with only one, nothing is reported.
        if (childCount > 1) headerListener?.onChanged(getChildAt(0).height, getChildAt(1).top, getChildAt(1), this)
    }

    /** Back to the header shown. */
    fun reset() {
        collapsed = false
        if (childCount > 0) getChildAt(0).visibility = View.VISIBLE
    }

    /** The header scrolled away: the sticky part at the top. */
    fun asCollapsed() {
        collapsed = true
        // With fewer than two children only the flag changes, so a lone child is never hidden.
        if (childCount > 1) getChildAt(0).visibility = View.GONE
    }
}
