/*
 * Describes the data a recommended-user row shows. Impl wraps one AuthorEntity and derives the
 * brief and certification text from it. setToViewHolder hands the item to the holder the adapter
 * supplies and does nothing when that holder is null.
 */
package com.ralrarix.motorfans.modules.detail.widget

import com.ralrarix.motorfans.entity.base.AuthorEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface RecomUserVO2:DataSet.Data {

    val author: AuthorEntity
    val brief: String
    val certifyDesc: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl : RecomUserVO2 {

        /**
         * Computed once, on first read. It uses the author's certifyDesc unless that is null or
         * blank, in which case it falls back to brief. Later changes to the author's fields are
         * not picked up.
         */
        private val certifyDescLazy = lazy {
            val d = author.certifyDesc
            (if (d.isNullOrBlank()) null else d) ?: brief
        }

        val user: AuthorEntity

        constructor(user: AuthorEntity) {
            this.user = user
        }

        override val author: AuthorEntity
            get() = user

        override val brief: String
            get() = user.brief ?: ""

        override val certifyDesc: String
            get() = certifyDescLazy.value
    }
}
