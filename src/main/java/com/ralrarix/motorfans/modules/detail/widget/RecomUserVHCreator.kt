/*
 * Builds the view holders for recommended-user rows. It inflates the row layout through data
 * binding, creates a RecomUserViewHolder that receives this creator, and puts both the holder and
 * the item interaction into the binding. The creator keeps the parent bury-point context, and each
 * holder it builds wraps its own context around that one.
 */
package com.ralrarix.motorfans.modules.detail.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecomUserBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

class RecomUserVHCreator : ViewHolderCreator {

    /**
     * Nullable. It is passed straight into the binding, so null leaves the layout without an
     * interaction handler.
     */
    val itemInteract: RecomUserItemInteract?

    val buryPointContext: BuryPointContextWrapper

    constructor(inter: RecomUserItemInteract?,
                parentContext: BuryPointContextWrapper) : super() {
        itemInteract = inter
        buryPointContext = parentContext
    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RecomUserVO2, AppVhRecomUserBinding> {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val dataBinding: AppVhRecomUserBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_recom_user, parent, false)
        // The holder reads creator.buryPointContext in its own constructor, so the constructor
        // here must set both fields first.
        val vh = RecomUserViewHolder(dataBinding, this)
        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract
        return vh
    }
}
