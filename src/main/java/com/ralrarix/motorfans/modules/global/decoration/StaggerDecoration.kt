package com.ralrarix.motorfans.modules.global.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for a two-column staggered grid: leftRect around items of the left column, rightRect
 * around those of the right one; items that span the grid, or that ignore marks, get none.
 */
class StaggerDecoration(private val leftRect: Rect, private val rightRect: Rect, private val ignore: StaggerDecorationIgnore) :
    RecyclerView.ItemDecoration() {

    /** Spacing only for the positions decorate accepts. */
    constructor(leftRect: Rect, rightRect: Rect, decorate: (Int) -> Boolean) :
            this(leftRect, rightRect, StaggerDecorationIgnore { !decorate(it) })

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        if (position == RecyclerView.NO_POSITION || params == null || params.isFullSpan || ignore.ignore(position)) {
            outRect.setEmpty()
            return
        }
        outRect.set(if (params.spanIndex == 0) leftRect else rightRect)
    }
}
