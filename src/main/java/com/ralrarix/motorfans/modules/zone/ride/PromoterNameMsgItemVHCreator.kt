/*
 * Builds the holder of a ride member row. Each setData rebinds the VO and the holder, then loads
 * the avatar with default_user as the fallback. isAuthor decides whether the name gets the author
 * suffix and whether the message button hides on that row.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhPromoterNameMsgItemBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PromoterNameMsgItemVHCreator(val itemInteract: PromoterNameMsgItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PromoterNameMsgItemVO2, AppVhPromoterNameMsgItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhPromoterNameMsgItemBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_promoter_name_msg_item, parent, false)
        binding.itemInteract = itemInteract
        return object : DataBindingViewHolder<PromoterNameMsgItemVO2, AppVhPromoterNameMsgItemBinding>(binding) {
            override fun setData(vo: PromoterNameMsgItemVO2) {
                binding.vo = vo
                binding.vh = this
                ImageLoader.adapterLoadImg5(binding.headImg, vo.info.avatar, R.drawable.default_user)
                // A null username becomes empty before the suffix, so the author row never shows
                // "null". Other rows set the name as it is, null included.
                binding.name.text = if (vo.isAuthor()) "${vo.info.username ?: ""}（发起人）" else vo.info.username
                binding.msgBtn.setVisible(!vo.isAuthor())
            }
        }
    }
}
