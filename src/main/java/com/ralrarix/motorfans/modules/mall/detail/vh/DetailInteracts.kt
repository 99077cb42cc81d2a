/*
 * Declares the tap callbacks that each detail row's view holder creator takes. The creators call
 * them from click listeners, always through a nullable reference, so an absent handler just
 * ignores taps. Most take the row's item so the handler knows which row was tapped.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.widget.ImageView
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity

/** Taps on the price and title block of a goods detail. */
interface DetailInfoItemInteract {
    fun navigate2Coupon()
    fun onRemitClick()
}

/**
 * Adds the B layout's subsidy and coupon-list taps; the subsidy call gets a SKU that may be null,
 * together with the goods.
 */
interface DetailInfoBItemInteract : DetailInfoItemInteract {
    fun subsidyDialog(subsidyCoupon: SkuInfoEntity?, goodBean: GoodDetailBean)
    fun couponList()
}

interface DetailDecorationItemInteract {
    /**
     * Has an empty default, so implementers need not handle it.
     */
    fun onSubscribe(vo: DetailDecorationVO2) {}
}

/**
 * Marker interfaces that declare no callbacks.
 */
interface DetailTitleItemInteract
interface DetailSubTitleItemInteract

/** Taps on the media pager: a SKU picture shown over it, or the goods details. */
interface DetailVideoBannerItemInteract {
    fun onSingleSkuClick(skuImage: String, imageView: ImageView)
    fun jumpDetail()
}

interface MallDetailSkuPropItemInteract {
    fun navigate2Energy()
    fun onItemClick(vo: MallDetailSkuPropVO2)
    fun selectSku()
    fun couponClick(vo: MallDetailSkuPropVO2)
    fun shopClick(vo: MallDetailSkuPropVO2)
    fun showFreightTip()
}

interface MallDetailSkuShopItemInteract {
    fun onItemClick(vo: MallDetailSkuShopVO2)
}

interface MallDetailSkuRvItemInteract {
    /**
     * Gets the property row and the tapped value item; MallDetailSkuRvVHCreator calls it only once
     * its holder has a row item.
     */
    fun onItemClick(propRvVo: MallDetailSkuRvVO2, propItemVo: MallDetailSkuItemVO2)
}

interface MallDetailSkuTitleSectionItemInteract {
    fun onItemClick()
    fun onSkuTipClick(type: Int, vo: MallDetailSkuTitleSectionVO2)
}

interface SkuItemItemInteract {
    fun onItemClick(vo: SkuItemVO2)
}

interface MallCommentGoodsTitleItemInteract {
    fun onClickListener(vo: MallCommentGoodsTitleVO2)
}

interface MallDetailCommentGoodsItemItemInteract {
    fun onClickListener(vo: MallDetailCommentGoodsItemVO2)
}

interface MallDetailMotoParamItemInteract {
    fun onItemClick(vo: MallDetailMotoParamVO2)
}

interface EquipmentShareItemInteract {
    fun equipmentBtn()
    fun equipmentDetails(vo: EquipmentShareChildVO2)
}

interface MallRecommendItemInteract {
    fun mallRecommendBtn()
    fun mallRecommendDetails(vo: MallRecommendChildVO2)
}
