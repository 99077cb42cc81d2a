/*
 * Shows a bottom sheet where the user picks SKU property values and a quantity for a self-operated
 * mall item, then buys now, adds to cart, redeems with energy or asks for an arrival notice.
 * SelfGoodSkuPresenter owns the selection state: taps on SKU cells go through updateSkuItem to the
 * presenter's handlerData, and the presenter's onSelectPropChanged callback refreshes the image,
 * price, stock and energy views. The quantity lives in the shared addItemVO row. updateAddEnable
 * resets that row's limits, and increaseGoodCount and decreaseGoodCount step the count. Every
 * purchase action passes through LoginChainLaunch before buyNow, addToCart or the listeners run.
 * The full constructor must be used before the dialog is shown, because onCreate reads skuResult.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.relativeSpan
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.HmMallDialogSelfBuyBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.coupon.GetCouponData
import com.ralrarix.motorfans.modules.mall.detail.BaseSkuItemVo
import com.ralrarix.motorfans.modules.mall.detail.OnSkuChangeListener
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuTitleVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuTitleVO2
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderActivity
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager
import com.ralrarix.motorfans.modules.mall.vh.MallSelfAddItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallSelfAddVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallSelfAddVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import kotlin.properties.Delegates

/**
 * 自营商品 SKU 底部选择弹框
 * 使用 SelfMallConfirmOrderActivity 进行下单
 */
class MallSelfBuyBottomSheetDialog : BottomSheetDialog {

    /**
     * Null until onCreate creates it. remindGoods, buyNow and goToConfirm add their subscriptions
     * here, and dismiss disposes all of them together.
     */
    private var disposables: RxDisposableHelper? = null
    /**
     * Zero means the sheet has not been sized yet. The first call to show(skuItem, ...) sets it to
     * dialogHeight and sizes the sheet, and later calls skip that block. A caller that sets a
     * non-zero value beforehand also skips the sizing.
     */
    var peekHeight = 0
    /**
     * When null, closing, SKU selection and SKU info refresh log through MotorLogManager. When
     * set, show and buyNow track through this wrapper instead.
     */
    var buryPointContext: BuryPointContextWrapper? = null
    var goodBean: GoodDetailBean? = null

    /**
     * 立即购买按钮点击回调
     * @param SkuInfoEntity 选中的 SKU 信息
     * @param Int 已选商品数量
     */
    var onOrderClickListener: ((SkuInfoEntity, Int) -> Unit)? = null
    /**
     * Besides being invoked from the detail link, this decides in onCreate whether vGoodsDetailTV
     * is visible, so it must be assigned before the first show.
     */
    var onGoodsDetailClickListener: (() -> Unit)? = null
    /**
     * Invoked only after a successful login from the add-to-cart text button
     * (SkuSelectLoginCallback), not from the cart button.
     */
    var onGoodsSkuClickListener: (() -> Unit)? = null
    var onGoodsRemindClickListener: ((String) -> Unit)? = null

    /**
     * Only the full constructor assigns this, and reading it earlier throws IllegalStateException.
     * The value is the screen height minus 200dp. For example, a 2340px screen at density 3 gives
     * 2340 - 600 = 1740px.
     */
    private var dialogHeight: Int by Delegates.notNull<Int>()
    /**
     * Inflated with a null parent in the secondary constructor, so it exists before the full
     * constructor's body and before onCreate attaches it.
     */
    private var binding: HmMallDialogSelfBuyBinding
    /**
     * Set only by the full constructor. setupSkuList, refreshSkuInfo and the quantity limits all
     * read it, so the dialog cannot be created without it.
     */
    private lateinit var skuResult: SkuResultEntity
    private var skuPresenter: SelfGoodSkuPresenter? = null
    /**
     * Shows or hides the textCompare button. It also decides whether buyNow hands off to
     * onOrderClickListener (true) or opens the confirm order page itself (false).
     */
    private var canAddToCart = false
    /**
     * The value "1" drops the quantity row in setupSkuList and turns show(skuItem, ...) into a
     * single confirm button.
     */
    private var skuType = "-1"
    var imgId: String? = null
    var isMoto = false
    var isEnergyGoods = false
    /**
     * Its contract is given the image list through resetImage just before launch, and the launch
     * input is the start index.
     */
    private var bigImageLauncher: ActivityResultLauncher<Int>? = null
    /**
     * Taken from the presenter, so the rows built here and the presenter's selection handling
     * refer to the same list.
     */
    private var dataSet: PandoraRealRvDataSet<DataSet.Data>? = null
    /**
     * This text is used when no selected SKU with a non-blank skuId exists. arrivalNoticeText is
     * used otherwise.
     */
    private val soldOutText = "已售罄"
    private val arrivalNoticeText = "到货通知"

    // 数量控制相关
    val addItemVO: MallSelfAddVO2.Impl = MallSelfAddVO2.Impl().apply {
        setReduceEnable(false)
        setGoodCount(1)
    }

    /**
     * Delegates to the (context, themeResId) constructor first, so binding is inflated before
     * these fields are stored.
     */
    constructor(
        context: Context,
        goodBean: GoodDetailBean,
        skuPresenter: SelfGoodSkuPresenter,
        skuResultEntity: SkuResultEntity,
        canAddToCart: Boolean = false,
        @SkuState skuType: String = "-1",
        energyGoods: Boolean = false,
        imgId: String? = null,
        bigImageLauncher: ActivityResultLauncher<Int>? = null,
    ) : this(context, 0) {
        dialogHeight = ScreenUtil.getScreenHeight(context) - ViewBindingJava.dp2px(200)
        this.goodBean = goodBean
        this.skuResult = skuResultEntity
        this.skuPresenter = skuPresenter
        this.canAddToCart = canAddToCart
        this.skuType = skuType
        this.imgId = imgId
        this.isEnergyGoods = energyGoods
        this.bigImageLauncher = bigImageLauncher
        // The presenter's data set is reused as the adapter's backing list in setupSkuList.
        this.dataSet = skuPresenter.skuBottomDialogRealData
    }

