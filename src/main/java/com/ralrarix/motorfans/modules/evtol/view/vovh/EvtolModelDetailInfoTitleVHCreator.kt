/*
 * Creates the holder for a title row of the model detail info list. setData shows the title from
 * the bound EvtolModelDetailInfoType and shows the more link only for NEWS and ZONE types. Clicks
 * on the link go to interact.onMoreClick with the current item, and then the binding is flushed.
 * The last item is kept in mData for getReactiveDataIfExist, and property change events are
 * ignored.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutEvtolModelDetailInfoTitleBinding
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetailInfoType
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EvtolModelDetailInfoTitleVHCreator(private val interact: EvtolModelDetailInfoTitleInteract) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EvtolModelDetailInfoTitleVO, LayoutEvtolModelDetailInfoTitleBinding> {
        val binding = DataBindingUtil.inflate<LayoutEvtolModelDetailInfoTitleBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_evtol_model_detail_info_title,
            parent,
            false
        )
        return object : DataBindingViewHolder<EvtolModelDetailInfoTitleVO, LayoutEvtolModelDetailInfoTitleBinding>(
            binding
        ), IReactiveViewHolder<EvtolModelDetailInfoTitleVO?> {

            var mData: EvtolModelDetailInfoTitleVO? = null

            override fun setData(vo: EvtolModelDetailInfoTitleVO?) {
                super.setData(vo)
                mData = vo
                if (null != vo) {
                    binding.tvTitle.text = vo.bean.title
                    // For example, an item whose type equals ZONE.type passes true. Any type other
                    // than NEWS or ZONE passes false to setVisible.
                    binding.tvMore.setVisible(
                        vo.bean.type == EvtolModelDetailInfoType.NEWS.type
                                || vo.bean.type == EvtolModelDetailInfoType.ZONE.type
                    )

                    // The listener is attached for every type, whatever the link's visibility. It
                    // is replaced on each bind, so it reports the current item.
                    binding.tvMore.setOnClickListener { interact.onMoreClick(vo) }
                }
                // vh is assigned before executePendingBindings, so any layout expression that
                // reads the holder sees it during the immediate rebind.
                binding.vh = this
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out EvtolModelDetailInfoTitleVO>? {
                return mData
            }

            override fun onPropertyChanged(
                sender: Observable?,
                vo: EvtolModelDetailInfoTitleVO?,
                propertyId: Int
            ) {
                // Do nothing for now
            }
        }
    }
}
