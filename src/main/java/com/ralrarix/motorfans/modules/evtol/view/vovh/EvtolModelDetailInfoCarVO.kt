/*
 * Item object for one model detail row, carrying the EvtolModelDetail from which the row holder
 * reads the name, tag and price. setToViewHolder passes the item itself to the given holder. Impl
 * keeps the reactive holder from bindReactiveVh until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh

import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EvtolModelDetailInfoCarVO : DataSet.Data, ReactiveData<EvtolModelDetailInfoCarVO> {
    val bean: EvtolModelDetail

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val bean: EvtolModelDetail) : EvtolModelDetailInfoCarVO {

        private var reactiveVh: IReactiveViewHolder<EvtolModelDetailInfoCarVO?>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<EvtolModelDetailInfoCarVO?>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
