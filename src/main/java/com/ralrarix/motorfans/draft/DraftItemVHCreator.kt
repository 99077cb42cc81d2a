/*
 * Builds draft-list view holders by inflating the draft item layout through data binding,
 * unattached to the parent, and wrapping it in a DraftItemViewHolder that keeps a reference to
 * this creator.
 */
package com.ralrarix.motorfans.draft

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDraftItemBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

class DraftItemVHCreator(val interact: DraftItemItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DraftItemVO2, AppVhDraftItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhDraftItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_draft_item,
            parent,
            false
        )
        // The holder is set as a binding variable along with interact; interact may be null, in
        // which case long presses reach no callback.
        return DraftItemViewHolder(binding, this).also { binding.vh = it;binding.itemInteract = interact }
    }

}
