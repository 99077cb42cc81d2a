/*
 * Builds the view holder for one header image item in a horizontal list, inflating a data-binding
 * layout whose item container is sized to a third of the screen width. The holder is created once
 * with the creator's interaction callback and itself bound into the layout. Each later setData
 * call stores the VO, pushes it into the binding and evaluates the bindings at once.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportStyleHeaderImgItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The itemInteract passed here is shared by every holder this creator makes and may be null.
 */
class CarportStyleHeaderImgItemVHCreator(val itemInteract: CarportStyleHeaderImgItemItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<CarportStyleHeaderImgItemVO2, AppVhCarportStyleHeaderImgItemBinding> {
        // Inflating against parent without attaching gives the root view layout params from the
        // parent, which the init block below resizes.
        val binding = DataBindingUtil.inflate<AppVhCarportStyleHeaderImgItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_carport_style_header_img_item,
            parent,
            false
        )

        // The anonymous holder is both the data-binding holder and the reactive holder, so the VO
        // can hand property changes back to it.
        val vh =
            object : DataBindingViewHolder<CarportStyleHeaderImgItemVO2, AppVhCarportStyleHeaderImgItemBinding>(binding),
                IReactiveViewHolder<CarportStyleHeaderImgItemVO2> {
                // Forwarded property changes cause no rebinding; the view only refreshes through
                // setData.
                override fun onPropertyChanged(
                    observable: Observable?,
                    data: CarportStyleHeaderImgItemVO2,
                    i: Int
                ) {
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                // Holds the last VO passed to setData, and stays null before the first call.
                var mData: CarportStyleHeaderImgItemVO2? = null

                override fun getReactiveDataIfExist(): ReactiveData<out CarportStyleHeaderImgItemVO2>? {
                    return mData
                }

                // Setting vh and vo then calling executePendingBindings makes the layout show the
                // new item within this bind pass rather than on a later frame.
                override fun setData(data: CarportStyleHeaderImgItemVO2?) {
                    super.setData(data)
                    this.mData = data
                    binding.vh = this
                    binding.vo = data
                    binding.executePendingBindings()
                }

                init {
                    // Each item takes a third of the screen width.
                    binding.itemContainer.layoutParams?.let {
                        // Integer division drops the remainder, so a 1080 px wide screen gives 360
                        // px and 1081 px also gives 360 px.
                        it.width = ScreenUtil.getScreenWidth(context) / 3
                        binding.itemContainer.layoutParams = it
                    }
                }
            }

        // Binding vh and itemInteract at creation lets layout expressions use them before the
        // first setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }


}
