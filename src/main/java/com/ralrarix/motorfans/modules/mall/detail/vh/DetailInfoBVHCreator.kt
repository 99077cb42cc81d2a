/*
 * Creates the data-binding view holder for the layout B price block. It inflates the layout and
 * binds each new item to the layout's vo variable. It also gives the layout the holder and the tap
 * handler so the layout's own bindings can call back.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailInfoBBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * The price and title block of a goods detail (layout B: prices, coupons, subsidy, sales).
 */
class DetailInfoBVHCreator(val itemInteract: DetailInfoBItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailInfoBVO2, AppVhDetailInfoBBinding> {
        val binding = DataBindingUtil.inflate<AppVhDetailInfoBBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_detail_info_b, parent, false)
        val vh = object : DataBindingViewHolder<DetailInfoBVO2, AppVhDetailInfoBBinding>(binding), IReactiveViewHolder<DetailInfoBVO2> {
            var mData: DetailInfoBVO2? = null

            override fun setData(data: DetailInfoBVO2?) {
                mData = data
                binding.vo = data
                // Runs the bindings at once, so a recycled row does not show the previous item's
                // values until the next frame.
                binding.executePendingBindings()
            }

            // Gives the reactive-data machinery the item set last, or null before the first
            // setData.
            override fun getReactiveDataIfExist(): ReactiveData<out DetailInfoBVO2>? = mData

            // Property changes of the item are ignored; the row changes only through setData.
            override fun onPropertyChanged(observable: Observable?, data: DetailInfoBVO2, propertyId: Int) {}

            override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)
        }
        // Set once per holder rather than per item, because they stay the same for every item the
        // holder shows.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
