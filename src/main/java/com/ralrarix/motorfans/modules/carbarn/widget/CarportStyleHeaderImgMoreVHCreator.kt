/*
 * Builds the view holder for the trailing "more" entry of the header image list from a
 * data-binding layout. The creator's interaction callback and the holder are bound into the layout
 * once at creation. Each setData call then stores the VO, pushes it into the binding and evaluates
 * the bindings immediately, with no manual view changes.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportStyleHeaderImgMoreBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Every holder made by this creator shares the same itemInteract, which may be null.
 */
class CarportStyleHeaderImgMoreVHCreator(val itemInteract: CarportStyleHeaderImgMoreItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<CarportStyleHeaderImgMoreVO2, AppVhCarportStyleHeaderImgMoreBinding> {
        val binding = DataBindingUtil.inflate<AppVhCarportStyleHeaderImgMoreBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_carport_style_header_img_more,
            parent,
            false
        )

        // The holder implements both the binding holder and the reactive holder, so the VO can
        // report property changes to it.
        val vh =
            object : DataBindingViewHolder<CarportStyleHeaderImgMoreVO2, AppVhCarportStyleHeaderImgMoreBinding>(binding),
                IReactiveViewHolder<CarportStyleHeaderImgMoreVO2> {
                // Property changes reported by the VO trigger no work; updates only arrive through
                // setData.
                override fun onPropertyChanged(
                    observable: Observable?,
                    data: CarportStyleHeaderImgMoreVO2,
                    i: Int
                ) {
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                // The last VO given to setData, returned by getReactiveDataIfExist; null until the
                // first bind.
                var mData: CarportStyleHeaderImgMoreVO2? = null

                override fun getReactiveDataIfExist(): ReactiveData<out CarportStyleHeaderImgMoreVO2>? {
                    return mData
                }

                // executePendingBindings runs after vo is set so the views hold the new values
                // before this call returns.
                override fun setData(data: CarportStyleHeaderImgMoreVO2?) {
                    super.setData(data)
                    this.mData = data
                    binding.vh = this
                    binding.vo = data
                    binding.executePendingBindings()
                }
            }

        // Setting these before any data arrives lets click expressions in the layout reach the
        // holder and callback from the start.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }


}
