/*
 * Lets a user withdraw balance from a mall account. The launching screen passes a
 * MallAccountInfoEntity as a serializable extra, and accountInfoLazy reads it once. That entity
 * drives the balance label, the minimum amount and the choice between the creator and regular
 * paths. As the user types, onAmountChanged validates the amount and restyles the buttons; tapping
 * withdraw checks the minimum, runs a face and ID check, and only after that succeeds asks
 * MallAccountTakePresenter to submit. The presenter calls back notifyTakeSuccess, which posts an
 * event, opens the success screen and closes this one; the EventBus registration made in initView
 * is released in onDestroy.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.DecimalEditTet
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.entity.mall.CreatorWithdrawEntity
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity
import com.ralrarix.motorfans.event.mall.MallAccountTakeSuccessEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.IdentifyFaceManager
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.income.SetIncomeAccountActivity
import com.ralrarix.motorfans.modules.usedmotor.income.event.SetIncomeAccountEvent
import com.ralrarix.motorfans.view.bar.BarStyle4
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_SC0454", autoReport = true)
class MallAccountTakeActivity : CommonActivity(), Contract.View {

    companion object {
        const val EXTRA_ACCOUNT_KEY = "extra_account"

        /**
         * Starts the screen only when context is non-null; a null context silently does nothing.
         */
        fun actionStart(context: Context?, mallAccountInfoEntity: MallAccountInfoEntity) {
            context?.apply {
                val intent = Intent(this, MallAccountTakeActivity::class.java)
                intent.putExtra(EXTRA_ACCOUNT_KEY, mallAccountInfoEntity)
                startActivity(intent)
            }
        }

        /**
         * create跳转进来
         */
        fun actionStart(context: Context?, creatorWithdrawEntity: CreatorWithdrawEntity) {
            // Wraps the creator entity in a fresh MallAccountInfoEntity so both entry points
            // travel under EXTRA_ACCOUNT_KEY and the screen only ever reads one type.
            actionStart(context, MallAccountInfoEntity().apply {
                creator = creatorWithdrawEntity
            })
        }
    }

    private var presenter: MallAccountTakePresenter? = null
    private var accountInfoText: TextView? = null
    private var allTakeHint: TextView? = null
    private var allTakeButton: TextView? = null
    private var takeButton: TextView? = null
    private var aliAccountText: TextView? = null
    private var amountEdit: DecimalEditTet? = null
    private var aliAccountLayout: LinearLayout? = null
    private var titleBar: BarStyle4? = null

    /**
     * Read on first access and then cached; yields null when the extra is absent or is not a
     * MallAccountInfoEntity, so every caller must handle null. NONE does no locking, so it assumes
     * single-threaded access.
     */
    private val accountInfoLazy = lazy(LazyThreadSafetyMode.NONE) {
        val accountObj = intent?.getSerializableExtra(EXTRA_ACCOUNT_KEY)
        if (accountObj is MallAccountInfoEntity) {
            accountObj
        } else {
            null
        }
    }

    private var availableAmount: Double = 0.0

    override fun setContentViewId(): Int {
        return R.layout.activity_mall_account_take
    }

    override fun initView() {
        aliAccountText = findViewById(R.id.vAliAccountTV)
        amountEdit = findViewById(R.id.vAmountET)
        titleBar = findViewById(R.id.vMallAccountTitleBar)
        accountInfoText = findViewById(R.id.vAccountInfoTV)
        allTakeButton = findViewById(R.id.vAllTakeBtn)
        aliAccountLayout = findViewById(R.id.vAliAccountLL)
        takeButton = findViewById(R.id.vTakeBtn)
        allTakeHint = findViewById(R.id.vAllTakeHint)

        // The presenter must exist before any click can reach onTakeClick; this registration pairs
        // with the unregister in onDestroy.
        initPresenter()
        EventBus.getDefault().register(this)

        //title
        titleBar?.apply {
            setTitle("提现")
            displayLeft(com.zenderen.android.R.drawable.ic_back) { v: View -> onBackClick(v) }
        }
        //当前支付宝账号显示
        aliAccountText?.apply {
            // Shows the account stored on the user info after passing it through
            // aliAccountEncryption; a null result falls back to an empty label.
            text = CommonUtil.aliAccountEncryption(IUserInfoHolder.userInfo.alipayAccount)
                    ?: ""
        }
        //账户信息
        accountInfoLazy.value?.apply {
            accountInfoText?.text = "当前账户可提现余额：¥${strAvailAmount()}"
        }

        //最低提现金额显示
        amountEdit?.hint = "最低提现金额${getMinTakeAmount()}元"
    }

    override fun initListener() {
        amountEdit?.setListener { amount ->
            onAmountChanged(amount)
        }

        aliAccountLayout?.setOnClickListener {
            onAliAccountClick(it)
        }

        allTakeButton?.setOnClickListener {
            onAllTakeClick(it)
        }

        takeButton?.setOnClickListener {
            onTakeClick(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val accountInfo = accountInfoLazy.value
        availableAmount = accountInfo?.doubleAvailAmount() ?: 0.0
    }

    override fun initPresenter() {
        presenter = MallAccountTakePresenter(this)
    }

    private fun getAccountInfo(): MallAccountInfoEntity? {
        return accountInfoLazy.value
    }

    /**
     * Creators must withdraw at least 100 and everyone else at least 6; a missing account counts
     * as non-creator.
     */
    private fun getMinTakeAmount(): Int {
        val accountInfo = getAccountInfo()
        return if (accountInfo?.isCreator() == true) 100 else 6
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * 输入金额变化
     * 1，默认全部按钮可见，提现按钮不可用
     * 2，输入金额小于最低提现金额，全部按钮不可见，显示提示，提现按钮不可用
     * 3，输入金额大于余额，全部按钮不可见，显示提示，提现按钮不可用
     * 4，其他情况，全部按钮可见，隐藏提示，提现按钮可用
     */
    fun onAmountChanged(amountText: String?) {
        try {
            val amount: Double? = if (amountText.isNullOrEmpty()) null else amountText.toDouble()
            updateButtons(amount)
        } catch (e : Exception) {
            L.e(e)
        }
    }

    private fun updateButtons(amount: Double?) {
        // Re-reads the balance from the account on every call. With no account the balance is 0,
        // so any amount at or above the minimum shows the over-balance hint.
        val availableAmount = getAccountInfo()?.doubleAvailAmount() ?: 0.0
        // Example for a non-creator with balance 50: "5" is below 6 and shows the minimum hint,
        // "60" exceeds 50 and shows the over-balance hint, and "20" restores the all button and
        // full opacity. The branches are checked in order, so an amount that is both under the
        // minimum and over the balance shows only the minimum hint.
        if (amount == null) {
            allTakeButton?.visibility = View.VISIBLE
            allTakeHint?.visibility = View.GONE
            // Only the alpha changes here, so the button stays clickable; onTakeClick enforces the
            // minimum on its own.
            takeButton?.alpha = 0.4f
        } else if (amount < getMinTakeAmount()) {
            allTakeButton?.visibility = View.GONE
            allTakeHint?.visibility = View.VISIBLE
            allTakeHint?.text = "提现金额不能小于${getMinTakeAmount()}元"
            takeButton?.alpha = 0.4f
        } else if (amount > availableAmount) {
            allTakeButton?.visibility = View.GONE
            allTakeHint?.visibility = View.VISIBLE
            allTakeHint?.text = "提现金额超过余额"
            takeButton?.alpha = 0.4f
        } else {
            allTakeButton?.visibility = View.VISIBLE
            allTakeHint?.visibility = View.GONE
            takeButton?.alpha = 1.0f
        }
    }

    fun onAliAccountClick(view: View) {
        MotorLogManager.track("A_SC0454002575")
        // No result is read back here; updateAliAccount refreshes the label when a
        // SetIncomeAccountEvent arrives.
        SetIncomeAccountActivity.newInstanceForResult(context, 2)
    }

    fun onAllTakeClick(view: View) {
        MotorLogManager.track("A_SC0454002576")

        // Fills the field with the whole balance as formatted by strAvailAmount and puts the caret
        // after it; with no account the field is cleared.
        val amount = getAccountInfo()?.strAvailAmount() ?: ""
        amountEdit?.setText(amount)
        amountEdit?.setSelection(amount.length)
    }

    fun onTakeClick(view: View) {
        try {
            val amountText = amountEdit?.text?.toString()?.trim()
            // An empty field becomes 0.0, which always fails the minimum check below, so nothing
            // is submitted.
            val amount: Double = if (amountText.isNullOrEmpty()) 0.0 else amountText.toDouble()
            if (amount < getMinTakeAmount()) {
                CenterToast.showToast("提现最低金额${getMinTakeAmount()}元")
                return
            }

            // The withdrawal request is sent only after the face and ID check succeeds; on failure
            // the callback's message is shown as a toast and nothing is submitted.
            RealPersonRequest.checkFaceAndIdCard(this.context, IUserInfoHolder.userInfo,
                    "9",
                    object : CommonIdentityCallback() {
                        override fun onSuccess() {
                            MotorLogManager.track("A_SC0454002577",
                                    Pair.create("amount", amount.toString()))

                            // Creator accounts go to takeCreator and all others to takeAmount,
                            // using the amount parsed before the check started.
                            val accountInfo = getAccountInfo()
                            if (accountInfo?.isCreator() == true) {
                                presenter?.takeCreator(amount)
                            } else {
                                presenter?.takeAmount(amount)
                            }
                        }

                        override fun onFailed(code: Int, msg: String?, orignResult: JSONObject?) {
                            CenterToast.showToast(msg)
                        }
                    }
            ).start()
        } catch (e : Exception) {
            L.e(e)
        }
    }

    /**
     * 成功回调
     */
    override fun notifyTakeSuccess() {
        // The amount is read from the field again rather than handed over by the presenter, so the
        // event carries whatever the field holds when the request succeeds.
        val amountStr = amountEdit?.text?.toString()?.trim()
        val amount: Double = amountStr?.toDouble() ?: 0.0

        EventBus.getDefault().post(MallAccountTakeSuccessEvent(amount))
        // Finishing right after launching the success screen takes this screen off the back stack,
        // so leaving the success screen does not come back here.
        MallAccountTakeSuccessActivity.actionStart(context)
        finish()
    }

    override fun onDestroy() {
        // Unregistering first stops further event delivery before the presenter's onDestroy and
        // the base class run.
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because it touches the TextView. It ignores the event's
     * contents and re-reads the account from the user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAliAccount(event: SetIncomeAccountEvent) {
        aliAccountText?.apply {
            text = CommonUtil.aliAccountEncryption(IUserInfoHolder.userInfo.alipayAccount)
                    ?: ""
        }
    }

    /**
     * Builds a dialog with a single button; confirming starts identity verification in a mode
     * chosen by isCreator and then closes the dialog.
     */
    fun showIdentifyDialog(isCreator: Boolean) {
        CommonDialog.newBuilder(this)
                .title("提示")
                .content("为确保是你本人操作， 请先完善身份认证信息")
                .contentGravity(Gravity.START)
                .bgRightBtn(com.ralrarix.motorfans.ui.R.drawable.bg_ff3c08_radius_45)
                .positive("前往认证", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, rightBtn: View?) {
                        MotorLogManager.track("A_SC0452002588")
                        val manager = IdentifyFaceManager()
                        manager.startIdentify(activity, if (isCreator) "ID_PRO" else "ID_PLUS")
                        dialog?.dismiss()
                    }
                })
                .singlePositive()
                .build().showDialog()
    }
}
