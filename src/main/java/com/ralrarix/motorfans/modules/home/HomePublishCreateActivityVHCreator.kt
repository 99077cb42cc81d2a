/*
 * Inflates the card through the tracking inflater wrapper and sets the interact on the binding
 * once. Each bind then fills the title, date range and cover from the bean.
 */
package com.ralrarix.motorfans.modules.home

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhHomePublishCreateActivityBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HomePublishCreateActivityVHCreator(val itemInteract: HomePublishCreateActivityItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomePublishCreateActivityVO2, AppVhHomePublishCreateActivityBinding> {
        val binding = DataBindingUtil.inflate<AppVhHomePublishCreateActivityBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_home_publish_create_activity, parent, false)
        // Set once at creation, because every card shares the same interact.
        binding.itemInteract = itemInteract
        return object : DataBindingViewHolder<HomePublishCreateActivityVO2, AppVhHomePublishCreateActivityBinding>(binding) {
            override fun setData(vo: HomePublishCreateActivityVO2) {
                binding.vo = vo
                binding.tvTitle.text = vo.bean.title
                // Null dates are dropped: a start time alone shows without a dash, and both dates
                // give "start - end".
                binding.tvTime.text = listOfNotNull(vo.bean.startTime, vo.bean.endTime).joinToString(" - ")
                ImageLoader.adapterLoadImg(binding.ivCover, vo.bean.cover)
            }
        }
    }
}
