/*
 * Shows two DateRideListFragment tabs, "我参与的" and "我发布的", in a ViewPager linked to a sticky tab
 * strip, starting on the tab index passed in the launch intent. As DateRideHost it lets a fragment
 * register a city callback through getCity and read the current city through getCityStr. A city
 * picked in ChooseProvinceActivity is shown in tvCity, sent to the callback and stored. Tracking
 * events carrying the current tab tag are sent once in initData and again on every page selection.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityMyDateRideBinding
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.home.adapter.IndexTabViewAdapter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.real.ZoneTabAdapter

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = false, pagerPoint = "P_50742")
class MyDateRideActivity : DataBindingActivity<ActivityMyDateRideBinding>(), DateRideHost {

    var presenter: DateRideListPresenter? = null
    /**
     * Holds only the most recent callback, so each later getCity call replaces the one before it.
     */
    var callBack: ((String) -> Unit)? = null
    /**
     * The same code is sent with the chooser request and checked in onActivityResult.
     */
    private val provinceRequestCode = 1001

    /**
     * Read lazily from the intent, and 0 (the first tab) when the extra is missing.
     */
    val pos by lazy { this.intent.getIntExtra(MY_DATE_RIDE_POS, 0) }

    /**
     * Starts with the first tab's title and is changed only by onPageSelected. The tracking calls
     * in initData send whatever value it holds at that time.
     */
    var tag = "我参与的"

    override fun initPresenter() {
    }


    override fun getCity(callBack: ((String) -> Unit)?) {
        this.callBack = callBack
    }

    private val defaultCity: String = "全国"
    var city = defaultCity

    override fun getCityStr(): String {
        return city
    }

    override fun initView() {
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_my_date_ride
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    override fun notifyTabCount() {
    }

    override fun initData(bundle: Bundle?) {
        binding?.apply {
            // Clearing first stops a repeated initData from adding the two fragments twice.
            fragments.clear()
            fragments.add(DateRideListFragment.newInstance("我参与的"))
            fragments.add(DateRideListFragment.newInstance("我发布的"))
            viewPager.adapter = ZoneTabAdapter(supportFragmentManager, tabTitles, fragments)
            // Setting the limit to the tab count keeps both fragments alive instead of recreating
            // them when the user swipes.
            viewPager.offscreenPageLimit = tabTitles.size
            nspSticky.setTabViewAdapter(IndexTabViewAdapter()) // 设置 TabViewAdapter
            nspSticky.setViewPager(viewPager) // 绑定 viewPager
            // Selects pos on both the tab strip and its current-tab field, so the starting tab
            // follows the intent.
            nspSticky.onPageSelected(pos)
            nspSticky.currentTab = pos


            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Any index other than 0 or 1 gives an empty tag.
                    tag = when (position) {
                        0 -> "我参与的"
                        1 -> "我发布的"
                        else -> ""
                    }
                    MotorLogManager.track(
                        "A_10741004142", Pair("tag", tag)
                    )
                    MotorLogManager.track("P_50742", tag)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
        MotorLogManager.track(
            "A_10741004142", Pair("tag", tag)
        )
        MotorLogManager.track("P_50742", tag)

    }

    override fun initListener() {
        binding?.tvCity?.setOnClickListener { view ->
            launchCityChooser(view)
        }
        binding?.vBackIV?.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun launchCityChooser(view: View) {
        ChooseProvinceActivity.newInstance(this, provinceRequestCode,
            ChoosePCIntentConfig().showNormalCityWithTypeConfig(1).apply {
                setNeedNationwide(true)
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == provinceRequestCode && resultCode == Activity.RESULT_OK) {
            // If analysis gives no result, the label, the callback and the city all stay
            // unchanged.
            ChooseProvincePresenter.ResultAnalysis.analysis(data)?.let {
                binding?.tvCity?.text =
                    it.second.let { vo ->
                        if (vo.name.isNullOrBlank())
                            // A blank chosen name falls back to "全国".
                            defaultCity
                        else vo.name
                    }
                // The callback runs before city is assigned, so a callback that reads getCityStr
                // still gets the previous city.
                callBack?.invoke(binding?.tvCity?.text.toString())
                city = binding?.tvCity?.text?.toString() ?: defaultCity
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Property initializers run at construction, so this list and tabTitles already exist when
     * initData uses them.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * The order must match the order in which fragments are added, since the adapter pairs titles
     * with fragments by index.
     */
    private val tabTitles: MutableList<String> = mutableListOf(
        "我参与的", "我发布的"
    )

    companion object {
        const val MY_DATE_RIDE_POS = "my_date_ride_pos"
        // Puts the tab index under MY_DATE_RIDE_POS, where pos reads it back.
        fun newInstance(context: Context, pos: Int) {
            val intent = Intent(context, MyDateRideActivity::class.java)
            intent.putExtra(MY_DATE_RIDE_POS, pos)
            context.startActivity(intent)
        }
    }
}
