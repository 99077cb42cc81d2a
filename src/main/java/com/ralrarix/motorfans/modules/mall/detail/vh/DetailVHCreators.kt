/*
 * Builds the view holders for the rows of a goods detail and of its SKU sheet. Most creators hand
 * MallPlainVH a layout and a block that fills views from the row's item and routes taps to the
 * nullable interact handler. Rows with several entries (SKU values, posts, recommendations) fill a
 * nested RecyclerView through showItems, which caches its data set in the view's tag. The chip
 * helper gives both lists the same look, and the banner and seckill rows store a redraw Runnable
 * on their Impl item as onChanged.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.vh.MallPlainVH
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/** Shows items in a nested list, made the first time. */
internal fun RecyclerView.showItems(items: List<DataSet.Data>, manager: () -> RecyclerView.LayoutManager, type: Class<*>, creator: () -> ViewHolderCreator) {
    // The data set lives in the view's tag, so a reused RecyclerView keeps its adapter, layout
    // manager and registered type. Later calls only replace the data, and their manager, type and
    // creator are ignored.
    @Suppress("UNCHECKED_CAST")
    val set = (tag as? PandoraRealRvDataSet<DataSet.Data>) ?: PandoraRealRvDataSet<DataSet.Data>(Pandora.real()).also { set ->
        set.registerDVRelation(type, creator())
        layoutManager = manager()
        // Binding the real data set to the adapter is what makes setData below refresh the nested
        // list.
        adapter = RvAdapter2(set).also { Pandora.bind2RecyclerViewAdapter(set.realDataSet, it) }
        tag = set
    }
    // Replaces the whole content on every call.
    set.setData(items)
}

/** A time left in seconds as "HH:mm:ss". */
internal fun secondsText(seconds: Int) = "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)

/** A chip's look: chosen (red), choosable (grey) or not choosable (faded). */
internal fun TextView.chip(selected: Boolean, enabled: Boolean) {
    // The background only tells chosen from not chosen, and selection wins in the text colour, so
    // a chosen chip keeps the chosen colour even when enabled is false.
    setBackgroundColor(Color.parseColor(if (selected) "#FFEDE8" else "#F2F3F5"))
    setTextColor(Color.parseColor(if (selected) "#FF3C08" else if (enabled) "#111E36" else "#C2C4CA"))
}

class DetailDecorationVHCreator(private val interact: DetailDecorationItemInteract?) : ViewHolderCreator() {
    /**
     * The block is empty: the gap row only inflates its layout.
     */
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<DetailDecorationVO2>(parent, R.layout.app_vh_mall_detail_decoration) {}
}

/** The media pager, with the chosen SKU's picture over it when there is one. */
class DetailVideoBannerVHCreator(private val interact: DetailVideoBannerItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<DetailVideoBannerVO2>(parent, R.layout.app_vh_detail_video_banner) { vo ->
        val sku = v<ImageView>(R.id.vSkuImageIV)
        // Shows or hides the SKU picture from the current singleSkuImage, where blank hides it; it
        // runs now and again whenever the item calls onChanged.
        val show = Runnable {
            val image = vo.singleSkuImage
            if (image.isNullOrBlank()) sku.gone() else {
                sku.visible()
                ImageLoader.adapterLoadImg(sku, image)
                // Set again on every run so the tap always opens the picture shown now.
                sku.setOnClickListener { interact?.onSingleSkuClick(image, sku) }
            }
        }
        (vo as? DetailVideoBannerVO2.Impl)?.onChanged = show
        show.run()
        vo.helper.bind(v<ViewPager>(R.id.vBannerVP), v(R.id.vIndicatorTV))
    }
}

class MallImageAdjustVHCreator(private val interact: Any?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallImageAdjustVO2>(parent, R.layout.app_vh_mall_image_adjust) { vo ->
        ImageLoader.adapterLoadImg(v(R.id.vImageIV), vo.img)
    }
}

/** The rows of services, coupons, energy, delivery and the SKU choice. */
class MallDetailSkuPropVHCreator(private val interact: MallDetailSkuPropItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallDetailSkuPropVO2>(parent, R.layout.app_vh_mall_detail_sku_prop) { vo ->
        val bean = vo.goodBean
        v<TextView>(R.id.vServiceTV).apply {
            // Uses the safeguard text when it is non-empty; otherwise the service titles are
            // joined by a full-width bar, with null titles becoming empty segments.
            text = bean.getSafeguardStr().ifEmpty { bean.serviceList.orEmpty().joinToString("｜") { it.title ?: "" } }
            setOnClickListener { interact?.onItemClick(vo) }
        }
        v<TextView>(R.id.vCouponTV).apply {
            val coupons = bean.getDiscountStr()
            // Hidden when the goods has no discount texts; the texts are separated by two spaces.
            if (coupons.isEmpty()) gone() else visible()
            text = coupons.joinToString("  ")
            setOnClickListener { interact?.couponClick(vo) }
        }
        v<TextView>(R.id.vEnergyTV).apply {
            text = bean.getEnergyMoneyStr()
            // Checked after the text is set, so an empty energy text hides the row.
            if (text.isNullOrEmpty()) gone() else visible()
            setOnClickListener { interact?.navigate2Energy() }
        }
        v<TextView>(R.id.vFreightTV).apply {
            text = bean.freightMsg()
            setOnClickListener { interact?.showFreightTip() }
        }
        v<TextView>(R.id.vSelectSkuTV).apply {
            // Hidden when the item has no SKU result; after the fixed prefix come the property
            // names, or nothing when getAllPropStr gives null.
            if (vo.skuResult == null) gone() else visible()
            text = "选择 " + (vo.skuResult?.getAllPropStr() ?: "")
            setOnClickListener { interact?.selectSku() }
        }
    }
}

