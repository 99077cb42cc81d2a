/*
 * Shows the current Alipay account and checks that the account and name fields are both filled in.
 * It then binds them through the account API. On success it stores the account on the cached user,
 * posts SetIncomeAccountEvent with the type the page was opened with, and closes. The type only
 * arrives as an extra and is carried through to the event.
 */
package com.ralrarix.motorfans.modules.usedmotor.income

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.usedmotor.income.event.SetIncomeAccountEvent
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import org.greenrobot.eventbus.EventBus

/**
 * 设置收款账户: the Alipay account (and its owner's name) that withdrawals are paid to.
 */
class SetIncomeAccountActivity : CommonActivity() {
    companion object {
        private const val EXTRA_TYPE = "extra_type"

        /**
         * Starts the page with the given type as an extra; a null context starts nothing.
         */
        fun newInstanceForResult(context: Context?, type: Int) {
            context?.startActivity(Intent(context, SetIncomeAccountActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }

    override fun setContentViewId() = R.layout.mall_activity_income_account

    override fun initView() {
        // Only the account is prefilled; the name field starts empty and must be typed each time.
        findViewById<EditText>(R.id.vIncomeAccountET)!!.setText(IUserInfoHolder.userInfo.alipayAccount)
    }

    override fun initListener() {
        findViewById<android.view.View>(R.id.vIncomeBackIV)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.vIncomeSaveTV)!!.setOnClickListener { save() }
    }

    private fun save() {
        val account = findViewById<EditText>(R.id.vIncomeAccountET)!!.text.toString().trim()
        val name = findViewById<EditText>(R.id.vIncomeNameET)!!.text.toString().trim()
        // Both fields are trimmed before this check, so input of blanks only counts as empty and
        // no request is sent.
        if (account.isEmpty() || name.isEmpty()) {
            CenterToast.showToast("请填写支付宝账号和姓名")
            return
        }
        // The uid goes to the API as text, together with the trimmed account and name.
        AccountApi.Manager.api.bindAlipay(IUserInfoHolder.userInfo.uid.toString(), account, name)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onSuccess(data: Any?) {
                    // The cached user changes only after the server accepts, so a failed bind
                    // leaves the old account to be prefilled next time.
                    IUserInfoHolder.userInfo.alipayAccount = account
                    // A page opened without the extra posts type 0.
                    EventBus.getDefault().post(SetIncomeAccountEvent(intent.getIntExtra(EXTRA_TYPE, 0)))
                    finish()
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initPresenter() {}
}
