/*
 * Builds a bar of four equal-width text tabs. A tap marks the tab activated and reports its
 * position to the registered OnItemClickListener. The host then shows the result through
 * displayTab or unDisplayTab, which set the text, selected state, colour and weight together, and
 * calls closeTab when the drop-down goes away. The third and fourth tabs can be hidden.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** The brand page's filter bar: 排序, 排量, 价格, 类型; a tab shows the filter in use, or its name. */
class BrandDetailFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    interface OnItemClickListener {
        fun onFirstItemClick()

        fun onSecondItemClick()

        fun onThirdItemClick()

        fun onFourthItemClick()
    }

    /**
     * Each tab is added to this bar as it is created, in list order. Weight 1 with width 0 splits
     * the width evenly among visible tabs, and a tab set to GONE gives its share to the others.
     */
    private val tabs = listOf("排序", "排量", "价格", "类型").map { name ->
        TextView(context).apply {
            text = name
            gravity = Gravity.CENTER
            addView(this, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }
    /**
     * Null until setOnItemClickListener runs; taps before that only set the activated state.
     */
    private var listener: OnItemClickListener? = null

    init {
        orientation = HORIZONTAL
        // The list index picks the callback. Only four tabs exist, so index 3 always reaches
        // onFourthItemClick.
        tabs.forEachIndexed { i, tab ->
            tab.setOnClickListener {
                // A tap never clears the other tabs, so one stays activated until closeTab(index)
                // is called for it.
                tab.isActivated = true
                when (i) {
                    0 -> listener?.onFirstItemClick()
                    1 -> listener?.onSecondItemClick()
                    2 -> listener?.onThirdItemClick()
                    else -> listener?.onFourthItemClick()
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Throws IndexOutOfBoundsException outside 0..3, as do the other index-taking methods.
     */
    fun getTab(index: Int): TextView = tabs[index]

    /** The tab shows a filter in use. */
    fun displayTab(index: Int, text: String?) = mark(index, text, true)

    /** The tab shows its name (no filter). */
    fun unDisplayTab(index: Int, text: String?) = mark(index, text, false)

    /** Its drop-down closed. */
    fun closeTab(index: Int) {
        tabs[index].isActivated = false
    }

    fun invisibleThirdFilterLL() {
        tabs[2].visibility = View.GONE
    }

    fun invisibleFourthFilterLL() {
        tabs[3].visibility = View.GONE
    }

    /**
     * Any text replaces the tab's label, and null empties it. The selected flag, the
     * red-versus-dark colour and bold-versus-normal type always change together.
     */
    private fun mark(index: Int, text: String?, on: Boolean) {
        tabs[index].text = text
        tabs[index].isSelected = on
        tabs[index].setTextColor(if (on) 0xFFFE4B3A.toInt() else 0xFF333333.toInt())
        tabs[index].typeface = if (on) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
