/*
 * Creates data-bound holders for zone chips, fills each chip from its RelationZoneBean, and sends
 * taps to itemInteract.
 */
package com.ralrarix.motorfans.edit.dialog

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRichPublishRelationZoneBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RichPublishRelationZoneVHCreator(val itemInteract: RichPublishRelationZoneItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RichPublishRelationZoneVO2, AppVhRichPublishRelationZoneBinding> {
        val binding = DataBindingUtil.inflate<AppVhRichPublishRelationZoneBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_rich_publish_relation_zone, parent, false)
        return object : DataBindingViewHolder<RichPublishRelationZoneVO2, AppVhRichPublishRelationZoneBinding>(binding) {
            override fun setData(vo: RichPublishRelationZoneVO2) {
                binding.vo = vo
                // A choose of null counts as not chosen, so such a chip shows "+ name" and no
                // delete icon.
                val chosen = vo.bean.choose == true
                binding.tvName.text = if (chosen) vo.bean.name else "+ ${vo.bean.name}"
                binding.ivDelete.visibility = if (chosen) View.VISIBLE else View.GONE
                // The position is read when the chip is tapped, not when it is bound, so it
                // follows later moves. It can be -1 if the item is gone, and a null itemInteract
                // makes taps do nothing.
                binding.root.setOnClickListener { itemInteract?.onItemClick(vo, bindingAdapterPosition) }
                binding.ivDelete.setOnClickListener { itemInteract?.onDeleteClick(vo, bindingAdapterPosition) }
            }
        }
    }
}
