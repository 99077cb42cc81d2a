/*
 * Builds the row view holders for a car ranking list. createViewHolder inflates a data-bound
 * layout and wraps it in an anonymous DataBindingViewHolder. It then stores the holder and the
 * optional interaction callback on the binding so layout expressions can reach them. Each setData
 * call first hands the item to binding.vo and then sets the rank badge, the price text styling and
 * the price tag label in code. For null data only binding.vo is cleared, so the imperatively set
 * views keep whatever an earlier item left there.
 */
package com.ralrarix.motorfans.cars.vovh

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.R as CalvinR
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.databinding.AppVhCarPortRankViewedItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * interact may be null and is passed to the binding unchanged, so the layout must cope with a
 * missing callback.
 */
class CarPortRankViewedItemVHCreator(private val interact: CarPortRankViewedItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<CarPortRankViewedItemVO2, AppVhCarPortRankViewedItemBinding> {

        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the list attaches the item view itself; passing parent
        // still lets the root's layout params resolve.
        val binding = DataBindingUtil.inflate<AppVhCarPortRankViewedItemBinding>(inflater,
                R.layout.app_vh_car_port_rank_viewed_item, parent, false)

        val vh = object : DataBindingViewHolder<CarPortRankViewedItemVO2, AppVhCarPortRankViewedItemBinding>(binding) {

            // Holds the last item given to setData, which can be null.
            var mData: CarPortRankViewedItemVO2? = null

            override fun setData(data: CarPortRankViewedItemVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data

                mData?.apply {
                    // topRankingIV comes from the item's rank, so the first two ranks get their
                    // own badge and every other rank shares one.
                    binding.vTopThreeIV.setImageResource(topRankingIV)

                    val price = strPrice()
                    // A null or empty price shows a fixed placeholder in a colour resource at
                    // regular 12sp and hides the tag. Each branch sets typeface, size and text so
                    // a reused row never keeps the other branch's style.
                    if (price.isNullOrEmpty()) {
                        binding.motorInfoBarPrice.text = SpanUtils.getStrWithKeyAndColor2(
                                MainApplication.getInstance().baseContext,
                                "暂无售价",
                                "暂无售价",
                                CalvinR.color.c666D7F_cbbbbbb)
                        binding.motorInfoBarPrice.typeface = Typeface.DEFAULT
                        binding.motorInfoBarPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        binding.vActTagTV.visibility = View.GONE
                    } else {
                        // A real price is bold at 14sp, and its colour depends on saleStatus
                        // below.
                        binding.motorInfoBarPrice.typeface = Typeface.DEFAULT_BOLD
                        binding.motorInfoBarPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        binding.motorInfoBarPrice.text = price
                        val saleStatus = bean.saleStatus
                        // sale status 1 or 2 (missing counts as 1) shows the price highlighted
                        val actUsed = (saleStatus ?: 1) == 1 || (saleStatus ?: 1) == 2
                        if (actUsed) {
                            binding.motorInfoBarPrice.setTextColor(Color.parseColor("#FF5924"))
                        } else {
                            binding.motorInfoBarPrice.setTextColor(Color.parseColor("#999999"))
                        }
                        // The tag label follows a priority: pre-sell first, then an activity price
                        // when intMinActPrice() is above zero, else a guide-price label in grey.
                        // For example, pre-sell false with intMinActPrice() 0 gives the third
                        // label.
                        binding.vActTagTV.visibility = View.VISIBLE
                        if (bean.isSupportPreSellPrice) {
                            binding.vActTagTV.text = "预售价："
                            binding.vActTagTV.setTextColor(Color.parseColor("#FF5924"))
                        } else {
                            if (bean.intMinActPrice() > 0) {
                                binding.vActTagTV.text = "活动价："
                                binding.vActTagTV.setTextColor(Color.parseColor("#FF5924"))
                            } else {
                                binding.vActTagTV.text = "指导价："
                                binding.vActTagTV.setTextColor(Color.parseColor("#999999"))
                            }
                        }
                    }
                }
            }

        }
        // The holder and callback are bound once at creation, not per item.
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }

}
