/*
 * Creates the holder for the "more" footer row of the model detail info list. On each setData, the
 * footer label is picked from the item's EvtolModelDetailInfoType. A click on the footer area is
 * sent to interact.onMoreClick with the bound item, and then the binding is flushed. mData keeps
 * the last item for getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutEvtolModelDetailInfoFooterBinding
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetailInfoType
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EvtolModelDetailInfoFooterVHCreator(private val interact: EvtolModelDetailInfoFooterInteract) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EvtolModelDetailInfoFooterVO, LayoutEvtolModelDetailInfoFooterBinding> {
        val binding = DataBindingUtil.inflate<LayoutEvtolModelDetailInfoFooterBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_evtol_model_detail_info_footer,
            parent,
            false
        )
        return object : DataBindingViewHolder<EvtolModelDetailInfoFooterVO, LayoutEvtolModelDetailInfoFooterBinding>(
            binding
        ), IReactiveViewHolder<EvtolModelDetailInfoFooterVO?> {

            var mData: EvtolModelDetailInfoFooterVO? = null

            override fun setData(vo: EvtolModelDetailInfoFooterVO?) {
                super.setData(vo)
                mData = vo
                // With a null item, the previous item's label and listener stay in place.
                if (null != vo) {
                    // Checked in order against the type key: NEWS gets the more-news label and
                    // ZONE gets the more-interaction label. Any other type falls to the plain
                    // "更多".
                    binding.tvMore.text = when {
                        vo.bean.type == EvtolModelDetailInfoType.NEWS.type -> {
                            "更多资讯"
                        }
                        vo.bean.type == EvtolModelDetailInfoType.ZONE.type -> {
                            "更多互动"
                        }
                        else -> "更多"
                    }
                    // Set again on every bind, so the callback gets the current item and not one
                    // from a recycled row.
                    binding.llMoreParent.setOnClickListener { interact.onMoreClick(vo) }
                }
                binding.vh = this
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out EvtolModelDetailInfoFooterVO>? {
                return mData
            }

            // Changes to the item's properties are not handled; only setData updates the footer.
            override fun onPropertyChanged(
                sender: Observable?,
                vo: EvtolModelDetailInfoFooterVO?,
                propertyId: Int
            ) {
                // Do nothing for now
            }
        }
    }
}
