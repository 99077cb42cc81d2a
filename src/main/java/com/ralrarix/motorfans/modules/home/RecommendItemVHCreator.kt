/*
 * Builds the view holder for each recommendation item. It inflates the item layout through a
 * tracking inflater wrapper and wraps the binding in a RecommendItemViewHolder that keeps a
 * reference back to this creator.
 */
package com.ralrarix.motorfans.modules.home

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RecommendItemVHCreator(val itemInteract: RecommendItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RecommendItemVO2, AppVhRecommendItemBinding> {
        val vh: AppVhRecommendItemBinding =
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_recommend_item, parent, false
            )
        val vH = RecommendItemViewHolder(vh, this)
        // Layout expressions reach the holder and the callback through these binding variables,
        // and itemInteract may be null.
        vh.vh = vH
        vh.itemInteract = itemInteract
        return vH
    }
}
