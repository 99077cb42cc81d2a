/*
 * Inflates the nearby-riders card with data binding and returns a holder whose setData fills it
 * from a NearbyUserVO2. The binding gets both the item and the holder, the count text is built
 * from the entity's total, and the avatar strip gets the URLs of the entity's list.
 */
package com.ralrarix.motorfans.modules.home.near2

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearbyUserBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/** The "附近骑友" card: the count and up to five avatars. */
class NearbyUserVHCreator : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NearbyUserVO2, AppVhNearbyUserBinding> {
        val binding = DataBindingUtil.inflate<AppVhNearbyUserBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_nearby_user, parent, false)
        return object : DataBindingViewHolder<NearbyUserVO2, AppVhNearbyUserBinding>(binding) {
            override fun setData(vo: NearbyUserVO2) {
                binding.vo = vo
                binding.vh = this
                binding.countTv.text = "附近骑友 ${vo.entity.total}人"
                // A null list gives no avatars, and a null avatar becomes an empty string so the
                // remaining entries keep their positions. 28 dp and 5 are passed to the strip as
                // its size and count arguments.
                binding.avatars.setImageUrlList(vo.entity.list.orEmpty().map { it.avatar ?: "" }.toMutableList(), 28.getDp(), 5)
            }
        }
    }
}
