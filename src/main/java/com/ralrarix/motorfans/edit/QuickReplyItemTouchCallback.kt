/*
 * from and to hold the first and the latest positions of the current drag, and both are -1 between
 * drags. clearView passes them on and then resets them.
 */
package com.ralrarix.motorfans.edit

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Vertical dragging of the article editor's blocks (started by the editor, not by a long press); the title stays first. */
class QuickReplyItemTouchCallback(private val listener: ITouchItemMoveListener) : ItemTouchHelper.Callback() {
    private var from = -1
    private var to = -1

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(if (viewHolder.bindingAdapterPosition == 0) 0 else ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val f = viewHolder.bindingAdapterPosition
        val t = target.bindingAdapterPosition
        // A target at 0, or a target with no position (-1), is refused, so nothing can land above
        // the title.
        if (t <= 0) return false
        // Only the first step sets from. Dragging 3 to 2 to 1 reports onItemMove(3, 2) and
        // onItemMove(2, 1), then onClearView with 3 and 1.
        if (from < 0) from = f
        to = t
        listener.onItemMove(f, t)
        return true
    }

    override fun isLongPressDragEnabled() = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // A pick-up with no move leaves from at -1 and reports nothing.
        if (from >= 0) listener.onClearView(viewHolder, from, to)
        from = -1
        to = -1
    }
}
