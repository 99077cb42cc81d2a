/*
 * Wallet home page: it shows the total, frozen and available balances, and a grid of entry items
 * the presenter fills. It also starts withdrawals. The fragment owns the views and hands loading
 * to MallAccountHomePresenter, which calls back through displayAccountInfo and the state view.
 * After a withdrawal or account set-up elsewhere, EventBus events update the page. The bus is
 * registered in initView and unregistered in onDestroy.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity
import com.ralrarix.motorfans.event.IdCardVerifyEvent
import com.ralrarix.motorfans.event.mall.MallAccountTakeSuccessEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.column.Contract
import com.ralrarix.motorfans.modules.mall.main.BaseMallFragment
import com.ralrarix.motorfans.modules.usedmotor.income.SetIncomeAccountActivity
import com.ralrarix.motorfans.modules.usedmotor.income.event.SetIncomeAccountEvent
import com.ralrarix.motorfans.view.bar.BarStyle4
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 账户首页
 */
@TrackedPager(pagerPoint = "P_SC0452", autoReport = true, whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
class MallAccountHomeFragment : BaseMallFragment(), AccountHomePresenterContract.View {

    /**
     * Set only when the host context implements Contract.Parent; otherwise it stays null.
     */
    var parentContract: Contract.Parent? = null
    private var presenter: MallAccountHomePresenter? = null
    private var accountInfo: MallAccountInfoEntity? = null
    var withdrawTv: TextView? = null
    var usableAmountTv: TextView? = null
    var titleBar: BarStyle4? = null
    var infoContent: FrameLayout? = null
    var unSettlementAmountTv: TextView? = null
    var takeBtn: TextView? = null

    companion object {
        fun newInstance(): MallAccountHomeFragment {
            return MallAccountHomeFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentContract = context as? Contract.Parent
    }

    /**
     * Order matters here: initPresenter must run before initRecyclerView, because that step
     * reaches the presenter through a safe call and would do nothing while the presenter is null.
     */
    override fun initView() {
        super.initView()
        withdrawTv = view?.findViewById(R.id.tv_tixian)
        usableAmountTv = view?.findViewById(R.id.vUsableAmountTV)
        titleBar = view?.findViewById(R.id.vMallAccountTitleBar)
        infoContent = view?.findViewById(R.id.vInfoContentFL)
        unSettlementAmountTv = view?.findViewById(R.id.vUnSettlementAmountTV)
        takeBtn = view?.findViewById(R.id.vTakeBtn)
        EventBus.getDefault().register(this)
        initPresenter()
        initRecyclerView()
        // The state view wraps the info container, so the loading and error views requested by the
        // presenter cover only that area.
        stateView = infoContent?.let { StateView.bind(it) }
        titleBar?.displayLeft(com.ralrarix.mtvideo.R.drawable.ic_back_white) {onBackClick(it)}
        titleBar?.setTitle("我的钱包")
        titleBar?.tvTitle?.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.white))
        titleBar?.tvRight?.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.white))
        titleBar?.displayRight("明细") {onDetailClick(it)}
    }

    private fun initRecyclerView() {
        val recyclerView: RecyclerView? = rootView.findViewById(R.id.recycler_item)
        recyclerView ?: return
        presenter?.initRecyclerView(recyclerView)
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_mall_account
    }

    /**
     * Entry items are added only on the first visible pass, because queryItems appends to the data
     * set and would duplicate rows if it ran again.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        presenter?.queryAccountInfo()
        presenter?.queryItems()
    }

    override fun initPresenter() {
        super.initPresenter()
        presenter = MallAccountHomePresenter(this)
    }

    /**
     * Reloads balances every time the page resumes, including when returning from the withdrawal
     * screen.
     */
    override fun onResume() {
        super.onResume()
        presenter?.queryAccountInfo()
    }

    override fun displayAccountInfo(info: MallAccountInfoEntity) {
        // Cached for the withdrawal click and the event handlers, which do nothing until a first
        // response has arrived.
        accountInfo = info
        usableAmountTv?.text = "¥ ${info.strAmount()}"
        unSettlementAmountTv?.text = "¥ ${info.strFreezeAmount()}"
        withdrawTv?.text = "¥ ${info.strAvailAmount()}"
        // The exact comparison with 0.0 only dims the button; onTakeClick does its own zero check
        // to block the action.
        if (info.doubleAvailAmount() == 0.0) {
            takeBtn?.alpha = 0.4f
        }
    }

    override fun initListener() {
        super.initListener()
        takeBtn?.setOnClickListener { onTakeClick(it) }
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    /**
     * The click is logged with the balance before the zero check, so taps on an empty wallet are
     * tracked too. With no Alipay account set, the user goes to the set-up screen first; otherwise
     * straight to withdrawal.
     */
    private fun onTakeClick(view: View) {
        accountInfo?.apply {
            MotorLogManager.track(
                "A_SC0452002573",
                Pair.create("balance", this.availAmount)
            )
            if (doubleAvailAmount() == 0.0) {
                return@apply
            }
            val alipayAccount = IUserInfoHolder.userInfo.alipayAccount
            if (alipayAccount.isNullOrEmpty()) {
                MotorLogManager.track("A_SC0452002589")
                SetIncomeAccountActivity.newInstanceForResult(context, 0)
            } else {
                MallAccountTakeActivity.actionStart(context, this)
            }
        }
    }

    private fun onDetailClick(view: View) {
        MotorLogManager.track("A_SC0452002574")
        MallAccountNewListActivity.actionStart(context)
    }

    /**
     * Adjusts the shown amounts locally instead of querying again. For example, available 100.00
     * and a take of 30 shows 70.00, and the total is likewise reduced by 30; the cached
     * accountInfo itself is not changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAccount(event: MallAccountTakeSuccessEvent) {
        val takeValue = event.takeValue
        val info = accountInfo ?: return
        val withdraw = info.doubleAvailAmount() - takeValue
        withdrawTv?.text = "¥ ${Utility.formatDouble(withdraw, 2)}"
        usableAmountTv?.text = "¥ ${Utility.formatDouble(info.doubleAllAmount() - takeValue, 2)}"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAliAccount(event: SetIncomeAccountEvent) {
        // Only type 0 continues to the withdrawal screen; 0 is also the value this page passes
        // when opening the set-up screen.
        if (event.type == 0) {
            accountInfo?.let { MallAccountTakeActivity.actionStart(context, it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun verifyIdentifyInfo(event: IdCardVerifyEvent) {
        val alipayAccount = IUserInfoHolder.userInfo.alipayAccount
        if (alipayAccount.isNullOrEmpty()) {
            MotorLogManager.track("A_SC0452002589")
            SetIncomeAccountActivity.newInstanceForResult(context, 0)
        } else {
            accountInfo?.let { MallAccountTakeActivity.actionStart(context, it) }
        }
    }

    override fun onDestroy() {
        // Presenter cleanup and bus unregistration run before super so no late callback or event
        // reaches a destroyed fragment.
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
