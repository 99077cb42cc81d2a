/*
 * Supplies plain TextViews to the sliding tab layout, which finds the title through
 * findTabTextView; the text colour follows each view's selected state.
 */
package com.ralrarix.motorfans.modules.home.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.flyco.tablayout.ITabAdapter
import com.flyco.tablayout.MotorSlidingTabLayout

/** Text tabs: dark when selected, grey otherwise, with a short bar under the selected title. */
class IndexTabViewAdapter : ITabAdapter {
    override fun indicatorCoverTab(): Boolean = false

    override fun findTabTextView(customizeTabView: View): TextView = customizeTabView as TextView

    override fun onAddTabView(tabLayout: MotorSlidingTabLayout, customizeTabView: View, name: String?, position: Int) {
        (customizeTabView as TextView).text = name
    }

    override fun createTabView(tabLayout: MotorSlidingTabLayout, name: String?, context: Context): View = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // 12dp of horizontal padding converted to pixels; for example, 36px at density 3.
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
        // The first matching state wins: selected gives the dark colour, and the empty state set
        // matches everything else.
        setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(0xFF333333.toInt(), 0xFF999999.toInt())))
    }
}
