/*
 * Renders a dealer group as one text line: the title, then each dealer title with em labels
 * removed, joined with 、. For example, title T with dealers A and B reads T：A、B, and a null dealer
 * title adds an empty entry.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import com.ralrarix.motorfans.entity.base.ItemEntity2
import com.ralrarix.motorfans.search.SearchUtil

/** The dealers matching the search; goodId is the model they sell (-1 for none). */
interface AllSearchAgentModelVO2 : AllSearchText {
    val agents: List<ItemEntity2>
    val goodId: Int

    class Impl(override val agents: List<ItemEntity2>, val keyWord: String, override val goodId: Int, val title: String) : AllSearchAgentModelVO2 {
        override fun displayText(): CharSequence = title + "：" + agents.joinToString("、") { SearchUtil.removeEmLabel(it.title ?: "") }
    }
}
