/*
 * Builds RecyclerView holders for recommended-circle items by inflating a data-binding layout
 * through LayoutInflaterWrapper. Each holder attaches a tracking context that adds no extra pairs
 * and binds itself, its item and the shared itemInteract into the layout. setData stores the item
 * so it can be handed back as the holder's reactive data and pushes the bindings at once.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommentCircleItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import android.util.Pair

class RecommentCircleItemVHCreator(val itemInteract: RecommentCircleItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RecommentCircleItemVO2, AppVhRecommentCircleItemBinding> {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<AppVhRecommentCircleItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_recomment_circle_item,
                parent,
                false
        )

        val vh = object : DataBindingViewHolder<RecommentCircleItemVO2, AppVhRecommentCircleItemBinding>(binding),
                IReactiveViewHolder<RecommentCircleItemVO2> {

            var mData: RecommentCircleItemVO2? = null

            val buryPointContext = object : BuryPointContextWrapper() {
                // Returns no extra tracking pairs, so events from this item carry only what the
                // wrapper supplies by default.
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

            init {
                binding.bp = buryPointContext
            }

            // Rebinds vh and vo on every call and runs executePendingBindings, so the view shows
            // the new item before the call returns instead of on the next frame.
            override fun setData(data: RecommentCircleItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Hands back the item last passed to setData, which is null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out RecommentCircleItemVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: RecommentCircleItemVO2, propertyId: Int) {
                TODO("not implemented")
            }
        }

        // vh and itemInteract are bound at creation, so layout expressions can use them before any
        // item is set.
        binding.vh = vh

        binding.itemInteract = itemInteract

        return vh
    }
}
