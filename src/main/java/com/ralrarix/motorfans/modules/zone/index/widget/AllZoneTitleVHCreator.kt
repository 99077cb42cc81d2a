/*
 * Builds the holder for the all-zones title row. The row has no fields to paint, so a bind only
 * hands the item and holder to the layout's bindings.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllZoneTitleBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AllZoneTitleVHCreator(val onMoreClick: () -> Unit) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllZoneTitleVO2, AppVhAllZoneTitleBinding> {
        val binding = DataBindingUtil.inflate<AppVhAllZoneTitleBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_all_zone_title, parent, false)
        // Wired once at creation; every holder calls the same callback, so rebinding need not set
        // it again.
        binding.moreBtn.setOnClickListener { onMoreClick() }
        return object : DataBindingViewHolder<AllZoneTitleVO2, AppVhAllZoneTitleBinding>(binding) {
            override fun setData(vo: AllZoneTitleVO2) {
                binding.vo = vo
                binding.vh = this
            }
        }
    }
}
