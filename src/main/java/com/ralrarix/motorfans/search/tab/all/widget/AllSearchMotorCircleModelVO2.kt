/*
 * Renders the zones as one line, their names stripped of em labels and joined with 、.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.collection.ArrayMap
import com.ralrarix.motorfans.modules.carbarn.bean.HomeShopBean
import com.ralrarix.motorfans.search.SearchUtil

/** The zones matching the search; states maps a zone id to the user's join status. */
interface AllSearchMotorCircleModelVO2 : AllSearchText {
    val zones: List<HomeShopBean>

    class Impl(override val zones: List<HomeShopBean>, val keyWord: String, val states: ArrayMap<String, Int>, val title: String) : AllSearchMotorCircleModelVO2 {
        override fun displayText(): CharSequence = title + "：" + zones.joinToString("、") {
            // The states map overrides the zone's own status: zone 7 with status 0 but states["7"]
            // = 1 still gets the （已加入） suffix.
            SearchUtil.removeEmLabel(it.subject ?: "") + if ((states[it.id.toString()] ?: it.status) == 1) "（已加入）" else ""
        }
    }
}
