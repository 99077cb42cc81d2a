/*
 * Drives a shop order-confirmation screen. It loads the user's shipping addresses, then requests
 * an order preview for the chosen SKUs and renders goods, coupons, energy deduction and totals
 * into the bound layout. It finally commits the order and hands off to payment or to the order
 * details screen. Control runs getOrderAddress → getOrderDetails → loadConfirmOrderList →
 * notifyView, and each quantity, energy or address change re-enters getOrderDetails(true). Shared
 * mutable state (confirmOrder, skuInfoData, couponCode, useEnergyCnt, orderId and paying) carries
 * the user's choices between previews and into submitOrder, and isEnergyGoods switches between the
 * energy-only and normal endpoints.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.activity.ActivityApi
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import com.ralrarix.motorfans.common.utils.DialogUtils
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSelfMallConfirmOrderBinding
import com.ralrarix.motorfans.databinding.SelfMallConfirmOrderInvalidItemBinding
import com.ralrarix.motorfans.databinding.SelfMallConfirmOrderItemBinding
import com.ralrarix.motorfans.databinding.SelfMallConfirmOrderServiceInfoItemBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.self.order.dialog.MallReturnGuaranteeBottomDialog
import com.ralrarix.motorfans.modules.mall.self.order.dialog.RemarksCallback
import com.ralrarix.motorfans.modules.mall.self.order.dialog.SelfMallOrderRemarksFragment
import com.ralrarix.motorfans.modules.mall.self.order.request.CommitOrderResultDTO
import com.ralrarix.motorfans.modules.mall.self.order.request.ConfirmOrderRequest
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData
import io.reactivex.Flowable
import java.util.LinkedHashMap
import java.util.Stack

/**
 * skuInfoData holds the items and counts sent with every preview, and addressId picks a preferred
 * entry from the fetched address list. cartIds and extraEntity only enrich the committed request,
 * and imgId is only logged. isEnergyGoods true selects the energy-only endpoints. Several checks
 * compare it with false explicitly, so a null value hides service tags and the return-energy hint,
 * which false would show.
 */
