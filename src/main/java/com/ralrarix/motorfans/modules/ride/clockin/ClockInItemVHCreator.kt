/*
 * Builds clock-in list rows for the pandora RecyclerView adapter. Each call inflates the item
 * layout through data binding and wraps it in a ClockInItemViewHolder. It then wires the holder
 * and the shared interaction callback into the binding before any data is bound.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhClockInItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ClockInItemVHCreator(interact: ClockInItemItemInteract?) : ViewHolderCreator() {
    private val interact: ClockInItemItemInteract?

    init {
        this.interact = interact
    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ClockInItemVO2, AppVhClockInItemBinding> {
        val binding: AppVhClockInItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.getContext()), R.layout.app_vh_clock_in_item, parent, false)
        val vh = ClockInItemViewHolder(binding)
        binding.vh = vh
        // Every row made by this creator gets the same interact instance, which may be null.
        binding.setItemInteract(interact)
        return vh
    }
}
