/*
 * Binds a ClockInItemVO2 to the clock-in row layout, loading the cover image and choosing the
 * collect icon from the item's isCollect flag. The holder also serves as the reactive target that
 * the item forwards property changes to. It exposes the last bound item as its reactive data.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.util.Pair
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhClockInItemBinding
import com.ralrarix.motorfans.ui.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class ClockInItemViewHolder(binding: AppVhClockInItemBinding) : DataBindingViewHolder<ClockInItemVO2, AppVhClockInItemBinding>(binding), IReactiveViewHolder<ClockInItemVO2> {

    private val binding: AppVhClockInItemBinding
    var mData: ClockInItemVO2? = null

    init {
        this.binding = binding
    }

    /**
     * Tracking context for this row, which adds no extra key-value pairs.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        public override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
            return Collections.emptyList()
        }
    }

    public override fun setData(data: ClockInItemVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.setVo(data)
        if (data != null) {
            ImageLoader.adapterLoadImg(binding.cover, data.img)
        }
        // A null item also takes the else branch and shows the uncollected icon.
        if (this.mData?.isCollect == true) {
            binding.collectBtn.setImageResource(R.drawable.ride_route_collect_pre)
        } else {
            binding.collectBtn.setImageResource(R.drawable.ride_route_collect_nor)
        }
        // Flushes pending binding updates now, so a recycled row shows the new item's values right
        // away instead of stale ones.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the item from the latest setData call, or null before any bind.
     */
    public override fun getReactiveDataIfExist(): ReactiveData<out ClockInItemVO2>? {
        return mData
    }

    public override fun onPropertyChanged(observable: Observable?, data: ClockInItemVO2, fieldId: Int) {
    }
}
