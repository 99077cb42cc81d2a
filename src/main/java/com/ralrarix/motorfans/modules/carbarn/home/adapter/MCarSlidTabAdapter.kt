/*
 * Supplies plain TextView tabs to MotorSlidingTabLayout and keeps the selected tab at 18sp bold
 * and the others at 15sp regular. Each tab is styled when it is added. bindConfig installs a
 * select listener that restyles every tab on each selection, so call it once the tabs exist.
 */
package com.ralrarix.motorfans.modules.carbarn.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.flyco.tablayout.ITabAdapter
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

/** The 机库 tab's page tabs: plain titles, the selected one larger and bold. */
class MCarSlidTabAdapter : ITabAdapter {
    override fun indicatorCoverTab(): Boolean = false

    override fun findTabTextView(customizeTabView: View): TextView = customizeTabView as TextView

    override fun onAddTabView(tabLayout: MotorSlidingTabLayout, customizeTabView: View, name: String, position: Int) {
        (customizeTabView as TextView).text = name
        style(customizeTabView, position == tabLayout.currentTab)
    }

    override fun createTabView(tabLayout: MotorSlidingTabLayout, name: String, context: Context): View =
        TextView(context).apply {
            gravity = Gravity.CENTER
            // The padding is in raw pixels.
            setPadding(24, 0, 24, 0)
            text = name
        }

    /** Keeps the selected tab's title styled as the pager moves. */
    fun bindConfig(tabLayout: MotorSlidingTabLayout) {
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) = restyle(tabLayout)
            // Reselecting a tab changes no styling.
            override fun onTabReselect(position: Int) {}
        })
        restyle(tabLayout)
    }

    private fun restyle(tabLayout: MotorSlidingTabLayout) {
        // Walks the tabs from 0 until getTitleView returns null, so no tab count is needed. Each
        // tab is styled by comparing it against currentTab.
        var i = 0
        while (true) {
            style(tabLayout.getTitleView(i) ?: break, i == tabLayout.currentTab)
            i++
        }
    }

    private fun style(tv: TextView, selected: Boolean) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 18f else 15f)
        tv.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
