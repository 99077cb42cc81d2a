/*
 * Marks where the shortcut grid sits in a data set. The item carries no data and only passes
 * itself to its holder. Impl keeps a reference to the reactive holder it is bound to, set by
 * bindReactiveVh and cleared by unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.home.top

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/** The shortcut grid at the top of the recommend feed (its entries are in HomeTopKingData). */
interface HomeTopKingViewPagerVO2 : DataSet.Data, ReactiveData<HomeTopKingViewPagerVO2> {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl : HomeTopKingViewPagerVO2 {
        private var holder: IReactiveViewHolder<HomeTopKingViewPagerVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<HomeTopKingViewPagerVO2>?) {
            holder = reactiveVh
        }

        override fun unbindReactiveVh() {
            holder = null
        }
    }
}

/**
 * Lets the grid's holder report its pager's scroll state. DiscoveryFragment uses it to turn
 * pull-to-refresh off while the state is not 0.
 */
interface HomeTopKingViewPagerItemInteract {
    fun onPageScrollStateChanged(state: Int)
}
