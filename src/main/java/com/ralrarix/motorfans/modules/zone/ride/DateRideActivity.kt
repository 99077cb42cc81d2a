/*
 * Shows ride listings as tabbed pages with a city picker, adding a third "已参与" tab only for
 * logged-in users. initData creates the presenter, and the presenter's join-count reply triggers
 * initTab and then updateJoinCount. That order matters because updateJoinCount reads the pager
 * adapter that initTab installs. Login events from EventBus rebuild the tabs, while notifyTabCount
 * only refreshes the count. A city chosen in the province picker comes back through
 * onActivityResult, which updates the label, the city field and the callback stored by getCity.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityDateRideBinding
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.home.adapter.IndexTabViewAdapter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.real.ZoneTabAdapter
import com.milo.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Description：约车
 */
@TrackedPager(pagerPoint = "P_10741", autoReport = true)
@RouterUri(path = ["/date-ride"],exported = true)
class DateRideActivity : DataBindingActivity<ActivityDateRideBinding>(),DateRideHost,DateRideContract.View {

    /**
     * Fallback label used before any choice and when the picker returns a null or blank name.
     */
    private val DEFAULT_CITY = "全国"
    var presenter: DateRidePresenter? = null

    /**
     * Value returned by getCityStr; it changes only after a successful picker result.
     */
    var city: String=DEFAULT_CITY

    /**
     * Holds a single listener: each getCity call replaces the previous one, so only the latest
     * caller hears about city changes.
     */
    var callBack:((cityName: String) -> Unit)?=null

