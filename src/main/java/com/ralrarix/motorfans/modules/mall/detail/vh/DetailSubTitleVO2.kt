/*
 * Defines the data item for a sub-title row, which carries only a title string. Impl returns the
 * title given at construction and stores the reactive holder passed to bindReactiveVh until
 * unbindReactiveVh clears it. The interface's setToViewHolder hands the item to a holder's
 * setData.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DetailSubTitleVO2 : DataSet.Data, ReactiveData<DetailSubTitleVO2> {
    fun getTitle(): String

    /**
     * The title is fixed at construction; nothing in Impl changes it afterwards.
     */
    class Impl(private val title: String) :
        DetailSubTitleVO2 {
        override fun getTitle(): String {
            return title
        }

        /**
         * Keeps the holder only for the time between bind and unbind; nothing in Impl notifies it.
         */
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<DetailSubTitleVO2>?) {
            reactiveViewHolder = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        private var reactiveViewHolder: IReactiveViewHolder<DetailSubTitleVO2>? = null

    }

    /**
     * A null holder is ignored; otherwise the holder's setData receives this item.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}
