/*
 * Binds ride routes to list rows with data binding. RideRouteItemVO2 derives the title and
 * description from its RideRouteDetailEntity. RideRouteItemVHCreator inflates the row, gives the
 * binding the holder and the interact once, and on each setData puts in the item, loads the cover
 * and picks the star drawable.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhRideRouteItemBinding
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/** A ride route row: cover, name, city and mileage, collect star. */
interface RideRouteItemVO2 : DataSet.Data, ReactiveData<RideRouteItemVO2> {
    val bean: RideRouteDetailEntity
    val title: String get() = bean.routeName ?: ""
    /**
     * Null parts are dropped before joining. City "Lhasa" with mileage "32" gives "Lhasa | 32km",
     * a missing city gives just "32km", and both missing gives an empty string.
     */
    val desc: String get() = listOfNotNull(bean.cityName, bean.mileage?.let { it + "km" }).joinToString(" | ")

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        // A row binds by handing itself to the holder; a null holder is ignored.
        viewHolder?.setData(this)
    }

    class Impl(override val bean: RideRouteDetailEntity) : RideRouteItemVO2 {
        /**
         * These methods are empty, so a changed row is redrawn only when the data set is notified,
         * as RideRouteListPresenter does after a collect.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RideRouteItemVO2>?) {}
        override fun unbindReactiveVh() {}
    }
}

class RideRouteItemVHCreator(private val interact: RideRouteItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RideRouteItemVO2, AppVhRideRouteItemBinding> {
        val binding: AppVhRideRouteItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_ride_route_item, parent, false)
        val vh = object : DataBindingViewHolder<RideRouteItemVO2, AppVhRideRouteItemBinding>(binding), IReactiveViewHolder<RideRouteItemVO2> {
            var mData: RideRouteItemVO2? = null
            override fun setData(data: RideRouteItemVO2?) {
                super.setData(data)
                mData = data
                binding.setVo(data)
                data?.let { ImageLoader.adapterLoadImg(binding.cover, it.bean.coverImg) }
                // A null item or an uncollected route gets the plain star, while the cover is
                // loaded only for a non-null item.
                binding.collectBtn.setImageResource(if (data?.bean?.isCollect == true) com.ralrarix.motorfans.ui.R.drawable.ride_route_collect_pre else com.ralrarix.motorfans.ui.R.drawable.ride_route_collect_nor)
                // Binding runs now instead of on the next frame, so a recycled row shows the new
                // route's text at once.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)
            override fun getReactiveDataIfExist(): ReactiveData<out RideRouteItemVO2>? = mData
            override fun onPropertyChanged(observable: Observable?, data: RideRouteItemVO2, fieldId: Int) {}
        }
        // The holder and interact are set once per created holder, not per item; only the item
        // changes in setData.
        binding.setVh(vh)
        binding.setItemInteract(interact)
        return vh
    }
}
