/*
 * Creates the view holder for the product-info row: it inflates app_vh_detail_info through data
 * binding and wraps the binding in a holder that is also reactive. The binding gets the holder and
 * itemInteract once, at creation. Each setData call then stores the item, adjusts the price text
 * for self goods and pushes the item into the binding.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import android.graphics.Typeface
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailInfoBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class DetailInfoVHCreator(val itemInteract: DetailInfoItemInteract?, ratio: Float)
    : ViewHolderCreator() {

    private val ratio: Float = ratio

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailInfoVO2, AppVhDetailInfoBinding> {
        val binding: AppVhDetailInfoBinding = DataBindingUtil.inflate<AppVhDetailInfoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_detail_info,
                parent,
                false)

        // One object serves as both the data-binding holder and the reactive holder, so
        // getReactiveDataIfExist can return the item last passed to setData.
        val vh = object : DataBindingViewHolder<DetailInfoVO2, AppVhDetailInfoBinding>(binding), IReactiveViewHolder<DetailInfoVO2> {

            override fun onPropertyChanged(observable: Observable?, data: DetailInfoVO2, i: Int) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out DetailInfoVO2>? {
                return mData
            }

            var mData: DetailInfoVO2? = null
            override fun setData(vo: DetailInfoVO2?) {
                super.setData(vo)
                mData = vo
                //priceStr只在自营时显示大字体，视源京东不显示大字体
                if (null != vo) {
                    // Self goods get a bold 20sp price text.
                    if(vo.isSelfGood()){
                        binding.vPriceTV.textSize = 20F
                        binding.vPriceTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }
                binding.vo = vo
                // Runs the pending bindings now instead of on the next frame, so the row reflects
                // the new item as soon as setData returns.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
        // These two binding variables are set once here and stay the same for every item later
        // bound to this holder.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
