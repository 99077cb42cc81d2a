/*
 * Defines the tap callbacks and the view holder creators for description pictures and ad pictures.
 * Each creator binds an item by loading its image into the row's ImageView and routing taps to the
 * optional callback.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.ViewGroup
import android.widget.ImageView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.mall.vh.MallPlainVH
import osp.leobert.android.pandora.rv.ViewHolderCreator

interface SaleDetailInfoImgItemItemInteract {
    fun onItemClick(vo: SaleDetailInfoImgItemVO2, position: Int, imageView: ImageView)
}

interface AdDetailInfoImgItemItemInteract {
    fun onItemClick(vo: AdDetailInfoImgItemVO2)
}

/** A description picture, full width. */
class SaleDetailInfoImgItemVHCreator(private val interact: SaleDetailInfoImgItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<SaleDetailInfoImgItemVO2>(parent, R.layout.app_vh_sale_detail_info_img_item) { vo ->
        val image = v<ImageView>(R.id.vSaleImgIV)
        ImageLoader.adapterLoadImg(image, vo.imgUrl)
        // adapterPosition is read at tap time and may be -1 if the row is being removed. With a
        // null interact, taps do nothing.
        image.setOnClickListener { interact?.onItemClick(vo, adapterPosition, image) }
    }
}

/** An ad picture, full width; a tap opens the ad. */
class AdDetailInfoImgItemVHCreator(private val interact: AdDetailInfoImgItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<AdDetailInfoImgItemVO2>(parent, R.layout.app_vh_ad_detail_info_img_item) { vo ->
        val image = v<ImageView>(R.id.vAdImgIV)
        // Uses the cover image, or the first image when there is no cover.
        ImageLoader.adapterLoadImg(image, vo.adInfoBean.coverImage ?: vo.adInfoBean.getImage(0))
        image.setOnClickListener { interact?.onItemClick(vo) }
    }
}
