/*
 * Formats a review as the single line of text a search result shows.
 */
package com.ralrarix.motorfans.cars.vovh

import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchText

/** A user's review (score) of a model; showGoods adds the model's name. */
interface ScoreDisplayItemVO2 : AllSearchText {
    val dto: ScoreCommentItemBean

    class Impl2(override val dto: ScoreCommentItemBean, private val showGoods: Boolean) : ScoreDisplayItemVO2 {
        /**
         * Missing name, author or content become empty text, so a score of 4 with nothing else
         * gives "4分 ："; showGoods puts the model name and a space first.
         */
        override fun displayText(): CharSequence = (if (showGoods) "${dto.goodName ?: ""} " else "") +
                "${dto.score}分 ${dto.userInfo?.auther ?: ""}：${dto.content ?: ""}"
    }
}
