/*
 * Describes a style line under a model in a brand's list, as data that a Pandora set can bind and
 * a reactive view holder can follow. Impl keeps the name fixed and holds at most one bound view
 * holder.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/** A style (款型) line under a model of a brand's list. */
interface BrandCarModelItemVO2 : DataSet.Data, ReactiveData<BrandCarModelItemVO2> {
    val name: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored; any other holder gets this item.
        holder?.setData(this)
    }

    class Impl(override val name: String) : BrandCarModelItemVO2 {
        private var reactiveVh: IReactiveViewHolder<BrandCarModelItemVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<BrandCarModelItemVO2>?) {
            // A new binding replaces the old one, and unbindReactiveVh drops it.
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
