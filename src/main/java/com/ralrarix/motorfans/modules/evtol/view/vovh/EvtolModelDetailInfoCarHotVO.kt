/*
 * Wraps one EvtolModelDetail as a list item for the pandora reactive adapter. setToViewHolder
 * hands the item itself to whatever holder it is given, and Impl holds at most one bound reactive
 * holder.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh

import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EvtolModelDetailInfoCarHotVO : DataSet.Data, ReactiveData<EvtolModelDetailInfoCarHotVO> {
    val bean: EvtolModelDetail

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val bean: EvtolModelDetail) : EvtolModelDetailInfoCarHotVO {

        /**
         * Replaced on each bindReactiveVh and set back to null by unbindReactiveVh.
         */
        private var reactiveVh: IReactiveViewHolder<EvtolModelDetailInfoCarHotVO?>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<EvtolModelDetailInfoCarHotVO?>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
