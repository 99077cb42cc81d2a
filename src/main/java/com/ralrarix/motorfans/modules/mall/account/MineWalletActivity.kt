/*
 * Shows the user's mall wallet balances and creator earnings, and sends each withdraw tap to the
 * right next screen. On every resume the presenter fetches both sets of figures and calls back
 * displayAccountInfo and displayCreatorProfit. Those callbacks cache the entities in accountInfo
 * and creatorInfo, and the withdraw handlers read the caches, so a tap before the data arrives
 * does nothing. When no Alipay account is stored, the handlers record in withdrawType which
 * balance was chosen and open the account setup screen. The later SetIncomeAccountEvent reads
 * withdrawType to start the take screen with the matching entity.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.OnSingleClickListener
import com.halo.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.databinding.ActivityMineWalletBinding
import com.ralrarix.motorfans.entity.mall.CreatorWithdrawEntity
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity
import com.ralrarix.motorfans.event.IdCardVerifyEvent
import com.ralrarix.motorfans.event.mall.MallAccountTakeSuccessEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.login.interceptor.LoginWithoutTargetInterceptor
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.income.SetIncomeAccountActivity
import com.ralrarix.motorfans.modules.usedmotor.income.event.SetIncomeAccountEvent
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(
    pagerPoint = "P_SC0452",
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY,
    autoReport = true
)
/**
 * Opened through the /mall/account route, with LoginWithoutTargetInterceptor applied before the
 * activity starts.
 */
@RouterUri(
    path = ["/mall/account"],
    exported = true,
    interceptors = [LoginWithoutTargetInterceptor::class]
)
class MineWalletActivity: DataBindingActivity<ActivityMineWalletBinding>(), MineWalletContract.View {
    private var presenter: MineWalletPresenter? = null
    /**
     * Last mall account entity shown. It stays null until the first successful query, and the mall
     * withdraw tap is ignored while it is null.
     */
    private var accountInfo:MallAccountInfoEntity ? = null
    /**
     * Last creator earnings entity shown. It stays null until getCreatorProfit succeeds, and the
     * creator withdraw tap is ignored until then.
     */
    private var creatorInfo: CreatorWithdrawEntity? = null
    /**
     * Records which balance started a pending withdraw: "1" for the mall account, "2" for creator
     * earnings. updateAliAccount reads it once the income account has been set.
     */
    private var withdrawType = "1"

    companion object {
        fun newInstance():MineWalletActivity = MineWalletActivity()
    }

    /**
     * Caches the entity for the later withdraw checks, then fills the three amount labels from the
     * entity's own string formatters.
     */
    override fun displayAccountInfo(info: MallAccountInfoEntity) {
        this.accountInfo = info
        binding?.balancePrice?.text = "¥ ${info.strAmount()}"
        binding?.settled?.text = "¥ ${info.strFreezeAmount()}"
        binding?.canReflect?.text = "¥ ${info.strAvailAmount()}"
    }

    /**
     * Creator amounts arrive as strings. Each one is parsed to Double and passed through
     * decimalPointAccuracy(2) before it is shown.
     */
    override fun displayCreatorProfit(info: CreatorWithdrawEntity) {
        this.creatorInfo = info
        binding?.run {
            creatorPrice.text = "¥ ${info.withdrawAmount.toDoubleOrNull()?.decimalPointAccuracy(2)}"
            creatorCanReflect.text = "¥ ${info.calUnFreezeAmount.toDoubleOrNull()?.decimalPointAccuracy(2)}"
            creatorSettled.text = "¥ ${info.unCalAmount.toDoubleOrNull()?.decimalPointAccuracy(2)}"
        }
    }

