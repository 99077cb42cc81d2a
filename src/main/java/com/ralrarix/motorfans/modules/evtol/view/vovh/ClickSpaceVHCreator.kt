/*
 * Builds the view holder for ClickSpaceVO rows, a blank FrameLayout used as a spacer. On each bind
 * it resizes flSpace to the VO's width and height, paints the VO's colour resource and installs a
 * click listener. The listener forwards the row's current adapter position to ClickSpaceInteract.
 * The holder is reactive: it exposes its VO as reactive data, but its property-change hook is
 * empty, so VO changes do not redraw it.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh

import android.util.Pair
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutClickSpaceBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ClickSpaceVHCreator(val itemInteract: ClickSpaceInteract) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ClickSpaceVO, LayoutClickSpaceBinding> {
        val itemBinding = DataBindingUtil.inflate<LayoutClickSpaceBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_click_space,
            parent,
            false
        )
        return object :
            DataBindingViewHolder<ClickSpaceVO, LayoutClickSpaceBinding>(itemBinding),
            IReactiveViewHolder<ClickSpaceVO> {

            // Supplies an empty list of tracking pairs for every key.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }
            var mData: ClickSpaceVO? = null
            override fun setData(data: ClickSpaceVO?) {
                super.setData(data)
                this.mData = data
                // A null VO or null dimension becomes 0, so such a row takes no space; the params
                // are reassigned so the view requests a new layout.
                itemBinding.flSpace.layoutParams.apply {
                    width = mData?.spaceWidth ?: 0
                    height = mData?.spaceHeight ?: 0
                    itemBinding.flSpace.layoutParams = this
                }
                // Only applied when data is non-null; binding null to a recycled holder keeps the
                // previous colour.
                mData?.let {
                    itemBinding.flSpace.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            it.bgColorResId
                        )
                    )
                }
                // The position is read when the click happens, not at bind time, so it follows
                // later moves and can be RecyclerView.NO_POSITION (-1) once the row has been
                // removed.
                itemBinding.flSpace.setOnClickListener {
                    itemInteract.onClick(absoluteAdapterPosition)
                }
                // Refreshed on every bind, then pending bindings are flushed so the layout
                // reflects the new values at once.
                itemBinding.vh = this
                itemBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ClickSpaceVO>? {
                return this.mData
            }

            override fun onPropertyChanged(
                sender: Observable?,
                vo: ClickSpaceVO,
                propertyId: Int
            ) {

            }
        }.run {
            // Sets vh once at creation, so the layout has its holder even before the first
            // setData.
            itemBinding.vh = this
            this
        }
    }


}
