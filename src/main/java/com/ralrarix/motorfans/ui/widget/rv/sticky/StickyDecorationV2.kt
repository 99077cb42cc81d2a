/*
 * On every draw pass it takes the first visible position from a LinearLayoutManager, walks back to
 * the nearest row the subclass marks sticky, and hands that position to the container.
 */
package com.ralrarix.motorfans.ui.widget.rv.sticky

import android.graphics.Canvas
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Pins the last sticky row at or above the first visible one into the container, as the list scrolls. */
abstract class StickyDecorationV2(private val container: FakeStickyHeaderContainer) : RecyclerView.ItemDecoration() {
    abstract fun needStickyForPosition(position: Int): Boolean

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        var p = first
        // Ends at -1 when no row at or before the first visible one is sticky, which hides the
        // container; an empty list starts at -1 already.
        while (p >= 0 && !needStickyForPosition(p)) p--
        container.stick(p)
    }
}
