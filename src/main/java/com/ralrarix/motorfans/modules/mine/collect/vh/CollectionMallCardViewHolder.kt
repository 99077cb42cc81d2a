/*
 * Binds a collected mall item into a card layout through data binding, then sets by hand the views
 * the layout leaves alone: image, prices, title with source icon, shelf state, coupon, sales count
 * and energy label. setData is the single entry point: it keeps the value in mData, hands holder
 * and value to the binding, fills the views from data.item, and ends with the optional onBind
 * callback. onPropertyChanged reruns setData, so a change to the observed value rebuilds the whole
 * card. Tracking data goes through buryPointContext, which is chained under the parent context.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.R
import com.zenderen.android.ui.span.ImageSpanPlus
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhCollectionMallCardBinding
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.util.Transformation
import ext.decimalStrWithSymbol
import ext.loadImg
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

/**
 * The item view is passed apart from the binding; onBind, when given, runs at the end of every
 * setData.
 */
class CollectionMallCardViewHolder(
    val binding: AppVhCollectionMallCardBinding,
    view: View,
    private val interact: CollectionMallCardItemInteract?,
    parentContext: BuryPointContextWrapper,
    private val onBind: ((RecyclerView.ViewHolder) -> Unit)? = null
) : DataBindingViewHolder<CollectionMallCardVO2, AppVhCollectionMallCardBinding>(binding, view), IReactiveViewHolder<CollectionMallCardVO2> {

    /**
     * Uses the binding's root as the item view and leaves onBind null.
     */
    constructor(
        binding: AppVhCollectionMallCardBinding,
        interact: CollectionMallCardItemInteract?,
        parentContext: BuryPointContextWrapper
    ) : this(binding, binding.root, interact, parentContext)

    /**
     * Tracking context for this card: wrapped by parentContext, it adds no key-value pairs of its
     * own because createContextDataInternal returns an empty list for every key.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
            return Collections.emptyList()
        }
    }.apply { wrapBy(parentContext) }

    init {
        binding.bp = buryPointContext
        // Set once at construction rather than in setData, since the paint flags stay on the view
        // across rebinds; the original price is drawn struck through.
        binding.vMallOriginPriceTV.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun setData(data: CollectionMallCardVO2?) {
        super.setData(data)
        // Kept so getReactiveDataIfExist can return it.
        mData = data
        binding.vh = this
        binding.vo = data
        // Applies the layout's binding expressions now, before the code below sets views directly.
        binding.executePendingBindings()
        data?.let {
            // Prefers firstImage's URL and falls back to firstImg when firstImage or its imgUrl is
            // null.
            binding.vMallCollectIV.loadImg(it.item.firstImage?.imgUrl ?: it.item.firstImg)
            // A null sellPrice clears the text instead of leaving the previous item's price.
            binding.vMallOriginPriceTV.text =
                it.item.sellPrice?.decimalStrWithSymbol() ?: ""

            // A null or empty sourceType gives a plain title; otherwise an icon chosen from
            // sourceType and isMoto is drawn before it.
            it.item.sourceType.isNullOrEmpty().apply {
                if (this) {
                    binding.vMallTitleTV.text = it.item.goodsName
                } else {
                    val title = " ${it.item.goodsName}"
                    val drawable = ContextCompat.getDrawable(
                        context,
                        MallItemEntity.getDetailSourceIcon(
                            it.item.sourceType,
                            it.item.isMoto
                        )
                    )
                    // Uses the icon's own size as its drawing bounds; skipped when getDrawable
                    // returns null.
                    drawable?.setBounds(
                        0, 0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    val imageSpan = ImageSpanPlus(drawable, 2)
                    // With goodsName "Helmet", title is " Helmet" and this text is "  Helmet"; the
                    // span below replaces index 0 with the icon, leaving one space between icon
                    // and name.
                    val spannableString = SpannableStringBuilder(" $title")
                    spannableString.setSpan(
                        imageSpan, 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.vMallTitleTV.text = spannableString
                }
            }

            // Off-shelf items hide the content block, show the off-shelf label and overlay, and
            // grey the title; each branch sets all four so a recycled card never keeps the other
            // state.
            it.item.isOnShelves.apply {
                if (this) {
                    binding.vContentLL.visibility = View.VISIBLE
                    binding.vUnShelvesStatusTV.visibility = View.GONE
                    binding.vMallTitleTV.setTextColor(
                        ContextCompat.getColor(context, R.color.c111e36_cdddddd)
                    )
                    binding.vUnShelvesIvRL.visibility = View.GONE
                } else {
                    binding.vContentLL.visibility = View.GONE
                    binding.vUnShelvesStatusTV.visibility = View.VISIBLE
                    binding.vMallTitleTV.setTextColor(
                        ContextCompat.getColor(context, R.color.c999999)
                    )
                    binding.vUnShelvesIvRL.visibility = View.VISIBLE
                }
            }

            // The coupon-return row is hidden for isSelf items and shown for all others.
            it.item.isSelf.apply {
                if (this) {
                    binding.vCouponReturnLL.gone()
                } else {
                    binding.vCouponReturnLL.visible()
                }
            }

            binding.vMallPriceTV.text =
                it.item.strDiscountsPrice().decimalStrWithSymbol()
            // The coupon block appears only for a positive integer coupon amount; zero or less
            // hides it.
            if (it.item.intCouponAmount() > 0) {
                val couponStr = Transformation.getPriceStrWithSymbolNoSpace(
                    it.item.intCouponAmount().toString(),
                    "",
                    0.8f,
                    false
                )
                binding.vCouponPriceTV.text = couponStr
                binding.vCouponLL.visibility = View.VISIBLE
            } else {
                binding.vCouponLL.visibility = View.GONE
            }

            binding.vMallSaleCntTV.text =
                Transformation.useKunitIfOverThousand(it.item.sellCount, 2) + "人付款"

            // The energy label appears only for a positive remit amount; only the first character
            // of the formatted text gets the c302E2E colour, and INCLUSIVE_EXCLUSIVE lets text
            // inserted at the start take that colour too.
            if (it.item.intRemitAmount() > 0) {
                val str = it.item.strRemitAmount()
                val temp = context.resources.getString(com.ralrarix.motorfans.R.string.format_mall_energy)
                val amountString = String.format(temp, str)
                val ss = SpannableString(amountString)
                val span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.c302E2E))
                ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.vMallItemEnergyTV.text = ss
                binding.vMallItemEnergyTV.visibility = View.VISIBLE
            } else {
                binding.vMallItemEnergyTV.visibility = View.GONE
            }

            // A non-blank otherTagImg overrides the choice above: the second energy view is shown
            // and the first hidden even when the remit amount is positive.
            if (it.item.otherTagImg == null || it.item.otherTagImg.isBlank()) {
                if (it.item.intRemitAmount() > 0) binding.vMallItemEnergyTV.visible() else binding.vMallItemEnergyTV.gone()
                binding.vMallItemEnergyTV1.gone()
            } else {
                binding.vMallItemEnergyTV.gone()
                binding.vMallItemEnergyTV1.visible()
            }
        }
        // Flushes the binding again after the manual updates, then calls onBind last so the
        // callback sees the finished card.
        binding.executePendingBindings()
        onBind?.invoke(this)
    }

    /**
     * Any property change rebinds the whole card, whatever propertyId is.
     */
    override fun onPropertyChanged(sender: Observable?, data: CollectionMallCardVO2?, propertyId: Int) {
        setData(data)
    }

    /**
     * Null until setData has run; afterwards the last bound value.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out DataSet.Data>? {
        return mData
    }

    /**
     * Double dispatch: the visitor receives this holder as its concrete type.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
    var mData:CollectionMallCardVO2? = null
}
