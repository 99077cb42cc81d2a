/*
 * Builds the list row for one motorcycle model in the all-results search tab, using a data-bound
 * layout. createViewHolder inflates the binding and returns an anonymous holder. On each setData,
 * the holder stores the item and writes the price line, then the action button and then the name
 * with its sale-status tag. Finally it flushes the binding. The item interaction callback is given
 * to the binding once per created holder, so every row from one creator shares the same callback.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.RadiusBackgroundSpan
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodModelBinding
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null, and it is passed to each binding unchanged.
 */
class AllSearchGoodModelVHCreator(val itemInteract: AllSearchGoodModelItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchGoodModelVO2, AppVhAllSearchGoodModelBinding> {
        // attachToParent is false because the list attaches the row view itself.
        val binding = DataBindingUtil.inflate<AppVhAllSearchGoodModelBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_all_search_good_model, parent, false)
        val vh = object : DataBindingViewHolder<AllSearchGoodModelVO2, AppVhAllSearchGoodModelBinding>(binding), IReactiveViewHolder<AllSearchGoodModelVO2> {
            // Holds the last bound item so getReactiveDataIfExist can return it; it is null until
            // the first setData.
            var mData: AllSearchGoodModelVO2? = null

            // Called again each time the holder is reused, so every view that differs between
            // models is rewritten here rather than at creation.
            override fun setData(data: AllSearchGoodModelVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                getPriceString(data?.motorModel)
                setBtnState(data?.motorModel)
                binding.tvGoodName.text = getNameWithFlag(context, data?.motorModel)
                // Applies vh and vo to the layout now instead of on the next frame, so the bound
                // views match this item before the row is drawn.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(sender: Observable?, data: AllSearchGoodModelVO2, mFieldId: Int) {
            }

            // Returns the item itself, because the view-model type is its own ReactiveData.
            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchGoodModelVO2>? {
                return mData
            }

            // Model name followed by a highlighted sale-status tag
            fun getNameWithFlag(context: Context?, entity: MotorModelEntity?): Spannable? {
                val nameText = StringBuilder()
                        .append(entity?.brandName)
                        .append(' ')
                        .append(entity?.goodName)
                        .toString()

                val builder = SpannableStringBuilder()
                val textBeforeSize: Int? = nameText.length
                // The span offsets below assume that what is appended here has the same length as
                // nameText.
                builder.append(CommonUtil.isNull(nameText))
                // When entity is null this is the non-empty text "null", but the entity != null
                // checks below still skip the tag.
                val flagText = entity?.saleStatus.toString()

                try {
                    if (!TextUtils.isEmpty(flagText)) {
                        if (entity != null && 2 == entity.saleStatus) {
                            builder.append(" ")
                            // flagText.toInt() turns the status text back into the same number.
                            builder.append(entity.getSaleStatus1(flagText.toInt()))
                            if (textBeforeSize != null) {
                                // Start and end are computed after the tag is appended, so the
                                // span covers exactly the tag and not the space before it.
                                builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.colorAppBrand)), textBeforeSize + 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            if (textBeforeSize != null) {
                                val radiusBackgroundSpan = RadiusBackgroundSpan(ContextCompat.getColor(context!!, R.color.tc_409eff))
                                builder.setSpan(radiusBackgroundSpan, textBeforeSize + 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        } else if (entity != null && (3 == entity.saleStatus || 0 == entity.saleStatus || 5 == entity.saleStatus || 6 == entity.saleStatus)) {
                            builder.append(" ")
                            builder.append(entity.getSaleStatus1(flagText.toInt()))
                            if (textBeforeSize != null) {
                                val radiusBackgroundSpan = RadiusBackgroundSpan(ContextCompat.getColor(context!!, com.zenderen.android.R.color.th18))
                                radiusBackgroundSpan.hPadding = getDp(3)
                                builder.setSpan(radiusBackgroundSpan, textBeforeSize + 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }

                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }


                return builder
            }

            @SuppressLint("ResourceType")
            fun setBtnState(entity: MotorModelEntity?) {
                when (entity?.saleStatus) {
                    1 -> {
                        binding.tvPriceOrUsedMoto.text = "获取底价"
                        binding.tvPriceOrUsedMoto.gone()
                    }
                    2 -> {
                        if (entity.cityShopsNum > 0) {
                            binding.tvPriceOrUsedMoto.text = "获取底价"
                            binding.tvPriceOrUsedMoto.gone()
                        } else {
                            binding.tvPriceOrUsedMoto.text = "获取信息"
                            binding.tvPriceOrUsedMoto.visible()
                        }
                    }
                    0 -> {
                        binding.tvPriceOrUsedMoto.text = "查二手车"
                        binding.tvPriceOrUsedMoto.gone()
                    }
                    else -> {
                        binding.tvPriceOrUsedMoto.text = "获取信息"
                        binding.tvPriceOrUsedMoto.visible()
                    }
                }


            }

            // Treats null, empty, "0", "0.0" and "0.00" as no price; other spellings such as
            // "0.000" count as a price.
            fun isZero(s: String?): Boolean {
                return s.isNullOrEmpty() || s == "0" || s == "0.0" || s == "0.00"
            }


            @SuppressLint("ResourceType")
            fun getPriceString(entity: MotorModelEntity?) {
                if (entity?.isSupportPreSellPrice() == true) {
                    // The pre-sale placeholder is shown only when both the minimum and the maximum
                    // are empty or zero; one non-zero bound is enough to build the range.
                    if (isZero(entity.minPrice) && isZero(entity.maxPrice)) {
                        binding.tvPrice.setTextColor(Color.parseColor("#979ca9"))
                        binding.tvPrice.text = "暂无售价"
                        binding.tvPrice.setTypeface(Typeface.DEFAULT)
                    } else {
                        val span = MotorPriceRangeSpan
                                .newBuilder()
                                .minPrice(entity.intMinPrice())
                                .maxPrice(entity.intMaxPrice())
                                .priceTextSize(14)
                                .discountTextSize(14)
                                .build()
                        binding.tvPrice.text = span.createCharSequence()
                        binding.tvPrice.textSize = 14f
                        binding.tvPrice.setTypeface(Typeface.DEFAULT_BOLD)
                    }
                    binding.vPriceTagTV.text = "预售价 "
                    binding.vPriceTagTV.setTypeface(Typeface.DEFAULT_BOLD)
                    binding.vPriceTagTV.setTextColor(Color.parseColor("#ff5924"))
                } else if ((entity?.intMinActivityPrice() ?: 0) > 0 || (entity?.intMaxActivityPrice()
                                ?: 0) > 0) {
                    // A null entity never reaches here, because both activity checks fall back to
                    // 0.
                    val span = MotorPriceRangeSpan
                            .newBuilder()
                            .minPrice((entity?.intMinActivityPrice() ?: 0))
                            .maxPrice(entity?.intMaxActivityPrice() ?: 0)
                            .priceTextSize(14)
                            .discountTextSize(14)
                            .build()
                    binding.tvPrice.text = span.createCharSequence()
                    binding.tvPrice.textSize = 14f
                    binding.tvPrice.setTypeface(Typeface.DEFAULT_BOLD)

                    binding.vPriceTagTV.text = "活动价 "
                    binding.vPriceTagTV.setTypeface(Typeface.DEFAULT_BOLD)
                    binding.vPriceTagTV.setTextColor(Color.parseColor("#ff5924"))
                } else {
                    // Guide-price display; both bounds are checked as strings with isZero.
                    if (isZero(entity?.minPrice) && isZero(entity?.maxPrice)) {
                        binding.tvPrice.setTextColor(Color.parseColor("#979ca9"))
                        binding.tvPrice.text = "暂无售价"
                        binding.tvPrice.textSize = 14f
                        binding.tvPrice.setTypeface(Typeface.DEFAULT)
                        binding.vPriceTagTV.text = "指导价 "
                        binding.vPriceTagTV.setTypeface(Typeface.DEFAULT)
                        binding.vPriceTagTV.setTextColor(Color.parseColor("#999999"))
                    } else {
                        binding.tvPrice.textSize = 14f
                        binding.tvPrice.setTypeface(Typeface.DEFAULT)
                        binding.vPriceTagTV.text = "指导价 "
                        binding.vPriceTagTV.setTypeface(Typeface.DEFAULT)
                        binding.vPriceTagTV.setTextColor(Color.parseColor("#999999"))

                        if (!isZero(entity?.minPrice) && !isZero(entity?.maxPrice)) {
                            // Compared as strings, so "1.5" and "1.50" count as different and
                            // produce a range.
                            if (entity?.minPrice.equals(entity?.maxPrice)) {
                                binding.tvPrice.setTextColor(Color.parseColor("#ff3c08"))
                                val price = "¥" + Transformation.getPriceStr((entity?.minPrice
                                        ?: 0).toString())
                                val spannable = SpannableString(price)
                                binding.tvPrice.text = spannable
                            } else {
                                binding.tvPrice.setTextColor(Color.parseColor("#ff3c08"))
                                // For example, minPrice "1.2" and maxPrice "1.5" give "¥" +
                                // getPriceStr("1.2") + "-" + getPriceStr("1.5").
                                val price = "¥" + Transformation.getPriceStr((entity?.minPrice
                                        ?: 0).toString()) +
                                        '-' +
                                        Transformation.getPriceStr((entity?.maxPrice
                                                ?: 0).toString())
                                val spannable = SpannableString(price)
                                binding.tvPrice.text = spannable
                            }
                        } else if (!isZero(entity?.minPrice) && isZero(entity?.maxPrice)) {
                            // Only the minimum is set, so it is shown alone with no range dash.
                            binding.tvPrice.setTextColor(Color.parseColor("#ff3c08"))
                            val price = "¥" + Transformation.getPriceStr((entity?.minPrice
                                    ?: 0).toString())
                            val spannable = SpannableString(price)
                            binding.tvPrice.text = spannable
                        } else {
                            // Reached only when minPrice is zero and maxPrice is not, so the
                            // maximum is shown alone.
                            binding.tvPrice.setTextColor(Color.parseColor("#ff3c08"))
                            val price = "¥" + Transformation.getPriceStr((entity?.maxPrice
                                    ?: 0).toString())
                            val spannable = SpannableString(price)
                            binding.tvPrice.text = spannable
                        }
                    }
                }
            }
        }
        // Sets vh here too, so layout expressions that use vh have it before the first setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
