/*
 * Equal-width tab bar that colours the selected tab and reports taps. The tab views are built in
 * the property initializer, which runs before init, so init can add them and highlight the first.
 * That start-up highlight does not call the listener.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The tab bar of a goods detail: 商品, 详情, 推荐; a tap tells the listener the tab's index.
 */
class MallDetailTab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var listener: ((Int) -> Unit)? = null
    private val tabs: List<TextView> = listOf("商品", "详情", "推荐").mapIndexed { index, name ->
        TextView(context).apply {
            text = name
            gravity = Gravity.CENTER
            setOnClickListener {
                setTabSelect(index)
                // The tab is highlighted first, then the listener is notified; with no listener
                // set, a tap only changes the colour.
                listener?.invoke(index)
            }
        }
    }

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
        tabs.forEach { addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
        setTabSelect(0)
    }

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /**
     * An index outside 0..2 leaves every tab in the plain colour.
     */
    fun setTabSelect(index: Int): Unit = tabs.forEachIndexed { i, tab -> tab.setTextColor(if (i == index) Color.parseColor("#FF3C08") else Color.parseColor("#111E36")) }
}
