/*
 * Small dialogs and one screen used by the goods detail. MallTextSheet builds a scrolling bottom
 * sheet from title/body pairs, and the promise sheet feeds it the services. The subsidy, remit,
 * live and Taobao grant dialogs use the common dialog builder with fixed or bean-based text and
 * callbacks for their buttons. The size chart activity shows one picture full screen.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.MallServiceEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity

/** A bottom sheet with a title and lines of text (title and explanation pairs). */
open class MallTextSheet(context: Context, title: String, lines: List<Pair<String?, String?>>) : BottomSheetDialog(context) {
    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 40, 40, 40) }
        column.addView(TextView(context).apply { text = title; textSize = 17f; gravity = Gravity.CENTER })
        // A null head or body skips only that text view, so a pair can show just a title or just
        // an explanation.
        lines.forEach { (head, body) ->
            head?.let { column.addView(TextView(context).apply { text = it; textSize = 15f; setPadding(0, 30, 0, 0) }) }
            body?.let { column.addView(TextView(context).apply { text = it; textSize = 13f }) }
        }
        // The ScrollView lets a long list scroll inside the sheet; the paddings above are raw
        // pixels.
        setContentView(ScrollView(context).apply { addView(column) })
    }
}

/** 服务保障: the goods' service promises. */
class MallDetailPromiseBottomDialog(context: Context, services: List<MallServiceEntity>) :
    MallTextSheet(context, "服务保障", services.map { it.title to it.content })

/** What to do from the subsidy explanation: buy as type ("radio" plain purchase, else with the subsidy). */
abstract class MallSubsidyCallback {
    // Receives "radio" when the dialog had no SKU, otherwise the from value given to the dialog.
    abstract fun onBuyClick(type: String)
}

/** 补贴说明: how the SKU's subsidy works, with a buy button. */
class MallDetailSubsidyDescriptionDialog(
    context: Context, private val sku: SkuInfoEntity?, private val callback: MallSubsidyCallback,
    private val rule: String, private val from: String
) {
    /**
     * Built once in the constructor, so show displays this same dialog each time; an empty rule
     * falls back to the default text.
     */
    private val dialog = CommonDialog.newBuilder(context)
        .title("补贴说明")
        .content(rule.ifEmpty { "下单后按平台规则发放补贴" })
        .positive("立即购买") { callback.onBuyClick(if (sku == null) "radio" else from) }
        .singlePositive()
        .build()

    /**
     * For callers that only need a click: onBuy runs and the type chosen by the dialog is dropped.
     */
    constructor(context: Context, sku: SkuInfoEntity?, onBuy: () -> Unit, rule: String, from: String) :
            this(context, sku, object : MallSubsidyCallback() {
                override fun onBuyClick(type: String) = onBuy()
            }, rule, from)

    fun show() = dialog.showDialog()
}

/** 补贴说明 of a third-party goods: the subsidy is paid to the wallet after receipt. */
class RemitHintDialog(private val context: Context) {
    /**
     * A new dialog is built on every call.
     */
    fun showDialog() = CommonDialog.newBuilder(context)
        .title("补贴说明")
        .content("在淘宝/京东实付后，确认收货次月23日补贴发放到钱包，可提现")
        .positive("知道了") { }
        .singlePositive()
        .build()
        .showDialog()
}

/** The goods is sold in a live show with extra energy back. */
class MallLiveHintDialog(private val context: Context, private val bean: GoodDetailBean) {
    /**
     * The multiple is inserted as it is, so a scale of 2 reads "额外返还2倍能量".
     */
    fun show() = CommonDialog.newBuilder(context)
        .title("直播专享")
        .content("通过直播间购买，额外返还${bean.liveReturnEnergyScale}倍能量")
        .positive("知道了") { }
        .singlePositive()
        .build()
        .showDialog()
}

/** Asks the user to bind a Taobao account (for after-sale of Taobao orders). */
class TaoBaoGrantDialog(private val context: Context, private val listener: ActionListener) {
    interface ActionListener {
        fun onDoneClick()
        fun onCloseClick()
    }

    /**
     * Cancel reports onCloseClick, and the confirm button reports onDoneClick.
     */
    fun show() = CommonDialog.newBuilder(context)
        .title("淘宝授权")
        .content("绑定淘宝账号后才能申请售后")
        .negative("取消") { listener.onCloseClick() }
        .positive("去授权") { listener.onDoneClick() }
        .build()
        .showDialog()
}

/** 尺码表: the size chart picture of a goods. */
class MallSkuSizeTipActivity : Activity() {
    companion object {
        private const val EXTRA_URL = "extra_url"

        fun newInstance(context: Context?, url: String?) {
            context?.startActivity(Intent(context, MallSkuSizeTipActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picture keeps its aspect ratio, and a tap anywhere on it closes the screen.
        val image = ImageView(this).apply { adjustViewBounds = true; setOnClickListener { finish() } }
        setContentView(image)
        // The URL comes only from the intent; a missing extra passes null to the loader.
        ImageLoader.adapterLoadImg(image, intent.getStringExtra(EXTRA_URL))
    }
}
