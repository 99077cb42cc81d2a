/*
 * The text is the title prefix followed by the keys, two spaces apart; e.g. keys A and B follow
 * the title. displayText never reads topBg.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.search.tab.all.widget.AllSearchText

/** Keys the search recommends instead ("品牌": ...); topBg when it heads the list. */
interface SearchResultRecommendVO2 : AllSearchText {
    val keys: List<String>

    class Impl(override val keys: List<String>, val title: String, val topBg: Boolean) : SearchResultRecommendVO2 {
        override fun displayText(): CharSequence = "推荐$title：" + keys.joinToString("  ")
    }
}
