/*
 * Factory methods build item decorations for lists: thin lines of one colour or of a drawable,
 * plain gaps, and grid gaps. Line dividers all use LineDivider. It reserves space after each item
 * in getItemOffsets and paints the line into that space in onDraw, and both steps skip the same
 * positions.
 */
package com.ralrarix.motorfans.modules.global

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * List decorations. A divider is drawn after the item at each adapter position unless the
 * IgnoreDelegate says to skip that position.
 */
object Divider {

    /**
     * Returns true for an adapter position that should get neither divider space nor a line.
     */
    fun interface IgnoreDelegate {
        fun isIgnore(position: Int): Boolean
    }

    /**
     * Rounds density times dp to the nearest pixel: 14dp at density 2.75 is 38.5, plus 0.5 gives
     * 39px. A null context uses density 1.
     */
    private fun dp(context: Context?, dp: Int): Int =
        ((context?.resources?.displayMetrics?.density ?: 1f) * dp + 0.5f).toInt()

    /** A 1px light-grey line. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDivider(context: Context?, orientation: Int, enable: IgnoreDelegate? = null): RecyclerView.ItemDecoration =
        LineDivider(ColorDrawable(Color.parseColor("#EEEEEE")), 1, orientation, 0, enable)

    /** The light-grey line inset 14dp on both ends. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDividerM14(context: Context?, orientation: Int, enable: IgnoreDelegate? = null): RecyclerView.ItemDecoration =
        LineDivider(ColorDrawable(Color.parseColor("#EEEEEE")), 1, orientation, dp(context, 14), enable)

    /** The light-grey line inset 94dp at the start (past an avatar) and 14dp at the end. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDividerM94(context: Context?, orientation: Int, enable: IgnoreDelegate? = null): RecyclerView.ItemDecoration =
        LineDivider(ColorDrawable(Color.parseColor("#EEEEEE")), 1, orientation, dp(context, 14), enable, dp(context, 94))

    /** A 1px white line. */
    @JvmStatic
    @JvmOverloads
    fun generalRvWhite(context: Context?, orientation: Int, enable: IgnoreDelegate? = null): RecyclerView.ItemDecoration =
        LineDivider(ColorDrawable(Color.WHITE), 1, orientation, 0, enable)

    /** The given drawable as divider, as thick as its intrinsic size. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDividerPlus(context: Context, orientation: Int, @DrawableRes drawable: Int, enable: IgnoreDelegate? = null): RecyclerView.ItemDecoration {
        // A missing drawable becomes transparent, so only a gap shows.
        val d = ContextCompat.getDrawable(context, drawable) ?: ColorDrawable(Color.TRANSPARENT)
        val size = if (orientation == RecyclerView.HORIZONTAL) d.intrinsicWidth else d.intrinsicHeight
        // A ColorDrawable reports -1 as its intrinsic size, so the thickness is raised to at least
        // 1px.
        return LineDivider(d, size.coerceAtLeast(1), orientation, 0, enable)
    }

    @JvmStatic
    fun generalGridSpace(spanCount: Int, spacingH: Int, spacingV: Int, includeEdge: Boolean): RecyclerView.ItemDecoration =
        GridSpacingItemDecoration(spanCount, spacingH, spacingV, includeEdge)

    /** size px between items. */
    @JvmStatic
    fun space(size: Int): SpaceDecoration = SpaceDecoration(size)

    /**
     * Adds size px after every item except the last. The gap goes to the right in a horizontal
     * LinearLayoutManager and below the item otherwise.
     */
    class SpaceDecoration(private val size: Int) : RecyclerView.ItemDecoration() {
        /** Sets the list's padding (it scrolls under it) and returns this decoration. */
        fun setPadding(recyclerView: RecyclerView, left: Int, top: Int, right: Int, bottom: Int): RecyclerView.ItemDecoration {
            recyclerView.setPadding(left, top, right, bottom)
            // Turning off clipToPadding lets items scroll into the padding instead of being cut at
            // its edge.
            recyclerView.clipToPadding = false
            return this
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            // A view no longer in the adapter (-1) and the last item get no gap. With an empty
            // adapter, count - 1 is -1, so every view returns here.
            if (position < 0 || position >= count - 1) return
            val lm = parent.layoutManager
            // A GridLayoutManager is also a LinearLayoutManager, so a horizontal grid also gets
            // gaps on the right.
            if (lm is LinearLayoutManager && lm.orientation == RecyclerView.HORIZONTAL) outRect.right = size
            else outRect.bottom = size
        }
    }

    class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacingH: Int,
        private val spacingV: Int,
        private val includeEdge: Boolean
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position < 0) return
            // Each item is assumed to take one span, so its column is the position modulo
            // spanCount.
            val column = position % spanCount
            if (includeEdge) {
                // Splits spacingH so every column loses the same width. With span 3 and spacing
                // 30, left/right are 30/10, 20/20 and 10/30, which gives 30 at both edges and
                // between columns.
                outRect.left = spacingH - column * spacingH / spanCount
                outRect.right = (column + 1) * spacingH / spanCount
                if (position < spanCount) outRect.top = spacingV
                outRect.bottom = spacingV
            } else {
                // Without edges, the same numbers give 0/20, 10/10 and 20/0. That is 30 between
                // columns, nothing at the sides, and top space only from the second row on.
                outRect.left = column * spacingH / spanCount
                outRect.right = spacingH - (column + 1) * spacingH / spanCount
                if (position >= spanCount) outRect.top = spacingV
            }
        }
    }

    /**
     * margin is the inset at the end of the line and marginStart the inset at its start; both are
     * equal unless marginStart is given.
     */
    private class LineDivider(
        private val drawable: Drawable,
        private val size: Int,
        private val orientation: Int,
        private val margin: Int,
        private val ignore: IgnoreDelegate?,
        private val marginStart: Int = margin
    ) : RecyclerView.ItemDecoration() {

        private fun skip(parent: RecyclerView, view: View): Boolean {
            val position = parent.getChildAdapterPosition(view)
            return position == RecyclerView.NO_POSITION || ignore?.isIgnore(position) == true
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Positions skipped here are also skipped in onDraw, so no line is drawn where no
            // space was made.
            if (skip(parent, view)) return
            if (orientation == RecyclerView.HORIZONTAL) outRect.right = size else outRect.bottom = size
        }

        /**
         * onDraw paints beneath the items, into the space getItemOffsets left after each child.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (skip(parent, child)) continue
                val lp = child.layoutParams as RecyclerView.LayoutParams
                // The line starts just past the child's own margin and spans the list between its
                // padding, shortened by the start and end insets.
                if (orientation == RecyclerView.HORIZONTAL) {
                    val left = child.right + lp.rightMargin
                    drawable.setBounds(left, parent.paddingTop + marginStart, left + size, parent.height - parent.paddingBottom - margin)
                } else {
                    val top = child.bottom + lp.bottomMargin
                    drawable.setBounds(parent.paddingLeft + marginStart, top, parent.width - parent.paddingRight - margin, top + size)
                }
                drawable.draw(c)
            }
        }
    }
}
