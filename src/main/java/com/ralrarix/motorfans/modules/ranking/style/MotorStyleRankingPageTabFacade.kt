/*
 * Keeps a row of tab views in step with one selected index: a click resolves to the view's
 * position in the registered list, the checked state follows selectedPage, and the listener hears
 * either a new selection or a reselection.
 */
package com.ralrarix.motorfans.modules.ranking.style

import android.view.View
import android.widget.Checkable

class MotorStyleRankingPageTabFacade constructor(private val onTabSelectListener: OnTabSelectListener) {

    private val tabViews = ArrayList<View>()
    private val clickListener: View.OnClickListener = View.OnClickListener { onTabClick(it) }
    var selectedPage: Int = 0
        set(value) {
            field = value
            for (i in 0 until tabViews.size) {
                (tabViews[i] as? Checkable)?.isChecked = i == value
            }
        }

    private fun onTabClick(view: View) {
        val index = tabViews.indexOf(view)
        if (index > -1) {
            if (index == selectedPage) {
                onTabSelectListener.onTabReSelected(index, view)
            } else {
                selectedPage = index
                onTabSelectListener.onTabSelected(index, view)
            }
        }
    }

    fun init(i: Int = 0, tabs: List<View>) {
        this.tabViews.addAll(tabs)
        // The listener hears index i before click listeners and checked states are set; a tabs
        // list with no index i throws here.
        this.onTabSelectListener.onTabSelected(i, tabs[i])

        tabViews.forEach { it.setOnClickListener(clickListener) }

        selectedPage = i
    }

    interface OnTabSelectListener {
        fun onTabSelected(i: Int, view: View)

        fun onTabReSelected(i: Int, view: View)
    }
}
