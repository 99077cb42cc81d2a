/*
 * Offers five fixed price ranges as chips, tracks the picked one by identity, and reports picks
 * and drops to a listener. showAsDropDown with the current range has to run before display so the
 * picked chip matches the filter.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionWrapper

/** 价格: one price range at a time; tapping the picked one again drops it. */
class PricePopupWin(context: Context, val type: String?, val showCustom: Boolean) : OptionsPopup(context) {
    interface OnPriceChangedListener {
        fun onCancel(popupWindow: PopupWindow, item: PopupFilterRbItemVO?)

        fun onSelect(popupWindow: PopupWindow, item: PopupFilterRbItemVO?, selectedItem: PopupFilterRbItemVO)
    }

    private var listener: OnPriceChangedListener? = null
    private var picked: RangeConditionWrapper? = null
    /**
     * Bounds are in yuan: below 20000, 20000 to 50000, 50000 to 70000, 70000 to 90000, and 90000
     * up. Each option is keyed by the price prefix and its bounds.
     */
    val data = listOf(null to 20000, 20000 to 50000, 50000 to 70000, 70000 to 90000, 90000 to null)
        .map { RangeConditionWrapper.price2(RangeCondition.rangeKey(RangeCondition.Prefix.PRICE, it.first, it.second), it.first, it.second) }

    fun setOnPriceChangedListener(listener: OnPriceChangedListener) {
        this.listener = listener
    }

    fun reset() {
        picked = null
    }

    /** Shows under anchor with current (if any) picked. */
    fun showAsDropDown(anchor: View, current: RangeCondition?, custom: Any?, type: String?) {
        // Matches by min and max values, not by key. A null current, or a range not among the
        // five, leaves nothing picked.
        picked = data.firstOrNull { current != null && it.condition.min == current.min && it.condition.max == current.max }
        refresh()
        showAsDropDown(anchor)
    }

    private fun refresh() = show(data.map { w ->
        Triple<CharSequence, Boolean, () -> Unit>(w.displayText, w === picked) {
            val before = picked
            // Tapping the picked chip clears it and reports onCancel. Any other chip becomes
            // picked, and onSelect receives the previous pick, which may be null.
            if (w === before) {
                picked = null
                listener?.onCancel(this, w)
            } else {
                picked = w
                listener?.onSelect(this, before, w)
            }
        }
    })
}
