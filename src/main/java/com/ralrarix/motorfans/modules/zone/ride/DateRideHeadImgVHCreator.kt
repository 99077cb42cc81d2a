/*
 * Builds the data-bound view holder for one avatar cell of the ride detail grid. Each holder
 * inflates app_vh_date_ride_head_img and receives the click handler when it is created. On every
 * setData it loads the avatar and name from the item's UserInfo.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhDateRideHeadImgBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; it is set on the binding once per holder, not on each bind.
 */
class DateRideHeadImgVHCreator(val itemInteract: DateRideHeadImgItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DateRideHeadImgVO2, AppVhDateRideHeadImgBinding> {
        val binding = DataBindingUtil.inflate<AppVhDateRideHeadImgBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_date_ride_head_img, parent, false)
        val vh = object : DataBindingViewHolder<DateRideHeadImgVO2, AppVhDateRideHeadImgBinding>(binding), IReactiveViewHolder<DateRideHeadImgVO2> {
            var mData: DateRideHeadImgVO2? = null
            // Keeps the item in mData so getReactiveDataIfExist can return it. The binding
            // variables are set before the direct view writes below.
            override fun setData(vo: DateRideHeadImgVO2?) {
                super.setData(vo)
                mData = vo
                binding.vh = this
                binding.vo = vo
                mData?.apply {
                    info?.apply {
                        // The default_user drawable is passed as the default image for this avatar
                        // load.
                        ImageLoader.adapterLoadImg5(binding.headImg, avatar, R.drawable.default_user)
                        binding.name.text = username
                    }
                }
                // Applies the pending binding changes immediately instead of on the next frame, so
                // the bound values are in place right after setData.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The bound item itself is the reactive data, since DateRideHeadImgVO2 extends
            // ReactiveData.
            override fun getReactiveDataIfExist(): ReactiveData<out DateRideHeadImgVO2>? {
                return mData
            }

            // Property changes forwarded from the item's observable arrive here but change nothing
            // in the cell.
            override fun onPropertyChanged(observable: Observable?, data: DateRideHeadImgVO2, i: Int) {
            }
        }
        binding.vh = vh
        binding.itemInteract = this@DateRideHeadImgVHCreator.itemInteract
        return vh
    }

}
