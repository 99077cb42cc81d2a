/*
 * Footer item object that holds an EvtolModelDetailInfoType. The footer holder compares this type
 * against NEWS and ZONE to choose its label. Impl stores the reactive holder given by
 * bindReactiveVh until unbindReactiveVh sets it back to null.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh

import com.ralrarix.motorfans.modules.evtol.EvtolModelDetailInfoType
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 更多 footer
 */
interface EvtolModelDetailInfoFooterVO : DataSet.Data, ReactiveData<EvtolModelDetailInfoFooterVO> {
    val bean: EvtolModelDetailInfoType

    /**
     * Passes the item itself; a null holder is skipped, so nothing is bound.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val bean: EvtolModelDetailInfoType) : EvtolModelDetailInfoFooterVO {

        private var reactiveVh: IReactiveViewHolder<EvtolModelDetailInfoFooterVO?>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<EvtolModelDetailInfoFooterVO?>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
