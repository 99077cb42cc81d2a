/*
 * Creates the category tab cell, which rebinds its name, weight, colour and tap listener from the
 * item on each setData. The cell never changes selection itself and only reports taps, so the
 * handler has to update isSelected and rebind.
 */
package com.ralrarix.motorfans.modules.mall.main.home.chosen

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallChosenCategoryBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/** A category tab: its name, bold and in the brand colour while selected; a tap selects it. */
class MallChosenCategoryVHCreator(private val interact: MallChosenCategoryItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallChosenCategoryVO2, AppVhMallChosenCategoryBinding> {
        // Not attached to parent, because RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<AppVhMallChosenCategoryBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_chosen_category, parent, false)
        return object : DataBindingViewHolder<MallChosenCategoryVO2, AppVhMallChosenCategoryBinding>(binding) {
            override fun setData(data: MallChosenCategoryVO2?) {
                super.setData(data)
                binding.tvName.text = data?.category?.categoryName
                // Null data counts as unselected.
                val selected = data?.isSelected == true
                binding.tvName.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.tvName.setTextColor(ContextCompat.getColor(context, if (selected) R.color.colorAppBrand else com.zenderen.android.R.color.c999999))
                // The position is read at tap time, so it follows later moves. Null data or a null
                // interact makes the tap do nothing.
                binding.root.setOnClickListener { data?.let { interact?.onItemClick(bindingAdapterPosition, it) } }
            }
        }
    }
}
