/*
 * Builds the list-row holder for an alphabetical section header. It inflates the section layout
 * through data binding and wraps it in a holder that is also a reactive holder for
 * BrandAlphaSectionVO2, then hands the creator's itemInteract to the layout. An item reaches the
 * holder through its setToViewHolder, which calls setData. setData stores the item, pushes holder
 * and item into the binding and flushes it.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandAlphaSectionBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class BrandAlphaSectionVHCreator(val itemInteract: BrandAlphaSectionItemInteract?):ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BrandAlphaSectionVO2, AppVhBrandAlphaSectionBinding> {
        val binding: AppVhBrandAlphaSectionBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_brand_alpha_section, parent, false)

        val vh: DataBindingViewHolder<BrandAlphaSectionVO2, AppVhBrandAlphaSectionBinding> = object : DataBindingViewHolder<BrandAlphaSectionVO2, AppVhBrandAlphaSectionBinding>(binding), IReactiveViewHolder<BrandAlphaSectionVO2> {

            var mData: BrandAlphaSectionVO2? = null

            override fun setData(data: BrandAlphaSectionVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Applies the bindings now rather than on a later frame, so a reused row shows the
                // new item in this pass.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(p0: Observable?, data: BrandAlphaSectionVO2, p2: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out BrandAlphaSectionVO2>? {
                // The stored item is also its own reactive data, so this returns null until
                // setData has run once.
                return mData
            }
        }

        // Set at creation so layout expressions that use vh or itemInteract have values before the
        // first bind. itemInteract is assigned only here, once per holder, and may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh

    }
}
