/*
 * Builds the view holder of one ride row from its data-binding layout. itemInteract is bound once
 * per holder. Each setData rebinds vo and the holder itself, then fills the cover, texts and
 * avatars from the DateRideVO2 getters. The label and the three buttons depend on status and
 * showAddActivityFlag together, so a change to one rule must keep the others consistent.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhDateRideBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * A ride row. showAddActivityFlag tells the viewer's place: "0" may join, "1" joined, "2" the author.
 * Join shows only while the ride is in progress (status 2); other states show their label.
 */
class DateRideVHCreator(val itemInteract: DateRideItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DateRideVO2, AppVhDateRideBinding> {
        val binding = DataBindingUtil.inflate<AppVhDateRideBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_date_ride, parent, false)
        binding.itemInteract = itemInteract
        return object : DataBindingViewHolder<DateRideVO2, AppVhDateRideBinding>(binding) {
            override fun setData(vo: DateRideVO2) {
                binding.vo = vo
                binding.vh = this
                ImageLoader.adapterLoadImg(binding.cover, vo.getCoverBg())
                binding.title.text = vo.getTitle()
                binding.time.text = vo.getTime()
                // The prefixes always show, so an empty meeting point still shows its label. Only
                // the destination row hides when its text is empty.
                binding.position.text = "集合：${vo.getPosition()}"
                binding.positionEnd.text = "目的地：${vo.getPositionEnd()}"
                binding.positionEnd.setVisible(vo.getPositionEnd().isNotEmpty())
                binding.avatars.setImageUrlList(vo.getAvatarList(), 24.getDp(), 5)
                binding.avatarCount.text = vo.getAvatarCount()
                // Status is compared as a string. A status outside 0, 3, 4 and 5 gives an empty
                // label, which still shows whenever status is not "2".
                val open = vo.getStatus() == "2"
                val flag = vo.getShowAddActivityFlag()
                binding.statusTv.text = when (vo.getStatus()) {
                    "0" -> "已失效"
                    "3" -> "已结束"
                    "4" -> "审核中"
                    "5" -> "审核不通过 ${vo.getRefuseReason()}"
                    else -> ""
                }
                binding.statusTv.setVisible(!open)
                // For example, the author (flag "2") of a ride under review (status "4") sees
                // edit, but the author of an ended ride ("3") does not.
                binding.editBtn.setVisible(flag == "2" && vo.getStatus() != "0" && vo.getStatus() != "3")
                binding.giveUpBtn.text = vo.getGiveUpTvStr()
                binding.giveUpBtn.setVisible(flag == "1" && open)
                // A full ride keeps the join button visible but disabled, showing the full label.
                binding.joinBtn.text = if (vo.getJoinFull()) "已满员" else "参与"
                binding.joinBtn.isEnabled = !vo.getJoinFull()
                binding.joinBtn.setVisible(flag == "0" && open)
            }
        }
    }
}
