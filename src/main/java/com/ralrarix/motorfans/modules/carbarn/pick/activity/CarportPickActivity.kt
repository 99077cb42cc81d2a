/*
 * Shows a motorcycle list that the user narrows by conditions. The activity is the view side of
 * CarportPickContract, and CarportPickPresenter owns the conditions, the list fetching and the
 * filter rows. initView creates the presenter and hands it the RecyclerViews. initData seeds
 * conditions from the intent, adds two status conditions and starts the first fetch. Condition
 * lists returned by the filter and history screens come back through onActivityResult and replace
 * the presenter's conditions, while the presenter calls back into the display and scroll methods
 * here.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.CarportActivityPickBinding
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.mine.feedback.SelectTypeActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.filter.MCarportFilterActivity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto
import com.ralrarix.motorfans.modules.carbarn.pickhis.PickConditionHistoryActivity
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.bar.BarStyle4
import com.sankuai.waimai.router.annotation.RouterUri

import java.util.ArrayList

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 条件选机
 */
@RouterUri(
        path = [
            "/garage/list"
        ]
)
@TrackedPager(pagerPoint = "P_40074")
class CarportPickActivity : DataBindingActivity<CarportActivityPickBinding>(), CarportPickContract.View {

    /**
     * Read from the launching intent once, on first access, and null when the activity was started
     * without brands. It is only forwarded to the filter screen in openFilter.
     */
    private val brandList: ArrayList<BrandEntity>? by lazy {
        intent.getParcelableArrayListExtra(EXTRA_BRAND_LIST_KEY)
    }

    /**
     * Conditions passed in by newInstance. They are read once in initData to replace the
     * presenter's starting conditions.
     */
    private val extraConditions: ArrayList<BaseCondition>? by lazy {
        intent.getParcelableArrayListExtra(EXTRA_CONDITIONS_KEY)
    }

    /**
     * Created in initPresenter, which initView calls. Until then it is null, and every call below
     * checks or skips on null.
     */
    private var presenter: CarportPickPresenter? = null
    /**
     * Held only for the presenter, which stores and reads it through setMLoadMore and
     * getMLoadMore.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun displayMaskView(display: Boolean) {
        // Does nothing when the binding is absent.
        binding?.vPopupMaskView?.setVisible(display)
    }

    override fun getMLoadMore(): LoadMoreSupport? {
        return loadMoreSupport
    }

    override fun initPresenter() {
        this.presenter = CarportPickPresenter(this)
    }

    override fun lifecycleCtr(): Lifecycle {
        return this.lifecycle
    }

    /**
     * This and the two scroll methods below share one shape: jump the given filter row to a
     * position, doing nothing if the binding, the RecyclerView or its layout manager is missing.
     * They target the price, type and level rows passed to bindTopRv.
     */
    override fun scrollTopLevelRV(position: Int) {
        val rv: RecyclerView? = this.binding?.vLevelRV
        if (rv != null) {
            val layoutManager: RecyclerView.LayoutManager? = rv.getLayoutManager()
            if (layoutManager != null) {
                layoutManager.scrollToPosition(position)
            }
        }
    }

    override fun scrollTopPriceRV(position: Int) {
        val rv: RecyclerView? = this.binding?.vTopPriceRV
        if (rv != null) {
            val layoutManager: RecyclerView.LayoutManager? = rv.getLayoutManager()
            if (layoutManager != null) {
                layoutManager.scrollToPosition(position)
            }
        }
    }

    override fun scrollTopTypeRV(position: Int) {
        val rv: RecyclerView? = this.binding?.vTopCarTypeRV
        if (rv != null) {
            val layoutManager: RecyclerView.LayoutManager? = rv.getLayoutManager()
            if (layoutManager != null) {
                layoutManager.scrollToPosition(position)
            }
        }
    }

