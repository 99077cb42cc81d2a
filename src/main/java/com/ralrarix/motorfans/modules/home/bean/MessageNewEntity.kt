/*
 * The badge shows the sum of all four counts. For example, 2 comments and 1 fan give (true, 3),
 * and all zeros give (false, 0).
 */
package com.ralrarix.motorfans.modules.home.bean

/**
 * Unread message counts of the logged-in user.
 */
data class MessageNewEntity(
    var commentNum: Int = 0,
    var praiseNum: Int = 0,
    var fansNum: Int = 0,
    var noticeNum: Int = 0
) {
    /** (show the badge, number on it) */
    fun getBadgeState(): Pair<Boolean, Int> {
        val total = commentNum + praiseNum + fansNum + noticeNum
        return Pair(total > 0, total)
    }
}
