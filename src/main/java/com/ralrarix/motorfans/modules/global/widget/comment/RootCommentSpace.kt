/*
 * Adds an item decoration that asks the predicate about each adapter position and pads only the
 * rows that match.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Pads the rows for which `need(position)` holds by the given offsets (a gap before a comment block). */
fun RecyclerView.rootCommentSpaceIfNecessary(need: (Int) -> Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            // A view being removed has no adapter position (-1), so it is skipped and gets no
            // offset.
            if (pos >= 0 && need(pos)) outRect.set(left, top, right, bottom)
        }
    })
}