class MallDetailSkuShopVHCreator(private val interact: MallDetailSkuShopItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallDetailSkuShopVO2>(parent, R.layout.app_vh_mall_detail_sku_shop) { vo ->
        v<TextView>(R.id.vShopNameTV).text = vo.goodBean.shopName ?: "店铺"
        itemView.setOnClickListener { interact?.onItemClick(vo) }
    }
}

/** A property's values in a row; a tap (on a choosable value) chooses or un-chooses it. */
class MallDetailSkuRvVHCreator(private val interact: MallDetailSkuRvItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallDetailSkuRvVO2>(parent, R.layout.app_vh_mall_detail_sku_rv) { vo ->
        val row = this
        // The chips reuse the row's own item objects, the same ones SkuPresenter marks. Rebinding
        // this row hands them to setData again, so the chips pick up new select and canEdit
        // states.
        v<RecyclerView>(R.id.vSkuItemRV).showItems(vo.itemList, { FlexboxLayoutManager(itemView.context) }, MallDetailSkuItemVO2.Impl::class.java) {
            object : ViewHolderCreator() {
                /**
                 * Made only on the first showItems call for this RecyclerView, which belongs to
                 * this holder, so row stays the right holder.
                 */
                override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallDetailSkuItemVO2>(parent, R.layout.app_vh_mall_detail_sku_item) { item ->
                    v<TextView>(R.id.vSkuNameTV).apply {
                        text = item.propInfoValue.name
                        chip(item.isSelect, item.canEdit)
                    }
                    // Nothing happens before the holder has an item.
                    itemView.setOnClickListener { row.item?.let { interact?.onItemClick(it, item) } }
                }
            }
        }
    }
}

class MallDetailSkuTitleSectionVHCreator(private val interact: MallDetailSkuTitleSectionItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallDetailSkuTitleSectionVO2>(parent, R.layout.app_vh_mall_detail_sku_title_section) { vo ->
        v<TextView>(R.id.vSkuTitleTV).text = vo.selectedText ?: vo.title
        v<TextView>(R.id.vSkuSubTitleTV).apply {
            text = vo.subTitle
            setOnClickListener { interact?.onItemClick() }
        }
        v<TextView>(R.id.vSkuTipTV).apply {
            // The tip link is hidden when tipUrl is blank; a tap passes type 0 with the item.
            if (vo.tipUrl.isNullOrBlank()) gone() else visible()
            setOnClickListener { interact?.onSkuTipClick(0, vo) }
        }
    }
}

/** A value chip of the SKU sheet. */
class SkuItemVHCreator(private val interact: SkuItemItemInteract?, private val wrapper: BuryPointContextWrapper? = null) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<SkuItemVO2>(parent, R.layout.app_vh_sku_item) { vo ->
        v<TextView>(R.id.vSkuTV).apply {
            text = vo.propInfoValue.name
            // Same chip look as in the detail list, so both lists show a choice the same way.
            chip(vo.isSelect, vo.canEdit)
        }
        // Every tap is passed on with the item, whatever its canEdit.
        itemView.setOnClickListener { interact?.onItemClick(vo) }
    }
}

/** A property's name in the SKU sheet, on its own line. */
class SkuTitleVHCreator : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<SkuTitleVO2>(parent, R.layout.app_vh_sku_title) { vo ->
        v<TextView>(R.id.vSkuTitleTV).text = vo.title
        (itemView.layoutParams as? com.google.android.flexbox.FlexboxLayoutManager.LayoutParams)?.isWrapBefore = true
    }
}

