/*
 * Creates view holders for title rows. It inflates the title layout through data binding, wraps it
 * in a DetailTitleViewHolder, and sets the binding's vh variable to that holder and its
 * itemInteract variable to the creator's handler. Every holder from one creator shares the same
 * handler, which may be null.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailTitleBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

class DetailTitleVHCreator(val itemInteract: DetailTitleItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailTitleVO2, AppVhDetailTitleBinding> {
        // attachToParent is false, so the parent only supplies layout params and the list attaches
        // the view itself.
        val dataBinding: AppVhDetailTitleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_detail_title,
            parent, false
        )

        val detailTitleViewHolder = DetailTitleViewHolder(dataBinding)
        // Both variables are set before the holder is returned, so they are in place before any
        // data arrives.
        dataBinding.vh = detailTitleViewHolder
        dataBinding.itemInteract = itemInteract
        return detailTitleViewHolder
    }

}
