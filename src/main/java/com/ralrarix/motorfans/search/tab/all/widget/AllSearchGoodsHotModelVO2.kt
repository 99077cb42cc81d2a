/*
 * Renders every model name of the range joined with 、, null names as empty; for example, A and B
 * read 全系机型：A、B.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultDto
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity

/** The whole range of the searched brand. */
interface AllSearchGoodsHotModelVO2 : AllSearchText {
    val models: List<MotorModelEntity>

    class Impl(override val models: List<MotorModelEntity>, val brand: SearchResultDto.SearchBrand?) : AllSearchGoodsHotModelVO2 {
        override fun displayText(): CharSequence = "全系机型：" + models.joinToString("、") { it.goodName ?: "" }
    }
}
