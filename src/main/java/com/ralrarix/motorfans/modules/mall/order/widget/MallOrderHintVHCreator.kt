/*
 * Builds data-binding view holders for mall order hint rows. Each holder inflates
 * app_vh_mall_order_hint and gets its own hint bury-point context chained under the shared parent
 * context. The holder, item interaction and bury-point context are bound once at creation, and the
 * VO is bound on each setData.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallOrderHintBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallOrderHintVHCreator(
        private val itemInteract: MallOrderHintItemInteract?,
        private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallOrderHintVO2, AppVhMallOrderHintBinding> {
        val dataBinding: AppVhMallOrderHintBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_order_hint,
                parent, false)
        val vh: DataBindingViewHolder<MallOrderHintVO2, AppVhMallOrderHintBinding> = object : DataBindingViewHolder<MallOrderHintVO2, AppVhMallOrderHintBinding>(dataBinding) {

            var mData: MallOrderHintVO2? = null

            val buryPointContext = MallOrderHintBuryPointContext()

            init {
                // Chaining happens before setBp, so the binding receives a context that is already
                // linked to the parent.
                buryPointContext.wrapBy(parentContext)

                dataBinding.setBp(buryPointContext)
            }

            override fun setData(data: MallOrderHintVO2?) {
                super.setData(data)
                // The current VO is cached in mData, which the holder can read outside of binding.
                this.mData = data

                dataBinding.setVh(this)
                dataBinding.setVo(data)
                // This applies the new variables at once instead of on the next frame, so a
                // recycled row does not briefly show the previous order's hint.
                dataBinding.executePendingBindings()
            }
        }

        // The holder is bound at creation, before any data arrives, so expressions that reference
        // vh work from the first layout pass.
        dataBinding.setVh(vh)
        dataBinding.itemInteract = itemInteract
        return vh
    }
}
