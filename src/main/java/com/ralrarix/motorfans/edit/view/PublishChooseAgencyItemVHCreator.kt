/*
 * Creates data-bound view holders for dealer rows. The binding gets the click callback once per
 * holder, and each bind sets the row along with its name and address.
 */
package com.ralrarix.motorfans.edit.view

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPublishChooseAgencyItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PublishChooseAgencyItemVHCreator(val itemInteract: PublishChooseAgencyItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PublishChooseAgencyItemVO2, AppVhPublishChooseAgencyItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhPublishChooseAgencyItemBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_publish_choose_agency_item, parent, false)
        // Set once at creation, so every row of this creator shares one callback, which may be
        // null.
        binding.itemInteract = itemInteract
        return object : DataBindingViewHolder<PublishChooseAgencyItemVO2, AppVhPublishChooseAgencyItemBinding>(binding) {
            override fun setData(vo: PublishChooseAgencyItemVO2) {
                binding.vo = vo
                // Name and address are set directly on the views as well as through vo.
                binding.tvName.text = vo.agency.shopName
                // Null parts are left out; e.g. a null city gives just the address, and both null
                // give an empty string.
                binding.tvAddress.text = listOfNotNull(vo.agency.city, vo.agency.address).joinToString(" ")
            }
        }
    }
}
