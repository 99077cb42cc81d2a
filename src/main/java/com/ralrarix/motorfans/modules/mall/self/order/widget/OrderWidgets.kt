/*
 * Two small views for the order screens. PrePriceView writes a deposit and balance line, using 0
 * for either amount when it is missing. GoneListenerLayout calls its listener whenever it is set
 * to GONE.
 */
package com.ralrarix.motorfans.modules.mall.self.order.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/** The prepaid goods' price: the deposit now and the rest later. */
class PrePriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun bindPriceInfo(type: String, preSalePrice: String?, lastPayPrice: String?) {
        text = "预付款 ¥${preSalePrice ?: "0"}  尾款 ¥${lastPayPrice ?: "0"}"
    }
}

/** A panel that tells goneListener when it is hidden. */
class GoneListenerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var goneListener: (() -> Unit)? = null

    fun setGoneListener(listener: () -> Unit) {
        goneListener = listener
    }

    /**
     * The listener runs on every setVisibility(GONE) call, even when the view is already gone.
     * VISIBLE and INVISIBLE never call it.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == GONE) goneListener?.invoke()
    }
}
