/*
 * Double dispatch for comment rows: each row calls the visitor overload for its own class, so
 * callers can branch on the kind without casts.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2
import osp.leobert.android.pandora.rv.DataSet

/** A row of a comment list: a root comment or a comment of the detail's own list. */
interface BaseCommentVO : DataSet.Data {
    fun accept(visitor: Visitor)

    abstract class Visitor {
        abstract fun visit(vo: CommentVO2)
        abstract fun visit(vo: RootCommentVO2)
    }
}
