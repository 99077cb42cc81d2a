/*
 * Creates data-bound holders for creation-activity rows. It wires the shared click callback once,
 * and on each bind sets the title and tick mark.
 */
package com.ralrarix.motorfans.edit.vo

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSwitchCreateItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SwitchCreateItemVHCreator(val itemInteract: SwitchCreateItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SwitchCreateItemVO2, AppVhSwitchCreateItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhSwitchCreateItemBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_switch_create_item, parent, false)
        // One callback instance serves every holder and may be null.
        binding.itemInteract = itemInteract
        return object : DataBindingViewHolder<SwitchCreateItemVO2, AppVhSwitchCreateItemBinding>(binding) {
            override fun setData(vo: SwitchCreateItemVO2) {
                binding.vo = vo
                binding.tvTitle.text = vo.createActivityBean.title
                // INVISIBLE keeps the tick's space in the layout while it is hidden.
                binding.ivChoose.visibility = if (vo.createActivityBean.choose) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
