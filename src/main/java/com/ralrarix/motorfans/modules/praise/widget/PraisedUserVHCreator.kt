/*
 * Creates data-binding holders for praised-user rows. Each bind sets the name and the avatar,
 * falling back to the default user image, and wires a tap to the optional interact callback.
 */
package com.ralrarix.motorfans.modules.praise.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhPraisedUserBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PraisedUserVHCreator(private val itemInteract: PraisedUserItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PraisedUserVO2, AppVhPraisedUserBinding> {
        val binding = DataBindingUtil.inflate<AppVhPraisedUserBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_praised_user, parent, false)
        return object : DataBindingViewHolder<PraisedUserVO2, AppVhPraisedUserBinding>(binding) {
            override fun setData(data: PraisedUserVO2?) {
                super.setData(data)
                binding.tvName.text = data?.name()
                ImageLoader.adapterLoadImg5(binding.ivAvatar, data?.avatar(), R.drawable.mine_user_default)
                // The position is read when the tap happens, not at bind time, so it stays correct
                // after rows move; with no data or no callback the tap does nothing.
                binding.root.setOnClickListener { data?.let { itemInteract?.navigateUser(bindingAdapterPosition, it) } }
            }
        }
    }
}
