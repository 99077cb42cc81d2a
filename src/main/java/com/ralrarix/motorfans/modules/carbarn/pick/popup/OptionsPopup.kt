/*
 * Base drop-down that lays out option chips in a wrapping flex box. Subclasses build the chip list
 * and call show to draw it before the window appears or again while it is open.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.ralrarix.motorfans.R

/** A drop-down of option chips under a filter bar; the chips show which options are picked. */
abstract class OptionsPopup(val context: Context) : PopupWindow(context) {
    /**
     * The padding is in pixels, and this white box is the whole visible window.
     */
    protected val box = FlexboxLayout(context).apply {
        flexWrap = com.google.android.flexbox.FlexWrap.WRAP
        setPadding(24, 24, 24, 24)
        setBackgroundColor(0xFFFFFFFF.toInt())
    }

    init {
        contentView = box
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        // Being both focusable and outside-touchable lets a tap outside the window or the back key
        // close it; the transparent drawable leaves the popup itself uncoloured.
        setBackgroundDrawable(ColorDrawable(0))
    }

    /** The chips: text, picked or not, and what a tap does. */
    protected fun show(options: List<Triple<CharSequence, Boolean, () -> Unit>>) {
        // Old chips are removed first, so each call rebuilds the whole list. A tap only runs its
        // action; it does not redraw the chips' picked state.
        box.removeAllViews()
        options.forEach { (text, on, click) ->
            val chip = LayoutInflater.from(context).inflate(R.layout.app_vh_carport_filter_option, box, false) as TextView
            chip.text = text
            chip.isSelected = on
            chip.setOnClickListener { click() }
            box.addView(chip)
        }
    }
}
