/*
 * Adapts one model item to the model row. getMotorModel hands the row the item's rpcGoodsModelDTO,
 * isDisplayTopBg returns the first flag, and convert passes the item to a CtrDataHandlers keyed by
 * the Impl class.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.api.forum.dto.search.result.SearchGoodsModelDto
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelNewEntity
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelVO2
import osp.leobert.android.pandora.rv.IReactiveViewHolder

/** A model matching the search, shown as a model row; the first one has the top background. */
interface SearchAllGoodsModelVO2 : AllSearchGoodModelVO2 {
    val item: MotorModelNewEntity.MotorModelNewItemEntity

    class Impl(override val item: MotorModelNewEntity.MotorModelNewItemEntity, val dto: SearchGoodsModelDto, private val first: Boolean) : SearchAllGoodsModelVO2 {
        /**
         * Set in bindReactiveVh and cleared in unbindReactiveVh, so the item holds no view holder
         * after unbinding.
         */
        private var holder: IReactiveViewHolder<AllSearchGoodModelVO2>? = null
        override fun isDisplayTopBg(): Boolean = first
        override fun getMotorModel(): MotorModelEntity = item.rpcGoodsModelDTO
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<AllSearchGoodModelVO2>?) {
            holder = reactiveVh
        }

        override fun unbindReactiveVh() {
            holder = null
        }

        override fun convert(handler: com.halo.libdataanalysis.ctr.CtrDataHandlers) {
            // The Impl class is the key the handler receives, so every row of this kind is
            // reported under one type.
            handler.handle(Impl::class.java, this)
        }
    }
}
