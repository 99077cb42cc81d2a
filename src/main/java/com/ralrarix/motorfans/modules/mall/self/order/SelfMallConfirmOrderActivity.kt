/*
 * Confirm-order screen for self-run goods. The launch intent carries the SKUs, the energy flag,
 * the main image and the cart line ids, and initPresenter hands them with the binding to
 * SellMallConfirmOrderPresenter. initView inflates the order layout first, since initPresenter and
 * initListener both use binding. initData then registers for EventBus, builds the presenter, shows
 * loading and asks for the order address. The presenter calls back through
 * SellMallConfirmOrderContract.View to fill the pay type and remarks and to start payment.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSelfMallConfirmOrderBinding
import com.ralrarix.motorfans.event.AddressModifyEvent
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData
import com.ralrarix.motorfans.modules.mine.address.AddressManageActivity
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 确认订单 of self-run goods: address, goods, coupon, energy, remark and the price; submitting
 * places the order and starts payment. No payment service is here: payment always ends unpaid,
 * and the order's page opens. The address row opens 收货地址 to choose another (AddressModifyEvent).
 */
class SelfMallConfirmOrderActivity : CommonActivity(), SellMallConfirmOrderContract.View {
    companion object {
        private const val EXTRA_SKUS = "extra_skus"
        private const val EXTRA_ENERGY = "extra_energy"
        private const val EXTRA_IMAGE = "extra_image"
        private const val EXTRA_CART_IDS = "extra_cart_ids"

        /** cartIds: the cart lines the skus come from, which the order takes out of the cart. */
        @JvmOverloads
        fun newInstance(context: Context?, skus: ArrayList<SkuInfoData>, energyGoods: Boolean = false, mainImage: String? = null,
                        cartIds: ArrayList<String>? = null) {
            // The SKU list goes as a Serializable extra, the form in which initPresenter reads it
            // back.
            context?.startActivity(Intent(context, SelfMallConfirmOrderActivity::class.java)
                .putExtra(EXTRA_SKUS, skus).putExtra(EXTRA_ENERGY, energyGoods).putExtra(EXTRA_IMAGE, mainImage)
                .putStringArrayListExtra(EXTRA_CART_IDS, cartIds))
        }
    }

    /**
     * Null until initPresenter runs, and every use goes through ?., so taps or events before then
     * do nothing.
     */
    private var presenter: SellMallConfirmOrderPresenter? = null
    private lateinit var binding: FragmentSelfMallConfirmOrderBinding

    /**
     * Gives the contract the id of the remark container.
     */
    override val remarksContainerId: Int? = R.id.remarkContainer

    override fun setContentViewId() = R.layout.activity_self_mall_confirm_order

    override fun initView() {
        val content = findViewById<FrameLayout>(R.id.vOrderContentFL)
        // Inflated straight into the content frame and attached at once.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.fragment_self_mall_confirm_order, content, true)
        stateView = StateView.bind(content)
    }

    override fun initPresenter() {
        // A missing extra, or one of another type, gives an empty SKU list.
        @Suppress("UNCHECKED_CAST")
        val skus = intent.getSerializableExtra(EXTRA_SKUS) as? ArrayList<SkuInfoData> ?: arrayListOf()
        // cartIds is null when the launch gave none.
        presenter = SellMallConfirmOrderPresenter(binding, this, skus, cartIds = intent.getStringArrayListExtra(EXTRA_CART_IDS), isEnergyGoods = intent.getBooleanExtra(EXTRA_ENERGY, false),
            imgId = intent.getStringExtra(EXTRA_IMAGE))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered before the address screen can post, and unregistered in onDestroy.
        EventBus.getDefault().register(this)
        initPresenter()
        showLoadingView()
        presenter?.getOrderAddress()
    }

    override fun initListener() {
        binding.backIV.setOnClickListener { finish() }
        binding.remarksLayout.setOnClickListener { presenter?.remarksClick() }
        findViewById<View>(R.id.addressLayout)!!.setOnClickListener { AddressManageActivity.newInstance(this, "1") }
    }

    /** The address chosen: shown as getOrderAddress shows one, and the order reloaded for it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addressModifyEvent(event: AddressModifyEvent) {
        val a = event.entity
        binding.namePhone.visible()
        binding.layoutDefaultAddress.visible()
        // The default tag shows only when shippingDefault is 1, and a null province is left out of
        // the city line.
        if (a.shippingDefault == 1) binding.defaultTag.visible() else binding.defaultTag.gone()
        binding.cityTv.text = "${a.shippingProvince ?: ""}${a.shippingCity}"
        binding.address2.text = a.shippingAddress
        binding.address2.setTextColor(Color.parseColor("#000000"))
        binding.namePhone.text = "${a.shippingPerson} ${a.shippingMobile}"
        presenter?.setAddressId(a.shippingAddressId.toString())
    }

    /**
     * Has no effect on this screen.
     */
    override fun isMoto(isMoto: Boolean, isPrePay: Boolean) {}

    override fun refreshPayView(details: SelfMallConfirmOrderData) {
        // An empty finalPriceStr leaves the pay type blank.
        binding.payTypeTV.text = if (details.finalPriceStr.isEmpty()) "" else "支付方式：在线支付"
    }

    override fun updateRemarksText(remarks: String) {
        // An empty remark shows 选填 instead.
        binding.remarksTV.text = remarks.ifEmpty { "选填" }
    }

    /**
     * Always null on this screen.
     */
    override fun getFqData(): Pair<String?, String?>? = null

    override fun startPay(orderId: String?) {
        CenterToast.showToast("订单未支付")
        // The toast shows first, then markPayCanUse and jumpToDetail run in that order.
        presenter?.markPayCanUse()
        presenter?.jumpToDetail()
    }

    override fun finishActivity() = finish()

    override fun onDestroy() {
        // Pairs with the registration in initData; the presenter is released before
        // super.onDestroy runs.
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        super.onDestroy()
    }
}
