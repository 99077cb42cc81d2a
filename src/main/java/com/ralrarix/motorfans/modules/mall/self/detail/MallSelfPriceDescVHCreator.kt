/*
 * Builds view holders for the price-description row by inflating a data-binding layout and wiring
 * the holder and the interaction handler into it. The creator sets vh and itemInteract once, at
 * creation. Each setData call then rebinds vh and vo for the new item and flushes the bindings at
 * once. The holder keeps the last item so the reactive framework can read it back through
 * getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallSelfPriceDescBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallSelfPriceDescVHCreator(val itemInteract: MallSelfPriceDescItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallSelfPriceDescVO2, AppVhMallSelfPriceDescBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallSelfPriceDescBinding>(LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mall_self_price_desc,
            parent, false)
        // The anonymous holder implements the reactive interface, so the framework can ask it for
        // its current data and notify it of property changes.
        val viewHolder = object : DataBindingViewHolder<MallSelfPriceDescVO2, AppVhMallSelfPriceDescBinding>(binding),
            IReactiveViewHolder<MallSelfPriceDescVO2> {
            var mData: MallSelfPriceDescVO2? = null
            override fun onPropertyChanged(observable: Observable?, data: MallSelfPriceDescVO2, propertyId: Int) {

            }

            override fun setData(data: MallSelfPriceDescVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Applies the new item synchronously, so a recycled row shows the right values
                // before it is drawn rather than a frame later.
                binding.executePendingBindings()
            }

            // Double dispatch: the visitor receives this concrete holder.
            override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)

            override fun getReactiveDataIfExist(): ReactiveData<out MallSelfPriceDescVO2>? {
                // Null until the first setData call.
                return mData
            }

        }
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }
}