    var selectPosition: Int = 0

    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, DateRideActivity::class.java))
        }
    }

    /**
     * Links the picker launched from tvCity to the branch in onActivityResult.
     */
    private val requestCode = 1001

    private val fragments: ArrayList<Fragment> = ArrayList()

    private var tabTitles = mutableListOf("距离优先", "最新发布")
    /**
     * Fixed at construction as 2, so initTab can cut tabTitles back to the two fixed titles on
     * every rebuild.
     */
    private var defaultTabCount = tabTitles.size

    override fun setContentViewId(): Int = R.layout.activity_date_ride

    override fun initView() {

    }

    override fun initData(bundle: Bundle?) {
        initPresenter()
        // Tabs are built inside the reply so the adapter exists when updateJoinCount runs; a count
        // that does not parse becomes 0.
        presenter?.getJoinCount {
            initTab()
            updateJoinCount(it.toIntOrNull()?:0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check keeps this subscriber from being registered twice; onDestroy
        // mirrors it when unregistering.
        EventBus.getDefault().takeIf { !it.isRegistered(this) }?.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().takeIf { it.isRegistered(this) }?.unregister(this)
    }

    override fun initListener() {
        binding?.let {
            it.tvCity.setOnClickListener {
                // needNationwide lets the picker return the country-wide choice; the result
                // arrives in onActivityResult under requestCode.
                ChooseProvinceActivity.newInstance(this, requestCode,ChoosePCIntentConfig()
                    .showNormalCityWithTypeConfig(1)
                    .apply {
                        needNationwide = true
                    })
            }

            it.myActiveBtn.setOnClickListener {
                MotorLogManager.track("A_10741004139")
                // checkLogin opens the login screen and returns false when logged out, so the
                // target screen opens only for a logged-in user.
                if (checkLogin()) MyDateRideActivity.newInstance(this, 0)
            }

            it.myCreateBtn.setOnClickListener {
                MotorLogManager.track("A_10741004140")
                if (checkLogin()) DateRidePublishActivity.newInstance(this)
            }

            it.vBackIV.setOnClickListener {
         finish()
            }
            it.vTitleTV.setOnClickListener {

            }
        }
    }

    fun initTab() {
        binding?.let {binding->
        fragments.clear()
        // Without this trim, a second build would append "已参与" again: after a logged-in build the
        // list holds 3 titles, and take(2) brings it back to 2.
        tabTitles = tabTitles.take(defaultTabCount).toMutableList()
        fragments.add(DateRideListFragment.newInstance("距离优先"))
        fragments.add(DateRideListFragment.newInstance("最新发布"))

        // Fragments and titles are appended together so that page i and title i always match in
        // the adapter.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            fragments.add(DateRideListFragment.newInstance("已参与"))
            tabTitles.add("已参与")
        }
        binding.nspChild.adapter = ZoneTabAdapter(supportFragmentManager, tabTitles, fragments)
        // Keeps every tab's fragment alive, so switching tabs does not recreate the lists.
        binding.nspChild.offscreenPageLimit = tabTitles.size
        binding.nspSticky.setTabViewAdapter(IndexTabViewAdapter())
        binding.nspSticky.setViewPager(binding.nspChild)
        binding.nspChild.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val tag = when (position) {
                    0 -> "最近发布"
                    1 -> "距离优先"
                    2 -> "已参与"
                    else -> ""
                }
                MotorLogManager.track("A_10741004141", Pair("tag", tag))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.nspSticky.onPageSelected(0)
    }
    }


    override fun bindBuryPointContext() {
    }

    /**
     * Returns true when logged in; otherwise it starts the login flow and returns false.
     */
    fun checkLogin() = if (!Utility.checkHasLogin()) {
        Utility.startLogin(context)
        false
    } else true

    override fun getCity(callBack: ((cityName: String) -> Unit)?) {
        this.callBack = callBack
    }

    override fun getCityStr(): String = city


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results for other request codes are ignored.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val pair = ChooseProvincePresenter.ResultAnalysis.analysis(data)
            if (pair != null) {
                binding?.tvCity?.text = (pair.second as ChooseAddressVO2Impl).name?.takeIf { !it.isBlank() }
                        ?: DEFAULT_CITY
                // The callback and city both read the label text, so each gets exactly what is
                // shown, including the fallback.
                callBack?.invoke(binding?.tvCity?.text?.toString() ?: DEFAULT_CITY)
                city = binding?.tvCity?.text?.toString() ?: DEFAULT_CITY
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginEvent) {
        // Login rebuilds the tabs so the joined tab appears; logout only resets the title text and
        // does not rebuild.
        if (event.hasLogin) {
            presenter?.getJoinCount {
                initTab()
                updateJoinCount(it.toIntOrNull()?:0)
            }
        } else {
            updateJoinCount( 0)
        }
    }

    /**
     * Updates the count only, leaving the existing tabs and fragments untouched.
     */
    override fun notifyTabCount() {
        presenter?.getJoinCount {
            updateJoinCount(it.toIntOrNull()?:0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets this page's timing point while it is visible; onPause clears it by passing null.
        TimeDataManager.getInstance().setTimePointData(context, "D_10741")
    }

    override fun onPause() {
        super.onPause()
        TimeDataManager.getInstance().setTimePointData(context, null)
    }

    /**
     * Shows the joined count on the last tab when that tab is the "已参与" one.
     */
    fun updateJoinCount(num: Int) {
binding?.let { binding1->
    if (binding1.nspChild== null) return@updateJoinCount
    val adapter=binding1.nspChild.adapter?:return@updateJoinCount

    // If the pager has no pages there is no last title to update, so the method returns.
    val count=adapter.count?.takeIf { it>0 }?:return@updateJoinCount

    // Looks at the last tab: with 3 tabs that is index 2, "已参与". With 2 tabs it is "最新发布", which
    // fails the check below and stays unchanged.
    val title =binding?.nspSticky?.getTitleView(count!!-1)

    if (title!=null){
        val text=title!!.text.toString()
        // The contains check also matches a title that already shows a count, so a later update
        // overwrites it.
        if (text.contains("已参与")){
            // For example, num 5 gives "已参与（5）"; 0 or a negative number shows the plain title.
            val countStr = if (num > 0) "已参与（$num）" else "已参与"
            title!!.text = countStr
        }
    }
}

    }

    override fun initPresenter() {
        // Must run before any getJoinCount call; initData calls it first.
        presenter= DateRidePresenter(this)
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()
}
