/*
 * displayText reads showLoading on every call, so flipping it changes the text at the next bind.
 * When it is false, the text is the total followed by the joined model names, and a null name list
 * leaves only the total prefix.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.search.entity.VehicleModelBean
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchText

/** The models passing the filter; showLoading while the filter reloads them. */
interface SearchAllVehicleModelVO2 : AllSearchText {
    val bean: VehicleModelBean
    var showLoading: Boolean

    class Impl(override val bean: VehicleModelBean) : SearchAllVehicleModelVO2 {
        override var showLoading = false
        override fun displayText(): CharSequence = if (showLoading) "加载中..." else
            "共${bean.total}款：" + (bean.goodListNewVOS ?: emptyList()).joinToString("、") { it.goodName ?: "" }
    }
}
