/*
 * Creates view holders for mall order rows. Each holder inflates app_vh_mall_order, chains a
 * per-holder MallOrderBuryPointContext under the parent context, and binds the holder and item
 * interaction at creation. On setData it binds the VO through data binding, then writes the name
 * text by hand, putting an icon image span in front when the order has a source type. The holder
 * also acts as an IReactiveViewHolder: it accepts visitors and exposes its current VO as reactive
 * data, and its property-change callback has an empty body.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.ui.span.ImageSpanPlus
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallOrderBinding
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallOrderVHCreator(
        private val itemInteract: MallOrderItemInteract?,
        private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallOrderVO2, AppVhMallOrderBinding> {
        val dataBinding: AppVhMallOrderBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_order,
                parent, false)

        val vh =
                object : DataBindingViewHolder<MallOrderVO2, AppVhMallOrderBinding>(dataBinding), IReactiveViewHolder<MallOrderVO2> {
                    var mData: MallOrderVO2? = null

                    val buryPointContext = MallOrderBuryPointContext()

                    init {
                        // Chaining happens before setBp, so the binding gets a context that is
                        // already linked to the parent.
                        buryPointContext.wrapBy(parentContext)

                        dataBinding.setBp(buryPointContext)
                    }

                    override fun setData(data: MallOrderVO2?) {
                        super.setData(data)
                        this.mData = data

                        dataBinding.setVh(this)
                        dataBinding.setVo(data)
                        // Pending bindings are flushed before the name is set by hand. Any text
                        // the layout binds to name is therefore overwritten by the code below and
                        // does not overwrite it.
                        dataBinding.executePendingBindings()


                        var vo = data
                        if (vo != null) {
                            val s = vo.getSourceType()
                            val binding = dataBinding
                            // A null or empty source type gets the plain name with no icon; Impl
                            // maps a missing source type to an empty string.
                            if (s.isNullOrEmpty())
                                binding.name.text = vo.getName()
                            else {
                                // prefix the name with the source icon
                                val str2Span = " " + vo.getName()
                                // MallItemEntity.getItemSourceIcon picks the drawable resource for
                                // source type s, and it is resolved against the holder's context.
                                val drawable = ContextCompat.getDrawable(context, MallItemEntity.getItemSourceIcon(s))
                                // An image span draws within the drawable's bounds, so the bounds
                                // are set to the intrinsic size; without this the icon would draw
                                // at zero size.
                                drawable?.setBounds(
                                        0, 0, drawable.intrinsicWidth,
                                        drawable.intrinsicHeight
                                )
                                val span = ImageSpanPlus(drawable, 2)
                                val spannableString = SpannableStringBuilder(str2Span)
                                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from
                                // joining the one-character icon span.
                                spannableString.setSpan(span, 0, 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

                                binding.name.text = spannableString
                            }
                        }
                    }

                    // Double dispatch, so the visitor receives this holder as an IViewHolder.
                    override fun accept(visitor: IViewHolder.Visitor) {
                        visitor.visit(this)
                    }

                    override fun getReactiveDataIfExist(): ReactiveData<out MallOrderVO2>? {
                        // Returns the VO last passed to setData, or null before the first bind.
                        return mData
                    }

                    override fun onPropertyChanged(observable: Observable?, data: MallOrderVO2, propertyId: Int) {

                    }
                }

        // The holder is bound at creation, before any data, so vh-based expressions in the layout
        // work from the start.
        dataBinding.setVh(vh)
        dataBinding.itemInteract = itemInteract
        return vh
    }

}
