/*
 * Builds the holder for the zone tab's grid card. Each bind empties the grid and adds one tile per
 * zone in the list, each tile reporting taps to the given interaction.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ZoneIndexMineVHCreator(val itemInteract: ZoneItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneIndexMineVO2, AppVhZoneIndexMineBinding> {
        val binding = DataBindingUtil.inflate<AppVhZoneIndexMineBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_zone_index_mine, parent, false)
        return object : DataBindingViewHolder<ZoneIndexMineVO2, AppVhZoneIndexMineBinding>(binding) {
            override fun setData(vo: ZoneIndexMineVO2) {
                binding.vo = vo
                binding.vh = this
                // The holder is reused across items and addZoneTile attaches to the grid, so old
                // tiles must be removed first or they would stay beside the new ones.
                binding.zoneGrid.removeAllViews()
                vo.list.forEach { addZoneTile(binding.zoneGrid, it, itemInteract) }
            }
        }
    }
}
