/*
 * Builds the holder for a titled row of zone tiles. It inflates the row layout once. On each bind
 * it sets the label and fills the row with one tile per zone, each tile wired to the given
 * interaction, which may be null.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneHotCollectionBinding
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.addZoneTile
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ZoneHotCollectionVHCreator(val itemInteract: ZoneItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneHotCollectionVO2, AppVhZoneHotCollectionBinding> {
        val binding = DataBindingUtil.inflate<AppVhZoneHotCollectionBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_zone_hot_collection, parent, false)
        return object : DataBindingViewHolder<ZoneHotCollectionVO2, AppVhZoneHotCollectionBinding>(binding) {
            override fun setData(vo: ZoneHotCollectionVO2) {
                binding.vo = vo
                binding.vh = this
                binding.label.text = vo.label
                // Holders are reused and addZoneTile attaches each new tile to the row. Without
                // clearing the previous item's tiles first, the tiles would pile up across binds.
                binding.zoneRow.removeAllViews()
                vo.list.forEach { addZoneTile(binding.zoneRow, it, itemInteract) }
            }
        }
    }
}
