/*
 * Inflates the ranking sheet's last row through data binding and wires its tap once at creation;
 * the anonymous holder adds no binding code of its own, since the row carries no per-item data.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarPortBottomSectionBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** Holders of the ranking sheet's "whole ranking" row; a tap goes to [interact]. */
class CarPortBottomSectionVHCreator(private val interact: CarPortBottomSectionItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarPortBottomSectionVO2, AppVhCarPortBottomSectionBinding> {
        val binding = DataBindingUtil.inflate<AppVhCarPortBottomSectionBinding>(LayoutInflater.from(parent.context),
                R.layout.app_vh_car_port_bottom_section, parent, false)
        // The listener is set on the root once per holder, so recycled holders keep it; with a
        // null interact a tap does nothing.
        binding.root.setOnClickListener { interact?.navigate2RankList() }
        return object : DataBindingViewHolder<CarPortBottomSectionVO2, AppVhCarPortBottomSectionBinding>(binding) {}
    }
}
