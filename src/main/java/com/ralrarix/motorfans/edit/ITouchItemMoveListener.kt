/*
 * QuickReplyItemTouchCallback calls onItemMove for each step of a drag, then onClearView once with
 * the drag's first and last positions.
 */
package com.ralrarix.motorfans.edit

import androidx.recyclerview.widget.RecyclerView

/** Hears a dragged block of the article editor: each step of the move, and the whole move once it is dropped. */
interface ITouchItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int)

    fun onClearView(viewHolder: RecyclerView.ViewHolder, fromPosition: Int, toPosition: Int)
}
