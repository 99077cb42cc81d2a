/*
 * Builds the list-row holder for a car in a brand's list. On every bind it fills in the name,
 * price block, tags, picture and an optional count of matching configurations from the item's
 * MotorInfoVoImpl. Generic fields go through data binding first; the holder then writes specific
 * views directly, so those direct writes win over anything the layout sets for the same views.
 * showModelCount is fixed per creator and decides whether the count line can appear at all.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhBrandCarItemBinding
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class BrandCarItemVHCreator(val itemInteract: BrandCarItemItemInteract?,val showModelCount: Boolean = false) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BrandCarItemVO2, AppVhBrandCarItemBinding> {

        // The layout resolves through the app's R, while the colors below come from the imported
        // R.
        val binding: AppVhBrandCarItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                com.ralrarix.motorfans.R.layout.app_vh_brand_car_item, parent, false)

        val vh: DataBindingViewHolder<BrandCarItemVO2, AppVhBrandCarItemBinding>
                = object : DataBindingViewHolder<BrandCarItemVO2, AppVhBrandCarItemBinding>(binding), IReactiveViewHolder<BrandCarItemVO2> {

            var mData: BrandCarItemVO2? = null

            override fun setData(data: BrandCarItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Runs before the direct view writes below, so pending binding expressions cannot
                // overwrite them afterwards.
                binding.executePendingBindings()
                // With a null item the views keep whatever the previous item left on them.
                mData?.run {
                    binding.motorInfoBarName.text = spanCarName()
                    // The price block has three outcomes: an activity price, no price at all, or a
                    // price whose tag reads pre-sale when supported and guide otherwise. Each
                    // branch sets text, typeface, color and visibility itself because the holder
                    // may have shown another item before.
                    val supportActPrice = itemInfo.isSupportActPrice
                    if (supportActPrice) {
                        binding.vActTagTV.text = "活动价"
                        binding.vActTagTV.setTextColor(context.resources.getColor(R.color.cff5924))
                        binding.vActTagTV.typeface = Typeface.DEFAULT

                        // The activity price is shown in bold, with its color picked from the sale
                        // status by CarportHelper.
                        binding.motorInfoBarPrice.text = itemInfo.actPriceString
                        binding.motorInfoBarPrice.typeface = Typeface.DEFAULT_BOLD

                        binding.vActTagTV.visibility = View.VISIBLE
                        binding.motorInfoBarPrice.setTextColor(context.resources.getColor(CarportHelper.colorCarPrice(itemInfo.saleStatus)))
                    } else {
                        binding.vActTagTV.setTextColor(context.resources.getColor(R.color.c999999_9EA2AF))
                        binding.vActTagTV.typeface = Typeface.DEFAULT

                        binding.motorInfoBarPrice.text = itemInfo.priceString
                        // Example: min 0 and max 0 hides the tag and shows priceString in gray at
                        // 11sp in normal weight. Min 0 and max 5 goes to the else branch.
                        if(itemInfo.intMinPrice() == 0 && itemInfo.intMaxPrice() == 0){
                            binding.vActTagTV.text = "指导价"
                            binding.vActTagTV.visibility = View.GONE
                            binding.motorInfoBarPrice.typeface = Typeface.DEFAULT
                            binding.motorInfoBarPrice.setTextColor(context.resources.getColor(R.color.c999999_9EA2AF))
                            binding.motorInfoBarPrice.textSize = 11F

                        }else {
                            // The pre-sale case replaces the priceString written above with
                            // normalPriceStr; the guide case keeps priceString.
                            if (itemInfo.isSupportPreSellPrice) {
                                binding.vActTagTV.text = "预售价"
                                binding.vActTagTV.visibility = View.VISIBLE
                                binding.vActTagTV.setTextColor(context.resources.getColor(R.color.cFE4B3A))
                                binding.vActTagTV.typeface = Typeface.DEFAULT_BOLD

                                binding.motorInfoBarPrice.text = itemInfo.normalPriceStr
                                binding.motorInfoBarPrice.typeface = Typeface.DEFAULT_BOLD
                                binding.motorInfoBarPrice.textSize = 14F
                            }else {
                                binding.vActTagTV.text = "指导价"
                                binding.vActTagTV.visibility = View.VISIBLE
                                binding.motorInfoBarPrice.typeface = Typeface.DEFAULT_BOLD
                                binding.motorInfoBarPrice.textSize = 14F
                            }

                            binding.motorInfoBarPrice.setTextColor(context.resources.getColor(CarportHelper.colorCarPrice(itemInfo.saleStatus)))
                        }
                    }
                    // A null or empty strHotAndScore hides the view and clears its text; the same
                    // holds for carLableDesc below.
                    binding.vHotAndScoreTV.visibility = if (itemInfo.strHotAndScore().isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.vHotAndScoreTV.text = itemInfo.strHotAndScore()?:""
                    binding.imgTip.visibility = if (itemInfo.carLableDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.imgTip.text = itemInfo.carLableDesc?:""

                    // Requires both showModelCount and a non-empty saleCarList. The number shown
                    // is saleCarCount, not the list size: 3 gives 共3款机型符合条件. Otherwise the text is
                    // cleared so a reused row shows no old count.
                    if (showModelCount && !itemInfo.saleCarList.isNullOrEmpty()) {
                        binding.vModelLL.visibility = View.VISIBLE
                        binding.vModelCntTV.text = "共" + itemInfo.saleCarCount + "款机型符合条件"
                    } else {
                        binding.vModelLL.visibility = View.GONE
                        binding.vModelCntTV.text = ""
                    }

                    // goodPic is loaded on every bind, whichever price branch ran.
                    ImageLoader.loadImgQuick(binding.motorInfoBarPic,itemInfo.goodPic)
                }
            }

            override fun onPropertyChanged(p0: Observable?, data: BrandCarItemVO2, p2: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out BrandCarItemVO2>? {
                return mData
            }
        }

        // Set at creation so the layout has vh and itemInteract before the first bind.
        // itemInteract is never reassigned afterwards.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
