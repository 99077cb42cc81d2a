/*
 * Creates view holders for sub-title rows. The layout is inflated through data binding and wrapped
 * in a DetailSubTitleViewHolder. The binding's vh variable is set to that holder and its
 * itemInteract variable to the creator's handler, so the layout can reach both; the same handler,
 * possibly null, is shared by every holder this creator makes.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailTitleSubBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

class DetailSubTitleVHCreator(val itemInteract: DetailSubTitleItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailSubTitleVO2, AppVhDetailTitleSubBinding> {
        // attachToParent is false: the view is only inflated against the parent's layout params
        // here, and attaching it is left to the list.
        val dataBinding: AppVhDetailTitleSubBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_detail_title_sub,
            parent, false
        )

        val detailSubTitleViewHolder = DetailSubTitleViewHolder(dataBinding)
        // Both binding variables are set before the holder is returned, so they are in place
        // before any data is bound.
        dataBinding.vh = detailSubTitleViewHolder
        dataBinding.itemInteract = itemInteract
        return detailSubTitleViewHolder
    }

}
