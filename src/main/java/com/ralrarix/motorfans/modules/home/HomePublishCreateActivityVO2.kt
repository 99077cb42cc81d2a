/*
 * Wraps a CreateActivityBean so the list can find the card's creator by type; Impl only carries
 * the bean and binds itself to the holder it is given.
 */
package com.ralrarix.motorfans.modules.home

import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A creation activity card: its cover, title and dates; a tap opens its page. */
interface HomePublishCreateActivityVO2 : DataSet.Data {
    val bean: CreateActivityBean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val bean: CreateActivityBean) : HomePublishCreateActivityVO2
}