    private fun startSelectType(v: View?) {
        // Tap handler for the empty-state text set up in decorRootView. A logged-in user goes to
        // SelectTypeActivity, and anyone else is sent to the login screen instead.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            SelectTypeActivity.newInstance2(getActivity(), 2, "", "", "", "", "", "")
        } else {
            Utility.startLogin(context)
        }
    }

    private fun openFilter(v: View?) {
        if (presenter != null) {
            // The filter screen receives the current sort order, the current conditions and the
            // launch brand list. Nothing opens if the presenter or its filter DTO is missing.
            val filterDto: MotorFilterDto? = presenter!!.getMotorFilterDto()
            if (filterDto != null) {
                L.e("miloDev", "10 = " + filterDto.getConditions2())
                MCarportFilterActivity.actionStart(
                        context,
                        0,
                        filterDto.getOrderBy(),
                        filterDto.getConditions2(),
                        brandList
                )
            }
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.carport_activity_pick
    }

    private fun onBackClick(v: View?) {
        MotorLogManager.track("A_400740158")
        finish()
    }

    private fun onResetClick(v: View?) {
        MotorLogManager.track("A_40074002869")
        if (presenter != null) {
            // Reset hands the presenter a null list, which is the same value onActivityResult
            // passes when the history screen returns no list.
            presenter!!.resetConditions(null as ArrayList<BaseCondition>?)
        }
    }

    override fun decorRootView(rootView: View?): View {
        // Wraps the vContentView frame in a StateView, so the empty layout can replace the list
        // when no models match. The empty text then leads to startSelectType.
        val result = super.decorRootView(rootView)
        stateView = StateView.bind(
                result.findViewById<FrameLayout>(R.id.vContentView)
        )
        stateView.setEmptyResource(R.layout.app_select_car_empty_view)
        stateView.setEmptyViewText("没找到想要的品牌/机型")
        // The `!!` throws if the empty layout has no text_empty view.
        stateView.getEmptyView().findViewById<TextView>(R.id.text_empty)!!.setOnClickListener(this::startSelectType)
        return result
    }

    override fun displayFilterCnt(filterCnt: Int?) {
        // A null count keeps the default title. A count of 12, for example, gives "共12款机型系符合条件".
        var title: String = "条件选机"
        if (filterCnt != null) {
            title = "共" + filterCnt + "款机型系符合条件"
        }
        val mBinding2: CarportActivityPickBinding? = this.binding
        if (mBinding2 != null) {
            val barStyle4: BarStyle4? = mBinding2.pickMotorTitleBar
            if (barStyle4 != null) {
                barStyle4.setTitle(title)
            }
        }
    }

    override fun displayFilterCntInfo(count: Int) {
        this.binding?.vFilterCntValueTV?.let {
            // A count of zero or less hides the label. For example, 3 shows "3个条件" and "已选其他".
            it.setVisibility(
                    (if (count > 0) View.VISIBLE else View.GONE)
            )
            it.setText(count.toString() + "个条件")
        }
        this.binding?.vFilterCntDescTV?.let {
            it.setText(
                    (if (count > 0) "已选其他" else "点击筛选 更多条件")
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Copying the lazy value to a local allows the null check to smart-cast it.
        val extraConditions: ArrayList<BaseCondition>? = this.extraConditions
        if (extraConditions != null) {
            this.presenter?.resetConditions(extraConditions)
        }
        // Both status conditions are added after the intent conditions have been applied, so that
        // reset cannot remove them before the first fetch.
        this.presenter?.getMotorFilterDto()?.addCondition(IdCondition.status(1, "在售"))
        this.presenter?.getMotorFilterDto()?.addCondition(IdCondition.status(2, "即将上市"))
        // Starts the label in its zero state: the count text is hidden and the prompt text is
        // shown.
        displayFilterCntInfo(0)
        if (this.presenter != null) {
            // Fetching comes last, so the first request already carries every condition set above.
            this.presenter?.fetchMotorList()
        }
    }

    override fun initListener() {
        val binding: CarportActivityPickBinding? = this.binding
        if (binding != null) {
            // The more-filters button opens the filter screen and the history text opens the
            // condition history. Each listener is skipped if its view is missing.
            val linearLayout: LinearLayout? = binding.vBtnMoreFilterLL
            if (linearLayout != null) {
                linearLayout.setOnClickListener(this::openFilter)
            }
        }

        val binding2: CarportActivityPickBinding? = this.binding
        if (binding2 != null) {
            val textView: TextView? = binding2.vBtnHistoryTV
            if (textView != null) {
                textView.setOnClickListener(this::openConditionHistory)
            }
        }
    }

    override fun initView() {
        // Creating the presenter here means it exists before the RecyclerViews are bound and
        // before initData uses it.
        this.initPresenter()
        val mBinding2: CarportActivityPickBinding? = this.binding
        if (mBinding2 != null) {
            val barStyle4: BarStyle4? = mBinding2.pickMotorTitleBar
            if (barStyle4 != null) {
                barStyle4.displayLeft(com.zenderen.android.R.drawable.ic_back, this::onBackClick)
                barStyle4.setTitle("条件选机")
                MotorLogManager.track("A_400740158")
                barStyle4.displayRight("重置", this::onResetClick)
                barStyle4.getRightTextView().setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.colorTextFirst))
            }
        }
        if (this.presenter != null) {
            // The presenter drives the motor list and the four top rows: price, type, level and
            // sort.
            this.presenter!!.bindMotorRv(this.binding?.vMotorRv)
        }
        if (this.presenter != null) {
            this.presenter!!.bindTopRv(this.binding?.vTopPriceRV, this.binding?.vTopCarTypeRV, this.binding?.vLevelRV, this.binding?.vTopCarSortRV)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only Activity.RESULT_OK is acted on; cancelled or failed results leave the current
        // conditions untouched.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            // A filter result is applied only when data is present. The conditions are then
            // replaced and the app bar is expanded, so the filter rows come back into view.
            MCarportFilterActivity.REQUEST_CODE -> if (data != null) {
                val result: ArrayList<BaseCondition>? = MCarportFilterActivity.parseResult(requestCode, resultCode, data)
                if (this.presenter != null) {
                    this.presenter!!.resetConditions(result)
                }
                val mBinding2: CarportActivityPickBinding? = this.binding
                if (mBinding2 != null) {
                    val appBarLayout: AppBarLayout? = mBinding2.vAppBarLayout
                    if (appBarLayout != null) {
                        appBarLayout.setExpanded(true)
                    }
                }
            }
            REQUEST_CODE_CONDITIONS -> {
                // With no data, result2 is null and the presenter is reset with null, matching the
                // reset button.
                val result2: ArrayList<BaseCondition>? = data?.getParcelableArrayListExtra("EXTRA_PARLIST_CONDITIONS")
                if (this.presenter != null) {
                    this.presenter!!.resetConditions(result2)
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        // The presenter is shut down before the activity's own teardown runs.
        if (this.presenter != null) {
            this.presenter!!.onDestroy()
        }
        super.onDestroy()
    }

    override fun setMLoadMore(loadMore: LoadMoreSupport?) {
        this.loadMoreSupport = loadMore
    }

    /**
     * Public, and it takes a non-null View because it serves as the history text's click listener.
     * The history screen answers under REQUEST_CODE_CONDITIONS.
     */
    fun openConditionHistory(view: View) {
        PickConditionHistoryActivity.launch(this, REQUEST_CODE_CONDITIONS)
    }

    companion object {
        /**
         * Intent keys that the lazy fields read back. newInstance must write the same keys.
         */
        const val EXTRA_CONDITIONS_KEY: String = "e_s_c"
        const val EXTRA_BRAND_LIST_KEY: String = "e_b_l"
        /**
         * Must differ from MCarportFilterActivity.REQUEST_CODE, because `when` takes the first
         * matching branch and a clash would send history results into the filter branch.
         */
        const val REQUEST_CODE_CONDITIONS: Int = 201

        /**
         * Both extras are put even when null, and reading them back then gives null lists. No
         * activity starts when context is null.
         */
        fun newInstance(context: Context?, conditions: ArrayList<BaseCondition>? = null, brands: ArrayList<BrandEntity>? = null) {
            val intent: Intent = Intent(context, CarportPickActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_CONDITIONS_KEY, conditions)
            intent.putParcelableArrayListExtra(EXTRA_BRAND_LIST_KEY, brands)
            if (context != null) {
                context.startActivity(intent)
            }
        }
    }
}