    override fun initListener() {
        binding?.run {
            serviceBtn.setOnClickListener { onServiceClick(it) }
            vBackIV.setOnClickListener { onBackClick(it) }
            withdrawBtn.setOnClickListener { onWithdrawClick(it) }
            creatorWithdrawAmount.setOnClickListener { onCreatorWithdrawClick(it) }
            problemBtn.setOnClickListener { onProblemClick(it) }
            detailBtn.setOnClickListener { onDetailClick(it) }
            creatorDetailBtn.setOnClickListener { onCreatorDetailClick(it) }
        }

        // Each info icon opens a one-button dialog that explains how the amount next to it is
        // formed. The positive callback is empty, so the button adds no action of its own.
        binding?.imageQuestionGet?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                CommonDialog.newBuilder(this@MineWalletActivity)
                    .content("本月已过收益周期 (30天) 的文章、视频、额外激励等产生的总收益，次月一号自动转入可提现收益中。")
                    .contentGravity(Gravity.START)
                    .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {

                        }
                    })
                    .singlePositive()
                    .build()
                    .showDialog()
            }
        })

        // Works like the icon above, but its text covers the earnings that are still accruing.
        binding?.imageQuestionGetAcc?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                CommonDialog.newBuilder(this@MineWalletActivity)
                    .content("本月未过收益周期 (30天) 的文章、视频等正在产生的总收益，收益期满后金额进入本月收益。")
                    .contentGravity(Gravity.START)
                    .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {

                        }
                    })
                    .singlePositive()
                    .build()
                    .showDialog()
            }
        })


    }

    private fun onServiceClick(view: View) {
        CusServiceManager.openOfficialChatActivity(this@MineWalletActivity)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Guarded by accountInfo: before the first query returns, the tap is ignored. Inside apply,
     * this refers to the cached entity.
     */
    private fun onWithdrawClick(view: View) {
        accountInfo?.apply {
            // Logs the tap, with the raw available amount as the balance parameter.
            MotorLogManager.track("A_SC0452002573", Pair.create("balance",accountInfo?.availAmount))
            // Balances under 6 yuan stop here with a notice. For example, 5.99 shows the dialog
            // and returns, while 6.00 continues.
            if (this.doubleAvailAmount() < 6.0) {
                CommonDialog.Builder(this@MineWalletActivity.context)
                    .content("最低提现金额6元")
                    .singlePositive()
                    .positive("知道了", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {

                        }
                    })
                    .build()
                    .showDialog()

                return

            }

            // Without a stored Alipay account, the user must set one first. withdrawType "1" lets
            // updateAliAccount resume with accountInfo when SetIncomeAccountEvent arrives.
            if (IUserInfoHolder.userInfo.alipayAccount.isNullOrEmpty()) {
                MotorLogManager.track("A_SC0452002589")
                withdrawType = "1"
                SetIncomeAccountActivity.newInstanceForResult(context, 0)
            } else {
                // Passes the mall account entity as the source of the withdrawal.
                MallAccountTakeActivity.actionStart(context, this)
            }
        }

    }

    /**
     * Follows the same flow as onWithdrawClick, but for creator earnings and with a 100 yuan
     * floor.
     */
    private fun onCreatorWithdrawClick(view: View) {
        creatorInfo?.apply {
            val price = this.withdrawAmount.toDoubleOrNull()
            // An unparsable withdrawAmount counts as 0.0 and is rejected. For example, "99.5" is
            // below 100 and shows the notice.
            if ((price ?: 0.0) < 100.0) {
                CommonDialog.Builder(this@MineWalletActivity.context)
                    .content("最低提现金额100元")
                    .singlePositive()
                    .positive("知道了", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {

                        }
                    })
                    .build()
                    .showDialog()

                return

            }

            if (IUserInfoHolder.userInfo.alipayAccount.isNullOrEmpty()) {
                MotorLogManager.track("A_SC0452002589")
                // Marks creator earnings, so the account-set event resumes with creatorInfo
                // instead of accountInfo.
                withdrawType = "2"
                SetIncomeAccountActivity.newInstanceForResult(context, 0)
            } else {
                MallAccountTakeActivity.actionStart(context, this)
            }
        }

    }

    private fun onProblemClick(view: View) {
        WebActivityStarter.startWithdrawInstructions(this@MineWalletActivity)
    }

    private fun onDetailClick(view: View) {
        MallAccountNewListActivity.actionStart(context)
    }

    private fun onCreatorDetailClick(view: View) {
        // Opens the creator earnings list with type "2", the same value withdrawType uses for
        // creator earnings.
        MallCreatorAccountNewListActivity.actionStart(context,"2")
    }

    override fun initView() {
        // Registering here lets the three @Subscribe handlers receive events. The unregister in
        // onDestroy must balance it.
        EventBus.getDefault().register(this)
        initPresenter()
    }

    override fun onDestroy() {
        // Presenter cleanup and EventBus unregistering both run before super.onDestroy, so no
        // event is delivered after the activity is gone.
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Both queries run on every resume, which refreshes the balances after returning from the
        // withdraw or account setup screens.
        presenter?.queryAccountInfo()
        presenter?.getCreatorProfit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAccount(event: MallAccountTakeSuccessEvent) {
        // Adjusts the labels locally after a withdrawal, without a new query. The amount taken, in
        // yuan, is subtracted from the cached available and total amounts. For example, available
        // 50.00 and total 80.00 with a take of 20 show 30.00 and 60.00. The cached entity is not
        // changed, and the next resume reloads the real values.
        val takeValue = event.takeValue // 元
        this.accountInfo?.apply {
            val remainValue = doubleAvailAmount() - takeValue
            binding?.canReflect?.text = "¥ ${Utility.formatDouble(remainValue, 2)}"
            val remainValue2 = doubleAllAmount() - takeValue
            binding?.balancePrice?.text = "¥ ${Utility.formatDouble(remainValue2, 2)}"
        }
    }

    /**
     * 更新支付宝账号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAliAccount(event: SetIncomeAccountEvent) {
        // Type 0 matches the request code the withdraw handlers pass to newInstanceForResult.
        // Events with any other type are ignored.
        if (event.type == 0) {
            // Chooses which entity to withdraw from, based on the button that last set
            // withdrawType.
            if (withdrawType == "1"){
                accountInfo?.run {
                    MallAccountTakeActivity.actionStart(context, this)
                }
            } else {
                creatorInfo?.run {
                    MallAccountTakeActivity.actionStart(context, this)
                }
            }

        }
    }

    /**
     * 验证身份证信息后返回事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun verifyIdentifyInfo(event: IdCardVerifyEvent){
        // After ID verification, this either asks for an Alipay account or goes straight to
        // withdrawing from the mall account.
        if (IUserInfoHolder.userInfo.alipayAccount.isNullOrEmpty()) {
            MotorLogManager.track("A_SC0452002589")
            SetIncomeAccountActivity.newInstanceForResult(context, 0)
        }else{
            accountInfo?.run {
                MallAccountTakeActivity.actionStart(context, this)
            }
        }
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    override fun initPresenter() {
        // Binds a new presenter to this view. The queries started in onResume go through whichever
        // instance was set last.
        presenter = MineWalletPresenter(this)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_mine_wallet
    }
}
