/*
 * Holds one vote option's state; addOne raises the count only in this object, and hasVote just
 * reports isSelected.
 */
package com.ralrarix.motorfans.edit.po

import java.io.Serializable

/** An option of a post's vote: its text, votes, and whether the user picked it. */
class EssayVoteItemBean : Serializable {
    var optionId: String = ""
    var content: String? = null
    var voteNum: Int = 0
    var isSelected: Boolean = false

    fun hasVote(): Boolean = isSelected

    fun addOne() {
        voteNum++
    }
}
