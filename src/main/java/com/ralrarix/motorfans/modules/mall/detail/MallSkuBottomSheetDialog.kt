/*
 * A bottom-sheet dialog that lets the user pick property values for a goods item and shows the
 * matching price, rebate, coupon and image. The full constructor stores the goods detail, the SKU
 * result, the listeners and the presenter's row data set. onCreate fills the list with title and
 * value rows, wires the click listeners and registers a change listener with the presenter. A row
 * click goes through updateSelection to the presenter, and the registered listener routes later
 * changes into updateImage and updatePrice. show reads dialogHeight, which only the full
 * constructor sets.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.ScreenUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.MallDialogSkuBinding
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuTitleVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuTitleVO2
import com.ralrarix.motorfans.util.Transformation
import ext.loadImg
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import kotlin.properties.Delegates

class MallSkuBottomSheetDialog : BottomSheetDialog {
    /**
     * dialogHeight 为弹窗高度
     * peekHeight 为 BottomSheet 折叠时的高度
     */
    private var dialogHeight: Int by Delegates.notNull()
    /**
     * Zero means the sheet size has not been applied yet; show uses it as a one-time flag and then
     * sets it to dialogHeight.
     */
    var peekHeight = 0

    private var goodDetail: GoodDetailBean? = null
    /**
     * Set only by the full constructor; initSkuList and onImageClick read it.
     */
    private lateinit var skuResultEntity: SkuResultEntity

    /**
     * Inflated with no parent, so the views are attached only when onCreate calls setContentView.
     */
    private var binding: MallDialogSkuBinding

    /**
     * Starts as goodDetail.firstImage() in onCreate, is then replaced by updateImage, and is
     * passed to getAllImageList when the image is clicked.
     */
    private var currentImageUrl: String? = null // 记录当前sku对应的图片的URL

    private var confirmListener: (() -> Unit)? = null

    private var compareListener: (() -> Unit)? = null

    private var skuInfoCallback: ((SkuItemVO2.Impl) -> Unit)? = null

    //====================== sku stuff ======================//
    private var skuPresenter: SkuPresenter? = null
    /**
     * Taken from the presenter, not created here, so the rows added in initSkuList go into the
     * presenter's skuBottomDialogRealData.
     */
    private var rvDataSet: PandoraRealRvDataSet<DataSet.Data>? = null

    /**
     * Only inflates the layout; the goods, SKU and listener fields stay unset unless the full
     * constructor follows.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.mall_dialog_sku,
                null,
                false
        )
    }

    constructor(context: Context,
                goodBean: GoodDetailBean,
                skuPresenter: SkuPresenter,
                skuResultEntity: SkuResultEntity,
                confirmListener: () -> Unit,
                compareListener: () -> Unit,
                onSkuInfoCallBack: (SkuItemVO2.Impl) -> Unit) : this(context, 0) {
        // The sheet is the screen height minus 55 dp, e.g. a 2340 px screen at density 3 gives
        // 2340 - 165 = 2175 px.
        this.dialogHeight = ScreenUtil.getScreenHeight(context) - ViewBindingJava.dp2px(55)
        this.goodDetail = goodBean
        this.skuResultEntity = skuResultEntity
        this.confirmListener = confirmListener
        this.compareListener = compareListener
        this.skuInfoCallback = onSkuInfoCallBack
        this.skuPresenter = skuPresenter
        this.rvDataSet = skuPresenter.skuBottomDialogRealData
    }

    private val onCloseClick = View.OnClickListener {
        // Tracks the close with the goods id, or an empty string when goodDetail is null.
        MotorLogManager.track("A_SC0432002868", Pair.create("id", goodDetail?.id ?: ""))
        dismiss()
    }

    private val onCompareClick = View.OnClickListener { compareListener?.invoke() }
    private val onConfirmClick = View.OnClickListener {
        confirmListener?.invoke()
    }
    private val onImageClick = View.OnClickListener {
        // The pair's second and first values are passed in that order to ImageActivity.startSelf,
        // with the SKU image view as the source view.
        val willShowImgUrls = skuResultEntity.getAllImageList(currentImageUrl)

        // Nothing opens when the dialog's context does not resolve to an Activity.
        ApplicationContext.getActivityContext(context)?.let {
            ImageActivity.startSelf(it, binding.vSkuIV, willShowImgUrls.second, willShowImgUrls.first, -1)
        }

    }

    /**
     * The presenter updates the selection state, then the whole adapter is redrawn rather than a
     * single row.
     */
    fun updateSelection(vo: BaseSkuItemVo?, isSelected: Boolean) {
        skuPresenter?.handlerData(vo, isSelected)
        binding.vSkuRV.adapter?.notifyDataSetChanged()
    }

    private fun initListener() {
        binding.vCloseIV.setOnClickListener(onCloseClick)
        binding.textCompare.setOnClickListener(onCompareClick)
        binding.vOrderTV.setOnClickListener(onConfirmClick)
        binding.vSkuIV.setOnClickListener(onImageClick)
    }

    /**
     * 初始化规格项目
     */
    private fun initSkuList() {
        // With no data set, no rows or adapter are set up, but the initial updateSelection below
        // still runs.
        rvDataSet?.apply {
            registerDVRelation(SkuTitleVO2.Impl::class.java, SkuTitleVHCreator())

            registerDVRelation(SkuItemVO2.Impl::class.java, SkuItemVHCreator(
                    interact = object : SkuItemItemInteract {
                        override fun onItemClick(vo: SkuItemVO2) {
                            // Rows that cannot be edited ignore clicks: no selection change, no
                            // callback and no tracking.
                            if (!vo.canEdit) {
                                return
                            }

                            // Values with a null vid skip the selection and the callback but can
                            // still be tracked below.
                            if (vo.propInfoValue.vid != null) {
                                // The cast gives null for rows that are not Impl; passing the
                                // inverse of isSelect makes a click on a selected row deselect it.
                                updateSelection(vo.takeIf { vo is SkuItemVO2.Impl } as SkuItemVO2.Impl?, !vo.isSelect)
                                (vo.takeIf { vo is SkuItemVO2.Impl } as SkuItemVO2.Impl?)?.let {
                                    skuInfoCallback?.invoke(it)
                                }
                            }

                            // Reads isSelect after updateSelection has run, so tracking fires only
                            // if the row is unselected at this point.
                            if (!vo.isSelect) {
                                MotorLogManager.track("A_SC0059002866", Pair.create("id", goodDetail?.id ?: ""), Pair.create("type", vo.propInfoValue.name))
                            }
                        }

                    },
                    wrapper = BuryPointContextWrapper.createDefault()
            ))

            // Each property adds one title row followed by its value rows, e.g. Color{red, blue}
            // and Size{M} give Color, red, blue, Size, M; null or empty lists add nothing and null
            // names become "".
            skuResultEntity.propList?.takeIf { it.isNotEmpty() }?.forEach { skuInfo ->
                add(SkuTitleVO2.Impl(skuInfo.name ?: ""))

                skuInfo.values?.takeIf { it.isNotEmpty() }?.forEach { value ->
                    add(SkuItemVO2.Impl(value, skuInfo.pid ?: "", skuInfo.name ?: ""))
                }

            }

            // Binds the real data set to the adapter; the Flexbox manager lets value rows wrap
            // onto several lines.
            val adapter = RvAdapter2(this)
            Pandora.bind2RecyclerViewAdapter(this.realDataSet, adapter)
            binding.vSkuRV.layoutManager = FlexboxLayoutManager(context)
            binding.vSkuRV.adapter = adapter
        }

        // 初始化数据状态
        updateSelection(null, false)
    }


    /**
     *   更新商品主图信息
     */
    private fun updateImage(vo: BaseSkuItemVo?, isSelect: Boolean) {
        // A selected value that has a non-empty image shows that image; a deselect or a value
        // without one falls back to the first rotation image. If neither exists, the view and
        // currentImageUrl keep their old values.
        if (isSelect && (vo?.propInfoValue?.image ?: "").isNotEmpty()) {
            vo?.propInfoValue?.image?.let {
                binding.vSkuIV.loadImg(it)
                currentImageUrl = it
            }
        } else {
            goodDetail?.rotationImageInfo?.firstOrNull()?.imgUrl?.let {
                binding.vSkuIV.loadImg(it)
                currentImageUrl = it
            }
        }
    }

    /**
     *   更新商品价格为已选择sku价格
     */
    private fun updatePrice(skuInfo: SkuInfoEntity?) {

        // Starts with the coupon label and two spaces; the coupon amount is appended in either
        // branch.
        val couponePriceBuilder = SpannableStringBuilder("券  ")

        if (skuInfo == null) {
            // With no SKU, goods-level figures are used; a null goodDetail counts as 0.0, which
            // hides the rebate row and hint.
            if (goodDetail?.doubleRemitAmount() ?: 0.0 > 0) {
                binding.vRemitAmountLL.visible()
                binding.vTaoBaoOriginHintInfo.visible()

                binding.vMallItemEnergyTV.text = Transformation.getPriceStrWithSymbolNoSpace(goodDetail?.strRemitAmount(), "", 0.8f, true)
                binding.vOriginPriceTV.text = "淘宝实付¥${goodDetail?.strTaoBaoPrice()}，确认收货后次月23日¥${goodDetail?.strRemitAmount()}补贴可提现"
            } else {
                binding.vRemitAmountLL.gone()
                binding.vTaoBaoOriginHintInfo.gone()
            }

            // Here the coupon shows whenever extendInfo exists, while in the SKU branch it depends
            // on intCouponPrice being above zero.
            binding.vCouponTV.visibility = if (goodDetail?.extendInfo == null) View.GONE else View.VISIBLE
            couponePriceBuilder.append(Transformation.getPriceStrWithSymbolNoSpace(
                    goodDetail?.extendInfo?.strCouponAmount(), "", 0.8f, false
            ))
            binding.vCouponTV.text = couponePriceBuilder
            binding.vPriceTV.text = goodDetail?.spanDiscountsPrice(0.6f)
        } else {
            // A SKU shows its own return price, coupon and discounted price in place of the
            // goods-level ones.
            if (skuInfo.doubleReturnPrice() > 0) {
                binding.vRemitAmountLL.visible()
                binding.vTaoBaoOriginHintInfo.visible()
                binding.vMallItemEnergyTV.text = Transformation.getPriceStrWithSymbolNoSpace(skuInfo.returnPrice, "", 0.8f, true)
                binding.vOriginPriceTV.text = "淘宝实付¥${skuInfo.floatTaoBaoPrice()}，确认收货后次月23日¥${skuInfo.strReturnPrice()}补贴可提现"
            } else {
                binding.vRemitAmountLL.gone()
                binding.vTaoBaoOriginHintInfo.gone()
            }

            couponePriceBuilder.append(
                    Transformation.getPriceStrWithSymbolNoSpace(skuInfo.couponPrice, "", 0.8f,
                            false)
            )

            binding.vCouponTV.visibility = if (skuInfo.intCouponPrice()>0)View.VISIBLE else View.GONE
            binding.vCouponTV.text = couponePriceBuilder
            binding.vPriceTV.text = skuInfo.spanDiscountsPrice()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView runs before super.onCreate so that the root already has the sheet
        // container as parent when its background is made transparent.
        setContentView(binding.root)
        try {
            val parent: ViewGroup = binding.root.parent as ViewGroup

            parent.setBackgroundResource(android.R.color.transparent)

        } catch (e2: Exception) {
            L.e(e2)
            e2.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        //==================  Stuff start  ==================//
        binding.entity = goodDetail
        initSkuList()
        initListener()
        currentImageUrl = goodDetail?.firstImage() ?: ""
        // Hidden until the presenter's listener decides that the first property supports
        // comparison.
        binding.textCompare.gone()

        skuPresenter?.registerSelectChangedCallBack(object : OnSkuChangeListener {

            override fun unSelectFirstPropInfoAfterAction(propInfo: PropInfoEntity?) {
                // A null presenter gives false, so the compare button stays hidden.
                if (skuPresenter?.isCompareSku(propInfo, goodDetail) == true) {
                    binding.textCompare.visible()
                } else {
                    binding.textCompare.gone()
                }
            }

            override fun notifyImageSelect(vo: BaseSkuItemVo, isSelect: Boolean) {
                updateImage(vo, isSelect)
            }

            override fun notifySkuImageSelect(vo: BaseSkuItemVo, isSelect: Boolean) {
                //do nothing
            }

            override fun onSelectPropChanged(selectPropInfo: ArrayList<BaseSkuItemVo>, skuInfo: SkuInfoEntity?) {
                updatePrice(skuInfo)
            }
        })

        //==================  Stuff end  ==================//
    }

    /**
     * super.show runs first so that design_bottom_sheet exists when it is looked up.
     */
    fun show(defaultVOList: ArrayList<BaseSkuItemVo>?) {
        super.show()
        try {
            // Only the first call sizes the sheet; the peek height equals the full height, so the
            // collapsed sheet is fully open, and it cannot be swiped away.
            if (peekHeight == 0) {
                peekHeight = dialogHeight
                val bottomSheetLayout = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val params = bottomSheetLayout?.layoutParams as CoordinatorLayout.LayoutParams
                params.height = dialogHeight
                bottomSheetLayout.layoutParams = params
                BottomSheetBehavior.from(bottomSheetLayout).apply {
                    this.peekHeight = this@MallSkuBottomSheetDialog.peekHeight
                    this.isHideable = false
                }
            }

            // 初始化销售属性数据
            val defaultList = ArrayList<BaseSkuItemVo>()

            // Null and empty default lists are treated the same.
            if (defaultVOList?.isNotEmpty() == true) {
                defaultList.addAll(defaultVOList)
            }

            // An empty list triggers one reset call; otherwise each default is selected in order,
            // e.g. [red, M] gives updateSelection(red, true) then updateSelection(M, true).
            if (defaultList.isEmpty()) updateSelection(null, false)
            else defaultList.forEach { updateSelection(it, true) }
            // A null first SKU from the presenter falls back to the goods-level price.
            updatePrice(skuPresenter?.getFirstSelectSkuInfo())
            // Reloads whichever image the selection steps above left in currentImageUrl.
            currentImageUrl?.let { binding.vSkuIV.loadImg(it) }
        } catch (e1: Exception) {
            L.e(e1)
        }
    }



}
