/*
 * Callbacks from a root comment row and its reply rows. Only adoptAnswer has a default, empty
 * body, so implementers may leave it out.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

interface RootCommentItemInteract {
    fun onItemClicked(vo: RootCommentVO2)
    fun requestAddReply(vo: RootCommentVO2)
    fun onPraiseClick(vo: RootCommentVO2)
    fun foldBtn(vo: RootCommentVO2)
    fun viewAllReply(vo: RootCommentVO2)
    fun showMoreBtn(vo: RootCommentVO2)
    fun childCommentPraise(vo: CommentSubRootVO2)
    fun childOnItemClicked(item: CommentSubRootVO2)
    fun childRequestAddReply(vo: CommentSubRootVO2)
    fun adoptAnswer(vo: RootCommentVO2) {}
}
