/*
 * Builds the view holder for a shop row showing an agency's name, address and distance. Layout
 * expressions fill most fields from the VO, then setData overwrites the name, badge, address and
 * distance views by hand, so those writes come after the bindings run. Each holder also gets its
 * own tracking context chained to the creator's parentContext and bound into the layout.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.text.Html
import android.text.Spanned
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.databinding.AppVhCouponShopBinding
import com.ralrarix.motorfans.search.SearchUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * parentContext is the outer tracking context that every holder's own context is wrapped by.
 */
class CouponShopVHCreator(val itemInteract: CouponShopItemInteract?, val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CouponShopVO2, AppVhCouponShopBinding> {
        val d = DataBindingUtil.inflate<AppVhCouponShopBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_coupon_shop, parent, false)

        val vh = object : DataBindingViewHolder<CouponShopVO2, AppVhCouponShopBinding>(d),
            IReactiveViewHolder<CouponShopVO2> {
            override fun onPropertyChanged(observable: Observable?, data: CouponShopVO2, i: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            var mData: CouponShopVO2? = null

            override fun getReactiveDataIfExist(): ReactiveData<out CouponShopVO2>? {
                return mData
            }

            // The manual view updates below run after executePendingBindings so they are the last
            // values written to those views in this pass.
            override fun setData(data: CouponShopVO2?) {
                super.setData(data)
                this.mData = data
                d.vh = this
                d.vo = data
                d.executePendingBindings()
                // The shop name goes through the tag conversion and then Html.fromHtml, so markup
                // in the name is shown as styled text.
                val shopName = CommonUtil.isNull(data?.getAgency()?.shopName)
                val spanned = Html.fromHtml(SearchUtil.parasEmLable2FontLable(shopName.toString()))
                d.tvShopName.text = spanned
                // The end-side badge appears only when the agency reports appoint type 10; a null
                // VO or agency leaves it off.
                if ( data?.getAgency()?.hasAppointType(10) == true) {
                    d.tvShopName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.agency_halo_author, 0);
                } else {
                    // Clearing the drawable matters because holders are recycled, and a badge from
                    // an earlier shop would otherwise stay on the view.
                    d.tvShopName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                // With a null VO the address and distance views are left as they were.
                if (data != null) {
                    agencyLocation(d.tvAddress, data)
                    agencyDistance(d.tvDistance, data)
                }
            }

            // Each holder gets its own context object that adds no pairs of its own and is chained
            // to the creator's context in init.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(type: String?): List<Pair<String, String>>? {
                    return emptyList()
                }

            }

            init {
                buryPointContext.wrapBy(this@CouponShopVHCreator.parentContext)
                d.bp = buryPointContext
            }
        }
        d.vh = vh
        d.itemInteract = itemInteract
        return vh
    }

    /**
     * The distance text is always formatted from the resource string, but the view is hidden
     * whenever the agency has no distance.
     */
    fun agencyDistance(textView: TextView, vo: CouponShopVO2) {
        textView.text = textView.getContext().getString(R.string.car_agency_distance_km,
                CommonUtil.isNull(vo.getAgency().distance))
        textView.visibility = if (vo.getAgency().distance == null) View.GONE else View.VISIBLE
    }

    fun agencyLocation(textView: TextView, vo: CouponShopVO2) {
        // Null parts become empty and no separators are inserted, so province "A", city null,
        // district "C" and address "D" give "ACD".
        val location = (vo.getAgency().provinceName ?: "") +
                (vo.getAgency().cityName ?: "") +
                (vo.getAgency().district ?: "") +
                (vo.getAgency().addressCoupon ?: "")
        // The address goes through the same tag conversion and Html.fromHtml as the shop name.
        val str: Spanned = Html.fromHtml(SearchUtil.parasEmLable2FontLable(StringUtil.null2Empty(location)))
        textView.text = str
    }
}
