/*
 * Small pieces for the self-run goods detail: the lint-only SKU sheet mode annotation, a result
 * contract for the SKU picture viewer, and three sheets that pass a title and (label, value) rows
 * to MallTextSheet.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.StringDef
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.mall.detail.MallTextSheet
import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean

/** What the SKU sheet is for: "-1" buying, "0" the cart, "1" only choosing a SKU. */
@StringDef("-1", "0", "1")
@Retention(AnnotationRetention.SOURCE)
annotation class SkuState

interface MallSelfPriceDescItemInteract

/** A picture of the SKU picture viewer, with its value's name. */
data class ImageViewBean(val image: String?, val name: String? = null)

/**
 * Opens the SKU pictures (set by resetImage) at an index; gives back the index to choose from.
 */
class MallSkuImageActivityResultContract : ActivityResultContract<Int, Int>() {
    /**
     * Empty until resetImage is called, so a launch before then shows no pictures. A null image is
     * sent as an empty string.
     */
    private var images: List<ImageViewBean> = emptyList()
    /**
     * The index of the last launch, used when the viewer gives no index back.
     */
    private var index = 0

    fun resetImage(images: List<ImageViewBean>) {
        this.images = images
    }

    override fun createIntent(context: Context, input: Int): Intent {
        // Recorded before the intent is built, so parseResult can fall back to it.
        index = input
        return Intent(context, ImageActivity::class.java)
            .putStringArrayListExtra("urls", ArrayList(images.map { it.image ?: "" }))
            .putExtra("index", input)
    }

    /**
     * Example: after a launch with 2, a result with no intent or no index extra gives 2, and an
     * intent whose index is 5 gives 5.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = intent?.getIntExtra("index", index) ?: index
}

/** 服务说明 of a self-run goods: its guarantee and delivery. */
class MallSelfPromiseBottomDialog(context: Context, bean: GoodDetailBean) :
    MallTextSheet(context, "服务说明", listOf("正品保障" to bean.getSafeguardStr().toString(), "发货" to bean.freightMsg()))

/** 装备分享: all the posts showing the goods in use. */
class EquipmentBottomDialog(context: Context, list: List<EquipmentShareEntity>, goodsId: String) :
    MallTextSheet(context, "装备分享", list.map { it.title to null })

/** 搭配推荐: all the goods recommended with the goods. */
class MallRecommendBottomDialog(context: Context, list: List<MallItemEntity>, recommend: String) :
    MallTextSheet(context, if (recommend == "1") "为您推荐" else "为您精选", list.map { it.goodsName to "¥" + it.strDiscountsPrice() })
