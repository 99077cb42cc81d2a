/*
 * Builds the displacement drop-down. It holds four fixed ranges and at most one picked range. The
 * options are rebuilt from that state each time the popup drops down. A tap toggles the range and
 * tells the listener the bounds, whether the range is now picked, and its label.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.OptionsPopup

/** 排量: one range at a time (bounds as text, "" open); tapping the picked one drops it. */
class DisplacementFilterPopupWindow(context: Context) : OptionsPopup(context) {
    fun interface OnDisplacementFilterSelectedListener {
        fun onSelected(popupWindow: PopupWindow, start: String, end: String, selected: Boolean, displayText: CharSequence)
    }

    private var listener: OnDisplacementFilterSelectedListener? = null
    /**
     * Compared by identity with the entries of ranges. resetSelect clears it, and the next
     * showAsDropDown shows nothing checked.
     */
    private var picked: RangeCondition? = null
    /**
     * A null bound is an open end, so the first range has no lower bound and the last has no upper
     * bound.
     */
    private val ranges = listOf(null to 250, 250 to 400, 400 to 600, 600 to null).map { RangeCondition.volume(it.first, it.second) }

    fun setOnDisplacementFilterSelectedListener(listener: OnDisplacementFilterSelectedListener) {
        this.listener = listener
    }

    fun resetSelect() {
        picked = null
    }

    /**
     * Refreshing first makes the check marks match picked, including after resetSelect.
     */
    override fun showAsDropDown(anchor: View) {
        refresh()
        super.showAsDropDown(anchor)
    }

    private fun refresh() = show(ranges.map { r ->
        Triple<CharSequence, Boolean, () -> Unit>(r.displayText, r === picked) {
            // Tapping the range already picked unpicks it (selected false, picked null). Tapping
            // any other range replaces the old one.
            val selected = r !== picked
            picked = if (selected) r else null
            // A missing bound goes out as an empty string; for example, the first range reports
            // start "" and end "250", if that range's min is null and max is 250. The popup is
            // neither closed nor refreshed here.
            listener?.onSelected(this, r.min?.toString() ?: "", r.max?.toString() ?: "", selected, r.displayText)
        }
    })
}
