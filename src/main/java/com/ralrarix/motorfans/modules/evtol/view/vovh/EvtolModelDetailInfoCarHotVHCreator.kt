/*
 * Builds the view holder for one hot model card. On each bind it loads the model picture and
 * writes brand and name, tag and price from the VO's bean. A tap on the card root hands the VO to
 * EvtolModelDetailInfoCarHotInteract. Like the spacer holder, it exposes its VO as reactive data
 * but ignores property changes. Unlike that holder, it sets the layout's vh only in setData.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.LayoutEvtolModelDetailInfoCarHotItemBinding
import com.ralrarix.motorfans.modules.evtol.utils.EvtolUtils
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EvtolModelDetailInfoCarHotVHCreator(val interact: EvtolModelDetailInfoCarHotInteract) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EvtolModelDetailInfoCarHotVO, LayoutEvtolModelDetailInfoCarHotItemBinding> {
        val itemBinding = DataBindingUtil.inflate<LayoutEvtolModelDetailInfoCarHotItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_evtol_model_detail_info_car_hot_item,
            parent,
            false
        )
        return object :
            DataBindingViewHolder<EvtolModelDetailInfoCarHotVO, LayoutEvtolModelDetailInfoCarHotItemBinding>(
                itemBinding
            ),
            IReactiveViewHolder<EvtolModelDetailInfoCarHotVO> {

            var mData: EvtolModelDetailInfoCarHotVO? = null
            override fun setData(data: EvtolModelDetailInfoCarHotVO?) {
                super.setData(data)
                this.mData = data
                // Everything in this block is skipped for null data, so a recycled holder keeps
                // the previous card's image and texts.
                data?.apply {
                    ImageLoader.adapterLoadImg(itemBinding.ivModelImage, bean.goodPic)
                    // Brand name and good name are joined with one space, brand first.
                    itemBinding.tvModelName.text = "${bean.obtainBrandName()} ${bean.goodName}"
                    itemBinding.tvTag.text = bean.obtainTagStr()
                    // EvtolUtils fills both the price description and the price view from the same
                    // bean.
                    EvtolUtils.showGoodPrice(
                        context,
                        itemBinding.tvPriceDesc,
                        itemBinding.tvPrice,
                        bean
                    )
                    // Inside apply, this is the bound VO, not the holder, so the listener reports
                    // the item that was bound.
                    itemBinding.clRoot.setOnClickListener {
                        interact.onItemClick(this)
                    }
                }
                // Set after the views are filled, then bindings are flushed so layout expressions
                // use this holder at once.
                itemBinding.vh = this
                itemBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the last bound VO, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out EvtolModelDetailInfoCarHotVO>? {
                return this.mData
            }

            // Left empty, so changes reported by the VO leave the card as it is until it is bound
            // again.
            override fun onPropertyChanged(
                sender: Observable?,
                vo: EvtolModelDetailInfoCarHotVO?,
                propertyId: Int
            ) {

            }
        }
    }


}