    /**
     * When used on its own, this leaves skuResult and dialogHeight unset. onCreate would then fail
     * on skuResult, so only the full constructor is suitable for showing the dialog.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        val localInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<HmMallDialogSelfBuyBinding>(
            localInflater,
            R.layout.hm_mall_dialog_self_buy, null, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //绑定layout
        setContentView(binding.root)
        // Created here rather than in a constructor, so requests can only be tracked once the
        // dialog has been created.
        disposables = RxDisposableHelper()
        //去除父布局的默认背景
        try {
            // After setContentView, the root sits inside the bottom sheet's own container.
            // Clearing that container's background leaves the layout's background as the only one
            // visible. A failed cast is only logged.
            val parent = binding.root.parent as ViewGroup
            parent.setBackgroundResource(android.R.color.transparent)
        } catch (e: java.lang.Exception) {
            L.e(e)
        }
        super.onCreate(savedInstanceState)
        // Must run before initListener and the selection callback registration. It binds the
        // adapter and auto-selects single-choice properties.
        setupSkuList()
        initListener()

        // 根据 saleMode 设置底部按钮
        if ("2" == goodBean?.getSaleMode()) {
            // 预售商品：隐藏加入购物车按钮
            binding.vOrderTV.text = "预付¥${goodBean?.getPreSalePrice()}"
            binding.textCompare.gone()
        } else {
            binding.vOrderTV.text = "立即购买"
            binding.textCompare.text = "加入购物车"
            if (canAddToCart) {
                binding.textCompare.visible()
            } else {
                binding.textCompare.gone()
            }
        }

        // Every selection change reported by the presenter refreshes the image and then the price,
        // stock and energy texts. The other callbacks are left empty.
        if (null != skuPresenter) {
            skuPresenter!!.registerSelectChangedCallBack(object : OnSkuChangeListener {
                override fun notifySkuImageSelect(skuItemVO: BaseSkuItemVo, isSelect: Boolean) {
                }

                override fun onSelectPropChanged(selectPropInfo: ArrayList<BaseSkuItemVo>, firstSelectSkuInfo: SkuInfoEntity?) {
                    refreshSkuImage(firstSelectSkuInfo)
                    refreshSkuInfo(firstSelectSkuInfo)
                }

                override fun unSelectFirstPropInfoAfterAction(firstPropInfo: PropInfoEntity?) {
                }

                override fun notifyImageSelect(skuItemVO: BaseSkuItemVo, isSelect: Boolean) {}
            })
        }
        binding.vGoodsDetailTV.visibility = if (onGoodsDetailClickListener != null) View.VISIBLE else View.GONE

        // 能量兑换逻辑
        if (isEnergyGoods) {
            binding.exchangeLayout.visible()
            binding.buyBtnLayout.gone()
            refreshEnergyView()
        } else {
            binding.buyBtnLayout.visible()
            binding.exchangeLayout.gone()
        }
        // Runs last, so the quantity limits reflect any property preselected by setupSkuList.
        updateAddEnable()
    }

    /**
     * Does nothing for non-energy goods. The energy total comes from the selected SKU's
     * specialOfficerEnergy, then goodBean.energyDiscountPrice, then "0". The exchange button is
     * enabled and restyled according to isEnergyEnough.
     */
    private fun refreshEnergyView() {
        if (!isEnergyGoods) return
        binding.topPriceLayout.gone()
        binding.energyStr.gone()
        binding.energyAllLayout.visible()
        binding.energyAllStr.text =
            skuPresenter?.getFirstSelectSkuInfo()?.specialOfficerEnergy
                ?: (goodBean?.energyDiscountPrice ?: "0")

        if (isEnergyEnough()) {
            binding.exchangeBtn.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.app_mall_buy_btn_bg)
            binding.exchangeBtn.isEnabled = true
            binding.exchangeBtn.text = "立即兑换"
        } else {
            binding.exchangeBtn.isEnabled = false
            binding.exchangeBtn.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_cbcdd0_radius_45)
            binding.exchangeBtn.text = "能量不足"
        }
    }

    /**
     * With a SKU selected, compares the user's energy with the SKU's cost, treating unparsable
     * values as 0. For example, user "500" against cost "800" gives false, and user "500" against
     * cost "300" gives true. With no SKU selected, the result is goodBean.canExchange().
     */
    private fun isEnergyEnough(): Boolean {
        val skuInfo = skuPresenter?.getFirstSelectSkuInfo()
        if (null != skuInfo) {
            val userEnergyInt = goodBean?.userEnergy?.toIntOrNull() ?: 0
            val sepcialEnergyInt =
                skuPresenter?.getFirstSelectSkuInfo()?.specialOfficerEnergy?.toIntOrNull() ?: 0
            return userEnergyInt >= sepcialEnergyInt
        } else {
            if (goodBean?.canExchange() == true) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the list as one title row per property followed by that property's value cells. The
     * quantity row is appended unless skuType is "1". FlexboxLayoutManager lets the value cells
     * wrap across lines. Afterwards, the presenter receives a null update and then one select for
     * each single-choice property.
     */
    private fun setupSkuList() {
        dataSet?.apply {
            val titleVHCreator = SkuTitleVHCreator()
            registerDVRelation(SkuTitleVO2.Impl::class.java, titleVHCreator)

            val skuItemVHCreator = SkuItemVHCreator(
                object : SkuItemItemInteract {
                    override fun onItemClick(vo: SkuItemVO2) {
                        // -1 means no scroll is done after the selection, unlike onImageBack,
                        // which passes a real position.
                        onSkuItemSelect(vo, -1)
                    }

                },BuryPointContextWrapper.createDefault()
            )
            registerDVRelation(SkuItemVO2.Impl::class.java, skuItemVHCreator)

            val mallSelfAddVO2 = MallSelfAddVO2.Impl::class.java
            val mallSelfAddItemInteract = object :MallSelfAddItemInteract{
                override fun onAddClick() {
                    increaseCount()
                }

                override fun onReduceClick() {
                    decreaseCount()
                }

            }
            val mallSelfAddVHcreator = MallSelfAddVHCreator(mallSelfAddItemInteract)
            registerDVRelation(mallSelfAddVO2,mallSelfAddVHcreator)
            // Property and value rows come from getPropList, while buildPropItems reads
            // getLocalPropList for the auto-selection.
            val list = skuResult.getPropList()
            if (!list.isNullOrEmpty()) {
                for (propInfo in list) {
                    val name = propInfo.name ?: ""
                    add(SkuTitleVO2.Impl(name))
                    if (!propInfo.values.isNullOrEmpty()) {
                        for (value in propInfo.values!!) {
                            val pid = propInfo.pid ?: ""
                            val name = propInfo.name ?: ""
                            add(SkuItemVO2.Impl(value, pid, name))
                        }
                    }
                }
            }
            if(skuType != "1")add(addItemVO)
            val adapter = RvAdapter2(this)
            // Binds the data set to the adapter, so rows added to this set appear in the
            // RecyclerView.
            Pandora.bind2RecyclerViewAdapter(this.dataSet, adapter)

            binding.vSkuRV.layoutManager = FlexboxLayoutManager(context)
            binding.vSkuRV.adapter = adapter
        }
        // Called once with null before the auto-selection loop, so the presenter receives an
        // initial update even when no property qualifies.
        updateSkuItem(null, false)
        buildPropItems().forEach {
            updateSkuItem(it, true)
        }
    }

    private fun initListener() {
        binding.vCloseIV.setOnClickListener(::onCloseClick)
        binding.textCompare.setOnClickListener(::onAddCartClick)
        binding.vOrderTV.setOnClickListener(::onOrderClick)
        binding.cartBtn.setOnClickListener(::onCartClick)
        binding.vSkuIV.setOnClickListener(::onSkuImageClick)
        binding.vGoodsDetailTV.setOnClickListener(::onGoodsDetailClick)
        binding.remindBtn.setOnClickListener(::onRemindClick)
        binding.exchangeBtn.setOnClickListener(::onExchangeClick)
    }

    /**
     * Only a selected SKU with a non-empty skuId triggers the request. Otherwise the tap does
     * nothing.
     */
    private fun onRemindClick(@Suppress("UNUSED_PARAMETER") v: View) {
        val skuInfo = this.skuPresenter?.getFirstSelectSkuInfo()?.skuId
        skuInfo?.let {
            if(it.isNotEmpty()){
                remindGoods(it)
            }
        }
    }

    /**
     * The arrivalNotice response is ignored in onSuccess, so no toast or UI change follows this
     * request here.
     */
    private fun remindGoods(skuId:String){
        val subscriber = MallApi.Factory.getApi().
        arrivalNotice(skuId,"").
        compose(RxSchedulers.applyFlowableIo()).
        subscribeWith(object : CommonRetrofitSubscriber<Any>() {
            override fun onSuccess(data: Any?) {
            }
        })
        disposables?.addDisposable(subscriber)
    }

    /**
     * Logs only when buryPointContext is null. The event depends on goodBean.isMoto(), and the tag
     * reflects whether btnBuyCartLayout is currently visible.
     */
    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") v: View) {
        if (null == buryPointContext) {
            if(goodBean?.isMoto() == true){
                MotorLogManager.track("A_SC0661003779",
                    Pair.create("id", goodBean?.getCarportId() ?: ""),
                    Pair.create("sale_mode", goodBean?.saleMotoStr())
                )
            }else{
                MotorLogManager.track(
                    "A_SC0622003460",
                    Pair.create("id", goodBean?.getId() ?: ""),
                    Pair.create("tag", if (binding.btnBuyCartLayout.visibility == View.VISIBLE) "加入购物车" else "立即购买"),
                    Pair.create("if_allenergy", if (isEnergyGoods) "y" else "n")
                )
            }

        }

        this.dismiss()
    }

    /**
     * Energy is checked again after login in ExchangeLoginCallback, because the selection can
     * differ from when the button was last refreshed.
     */
    private fun onExchangeClick(@Suppress("UNUSED_PARAMETER") v: View) {
        LoginChainLaunch.launch(context, ExchangeLoginCallback(this))
    }

    /**
     * Each login callback is a private nested class holding the dialog explicitly and calling back
     * into its methods.
     */
    private class ExchangeLoginCallback(private val dialog: MallSelfBuyBottomSheetDialog) : OnChainLoginCallBack {
        override fun chainLoginSuccess() {
            if (dialog.isEnergyEnough()) {
                dialog.buyNow()
            } else {
                CenterToast.showToast("能量不足")
            }
        }

        override fun chainLoginCancel() {

        }
    }

    private fun onOrderClick(@Suppress("UNUSED_PARAMETER") v: View) {
        LoginChainLaunch.launch(context, OrderLoginCallback(this))
    }

    private class OrderLoginCallback(private val dialog: MallSelfBuyBottomSheetDialog) : OnChainLoginCallBack {
        override fun chainLoginSuccess() {
            dialog.buyNow()
        }

        override fun chainLoginCancel() {
            // Do nothing
        }
    }

    /**
     * After this login, addToCart launches its own LoginChainLaunch before calling
     * ShoppingCartManager.
     */
    private fun onCartClick(@Suppress("UNUSED_PARAMETER") v: View) {
        LoginChainLaunch.launch(context, CartLoginCallback(this))
    }

    private class CartLoginCallback(private val dialog: MallSelfBuyBottomSheetDialog) : OnChainLoginCallBack {
        override fun chainLoginSuccess() {
            dialog.addToCart()
        }

        override fun chainLoginCancel() {
        }
    }

    /**
     * 点击图片
     */
    private fun onSkuImageClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // open image gallery
        openImageGallery()
    }

    private fun onGoodsDetailClick(@Suppress("UNUSED_PARAMETER") v: View) {
        onGoodsDetailClickListener?.invoke()
    }

    /**
     * Ignored unless canAddToCart is true. Without a selected SKU, the toast names the missing
     * properties using the presenter's getSelectToastStr.
     */
    private fun onAddCartClick(@Suppress("UNUSED_PARAMETER") v: View) {
        if (canAddToCart) {
            val firstSelectSkuInfo = skuPresenter?.getFirstSelectSkuInfo()
            if (firstSelectSkuInfo != null) {
                LoginChainLaunch.launch(
                    context,
                    SkuSelectLoginCallback(firstSelectSkuInfo, this)
                )
            } else {
                CenterToast.showToast("请选择" + skuPresenter?.getSelectToastStr())
            }
        }
    }

    /**
     * 加入购物车登录回调
     */
    private class SkuSelectLoginCallback(
        private val skuInfo: SkuInfoEntity,
        private val dialog: MallSelfBuyBottomSheetDialog
    ) : OnChainLoginCallBack {
        /**
         * Only notifies the host. The captured skuInfo is not passed on.
         */
        override fun chainLoginSuccess() {
            dialog.onGoodsSkuClickListener?.invoke()
        }

        override fun chainLoginCancel() {
            // Do nothing
        }
    }

    /**
     * 刷新sku信息 价格,优惠,类目,能量币等等
     */
    private fun refreshSkuInfo(firstSelectSkuInfo: SkuInfoEntity?) {
        // Without a selected SKU, the price comes from skuResult.getSkuPrice(). When its first
        // value is false, the price is marked with 起 ("from"), and the pre-sale path shows it as a
        // multi-price.
        if (null == firstSelectSkuInfo) {
            val goodPrice = skuResult.getSkuPrice()
            if ("2" == goodBean?.getSaleMode()) {
                showPrePayPrice(goodPrice.second, !goodPrice.first)
            } else {
                binding.couponPrice.setCompoundDrawables(null, null, null, null)
                binding.couponPrice.text = SpannableStringBuilder(
                    goodPrice.second.decimalPointAccuracy(2)
                        .floatValueScaleAfterPoint("¥", 0.6f)
                ).apply {
                    if (!goodPrice.first) append("起".relativeSpan(0.6f))
                }
            }
            // Stock of 3 or fewer shows an exact count, so 3 gives 仅剩3件 and 0 gives 仅剩0件. Stock of
            // 4 or more gives 库存充足.
            binding.tvInventory.text = if (skuResult.getAllSkuInventory() <= 3) {
                "仅剩${skuResult.getAllSkuInventory()}件"
            } else "库存充足"
            binding.tvInfo.text = "请选择颜色分类/尺码"
            binding.energyStr.gone()
            binding.marketPrice.text = "市场价 ¥${goodBean?.getGoodsPrice()}"
            if(isEnergyGoods){
                binding.energyAllStr.text = goodBean?.getEnergyDiscountCnt()?:"0"
            }
        } else {
            // Selection logging happens only without buryPointContext, with separate events for
            // motorcycle goods and others.
            if (null == buryPointContext) {
                if(goodBean?.isMoto() == true){
                    MotorLogManager.track("A_SC0661003778",
                        Pair.create("id", goodBean?.getId()),
                        Pair.create("type", firstSelectSkuInfo.skuColor),
                        Pair.create("car_id", goodBean?.getCarportId()),
                        Pair.create("sale_mode", goodBean?.saleMotoStr()),
                        Pair.create("tag", if (binding.btnBuyCartLayout.visibility == View.VISIBLE) "加入购物车" else "立即购买")
                    )
                }else{
                    MotorLogManager.track("A_SC0622003459",
                        Pair.create("id", goodBean?.getId()),
                        Pair.create("type", firstSelectSkuInfo.skuColor),
                        Pair.create("tag", if (binding.btnBuyCartLayout.visibility == View.VISIBLE) "加入购物车" else "立即购买"),
                        Pair.create("if_allenergy", if (isEnergyGoods) "y" else "n")
                    )
                }

            }

            if ("2" == goodBean?.getSaleMode()) {
                showPrePayPrice(firstSelectSkuInfo.realPrice?.toDouble() ?: 0.0, false)
            } else {
                binding.couponPrice.setCompoundDrawables(null, null, null, null)
                binding.couponPrice.text =
                    firstSelectSkuInfo.strRealPrice().floatValueScaleAfterPoint("¥", 0.6f)
                // For flash-sale SKUs, the coupon price string is preferred and the flash-sale
                // price is the fallback.
                if (firstSelectSkuInfo.hasSecKill()) {
                    binding.killIcon.visible()
                    binding.couponPrice.text = if (!firstSelectSkuInfo.couponPriceStr1().isNullOrEmpty()) {
                        firstSelectSkuInfo.couponPriceStr1().floatValueScaleAfterPoint("¥", 0.6f)
                    } else {
                        firstSelectSkuInfo.getSecKillPriceStr().floatValueScaleAfterPoint("¥", 0.6f)
                    }
                } else {
                    binding.killIcon.gone()
                }
            }

            // This sits outside the sale-mode branch, so a non-blank coupon price replaces
            // whatever price text was set above, including the pre-sale one.
            if (!firstSelectSkuInfo.couponPriceStr1().isNullOrBlank()) {
                val span = SpannableStringBuilder()
                span.append("￥".relativeSpan(0.6f))
                span.append("${firstSelectSkuInfo.couponPriceStr1()}")
                span.append(" 券后价".relativeSpan(0.6f))
                binding.couponPrice.text = span
            }

            binding.tvInventory.text = if (firstSelectSkuInfo.getInventoryInt() <= 3) {
                "仅剩${firstSelectSkuInfo.getInventoryInt()}件"
            } else "库存充足"

            binding.tvInfo.text =
                "已选择" + "\u201C" + firstSelectSkuInfo.getStyle() + "\u201D"

            binding.energyStr.text = firstSelectSkuInfo.energyMoneyStr
            if (!firstSelectSkuInfo.energyMoneyStr.isNullOrEmpty()) {
                binding.energyStr.visible()
            } else {
                binding.energyStr.gone()
            }
            if(isEnergyGoods){
                binding.energyAllStr.text = skuPresenter?.getFirstSelectSkuInfo()?.specialOfficerEnergy?:"0"
            }
            binding.marketPrice.text =
                "市场价 ¥${skuPresenter?.getFirstSelectSkuInfo()?.price}"
        }
        // Runs on both branches. It returns at once for non-energy goods.
        refreshEnergyView()
    }

    /**
     * The full price line uses preSalePrice, with 起 appended when isMulti is true. The large price
     * text instead comes from goodBean.strPreSalePrice, not from the parameter.
     */
    private fun showPrePayPrice(preSalePrice: Double, isMulti: Boolean) {
        binding.vPreOriginTV.visibility = View.VISIBLE
        binding.vPreOriginTV.text =
            "全款¥${preSalePrice.decimalPointAccuracy(2)}${if (isMulti) "起" else ""}"
        binding.vPrePriceTagTV.visibility = View.VISIBLE
        binding.couponPrice.text =
            goodBean?.strPreSalePrice(0.6f, false)
    }

    /**
     * Caps the count at the purchase limit, but never above stock. A limit of 0 means only stock
     * caps it. For example, limit 2 with stock 10 gives 2 and the per-person toast 每人限购2件. Limit 5
     * with stock 3 gives 3 and the toast 最多购买3件. Limit 0 with stock 7 gives 7.
     */
    fun refreshGoodCount(firstSelectSkuInfo: SkuInfoEntity) {
        // 可购买上限：限购为 0 时只受库存限制
        val maxCount = if (firstSelectSkuInfo.getMaxPurchaseInt() == 0) {
            firstSelectSkuInfo.getInventoryInt()
        } else {
            firstSelectSkuInfo.getMaxPurchaseInt()
                .coerceAtMost(firstSelectSkuInfo.getInventoryInt())
        }
        increaseGoodCount(maxCount, maxCount == firstSelectSkuInfo.getMaxPurchaseInt())
    }

    /**
     * Adds the selected SKU with the current quantity and the current live room id, if any, and
     * dismisses the dialog once the cart call reports back. Without a selection, it only shows the
     * toast asking the user to choose.
     */
    fun addToCart() {
        val firstSelectSkuInfo = skuPresenter?.getFirstSelectSkuInfo()
        firstSelectSkuInfo?.let {
            LoginChainLaunch.launch(
                context,
                object : OnChainLoginCallBack {
                    override fun chainLoginSuccess() {
                        MotorLogManager.track(
                            "A_SC0622003537",
                            Pair.create("id", goodBean?.getId()),
                            Pair.create("skuid", firstSelectSkuInfo.skuId),
                            Pair.create("mainimg_id", imgId)
                        )
                        ShoppingCartManager().addCart(
                            firstSelectSkuInfo.skuId,
                            null,
                            addItemVO.getGoodCount(),
                            null,
                            ILiveInfoHolder.getCurrentLiveInfo()?.liveId
                        ) {
                            dismiss()
                        }
                    }

                    override fun chainLoginCancel() {
                        // do nothing
                    }
                }
            )
        } ?: run {
            CenterToast.showToast("请选择" + skuPresenter?.getSelectToastStr())
        }
    }

    /**
     * Each presenter change is followed by a full notifyDataSetChanged, so every cell redraws its
     * selected or disabled state.
     */
    private fun updateSkuItem(skuItemVO: BaseSkuItemVo?, action: Boolean) {
        skuPresenter?.handlerData(skuItemVO, action)
        binding.vSkuRV.adapter?.notifyDataSetChanged()
    }

    /**
     * 只有一个可选值的属性默认选中
     */
    private fun buildPropItems(): List<BaseSkuItemVo> {
        // A property is preselected only if exactly one of its values is editable. For example,
        // values [A editable, B not] select A, while two editable values select nothing. The items
        // are new SkuItemVO2.Impl objects, not the cells in dataSet.
        val list = ArrayList<BaseSkuItemVo>()
        skuResult.getLocalPropList()?.forEach { prop ->
            prop.values
                .filter { it.canEdit }
                .takeIf { it.size == 1 }
                ?.let { list.add(SkuItemVO2.Impl(it[0], prop.pid ?: "", prop.name ?: "")) }
        }
        return list
    }

    /**
     * Toggles the value through the presenter, but skips values whose vid is null. The quantity
     * limits and the remind state are still refreshed. Logging checks isSelect() after the
     * presenter update.
     */
    private fun onSkuItemSelect(item: BaseSkuItemVo, scrollPosition: Int) {
        if (item.getPropInfoValue().vid != null) updateSkuItem(item, !item.isSelect())
        updateAddEnable()
        if (!item.isSelect() && null == buryPointContext){
            if(goodBean?.isMoto() == true){
                MotorLogManager.track("A_SC0661003778",
                    Pair.create("id", goodBean?.getCarportId() ?: ""),
                    Pair.create("car_id", item.getPropId()),
                    Pair.create("sale_mode", goodBean?.saleMotoStr()),
                    Pair.create("type", item.getPropInfoValue().name)
                )
            }else{
                MotorLogManager.track(
                    "A_SC0059002866",
                    Pair.create("id", goodBean?.getId() ?: ""),
                    Pair.create("type", item.getPropInfoValue().name)
                )
            }

        }
        // A value that cannot be edited switches the bottom area to the remind button. An editable
        // value restores the buy or exchange layout.
        setRemindState(!item.getCanEdit())
        if (scrollPosition >= 0) {
            (binding.vSkuRV.layoutManager as? FlexboxLayoutManager)?.scrollToPosition(
                scrollPosition
            )
        }
    }

    /**
     * In remind mode, both the buy and exchange layouts are hidden. The label says arrival notice
     * only when a selected SKU has a non-blank skuId, and sold out otherwise.
     */
    private fun setRemindState(isRemind: Boolean) {
        if (isRemind) {
            // 判断有沒有库存信息
            binding.remindBtn.visible()
            binding.buyBtnLayout.gone()
            binding.exchangeLayout.gone()
            if (null != this.skuPresenter?.getFirstSelectSkuInfo()
                && !this.skuPresenter?.getFirstSelectSkuInfo()?.skuId.isNullOrBlank()
            ) {
                binding.remindText.text = arrivalNoticeText
            } else {
                binding.remindText.text = soldOutText
            }
        } else {
            binding.remindBtn.gone()
            if (isEnergyGoods) {
                binding.exchangeLayout.visible()
            } else {
                binding.buyBtnLayout.visible()
            }
        }
    }

    /**
     * 更新图片
     */
    fun refreshSkuImage(firstSelectSkuInfo: SkuInfoEntity?) {
        // Falls back from the SKU's first image, to the presenter's selected property image, to
        // goodBean's first image.
        if (null == firstSelectSkuInfo) {
            val propIamge = skuPresenter?.getSelectedPropImage()
            if (!propIamge.isNullOrBlank()) {
                ImageLoader.adapterLoadImg(binding.vSkuIV, propIamge)
            } else {
                ImageLoader.adapterLoadImg(binding.vSkuIV, goodBean?.firstImage())
            }
        } else {
            ImageLoader.adapterLoadImg(binding.vSkuIV, firstSelectSkuInfo.getFirstImgStr())
        }
    }

    /**
     * Plain show only tracks the exposure. It does not size the sheet or apply the button layout.
     */
    override fun show() {
        super.show()
        buryPointContext?.let {
            it.track(
                BuryPointFactory.transfer("sku_dialog"),
                Pair.create("liveId", ILiveInfoHolder.getCurrentLiveInfo()?.liveId),
                Pair.create("goods_id", goodBean?.getId()),
                Pair.create("goods_type", "mall_goods"),
                Pair.create("goods_source", "自营")
            )
        }
    }

    /**
     * @param skuItem:选择的sku item
     */
    fun show(
        skuItem: ArrayList<BaseSkuItemVo>?,
        isFromBuyCart: Boolean? = false,
        isPre: Boolean? = false,
        isExchange: Boolean? = false
    ) {
        // Sizing, preselection and button setup all sit inside one try, so any failure, including
        // an unset dialogHeight, is logged and the sheet stays at its default size.
        super.show()
        try {
            if (peekHeight == 0) {
                peekHeight = dialogHeight
                // Sets both the height and the peek height of the library's design_bottom_sheet
                // container to dialogHeight, so the sheet opens fully expanded. isHideable false
                // stops it being dragged away.
                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val layoutParams =
                    bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = dialogHeight
                bottomSheet.layoutParams = layoutParams
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.peekHeight = peekHeight
                behavior.isHideable = false
            }
            val propValueItems = ArrayList<BaseSkuItemVo>()
            if (!skuItem.isNullOrEmpty()) {
                propValueItems.addAll(skuItem)
            }

            // Each passed item is selected through the presenter. With no items, a single null
            // update is sent instead.
            if (!propValueItems.isNullOrEmpty()) {
                propValueItems.forEach {
                    updateSkuItem(it, true)
                }
            } else {
                updateSkuItem(null, false)
            }

            // Pre mode without exchange shows both the cart and order buttons. Otherwise the cart
            // button reads 确定 ("confirm"), and isFromBuyCart decides whether the cart layout or
            // the order button is shown.
            if (isPre == true && isExchange == false) {
                binding.btnBuyCartLayout.visible()
                binding.vOrderTV.visible()
                binding.cartBtn.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_feaf38_radius_45)
                binding.cartBtn.text = "加入购物车"
                binding.textCompare.gone()
            } else {
                binding.cartBtn.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_feaf38_radius_45)
                binding.cartBtn.text = "确定"
                if (isFromBuyCart == true) {
                    binding.btnBuyCartLayout.visible()
                    binding.cartBtn.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.app_mall_buy_btn_bg)
                    binding.vOrderTV.gone()
                } else {
                    binding.btnBuyCartLayout.gone()
                    binding.vOrderTV.visible()
                }
            }

            // Applied after the branches above, so skuType "1" overrides them with a single 确定
            // ("confirm") order button and shows skuTv.
            if ("1" == skuType) {
                binding.btnBuyCartLayout.gone()
                binding.textCompare.gone()
                binding.vOrderTV.visible()
                binding.vOrderTV.text = "确定"
                binding.vOrderTV.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.app_mall_buy_btn_bg)
                binding.skuTv.visible()
            } else {
                binding.skuTv.gone()
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

        // Runs even when the setup above threw, because it sits outside the try.
        buryPointContext?.let {
            it.track(
                BuryPointFactory.transfer("sku_dialog"),
                Pair.create("liveId", ILiveInfoHolder.getCurrentLiveInfo()?.liveId),
                Pair.create("goods_id", goodBean?.getId()),
                Pair.create("goods_type", "mall_goods"),
                Pair.create("goods_source", "自营")
            )
        }
    }

    /**
     * The presenter's big-image data is a pair of start index and image list. When it is null, the
     * goods' rotation images open from index 0 instead.
     */
    private fun openImageGallery() {
        val bigImageData = this.skuPresenter?.getBigImageData()

        if (bigImageData == null) {
            showRotationImages()
        } else {
            val imageList = bigImageData.second.map {
                ImageViewBean(it.image, it.name)
            }
            bigImageLauncher?.let {
                (it.contract as? MallSkuImageActivityResultContract)?.also { c ->
                    c.resetImage(imageList)
                }
                it.launch(bigImageData.first)
            }
        }
    }

    /**
     * 当前数量增加数量
     */
    private fun increaseCount() {
        // Without a selected SKU, total stock across all SKUs is the cap.
        skuPresenter?.getFirstSelectSkuInfo()?.let {
            refreshGoodCount(it)
        } ?: increaseGoodCountByInventory()
    }

    /**
     * 未选中 sku 时按全部库存增加数量
     */
    private fun increaseGoodCountByInventory() {
        increaseGoodCount(skuResult.getAllSkuInventory())
    }

    /**
     * 当前数量减少数量
     */
    private fun decreaseCount() {
        // The floor is the SKU's minimum purchase raised to at least 1. For example, a minimum of
        // 0 gives 1 and a minimum of 3 gives 3. Without a SKU, the floor is 1.
        val count = skuPresenter?.getFirstSelectSkuInfo()?.let {
            decreaseGoodCountByMin(it)
        } ?: 1
        decreaseGoodCount(count)
    }

    private fun decreaseGoodCountByMin(sku: SkuInfoEntity): Int {
        return sku.getMinPurchaseInt().coerceAtLeast(1)
    }

    /**
     * 商品数量增加
     */
    private fun increaseGoodCount(
        maxCount: Int,
        isMaxPurchase: Boolean = false,
    ) {
        //先判断能否添加,再绑定数据之前处理。
        if (this.addItemVO.getAddEnable()) {
            // The count is incremented first and then compared with the cap. For example, count 2
            // with cap 3 becomes 3 and disables add, and the next tap only shows the toast. This
            // relies on updateAddEnable having set addEnable correctly beforehand.
            this.addItemVO.setGoodCount(addItemVO.getGoodCount() + 1)
            this.addItemVO.setReduceEnable(true)
            if (this.addItemVO.getGoodCount() >= maxCount) {
                // 不能增加
                this.addItemVO.setAddEnable(false)
            }
        } else {
            // 提醒库存不足
            val goodCountStr = if (isMaxPurchase) {
                "每人限购"
            } else "最多购买"
            CenterToast.showToast("$goodCountStr${maxCount}件")
        }
    }

    /**
     * 商品数量减少
     */
    private fun decreaseGoodCount(
        minCount: Int,
    ) {
        // Mirrors the increase. For example, count 3 with floor 2 becomes 2 and disables reduce.
        // Any decrease re-enables add.
        if (this.addItemVO.getReduceEnable()) {
            this.addItemVO.setGoodCount(addItemVO.getGoodCount() - 1)
            this.addItemVO.setAddEnable(true)
            if (this.addItemVO.getGoodCount() <= minCount) {
                // 不能减少
                this.addItemVO.setReduceEnable(false)
            }
        } else {
            val goodCountStr = "最少购买"
            CenterToast.showToast("$goodCountStr${minCount}件")
        }
    }

    /**
     * Every selection change resets the quantity to the minimum purchase (at least 1) and disables
     * reduce. Add is enabled only while that count is below the limit-or-stock cap. For example,
     * minimum 2, limit 5 and stock 3 give count 2, and 2 < 3 enables add. With no SKU selected,
     * add is enabled only if total stock exceeds 1.
     */
    private fun updateAddEnable() {
        val firstSelectSkuInfo = skuPresenter?.getFirstSelectSkuInfo()
        val addItemVO = this.addItemVO
        addItemVO.setReduceEnable(false)
        addItemVO.setMaxCount(firstSelectSkuInfo?.getMaxPurchaseInt() ?: 0)
        addItemVO.setGoodCount(firstSelectSkuInfo?.getMinPurchaseInt()?.coerceAtLeast(1) ?: 1)
        val enable = if (null == firstSelectSkuInfo) {
            // 没有选中商品
            skuResult.getAllSkuInventory() > 1
        } else {
            if (firstSelectSkuInfo.getMaxPurchaseInt() > 0)
                addItemVO.getGoodCount() < firstSelectSkuInfo.getMaxPurchaseInt()
                    .coerceAtMost(firstSelectSkuInfo.getInventoryInt())
            else
                addItemVO.getGoodCount() < firstSelectSkuInfo.getInventoryInt()
        }
        addItemVO.setAddEnable(enable)
    }
    /**
     * 立即购买 - 自营商品下单
     */
    fun buyNow() {
        skuPresenter?.getFirstSelectSkuInfo()?.let {
            if (canAddToCart) {
                MotorLogManager.track(
                    "S_00000000000170",
                    Pair.create("liveId", ILiveInfoHolder.getCurrentLiveInfo()?.liveId),
                    Pair.create("goods_id", goodBean?.getId()),
                    Pair.create("goods_type", "mall_goods"),
                    Pair.create("goods_source", "自营"),
                    Pair.create("sku_id", it.skuId)
                )
            } else {
                buryPointContext?.track(
                    BuryPointFactory.transfer("sku_dialog_buy"),
                    Pair.create("liveId", ILiveInfoHolder.getCurrentLiveInfo()?.liveId),
                    Pair.create("goods_id", goodBean?.getId()),
                    Pair.create("goods_type", "mall_goods"),
                    Pair.create("goods_source", "自营")
                )
            }

            if(!canAddToCart){
                goToConfirm(it)
            }else{
                val params = LinkedHashMap<String,String>().apply {
                    put("goodsId",it.goodsId)
                    put("skuid",it.skuId)
                    put("buyCount",addItemVO.getGoodCount().toString())
                }
                val disposable = MallApi.Factory.getApi().
                receiveCouponBuyNow(params).
                compose(RxSchedulers.applyFlowableIo()).
                subscribeWith(object : CommonRetrofitSubscriber<GetCouponData>() {
                    override fun onSuccess(data: GetCouponData?) {
                        if (!data?.couponCode.isNullOrEmpty()) {
                            CenterToast.showToast("已为您领取最佳优惠")
                        }
                        onOrderClickListener?.invoke(it, addItemVO.getGoodCount())
                        dismiss()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        onOrderClickListener?.invoke(it, addItemVO.getGoodCount())
                    }
                })
                disposables?.addDisposable(disposable)
            }
        }?: run {
            CenterToast.showToast("请选择" + skuPresenter?.getSelectToastStr())
        }
    }

    /**
     * Disposing here drops pending coupon and notice requests together with the dialog.
     */
    override fun dismiss() {
        disposables?.dispose()
        super.dismiss()
    }

    /**
     * The coupon claim cannot block checkout, because both success and failure open the confirm
     * order page with this single SKU and its count, then dismiss.
     */
    private fun goToConfirm(skuInfo: SkuInfoEntity) {
        if(goodBean?.isMoto() == true){
            MotorLogManager.track("A_SC0661003777",
                Pair.create("id", goodBean?.getId()),
                Pair.create("skuid", skuInfo.skuId),
                Pair.create("sale_mode", goodBean?.saleMotoStr())
            )
        }else{
            MotorLogManager.track(
                "A_SC0622003449",
                Pair.create("id", goodBean?.getId()),
                Pair.create("mainimg_id", imgId),
                Pair.create("skuid", skuInfo.skuId),
                Pair.create("if_allenergy", if (isEnergyGoods) "y" else "n")
            )
        }

        val params = LinkedHashMap<String,String>().apply {
            put("goodsId",skuInfo.goodsId)
            put("skuid",skuInfo.skuId)
            put("buyCount",addItemVO.getGoodCount().toString())
        }
        val disposable = MallApi.Factory.getApi().
        receiveCouponBuyNow(params).
        compose(RxSchedulers.applyFlowableIo()).
        subscribeWith(object : CommonRetrofitSubscriber<GetCouponData>() {
            override fun onSuccess(data: GetCouponData?) {
                if (!data?.couponCode.isNullOrEmpty()) {
                    CenterToast.showToast("已为您领取最佳优惠")
                }
                SelfMallConfirmOrderActivity.newInstance(
                    context,
                    arrayListOf(SkuInfoData(skuInfo, addItemVO.getGoodCount())),
                    energyGoods = isEnergyGoods,
                    mainImage = imgId
                )
                dismiss()
            }

            override fun onFailure(e: RetrofitException?) {
                SelfMallConfirmOrderActivity.newInstance(
                    context,
                    arrayListOf(SkuInfoData(skuInfo, addItemVO.getGoodCount())),
                    energyGoods = isEnergyGoods,
                    mainImage = imgId
                )
                dismiss()
            }
        })
        disposables?.addDisposable(disposable)
    }

    /**
     * The presenter maps the index returned from the image viewer to a value cell and its list
     * position. That cell is then selected and scrolled into view.
     */
    fun onImageBack(imgIndex: Int) {
        val pair = this.skuPresenter?.bigImageBack(imgIndex)
        if (pair != null) {
            val baseSkuItemVo = pair.first as BaseSkuItemVo
            val position = pair.second as Int
            onSkuItemSelect(baseSkuItemVo, position)
        }
    }

    /**
     * Opens only when goodBean has a non-empty rotation image list, always starting at index 0.
     */
    private fun showRotationImages() {
        if (goodBean != null) {
            goodBean?.getRotationImageInfo()?.takeIf { it.isNotEmpty() }?.let { img ->
                val imageList = img.map { ImageViewBean(it.imgUrl) }
                bigImageLauncher?.let {
                    (it.contract as? MallSkuImageActivityResultContract)?.also { c ->
                        c.resetImage(imageList)
                    }
                    it.launch(0)
                }
            }
        }
    }
}
