/*
 * A section title row. Only the title is shown, while showMore decides whether a tap in the
 * all-results tab opens another tab.
 */
package com.ralrarix.motorfans.search.tab.all.widget

/** A section title ("文章", "相关动态" ...); showMore offers the section's own tab. */
interface SearchAllTitleVO2 : AllSearchText {
    val keyWord: String
    val title: String
    val showMore: Boolean

    class Impl(override val keyWord: String, override val title: String, override val showMore: Boolean) : SearchAllTitleVO2 {
        override fun displayText(): CharSequence = title
    }
}
