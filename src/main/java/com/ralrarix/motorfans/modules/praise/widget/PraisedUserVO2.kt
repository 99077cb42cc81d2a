/*
 * Adapts an AuthorEntity to a row item: the id is turned into a string, a null name becomes empty,
 * and the avatar may stay null. Binding passes the item itself to the holder.
 */
package com.ralrarix.motorfans.modules.praise.widget

import com.ralrarix.motorfans.entity.base.AuthorEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A user who praised a post. */
interface PraisedUserVO2 : DataSet.Data {
    fun userId(): String
    fun name(): String
    fun avatar(): String?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(val author: AuthorEntity) : PraisedUserVO2 {
        override fun userId(): String = author.autherid.toString()
        override fun name(): String = author.auther ?: ""
        override fun avatar(): String? = author.autherimg
    }
}
