/*
 * Sets the shared service icon and the 客服 label on a detail screen's button; a null view is simply
 * skipped.
 */
package com.ralrarix.motorfans.modules.mall.base

import android.widget.ImageView
import android.widget.TextView
import com.ralrarix.motorfans.R

/**
 * The look of the service (客服) button of the mall's screens.
 */
object MallServiceAttr {
    @JvmStatic
    fun attachDetail(icon: ImageView?, text: TextView?) {
        icon?.setImageResource(R.drawable.mall_ic_service)
        text?.text = "客服"
    }
}
