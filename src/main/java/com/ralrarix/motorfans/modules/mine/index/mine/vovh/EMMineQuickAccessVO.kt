/*
 * The shared base of the quick-access rows. The self-typed parameter lets each row be ReactiveData
 * of its own type. Binding hands the row to its holder, and the reactive hooks do nothing, because
 * the rows carry no changing state.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/** A row of quick-access entries of the mine tab; the entries are in its layout. */
abstract class EMMineQuickAccessVO<T : EMMineQuickAccessVO<T>> : DataSet.Data, ReactiveData<T> {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * No holder reference is kept, so these rows never push updates.
     */
    override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<T>?) {}

    override fun unbindReactiveVh() {}
}

/** The first row: creator center, my posts, likes, collections, history, orders. */
class EMMineQuickAccess1VO : EMMineQuickAccessVO<EMMineQuickAccess1VO>()

/** The second row: wallet, service, feedback, cooperation, jobs, sharing the app. */
class EMMineQuickAccess2VO : EMMineQuickAccessVO<EMMineQuickAccess2VO>()
