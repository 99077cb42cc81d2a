/*
 * Lists the sort options as text rows in a full-width, focusable popup under an anchor.
 * showAsDropDown rebuilds the rows on every call, so the highlight follows the pair passed in. A
 * tap dismisses the popup before passing its pair to the listener set with
 * setOnSelectClickListener.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/** The drop-down of a sort filter: one row per (label, value), the current one highlighted; a tap picks it and closes. */
class BaseSortPopup private constructor(context: Context, private val items: List<Pair<String, String>>) :
    PopupWindow(LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {
    private var onSelect: ((Pair<String, String>) -> Unit)? = null

    init {
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        (contentView as LinearLayout).orientation = LinearLayout.VERTICAL
    }

    fun setOnSelectClickListener(listener: (Pair<String, String>) -> Unit) {
        onSelect = listener
    }

    fun showAsDropDown(anchor: View?, selected: Pair<String, String>?) {
        val list = contentView as LinearLayout
        list.removeAllViews()
        items.forEach { item ->
            list.addView(TextView(list.context).apply {
                text = item.first
                setPadding(40, 28, 40, 28)
                // Options match by value, not by label. With selected ("Newest", "1"), a row
                // ("Latest", "1") turns orange. With selected null, every row with a non-null
                // value stays grey.
                setTextColor(Color.parseColor(if (item.second == selected?.second) "#FF6A00" else "#333333"))
                setOnClickListener {
                    dismiss()
                    onSelect?.invoke(item)
                }
            })
        }
        // With a null anchor the rows are rebuilt but the popup is not shown.
        anchor?.let { showAsDropDown(it) }
    }

    companion object {
        /**
         * A null list gives a popup with no rows.
         */
        fun create(context: Context, list: List<Pair<String, String>>?) = BaseSortPopup(context, list ?: emptyList())
    }
}
