/*
 * A row whose text never changes, whatever bean and position it holds.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean

/** The "more reviews" link under a review; position is the tab holding all of them. */
interface AllSearchBottomVO2 : AllSearchText {
    val position: Int

    class Impl(val bean: ScoreCommentItemBean, override val position: Int) : AllSearchBottomVO2 {
        override fun displayText(): CharSequence = "查看更多口碑"
    }
}
