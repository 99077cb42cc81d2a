/*
 * Renders the zone row as the title, the zone subject (empty if missing) and the number of
 * moments, which is 0 when the list is null.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultDto

/** The zone of the searched model with its latest moments. */
interface AllSearchGoodsMotorCicleModelVO2 : AllSearchText {
    val goodHoop: SearchResultDto.GoodHoop

    class Impl(override val goodHoop: SearchResultDto.GoodHoop, val keyWord: String, val title: String) : AllSearchGoodsMotorCicleModelVO2 {
        override fun displayText(): CharSequence = "$title：${goodHoop.hoop?.subject ?: ""}（${goodHoop.hoopMomentVOS?.size ?: 0}条动态）"
    }
}
