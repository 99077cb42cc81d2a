/*
 * Builds the list-row holder for a car configuration row. It inflates the layout through data
 * binding and wraps it in a holder that is also a reactive holder for BrandCarModelItemVO2. Unlike
 * the other creators here, it takes no itemInteract, so the layout receives only vh and vo.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandCarModelItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class BrandCarModelItemVHCreator : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BrandCarModelItemVO2, AppVhBrandCarModelItemBinding> {
        val binding: AppVhBrandCarModelItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_brand_car_model_item, parent, false)

        val vh: DataBindingViewHolder<BrandCarModelItemVO2, AppVhBrandCarModelItemBinding>
                = object : DataBindingViewHolder<BrandCarModelItemVO2, AppVhBrandCarModelItemBinding>(binding), IReactiveViewHolder<BrandCarModelItemVO2> {

            var mData: BrandCarModelItemVO2? = null

            override fun setData(data: BrandCarModelItemVO2?) {
                super.setData(data)
                // mData is kept so getReactiveDataIfExist can return the current item; before the
                // first setData it returns null.
                mData = data
                binding.vh = this
                binding.vo = data
                // Forces the bindings to apply now rather than on the next frame, so the row shows
                // the new item immediately.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(p0: Observable?, data: BrandCarModelItemVO2, p2: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out BrandCarModelItemVO2>? {
                return mData
            }
        }

        // Assigned at creation so layout expressions have a holder before the first bind; setData
        // assigns it again.
        binding.vh = vh

        return vh
    }
}
