/*
 * Builds the holder for a zone row of the editors' chooser. The tap handler goes into the layout's
 * bindings once, and each bind loads the logo, sets the name and writes the counts line.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhZoneIndexRecommItemPublishBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PublishZoneIndexRecommItemVHCreator(val itemInteract: PublishZoneIndexRecommItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PublishZoneIndexRecommItemVO2, AppVhZoneIndexRecommItemPublishBinding> {
        val binding = DataBindingUtil.inflate<AppVhZoneIndexRecommItemPublishBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_zone_index_recomm_item_publish, parent, false)
        // The handler is the same for every row, so it is set at creation rather than per bind; a
        // null handler is passed on as is.
        binding.itemInteract = itemInteract
        return object : DataBindingViewHolder<PublishZoneIndexRecommItemVO2, AppVhZoneIndexRecommItemPublishBinding>(binding) {
            override fun setData(vo: PublishZoneIndexRecommItemVO2) {
                binding.vo = vo
                binding.vh = this
                ImageLoader.adapterLoadImg(binding.logo, vo.zone.logo)
                binding.name.text = vo.name
                // Joins the member and post counts with a dot; for example, 120 members and 8
                // posts give 120人加入 · 8条动态.
                binding.desc.text = "${vo.zone.memberCnt}人加入 · ${vo.zone.momentNum}条动态"
            }
        }
    }
}
