/*
 * Draws the data set's conditions as one horizontal row of selected chips and rebuilds the row
 * whenever the data set notifies. Each chip passes its index and condition to onRemove, and a
 * trailing 清空 chip calls onClearAll. The row changes no data itself, so the chips only change when
 * the callbacks update the data set with notify set.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet

/** The picked conditions as removable chips, with 清空 to remove them all; hidden when there is none. */
class UmSearchConditions(
    context: Context,
    private val dataSet: ConditionsDataSet,
    private val onRemove: OnConditionRemoved,
    private val onClearAll: () -> Unit
) {
    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    fun interface OnConditionRemoved {
        fun onRemoved(index: Int, item: ConditionVO)
    }

    init {
        // With notifyOnInit set, this refresh runs at once, before the row has a parent.
        dataSet.addListener { refresh() }
    }

    /** Puts the chips into the container. */
    fun mergeInto(container: ViewGroup?) {
        (row.parent as? ViewGroup)?.removeView(row)
        // A view can have only one parent, hence the detach just above; a null container leaves
        // the row detached but still refreshed.
        container?.addView(row)
        refresh()
    }

    private fun refresh() {
        row.removeAllViews()
        val conditions = dataSet.getConditions()
        row.visibility = if (conditions.isEmpty()) View.GONE else View.VISIBLE
        // The index is the position in this refresh's copied list; for example, the second chip
        // reports 1.
        conditions.forEachIndexed { i, c ->
            chip("${c.displayText} ×") { onRemove.onRemoved(i, c) }
        }
        if (conditions.isNotEmpty()) chip("清空") { onClearAll() }
    }

    private fun chip(text: String, onClick: () -> Unit) {
        val tv = LayoutInflater.from(row.context).inflate(R.layout.app_vh_carport_filter_option, row, false) as TextView
        tv.text = text
        tv.isSelected = true
        tv.setOnClickListener { onClick() }
        row.addView(tv)
    }
}
