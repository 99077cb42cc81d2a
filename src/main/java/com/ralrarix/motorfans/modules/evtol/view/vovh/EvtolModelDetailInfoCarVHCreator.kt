/*
 * Builds the holder for one model detail row: createViewHolder inflates the item layout and
 * returns an anonymous data-binding holder that is also a reactive holder. Each setData fills the
 * model name, tag and price from the item's EvtolModelDetail, wires row and PK clicks to the
 * interact callbacks, and then flushes the binding. The holder keeps the last bound item in mData
 * so the adapter can reach it through getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutEvtolModelDetailInfoCarItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EvtolModelDetailInfoCarVHCreator(private val interact: EvtolModelDetailInfoCarInteract) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EvtolModelDetailInfoCarVO, LayoutEvtolModelDetailInfoCarItemBinding> {
        // Passing false keeps the view detached; parent only supplies layout params.
        val binding = DataBindingUtil.inflate<LayoutEvtolModelDetailInfoCarItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_evtol_model_detail_info_car_item,
            parent,
            false
        )
        return object : DataBindingViewHolder<EvtolModelDetailInfoCarVO, LayoutEvtolModelDetailInfoCarItemBinding>(
            binding
        ), IReactiveViewHolder<EvtolModelDetailInfoCarVO?> {

            var mData: EvtolModelDetailInfoCarVO? = null

            override fun setData(vo: EvtolModelDetailInfoCarVO?) {
                super.setData(vo)
                mData = vo
                // A null item clears only mData, so the previous item's texts and listeners stay
                // on the views.
                if (null != vo) {
                    binding.tvModelName.text = vo.bean.carInfo?.goodsCarName
                    binding.tvTag.text = vo.bean.obtainTagStr()
                    // A price such as "12.8" shows "¥12.8" in the ce64f35 color with the
                    // guide-price label. A null price skips run, and an empty one makes takeIf
                    // yield null, which nulls the whole chain. Both cases fall to the grey c666666
                    // no-price branch with an empty label.
                    vo.bean.obtainModelPrice()?.run {
                        takeIf { isNotEmpty() }?.apply {
                            binding.tvPrice.setTextColor(
                                ContextCompat.getColor(context, R.color.ce64f35)
                            )
                            binding.tvPrice.text = "¥${this}"
                            binding.tvPriceDesc.text = "指导价："
                        }
                    } ?: run {
                        binding.tvPrice.setTextColor(
                            ContextCompat.getColor(context, R.color.c666666)
                        )
                        binding.tvPrice.text = "暂无售价"
                        binding.tvPriceDesc.text = ""
                    }

                    // Both listeners are set again on every bind, so a recycled holder reports the
                    // item it now shows.
                    binding.clRoot.setOnClickListener { interact.onItemClick(vo) }
                    binding.tvPK.setOnClickListener { interact.onPKClick(vo) }
                }
                // executePendingBindings applies the binding at once rather than on the next
                // frame, so the row shows this item's values immediately.
                binding.vh = this
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out EvtolModelDetailInfoCarVO>? {
                return mData
            }

            // Property changes are ignored; the row refreshes only through setData.
            override fun onPropertyChanged(
                sender: Observable?,
                vo: EvtolModelDetailInfoCarVO?,
                propertyId: Int
            ) {
                // Do nothing for now
            }
        }
    }

}
