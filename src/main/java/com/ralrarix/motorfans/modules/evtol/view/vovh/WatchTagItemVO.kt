/*
 * Models one tag item of an EvtolModelDetail for the Pandora recycler-view data set. A view holder
 * receives the item through setData, and Impl keeps an optional reactive view holder between bind
 * and unbind calls, with its tag text fixed once from the tag type.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh

import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail
import com.ralrarix.motorfans.modules.evtol.WatchDetailTagType
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface WatchTagItemVO : DataSet.Data, ReactiveData<WatchTagItemVO> {
    val watch: EvtolModelDetail
    val tagType: WatchDetailTagType
    val tagString: String

    /**
     * A null holder is skipped, so nothing is bound.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val watch: EvtolModelDetail,
               override val tagType: WatchDetailTagType
    ) : WatchTagItemVO {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh.
         */
        private var reactiveVh: IReactiveViewHolder<WatchTagItemVO>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<WatchTagItemVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        /**
         * Evaluated once at construction and never recomputed. WATCH_CODE and WATCH_RANK give an
         * empty string, and WATCH_BRAND also gives one when brandInfo or brandName is null.
         */
        override val tagString: String =
                when (tagType) {
                    WatchDetailTagType.WATCH_CODE -> ""
                    WatchDetailTagType.WATCH_BRAND -> watch.brandInfo?.brandName ?: ""
                    WatchDetailTagType.WATCH_RANK -> ""
                }
    }

}