class SellMallConfirmOrderPresenter(
    var binding: FragmentSelfMallConfirmOrderBinding?,
    view: SellMallConfirmOrderContract.View,
    skuInfoData: List<SkuInfoData>,
    val extraEntity: SelfOrderExtraEntity? = null,
    val cartIds: List<String>? = null,
    val isEnergyGoods: Boolean? = false,
    val addressId: String? = "",
    val imgId: String? = null
) : BasePresenter<SellMallConfirmOrderContract.View>(view),
    SellMallConfirmOrderContract.Presenter {
    /**
     * Shared by preview and commit. Each preview reads couponCode and consigneeId from it, and the
     * remarks fragment fills customerRemark. submitOrder fills the remaining fields just before
     * converting it to a map.
     */
    val confirmOrder: ConfirmOrderRequest = ConfirmOrderRequest()
    /**
     * Latest preview from the server, assigned at the start of notifyView. While it is null,
     * submitOrder returns without sending anything.
     */
    var details: SelfMallConfirmOrderData? = null
    /**
     * Working copy of the ordered items. The plus and minus buttons change buyCount on its entries
     * by position, and loadConfirmOrderList serializes it on every preview, so a new count only
     * reaches the screen once the following preview returns.
     */
    private var skuInfoData: List<SkuInfoData>? = skuInfoData
    /**
     * The preview request always follows the address lookup rather than running beside it. Both
     * success and failure end in getOrderDetails(true). Only a detached view in onSuccess stops
     * the chain.
     */
    override fun getOrderAddress() {
        val orderAddressFlowable = ActivityApi.Factory.getInstance()
            .getAddressList(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :
                CommonRetrofitSubscriber<List<OrderAddressEntity>?>() {
                // On failure the screen falls back to the create-address prompt. consigneeId keeps
                // whatever value it had, and the preview still runs.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    binding?.address2?.setTextColor(Color.parseColor("#666D7F"))
                    binding?.address2?.setText("新建邮寄地址")
                    binding?.layoutDefaultAddress?.gone()
                    binding?.namePhone?.gone()
                    binding?.defaultTag?.gone()

                    getOrderDetails(true)
                }

                override fun onSuccess(list: List<OrderAddressEntity>?) {
                    super.onSuccess(list)
                    // If the view is already gone, nothing is rendered and no preview is
                    // requested.
                    val view = view ?: return
                    view.dismissStateView()

                    // 有地址
                    if (!list.isNullOrEmpty()) {
                        // Choice order: the last entry with shippingDefault 1 wins because the
                        // loop keeps overwriting, then the first entry if none is default, then
                        // any entry whose id string equals addressId. Example: with [A,
                        // B(default), C whose id equals addressId] the result is C, and the
                        // default tag is hidden.
                        var defAddress: OrderAddressEntity? = null
                        list.forEach {
                            if (it.shippingDefault == 1) {
                                binding?.defaultTag?.visible()
                                defAddress = it
                            }
                        }
                        if (defAddress == null) {
                            // 如果没有默认, 随便拿一个
                            defAddress = list[0]
                            // 同时隐藏 '默认' 标签
                            binding?.defaultTag?.gone()
                        }

                        // 如果有指定的地址
                        list.find {
                            // The id is stringified before comparing, so addressId must be passed
                            // in the same textual form.
                            it.shippingAddressId?.toString() == addressId
                        }?.let {
                            defAddress = it
                            binding?.defaultTag?.gone()
                        }

                        // 显示地址信息
                        binding?.let { binding ->
                            binding.namePhone.visible()
                            // Besides showing the chosen address, this block stores its id as
                            // confirmOrder.consigneeId. Because that happens inside binding?.let,
                            // a presenter without a binding keeps its previous consigneeId.
                            binding.layoutDefaultAddress.visible()
                            binding.cityTv.text =
                                "${defAddress?.shippingProvince ?: ""}${defAddress?.shippingCity}"
                            binding.address2.text = defAddress?.shippingAddress
                            binding.address2.setTextColor(Color.parseColor("#000000"))
                            binding.namePhone.text =
                                "${defAddress?.shippingPerson} ${defAddress?.shippingMobile}"
                            // 地址id
                            confirmOrder.consigneeId =
                                defAddress?.shippingAddressId.toString()
                        }

                    } else {
                        // 没有地址
                        binding?.let {
                            it.layoutDefaultAddress.gone()
                            it.namePhone.gone()
                            it.defaultTag.gone()
                            it.address2.setTextColor(Color.parseColor("#666D7F"))
                            it.address2.text = "新建邮寄地址"
                        }
                    }

                    // In the no-address branch consigneeId is left unchanged, and the preview is
                    // still requested so the goods render.
                    getOrderDetails(true)
                }
            })
        orderAddressFlowable?.let { addDisposable(it) }
    }

    /**
     * Requests a fresh preview for the current items, coupon, address and energy choice. A
     * non-null result goes to notifyView with clearCoupon passed on, and a null body is ignored. A
     * failure replaces the screen with an error view whose retry calls getOrderDetails again.
     */
    override fun getOrderDetails(clearCoupon: Boolean) {
        val orderDetailsFlowable = loadConfirmOrderList()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :
                CommonRetrofitSubscriber<SelfMallConfirmOrderData>() {
                override fun onSuccess(data: SelfMallConfirmOrderData?) {
                    data?.let { notifyView(it, clearCoupon) }
                }

                override fun onFailure(e: RetrofitException?) {
                    view.showErrorView {
                        getOrderDetails()
                    }
                }
            })
        addDisposable(orderDetailsFlowable)
    }

    /**
     * Shows at most the first two comma-separated entries of info as single-line, end-ellipsized
     * labels, and hides the layout for null or blank info. Example: "a,b,c" adds "a" and "b" and
     * drops "c". The layout is not cleared first, so each caller passes a freshly inflated row's
     * container.
     */
    private fun addServiceInfoTags(layout: LinearLayout, info: String?) {
        val tempArray = info?.takeIf { it.isNotBlank() }
            ?.split(",")
            ?.takeIf { it.isNotEmpty() }

        if (tempArray.isNullOrEmpty()) {
            layout.gone()
            return
        }

        tempArray.forEachIndexed { i, s ->
            layout.visible()

            /*
             * 最多显示两个
             */
            if (i < 2) {
                val binding =
                    DataBindingUtil.inflate<SelfMallConfirmOrderServiceInfoItemBinding>(
                        LayoutInflater.from(
                            view.attachedContext
                        ), R.layout.self_mall_confirm_order_service_info_item, null, false
                    )
                binding.tv.text = s
                binding.tv.maxLines = 1
                binding.tv.ellipsize = TextUtils.TruncateAt.END

                layout.addView(binding.root)
            }
        }
    }

    /**
     * Rebuilds the whole screen from a preview. It stores details and tells the view the goods
     * type and whether saleMode is "2" even when there is no binding, in which case only
     * refreshPayView follows. With a binding it replaces the goods and invalid rows and sets
     * totals, coupon, energy, button and return-energy sections, then flushes data binding.
     * clearCoupon true lets the server's preselected coupon be adopted into couponCode.
     */
    @SuppressLint("SetTextI18n")
    fun notifyView(details: SelfMallConfirmOrderData, clearCoupon: Boolean = false) {
        this.details = details
        view.isMoto(details.isMoto, "2" == details.saleMode)
        val binding = binding
        if (binding == null) {
            view?.refreshPayView(details)
            return
        }

        // The delivery section is always shown for non-moto goods. For moto goods it is shown only
        // when logisticInfo has text.
        if (details.isMoto) {
            if (details.logisticInfo.isNullOrBlank()) {
                binding.peisongLayout?.gone()
            } else {
                binding.peisongLayout?.visible()
            }
        } else {
            binding.peisongLayout?.visible()
        }

        if (details.deliveryTime.isNullOrBlank()) {
            binding.logisticTime?.gone()
        } else {
            binding.logisticTime?.visible()
        }

        // Rows added by the previous render are removed before new ones are inflated, so repeated
        // previews do not stack duplicate rows.
        goodsViews?.forEach {
            binding.goodsLayout.removeView(it)
        }


        val info = details.skuInfo
        if (!info.isNullOrEmpty()) {
            binding.goodsLayout.visible()
        } else {
            binding.goodsLayout.gone()
        }

        // Unless the energy choice is "-1", the count follows the preview's availableEnergy, so
        // the next preview asks for that amount. Example: availableEnergy "300" sets useEnergyCnt
        // to "300".
        if (useEnergyCnt != "-1") {
            useEnergyCnt = details.availableEnergy ?: ""
        }

        details.skuInfo?.forEachIndexed { index, data ->
            val item =
                DataBindingUtil.inflate<SelfMallConfirmOrderItemBinding>(
                    LayoutInflater.from(
                        view.attachedContext
                    ), R.layout.self_mall_confirm_order_item, null, false
                )
            if (isEnergyGoods == false) {
                addServiceInfoTags(item.shipTime, data.serviceInfo)
            }

            // Minus lowers the count by one only while it exceeds minPurchaseInt. Example: with
            // minPurchaseInt 1, buyCount 2 becomes 1 and triggers a reload, while buyCount 1 shows
            // a toast. The row reads data from details.skuInfo but writes to skuInfoData at the
            // same index, so both lists must keep the same order.
            item.minusLayout.setOnClickListener {
                if (data.buyCount?:0 > data.minPurchaseInt) {
                    skuInfoData?.get(index)?.buyCount= (data.buyCount?:0)-1

                    // A count change blanks the coupon and energy choices so the server
                    // recalculates them. Values of "-1" are kept as they are.
                    if (couponCode != "-1") {
                        couponCode = ""
                        confirmOrder.couponCode = ""
                    }

                    if (useEnergyCnt != "-1") {
                        useEnergyCnt = ""
                    }

                    getOrderDetails(true)
                } else {
                    CenterToast.showToast("最少购买" + data.minPurchaseInt + "件")
                }
            }
            // Plus passes when buyCount is below maxPurchaseInt or maxPurchaseInt is 0, and
            // buyCount is also below inventoryInt. Example: with max 0 and inventory 5, count 4
            // becomes 5, and count 5 shows a toast. On refusal the toast names the purchase limit
            // when a non-zero limit is at most the inventory, and the inventory otherwise.
            item.addLayout.setOnClickListener {
                //如果当前数量大于限购数量则禁用
                if (data.buyCount?:0 < data.maxPurchaseInt || data.maxPurchaseInt == 0) {
                    //判断购买数量是否小于库存
                    if ((data.buyCount?:0) < data.inventoryInt) {
                        skuInfoData?.get(index)?.buyCount=(data.buyCount?:0)+1
                        if (couponCode != "-1") {
                            couponCode = ""
                            confirmOrder.couponCode = ""
                        }

                        if (useEnergyCnt != "-1") {
                            useEnergyCnt = ""
                        }

                        getOrderDetails(true)
                        return@setOnClickListener
                    }
                }
                // 限购 大于 库存，限购失效
                if (data.inventoryInt >= (data.maxPurchaseInt) && data.maxPurchaseInt != 0) {
                    CenterToast.showToast("每人限购" + data.maxPurchaseInt + "件")
                } else {
                    CenterToast.showToast("最多可购买" + data.inventoryInt + "件")

                }
            }
            item.goodsList = data
            //设置默认数量
            item.count.text = data.buyCount.toString()

            item.money.text = data.skuMarketPrice.floatValueScaleAfterPoint("¥ ", 0.6f)

            // The return-guarantee badge is shown and clickable only when the SKU reports a
            // guarantee.
            if (data.hasReturnGuarantee()) {
                item.layoutReturn.visible()
                item.layoutReturn.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        showReturnGuaranteeDialog()
                    }
                })
            } else {
                item.layoutReturn.gone()
            }

            // 赠品清单
            val gifList = data.giftList
            if (gifList.isNullOrEmpty()){
                item.giftLinear.gone()
            }else{
                //避免重复赠品列表
                item.giftLinear.removeAllViews()

                item.giftLinear.visible()
                // Each gift becomes one row showing goodsName and "x" plus giftCnt, with a 15 dp
                // top margin. The !! calls require the inflated layout to contain textName and
                // textCount.
                for (goodsData in gifList) {
                    //商品点展示
                    val goodsLayout = LayoutInflater.from(item.giftLinear.context)
                        .inflate(
                            R.layout.mall_order_preview_gift,
                            item.giftLinear,
                            false
                        )

                    //替换名字和数量
                    goodsLayout.findViewById<AppCompatTextView>(R.id.textName)!!.text = goodsData.goodsName
                    goodsLayout.findViewById<AppCompatTextView>(R.id.textCount)!!.text = "x"+goodsData.giftCnt

                    //添加到父视图
                    item.giftLinear.addView(
                        goodsLayout,
                        LinearLayoutCompat.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = 15.getDp()
                        })
                }
            }

            // 必须使用addView(child, index), 否则无法指定顺序
            binding.goodsLayout.addView(item.root, index)
            // Recorded so the next notifyView can remove exactly these rows from goodsLayout.
            goodsViews?.push(item.root)
        }

        // Same cleanup for invalid rows. Unlike valid rows, new ones are appended at the end
        // rather than inserted by index.
        invalidGoodsViews?.forEach {
            binding.invalidGoodsLayout.removeView(it)
        }

        val invalidList = details.invalidSkuInfo
        if (!invalidList.isNullOrEmpty()) {
            // 有失效商品
            invalidList.forEach { data ->
                binding.invalidGoodsLayout.visible()
                binding.invalidText.visible()
                val item =
                    DataBindingUtil.inflate<SelfMallConfirmOrderInvalidItemBinding>(
                        LayoutInflater.from(
                            view.attachedContext
                        ), R.layout.self_mall_confirm_order_invalid_item, null, false
                    )

                // Invalid rows get service tags whatever isEnergyGoods is, and they show
                // skuUnitPrice rather than skuMarketPrice. The buyCount!! requires the server to
                // send a count for every invalid item.
                addServiceInfoTags(item.shipTime, data.serviceInfo)

                item.goodsList = data

                item.money.text = data.skuUnitPrice.floatValueScaleAfterPoint("¥ ", 0.6f)
                item.count.text = "x${data.buyCount!!}"
                // 添加在最后
                binding.invalidGoodsLayout.addView(item.root)
                invalidGoodsViews?.push(item.root)
            }
        } else {
            // 没有失效商品
            binding.invalidGoodsLayout.gone()
            binding.invalidText.gone()
        }

        //总价
        binding.totalMoney.text = details.finalPriceStr
        binding.vPriceTag.text = if ("2" == details.saleMode) "预付款 ¥" else "¥"
        // The displayed total is parsed back to decide the price tag. "12.50" gives 12.5 and shows
        // it, while "0.00", empty or non-numeric text gives 0.0 and hides it. Energy-only goods
        // then override this with "0.00" and a visible tag.
        val totalPriceLong = binding.totalMoney.text.toString().toDoubleOrNull() ?: 0.0
        if (totalPriceLong >0.0){
            binding.vPriceTag.visible()
        }else{
            binding.vPriceTag.gone()
        }

        // 纯能量商品，总价展示0.00
        if (isEnergyGoods == true) {
            binding.totalMoney.text = "0.00"
            binding.vPriceTag.visible()
        }

        // For saleMode "2" the pre-price view is shown and receives preSalePrice and lastPayPrice.
        if ("2" == details.saleMode) { //预付款
            binding.vPrePriceView.visibility = View.VISIBLE
            binding.vPrePriceView.bindPriceInfo("1", details.preSalePrice, details.lastPayPrice)
        }

        // Only coupons whose available flag is "1" count toward the options shown.
        val availAbleCouponLis =
            details.previewCouponList?.filter { value -> value.available == "1" }
        // 可用优惠券大于0
        if (!availAbleCouponLis.isNullOrEmpty()) {
            // 切换规格， 有默认选中优惠券
            if (clearCoupon) {
                // 取消选中优惠券
                if (couponCode == "-1") {
                    binding.couponMoney.textColor(com.ralrarix.mtvideo.R.color.cff3c08)
                    binding.couponMoney.text = availAbleCouponLis.size.toString() + "张可用"
                    binding.discountLayout.gone()
                } else {
                    // When clearCoupon is true and couponCode is not "-1", the server's
                    // preselected coupon is shown and copied into couponCode and
                    // confirmOrder.couponCode, so the next preview and the commit send it.
                    // Example: a couponPrice of "5" displays "-￥" followed by 5 formatted through
                    // decimalPointAccuracy(2).
                    binding.couponMoney.text =
                        "-￥" + details.couponPrice?.toDoubleOrNull().decimalPointAccuracy(2)
                    binding.couponMoney.textColor(com.ralrarix.mtvideo.R.color.cff3c08)
                    binding.discountLayout.visible()
                    val lis = ArrayList<String>()
                    lis.add("已选推荐优惠")
                    binding.discountLayout.initData(lis)
                    couponCode = details.selectedCouponCode ?: ""
                    confirmOrder.couponCode = details.selectedCouponCode ?: ""
                }
            } else if ((details.couponPrice?.toDoubleOrNull() ?: 0.0) > 0.0) {
                // 选择了优惠券
                binding.couponMoney.text =
                    "-￥" + details.couponPrice?.toDoubleOrNull().decimalPointAccuracy(2)
                // Without clearCoupon, a positive couponPrice means a coupon is applied, so the
                // amount and discount layout are shown. couponCode is left as it is.
                binding.couponMoney.textColor(com.ralrarix.mtvideo.R.color.cff3c08)
                if (binding.discountLayout != null) {
                    binding.discountLayout.visible()

                }
            } else {
                // 不选优惠券
                binding.couponMoney.textColor(com.ralrarix.mtvideo.R.color.cff3c08)
                binding.couponMoney.text = availAbleCouponLis.size.toString() + "张可用"
                binding.discountLayout.gone()
            }
        } else {
            // 不可选优惠券
            binding.discountLayout.gone()
            // With no usable coupon the row shows fixed text in a neutral colour. couponCode is
            // not changed here.
            binding.couponMoney.text = "暂无可用"
            binding.couponMoney.textColor(com.zenderen.android.R.color.c111e36)
        }

        // 纯能量不隐藏能量相关展示。
        val availableEnergyPrice = details.availableEnergyPrice?.toDoubleOrNull() ?: 0.0
        // The energy row appears when availableEnergyPrice parses above 0 or the goods are
        // energy-only. Its value shows availableEnergyPriceStr only when the choice is not "-1"
        // and energyDiscountPrice parses above 0, and the not-used text otherwise.
        if ((availableEnergyPrice > 0.0) or (isEnergyGoods == true)) {
            binding.energyLayout.visible()
            when {
                useEnergyCnt == "-1" -> {
                    binding.energyMoney.text = "不使用"
                    binding.energyMoney.textColor(com.zenderen.android.R.color.c979ca9)
                }
                else -> {
                    val discountPrice = details.energyDiscountPrice?.toDoubleOrNull() ?: 0.0
                    if (discountPrice > 0) {
                        binding.energyMoney.text = details.availableEnergyPriceStr
                        binding.energyMoney.textColor(com.zenderen.android.R.color.cff5924)
                    } else {
                        binding.energyMoney.text = "不使用"
                        binding.energyMoney.textColor(com.zenderen.android.R.color.c979ca9)
                    }
                }
            }

            // For energy-only goods the value text is replaced by a summary of the energy used,
            // while both the deduction amount and the energy info button are hidden.
            if (isEnergyGoods == true) {
                binding.energyMoney.gone()
                binding.allEnergyDeductLayout.visible()
                binding.allEnergyDeductEnergy.text = "使用" + details.availableEnergy + "能量 "
                binding.allEnergyDeductMoney.text =
                    "抵扣" + details.energyDiscountPrice?.toDoubleOrNull().decimalPointAccuracy(2)
                binding.energyBtn.gone()
                binding.allEnergyDeductMoney.gone()
            } else {
                binding.energyMoney.visible()
                binding.allEnergyDeductLayout.gone()
            }
        } else {
            binding.energyLayout.gone()
        }

        // An empty total disables the confirm button and hides the price area.
        if (binding.totalMoney.text.toString().isEmpty()) {
            // 价格为空， 更换按钮样式
            binding.confirmBtn.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.app_mall_order_btn_nor)
            binding.confirmBtn.isEnabled = false
            binding.priceLayout.gone()
        }

        if (isEnergyGoods == true) {
            binding.confirmBtn.text = "确认兑换"
        } else {
            binding.confirmBtn.text = "提交订单"
        }

        // Handing details to the binding lets layout expressions fill the remaining fields, and
        // executePendingBindings below applies them at once.
        binding.selfMallConfirmOrderData = details

        if (details.firstOrderReturnEnergyMsg.isNullOrBlank()) {
            binding.firstOrderLayout.gone()
        } else {
            binding.firstOrderLayout.visible()
            binding.firstMsg.text = details.firstOrderReturnEnergyMsg
        }

        // The return-energy hint shows only when totalReturnEnergyCnt parses above 0 and
        // isEnergyGoods is exactly false, and non-numeric text counts as 0. The click listener is
        // reattached on every render. It toggles the detail view, setting the icon to 0° when
        // opening and 180° when closing.
        val totalCount = details.totalReturnEnergyCnt?.toIntOrNull() ?: 0
        if (totalCount > 0 && isEnergyGoods == false) {
            binding.canGetFirstEnergyLayout.visible()
            binding.canGetFirstEnergyStr.text =
                "本单可获得" + details.totalReturnEnergyCnt + "能量"
            binding.showEnergyDetails.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    when {
                        binding.firstEnergyDetailView.visibility == View.GONE -> {
                            binding.discountDetailBtnIcon.rotation = 0F
                            binding.firstEnergyDetailView.visible()
                        }
                        else -> {
                            binding.firstEnergyDetailView.gone()
                            binding.discountDetailBtnIcon.rotation = 180F
                        }
                    }
                }
            })
        } else {
            binding.canGetFirstEnergyLayout.gone()
        }

        // 批量绑定后必须调用， 否则无法立即更新, UI
        binding.executePendingBindings()
        // Runs last, so the view receives details only after every section above has been updated.
        view?.refreshPayView(details)
    }

    /**
     * Coupon code sent with previews and commit. It is blanked on quantity or energy changes
     * unless it is "-1", and notifyView sets it from selectedCouponCode when clearCoupon is true.
     */
    var couponCode: String = ""

    /** 使用的能量数量 */
    var useEnergyCnt: String = ""

    /** 能量选择框 1 全选, 2 全不选 */
    @EnergySelectType
    var energySelectType = 2
    /**
     * Tag under which the remarks fragment is added, so removeRemarksFragment can look it up
     * again.
     */
    private val remarkFragmentTag = "remarkFrg"
    /**
     * Rows added to goodsLayout by the last render. The stack only serves as a collection of views
     * to remove.
     */
    private var goodsViews: Stack<View>? = Stack()
    private var invalidGoodsViews: Stack<View>? = Stack()

    /**
     * Builds the preview request from uid, skuInfoData as JSON, and the current couponCode and
     * consigneeId (empty when unset). LinkedHashMap keeps the insertion order of these parameters.
     * Normal goods also send useEnergyCnt, which may be a count, empty or "-1". Energy-only goods
     * use a separate endpoint without it.
     */
    private fun loadConfirmOrderList(): Flowable<Result<SelfMallConfirmOrderData>> {
        val map: MutableMap<String, String> =
            LinkedHashMap()
        map["uid"] = IUserInfoHolder.userInfo.uid.toString()
        map["skuInfo"] = GsonUtil.toJson(skuInfoData)
        map["selectedCouponCode"] = confirmOrder.couponCode
        map["consigneeId"] = confirmOrder.consigneeId ?: ""

        return if (isEnergyGoods == true) OrderApi.Factory.getApi()
            .getConfirmEnergyOrderList(map)
        else {
            map["useEnergyCnt"] = useEnergyCnt
            OrderApi.Factory.getApi().getConfirmOrderList(map)
        }
    }


    /**
     * Hides the remarks container and removes the tagged fragment. It does nothing when the view
     * gives no container id, the context is not an AppCompatActivity, or the container isn't
     * found.
     */
    private fun removeRemarksFragment() {
        view.remarksContainerId?.let { containerId ->
            val activity = view.attachedContext as? AppCompatActivity ?: return
            val container = activity.findViewById<View>(containerId) ?: return
            container.gone()
            activity.supportFragmentManager.findFragmentByTag(remarkFragmentTag)?.let { frg ->
                activity.supportFragmentManager.beginTransaction()
                    .remove(frg)
                    .commit()
            }
        }
    }

    /**
     * Order number from the last successful commit. Once set, confirm clicks go straight to
     * payment instead of creating another order.
     */
    private var orderId: String? = null

    @SuppressLint("CheckResult")
    private fun showReturnGuaranteeDialog() {
        MallReturnGuaranteeBottomDialog(
            view.attachedContext
        ).show()
    }


    /**
     * Normal orders also carry fqNum and fqPrin from the view's getFqData pair, each only when
     * that component is non-null. Energy-only orders use their own endpoint without them.
     */
    private fun createCommitFlowable(map: MutableMap<String, String>): Flowable<Result<CommitOrderResultDTO>> {
        return if (isEnergyGoods == true) OrderApi.Factory.getApi()
            .confirmEnergyOrder(map)
        else {
            val frqData = view?.getFqData()
            if (frqData != null) {
                frqData.first?.let { map["fqNum"] = it }
                frqData.second?.let { map["fqPrin"] = it }
            }

            OrderApi.Factory.getApi().confirmOrder(map)
        }
    }

    /**
     * Opens the details screen for orderId and finishes this screen unless extraEntity.source is
     * "2". Before an order exists it does nothing.
     */
    fun jumpToDetail() {
        orderId?.let { id ->
            SelfMallOrderDetailsActivity.newInstance(view.attachedContext, id)
            if (isNeedFinishCurrentActivity()) {
                view?.finishActivity()
            }
        }
    }

    /**
     * 提交订单
     */
    private fun submitOrder() {
        // Fills confirmOrder before committing. skuInfo and totalPrice come from the latest
        // preview, source and liveId only when non-null, cartIds joined with commas, and
        // useEnergyCnt unchanged.
        details?: return
        confirmOrder.skuInfo = details!!.getSkuInfoToCommit()
        confirmOrder.totalPrice = details!!.totalPrice

        //设置UID
        confirmOrder.uid = IUserInfoHolder.userInfo.uid.toString()

        // 直播id
        extraEntity?.let {
            it.source?.let { source ->
                confirmOrder.source = source
            }
            it.liveId?.let { liveId ->
                confirmOrder.liveId = liveId
            }
        }

        cartIds?.let {
            confirmOrder.cartIds = it.joinToString(",")
        }

        confirmOrder.useEnergyCnt = useEnergyCnt

        val commitFlowable = createCommitFlowable(confirmOrder.convertToMap())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CommitOrderResultDTO>() {
                // A response without orderNum counts as failure and clears paying. Energy-only
                // orders skip payment: they are tracked, paying is cleared and the details screen
                // opens. Normal orders go to payment with paying still true.
                override fun onSuccess(dto: CommitOrderResultDTO?) {
                    if (dto != null && !dto.orderNum.isNullOrEmpty()) {
                        orderId = dto.orderNum

                        /** 全能量，跳过支付 */
                        if (isEnergyGoods == true) {
                            MotorLogManager.track(
                                "A_SC0624003483",
                                Pair.create("id", orderId!!),
                                Pair.create("if_allenergy", "y")
                            )
                            paying = false
                            jumpToDetail()

                        } else {
                            launchPay(orderId!!)
                        }
                    } else {
                        CenterToast.showToast("订单创建失败！")
                        paying = false
                    }
                }

                // The server message is shown and paying is cleared so the user can retry.
                override fun onFailure(e: RetrofitException?) {
                    CenterToast.showToast(e?.msg)


                    if (100020 >= (e?.code ?: 0)) {
                        view.showErrorView()
                    }

                    paying = false
                }

            })
        commitFlowable?.let { addDisposable(it) }
    }

    /**
     * True when extraEntity is null or its source differs from "2".
     */
    fun isNeedFinishCurrentActivity(): Boolean {
        return extraEntity?.source != "2"
    }

    /**
     * Sets consigneeId and reloads with clearCoupon true. The address text widgets are not updated
     * here.
     */
    fun setAddressId(id: String) {
        confirmOrder.consigneeId = id
        getOrderDetails(true)
    }

    override fun remarksClick() {
        showRemarksFragment()
    }

    /**
     * Without remarksContainerId it shows a toast and stops. Otherwise it reveals the container,
     * opens the remarks fragment prefilled with the current customerRemark and adds it under
     * remarkFragmentTag. Confirm stores the trimmed text in confirmOrder and passes it to the
     * view, and close goes through removeRemarksFragment. Each call adds a new fragment.
     */
    private fun showRemarksFragment() {
        val remarksContainerId = view.remarksContainerId
        if (remarksContainerId == null) {
            CenterToast.showToast("请将Activity继承SelfMallConfirmOrderFragment.RemarksFather")
            return
        }

        val activity = view.attachedContext as? AppCompatActivity ?: return
        val container = activity.findViewById<View>(remarksContainerId) ?: return

        container.visible()
        val frg = SelfMallOrderRemarksFragment.newInstance(confirmOrder.customerRemark)
        frg.setCallback(object : RemarksCallback {
            override fun onConfirmClick(text: String) {
                val trimRemarks = text.trim()
                this@SellMallConfirmOrderPresenter.confirmOrder.customerRemark = trimRemarks
                view?.updateRemarksText(trimRemarks)
            }

            override fun onCloseClick() {
                removeRemarksFragment()
            }
        })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.remarkContainer, frg, remarkFragmentTag)
            .commit()
    }

    /** 防多次点击 */
    private var paying = false

    /**
     * Clears paying. After a normal order is created, this is the shown way the confirm button
     * becomes usable again.
     */
    override fun markPayCanUse() {
        paying = false
    }

    private fun launchPay(orderId: String?) {
        view?.startPay(orderId)
    }

    /**
     * Final price text of the last preview, or empty before the first one.
     */
    fun getOrderPrice(): String {
        return details?.finalPriceStr ?: ""
    }

    /**
     * Runs from init, so with a null binding no listener is attached. A confirm click is ignored
     * while paying; otherwise it logs, requires a consigneeId, and then either shows the energy
     * exchange dialog or sets paying and pays or submits.
     */
    fun initListener() {
        binding?.confirmBtn?.setOnClickListener {
            if (paying) {
                CenterToast.showToast("正在请求支付信息，请耐心等待！")
                return@setOnClickListener
            }

            val list = ArrayList<Pair<String, String?>>().apply {
                add(Pair.create("id", skuInfoData?.map { it.goodsId }?.joinToString(",")))
                add(Pair.create("skuid", skuInfoData?.map { it.skuid }?.joinToString(",")))
                add(Pair.create("spuid", skuInfoData?.map { it.spuid }?.joinToString(",")))
                add(Pair.create("if_allenergy", if (isEnergyGoods == true) "y" else "n"))
                if (details?.isMoto == true) add(Pair.create("sale_mode", if ("2" == details?.saleMode) "预付款" else "全款"))
                add(Pair.create("mainimg_id", imgId))
            }
            // Logged on every click not blocked by paying, before the address check, with the ids
            // joined by commas.
            MotorLogManager.track("A_SC0623003463", list)

            if (confirmOrder.consigneeId.isNullOrBlank()) {
                CenterToast.showToast("请先选择收货地址")
                return@setOnClickListener
            }

            // Set only after the address check passes, and for all-energy orders only once the
            // exchange is confirmed. Failure and the all-energy success path
            // reset it; after a successful non-energy submit it stays true until markPayCanUse.
            if (isEnergyGoods == true) {
                DialogUtils.getExchangeTip(
                    view.attachedContext,
                    details?.accountAvailableEnergy ?: "",
                    details?.availableEnergy ?: ""
                ) {
                    paying = true
                    submitOrder()
                }.show()
            } else {
                paying = true
                // An existing orderId means an order was already created, so payment resumes for
                // it rather than submitting again.
                if (!orderId.isNullOrBlank()) {
                    launchPay(orderId!!)
                } else {
                    submitOrder()
                }
            }
        }

        binding?.energyBtn?.setOnClickListener {
            EnergyExplainDialog(view.attachedContext).show()
        }

        // Opens the energy dialog for normal goods. On confirm, selectCnt 0 maps to type 2 and
        // useEnergyCnt "-1", and any other count maps to type 1 and that count. The coupon is then
        // blanked unless it is "-1" and the preview reloads. Example: 200 gives type 1 and "200".
        binding?.energyLayout?.setOnClickListener {
            if (isEnergyGoods == true) {
                // 纯能量的订单不可以修改能量数量
                return@setOnClickListener
            }

            EnergySelectDialog(
                view.attachedContext,
                energySelectType,
                object : EnergySelectCallback {
                    override fun onConfirmClick(selectCnt: Int, energyPrice: String?) {
                        this@SellMallConfirmOrderPresenter.energySelectType =
                            if (selectCnt == 0) 2 else 1
                        this@SellMallConfirmOrderPresenter.useEnergyCnt = selectCnt.toString()

                        if (this@SellMallConfirmOrderPresenter.couponCode != "-1") {
                            this@SellMallConfirmOrderPresenter.couponCode = ""
                            this@SellMallConfirmOrderPresenter.confirmOrder.couponCode = ""
                        }

                        if (selectCnt == 0) {
                            // 不使用
                            this@SellMallConfirmOrderPresenter.useEnergyCnt = "-1"
                        }

                        this@SellMallConfirmOrderPresenter.getOrderDetails(true)
                    }
                },
                details
            ).show()
        }

        // When firstEnergyDetailView reports going gone, the icon is set to 180° to match the
        // closed state.
        binding?.firstEnergyDetailView?.setGoneListener {
            binding?.discountDetailBtnIcon?.rotation = 180F
        }
    }

    /**
     * init comes after every property declaration, so paying, goodsViews and the other fields are
     * initialized before the listeners are attached.
     */
    init {
        initListener()
    }
}
