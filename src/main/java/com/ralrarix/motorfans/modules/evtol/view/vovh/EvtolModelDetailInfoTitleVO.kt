/*
 * Wraps an EvtolModelDetailInfoType as a list item for the pandora DataSet. The item hands itself
 * to a view holder, and Impl only stores or clears the reactive holder it is bound to.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh

import com.ralrarix.motorfans.modules.evtol.EvtolModelDetailInfoType

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EvtolModelDetailInfoTitleVO : DataSet.Data, ReactiveData<EvtolModelDetailInfoTitleVO> {
    val bean: EvtolModelDetailInfoType

    /**
     * Double dispatch: the item passes itself to the holder's setData, and a null holder is
     * ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    open class Impl(override val bean: EvtolModelDetailInfoType) : EvtolModelDetailInfoTitleVO {
        /**
         * Set only while bound. bean is a val, so Impl has no property change to report through
         * it.
         */
        private var reactiveVh: IReactiveViewHolder<EvtolModelDetailInfoTitleVO>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<EvtolModelDetailInfoTitleVO>?) {
            this.reactiveVh = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
