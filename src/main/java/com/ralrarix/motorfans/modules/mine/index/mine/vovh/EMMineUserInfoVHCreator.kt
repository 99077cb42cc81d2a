/*
 * Builds the mine tab's head from a data-binding layout. Its holder is also the item's reactive
 * holder. When EMMineUserInfoVO.update calls onPropertyChanged, the holder runs setData again and
 * redraws the name, the login text and the avatar. The binding variables let the layout show the
 * counts itself.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutEmMineUserInfoBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/** The mine tab's head: name and avatar, or the login prompt; the counts are bound by the layout. */
class EMMineUserInfoVHCreator(private val itemInteract: EMMineUserInfoInteract) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EMMineUserInfoVO, LayoutEmMineUserInfoBinding> {
        val binding = DataBindingUtil.inflate<LayoutEmMineUserInfoBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.layout_em_mine_user_info, parent, false
        )
        // The layout reaches the taps through this variable, set once per holder.
        binding.setItemInteract(itemInteract)
        return object : DataBindingViewHolder<EMMineUserInfoVO, LayoutEmMineUserInfoBinding>(binding), IReactiveViewHolder<EMMineUserInfoVO> {
            // The item last bound; the root click and the reactive lookup both read it.
            var mData: EMMineUserInfoVO? = null

            override fun setData(vo: EMMineUserInfoVO?) {
                super.setData(vo)
                mData = vo
                // The binding variables are set first so the layout's expressions see the current
                // item.
                binding.setVh(this)
                binding.setVo(vo)
                binding.tvName.text = vo?.name
                binding.tvLoginDesc.text = if (vo?.isLogin == true) "查看或编辑个人主页" else "登录后可查看发布、收藏和关注"
                // INVISIBLE rather than GONE keeps the avatar's space, so the layout does not
                // shift when it loads.
                binding.ivAvatar.visibility = if (vo?.isLogin == true && !vo.avatar.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                if (vo?.isLogin == true && !vo.avatar.isNullOrEmpty()) binding.ivAvatar.setData(vo.avatar, null)
                // The listener reads mData when tapped, so it always reports the item bound most
                // recently.
                binding.clRoot.setOnClickListener { mData?.let(itemInteract::onUserInfoClicked) }
                // Applies the binding now instead of on the next frame, so the counts match the
                // texts set above.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out EMMineUserInfoVO>? = mData

            // Called from EMMineUserInfoVO.update through bindReactiveVh, this rebinds the whole
            // head.
            override fun onPropertyChanged(sender: Observable?, data: EMMineUserInfoVO?, propertyId: Int) = setData(data)
        }
    }
}
