/*
 * Edits one shipping address in a form and saves it for the logged-in user. The address to edit
 * arrives as JSON in the start intent and fills the form; the area row opens
 * ChooseProvinceActivity, whose result sets province and city. Saving reads the fields, refuses
 * the first empty one with a toast, and otherwise posts them, closing with RESULT_OK once the
 * server answers.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.activity.ActivityApi
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import com.ralrarix.motorfans.databinding.ActivityAddressEditBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 新增地址 / 编辑地址: the form of a shipping address (name, phone, province and city, street, default),
 * saved to the user's addresses; an empty field is refused with a toast. RESULT_OK once saved.
 */
class AddressEditActivity : DataBindingActivity<ActivityAddressEditBinding>() {
    companion object {
        private const val EXTRA_ADDRESS = "extra_address"
        private const val REQUEST_AREA = 1

        /** Opens the form for a new address (address null) or filled with the one to edit. */
        fun newInstance(activity: Activity, address: OrderAddressEntity?, requestCode: Int) {
            // The address travels as JSON; a null address puts a null extra, which initView reads
            // as a new address.
            activity.startActivityForResult(Intent(activity, AddressEditActivity::class.java)
                .putExtra(EXTRA_ADDRESS, address?.let { GsonUtil.toJson(it) }), requestCode)
        }
    }

    /**
     * Starts blank and is replaced by the one passed in; a picked area is written into it, and its
     * id sets the title and is sent only if present.
     */
    private var address = OrderAddressEntity()

    override fun setContentViewId() = R.layout.activity_address_edit

    override fun initView() {
        intent.getStringExtra(EXTRA_ADDRESS)?.let { address = GsonUtil.fromJson(it, OrderAddressEntity::class.java) }
        val b = binding ?: return
        // Only the id decides the title, so an address passed without an id shows 新增地址.
        b.vTitleTV.text = if (address.shippingAddressId == null) "新增地址" else "编辑地址"
        b.vNameET.setText(address.shippingPerson)
        b.vPhoneET.setText(address.shippingMobile)
        showArea()
        b.vStreetET.setText(address.shippingAddress)
        // Only 1 ticks the box; any other value, null included, leaves it off.
        b.vDefaultCB.isChecked = address.shippingDefault == 1
    }

    private fun showArea() {
        // With no city the text is null; a missing province shows as nothing, so province A and
        // city B show AB.
        binding?.vAreaTV?.text = address.shippingCity?.let { "${address.shippingProvince ?: ""}$it" }
    }

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener { finish() }
        binding?.vAreaTV?.setOnClickListener { ChooseProvinceActivity.newInstance(this, REQUEST_AREA) }
        binding?.vSaveTV?.setOnClickListener { save() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Province and city change only for this request, on RESULT_OK and with a pick; a cancel
        // keeps the old area.
        val picked = ChooseProvincePresenter.ResultAnalysis.analysis(data)
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK && picked != null) {
            address.shippingProvince = picked.first.name
            address.shippingCity = picked.second.name
            showArea()
        }
    }

    private fun save() {
        val b = binding ?: return
        // Texts are trimmed, so a field of only spaces counts as empty; province and city come
        // from the picked area, not a text field.
        val fields = linkedMapOf("uid" to IUserInfoHolder.userInfo.uid.toString(),
            "shippingPerson" to b.vNameET.text.toString().trim(), "shippingMobile" to b.vPhoneET.text.toString().trim(),
            "shippingProvince" to (address.shippingProvince ?: ""), "shippingCity" to (address.shippingCity ?: ""),
            "shippingAddress" to b.vStreetET.text.toString().trim(), "shippingDefault" to if (b.vDefaultCB.isChecked) "1" else "0")
        // Fields are checked in this order and the first empty one wins: a name with a blank phone
        // gives 请填写手机号码 and nothing is sent. Province has no check of its own, as picking an area
        // sets it together with the city.
        val refusal = when {
            fields["shippingPerson"].isNullOrEmpty() -> "请填写收货人"
            fields["shippingMobile"].isNullOrEmpty() -> "请填写手机号码"
            fields["shippingCity"].isNullOrEmpty() -> "请选择所在地区"
            fields["shippingAddress"].isNullOrEmpty() -> "请填写详细地址"
            else -> null
        }
        if (refusal != null) return CenterToast.showToast(refusal)
        // The id is added only when editing, so a new address is posted without one.
        address.shippingAddressId?.let { fields["shippingAddressId"] = it.toString() }
        ActivityApi.Factory.getInstance().saveAddress(fields)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<OrderAddressEntity>() {
                // The returned address is not read; the opener is only told of the save, and
                // AddressManageActivity reloads on it.
                override fun onSuccess(data: OrderAddressEntity?) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initPresenter() {}

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}
}