/** The seckill / energy price bar with the seckill's time left. */
class MallDetailSecKillVHCreator(private val interact: Any?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallDetailSecKillVO2>(parent, R.layout.app_vh_mall_detail_sec_kill) { vo ->
        val bean = vo.goodBean
        // Kinds 1 and 2 pick the energy labels, and any other kind gets the seckill label.
        v<TextView>(R.id.vKillTagTV).text = when (vo.kind) { 1 -> "能量购"; 2 -> "能量兑换"; else -> "限时秒杀" }
        // Kind 0 shows getMinSecKillPriceDouble after a yuan sign; other kinds show
        // energyDiscountPrice, or nothing when it is null.
        v<TextView>(R.id.vKillPriceTV).text = if (vo.kind == 0) "¥" + bean.getMinSecKillPriceDouble() else (bean.energyDiscountPrice ?: "")
        val time = v<TextView>(R.id.vKillCountDownTV)
        // Only kind 0 counts down, and a null countDown shows zero. Stored on Impl items as
        // onChanged so the text can update without a rebind.
        val show = Runnable { time.text = if (vo.kind == 0) "距结束 " + secondsText(bean.countDown ?: 0) else "" }
        (vo as? MallDetailSecKillVO2.Impl)?.onChanged = show
        show.run()
    }
}

class MallCommentGoodsTitleVHCreator(private val interact: MallCommentGoodsTitleItemInteract?) : ViewHolderCreator() {
    /**
     * The title shows the entity's total in parentheses, and the whole row passes taps on with the
     * item.
     */
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallCommentGoodsTitleVO2>(parent, R.layout.app_vh_mall_comment_goods_title) { vo ->
        v<TextView>(R.id.vCommentTitleTV).text = "评价(${vo.entity.total})"
        itemView.setOnClickListener { interact?.onClickListener(vo) }
    }
}

class MallDetailCommentGoodsItemVHCreator(private val interact: MallDetailCommentGoodsItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallDetailCommentGoodsItemVO2>(parent, R.layout.app_vh_mall_detail_comment_goods_item) { vo ->
        v<TextView>(R.id.vCommentUserTV).text = vo.reply.userName
        v<TextView>(R.id.vCommentContentTV).text = vo.reply.content
        itemView.setOnClickListener { interact?.onClickListener(vo) }
    }
}

class MallDetailMotoParamVHCreator(private val interact: MallDetailMotoParamItemInteract?) : ViewHolderCreator() {
    /**
     * Name and value are joined by one space, with a null part becoming empty, so a lone value "A"
     * shows as " A".
     */
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallDetailMotoParamVO2>(parent, R.layout.app_vh_mall_detail_moto_param) { vo ->
        v<TextView>(R.id.vParamTV).text = "${vo.item.name ?: ""} ${vo.item.value ?: ""}"
        itemView.setOnClickListener { interact?.onItemClick(vo) }
    }
}

class EquipmentShareVHCreator(private val interact: EquipmentShareItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<EquipmentShareVO2>(parent, R.layout.app_vh_equipment_share) { vo ->
        v<TextView>(R.id.vEquipMoreTV).setOnClickListener { interact?.equipmentBtn() }
        // Each bind wraps the posts in new child items and replaces the nested content; the
        // horizontal manager and child creator are set only the first time.
        v<RecyclerView>(R.id.vEquipRV).showItems(vo.list.map { EquipmentShareChildVO2.Impl(it) },
            { LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false) }, EquipmentShareChildVO2.Impl::class.java) {
            object : ViewHolderCreator() {
                override fun createViewHolder(parent: ViewGroup) = MallPlainVH<EquipmentShareChildVO2>(parent, R.layout.app_vh_equipment_share_child) { child ->
                    ImageLoader.adapterLoadImg(v(R.id.vEquipIV), child.equipmentShareEntity.img)
                    v<TextView>(R.id.vEquipTitleTV).text = child.equipmentShareEntity.title
                    itemView.setOnClickListener { interact?.equipmentDetails(child) }
                }
            }
        }
    }
}

class MallRecommendVHCreator(private val interact: MallRecommendItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallRecommendVO2>(parent, R.layout.app_vh_mall_recommend) { vo ->
        v<TextView>(R.id.vRecMoreTV).setOnClickListener { interact?.mallRecommendBtn() }
        // Same as the equipment row: fresh child items on every bind, with the nested list set up
        // once.
        v<RecyclerView>(R.id.vRecRV).showItems(vo.list.map { MallRecommendChildVO2.Impl(it) },
            { LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false) }, MallRecommendChildVO2.Impl::class.java) {
            object : ViewHolderCreator() {
                override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallRecommendChildVO2>(parent, R.layout.app_vh_mall_recommend_child) { child ->
                    ImageLoader.adapterLoadImg(v(R.id.vRecIV), child.mallItemEntity.firstImg)
                    v<TextView>(R.id.vRecNameTV).text = child.mallItemEntity.goodsName
                    // The price text comes from strDiscountsPrice after a yuan sign.
                    v<TextView>(R.id.vRecPriceTV).text = "¥" + child.mallItemEntity.strDiscountsPrice()
                    itemView.setOnClickListener { interact?.mallRecommendDetails(child) }
                }
            }
        }
    }
}
