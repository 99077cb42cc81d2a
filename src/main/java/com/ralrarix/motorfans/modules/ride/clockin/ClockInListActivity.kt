/*
 * Shows a list of clock-in posts under a filter bar with two entries, kept in dataList: a sort
 * choice at index 0 and a region choice at index 1. A filter change, a pull-to-refresh or a
 * RideRouteListEvent all go through notifyData. notifyData hands the same list to the filter view
 * for display and to the presenter, which fills the RecyclerView bound in initPresenter. The sort
 * entry opens a popup that is built on first use, and the region entry starts a province picker
 * whose result returns in onActivityResult. The activity stays registered on the default EventBus
 * from initData until onDestroy.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.OnSingleClickListener
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityClockInListBinding
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.route.BaseSortPopup
import com.ralrarix.motorfans.modules.ride.route.DataFilterView.DataFilter
import com.ralrarix.motorfans.modules.ride.route.RideRouteListEvent
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

@RouterUri(path = ["/ride/clock-in"], exported = true)
class ClockInListActivity : DataBindingActivity<ActivityClockInListBinding>(), ClockInListContract.View {
    /**
     * Stays null until initPresenter runs, so notifyData quietly skips the presenter call before
     * then.
     */
    var presenter: ClockInListPresenter? = null
    /**
     * Built on the first tap of the sort entry and reused afterwards, so its select listener is
     * attached only once.
     */
    var popupWindow: BaseSortPopup? = null
    /**
     * The current sort pair of label and value; it starts as the second popup entry, matching the
     * initial value "2" set on the sort entry.
     */
    var selectFirst: Pair<String, String>? = null
    /**
     * The code reads the sort entry as index 0 and the region entry as index 1, so initFilter must
     * add them in that order.
     */
    var dataList: MutableList<DataFilter> = ArrayList()
    /**
     * Passed to the province picker and checked again in onActivityResult to recognise its result.
     */
    private val provinceRequestCode = 1001
    private var appBarRefreshEnabled = true

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, ClockInListActivity::class.java))
        }
    }

    /**
     * Reloads through notifyData, then stops the refresh spinner at once instead of waiting for
     * the load.
     */
    private fun onRefresh() {
        notifyData()
        binding?.refreshLayout?.isRefreshing = false
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    private fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        if (appBarRefreshEnabled) {
            // AppBarLayout reports 0 when fully expanded and negative offsets while collapsing, so
            // an offset of -40 disables refresh and 0 enables it.
            binding?.refreshLayout?.isEnabled = i >= 0
        }
    }

    private fun initFilter() {
        // Clearing first keeps a repeated call from appending extra entries, which would shift the
        // index lookups used elsewhere.
        dataList.clear()
        val ageLabel = DataFilter()
        ageLabel.name = "距离优先"
        ageLabel.setNameValue("2")
        ageLabel.isSelect = false
        ageLabel.popNameList = ArrayList()
        ageLabel.popNameList?.add(Pair("热度最高", "1"))
        ageLabel.popNameList?.add(Pair("距离优先", "2"))
        ageLabel.popNameList?.add(Pair("最新创建", "3"))

        selectFirst = ageLabel.popNameList?.get(1)
        ageLabel.setListener {
            if(popupWindow == null){
                popupWindow = context?.let { BaseSortPopup.create(it,ageLabel.popNameList) }
                // A choice is applied only when its label differs from the current one, so picking
                // the same sort again does not reload. A new choice is copied onto dataList[0]
                // with its arrow turned.
                popupWindow?.setOnSelectClickListener { v: Pair<String, String> ->
                    if(selectFirst?.first != v.first){
                        selectFirst = v

                        val dataF = dataList[0]
                        dataF.name = v.first
                        dataF.setNameValue(v.second)
                        dataF.isSelect = true
                        dataF.iconRotation = 180f
                        notifyData()
                    }
                    MotorLogManager.track("A_YJ0815004387",
                            Pair("tag","热度最高"),
                            Pair("tag_screen",selectFirst?.first))
                }
            }
            popupWindow?.showAsDropDown(binding?.filterView,selectFirst)
            // The dismiss listener is set on each show and turns the arrow back to 0 before
            // redrawing the filter bar.
            popupWindow?.setOnDismissListener {
                dataList[0].iconRotation = 0f
                binding?.filterView?.setData(dataList)
            }
            // The arrow is turned 180 degrees while the popup is open.
            dataList[0].iconRotation = 180f
            binding?.filterView?.setData(dataList)
        }
        dataList.add(ageLabel)

        val cityLabel = DataFilter()
        cityLabel.name = "全国"
        cityLabel.setListener {
           // The picker is configured to also offer a nationwide option, and its result is handled
           // in onActivityResult under provinceRequestCode.
           ChooseProvinceActivity.newInstance(activity,provinceRequestCode
                    , ChoosePCIntentConfig()
                    .showNormalCityWithTypeConfig(1)
                    .apply { setNeedNationwide(true) })
        }
        dataList.add(cityLabel)
    }

    override fun initData(bundle: Bundle?) {
        // This registration is paired with the unregister in onDestroy, so the bus does not keep
        // delivering to a destroyed activity.
        EventBus.getDefault().register(this)
        initPresenter()
    }

    override fun initListener() {
        binding?.refreshLayout?.setOnRefreshListener { onRefresh() }

        binding?.vAllSearchET?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_YJ0815004386")
                ClockInSearchActivity.actionStart(this@ClockInListActivity)
            }
        })

        binding?.vBackIV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                finish()
            }
        })

        binding?.publishBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_YJ0815004390")
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(context)
                    return
                }
               PublishClockInActivity.newInstance(this@ClockInListActivity)
            }
        })
    }

    override fun initPresenter() {
        presenter = ClockInListPresenter(this)
        // The recycler is attached before the first notifyData so the presenter has a list to
        // fill.
        binding?.recycler?.let { presenter?.bindRecyclerView(it) }
        notifyData()
    }

    override fun initView() {
        MotorLogManager.track("P_YJ0815")
        binding?.vAppBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, i: Int -> onOffsetChanged(appBarLayout, i) })
        initFilter()
    }

    override fun notifyData() {
        binding?.filterView?.setData(dataList)
        presenter?.notifyData(dataList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, and a parsed address is applied only when the request
        // code is provinceRequestCode.
        if(resultCode == Activity.RESULT_OK){
            val addressResult = ChooseProvincePresenter.ResultAnalysis.analysis(data)
            if(null != addressResult && requestCode == provinceRequestCode){
                dataList.get(1).apply {
                    // If the picked entry has no name, the label falls back to the default region
                    // text and the filter value becomes an empty string.
                    name = addressResult.second.name?:"全国"
                    setNameValue(addressResult.second.name?:"")
                    isSelect = true
                }
                notifyData()
                MotorLogManager.track("A_YJ0815004387",
                        Pair("tag","城市"),
                        Pair("tag_screen",dataList[1].name))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectStateChangedEvent(event: CollectSmallVideoPostEvent) {
        // Forwards a collect-state change so the presenter can update the item matching detailId.
        presenter?.notifyCollect(event.collectState, event.detailId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLicenseEvent(event: RideRouteListEvent) {
        // Any RideRouteListEvent reloads the list with the current filters, and none of the
        // event's fields are read.
        notifyData()
    }

    override fun decorRootView(rootView: View): View? {
        // Binds the state view to the fl_statview container and returns the root unchanged.
        stateView = StateView.bind(rootView.findViewById<ViewGroup>(R.id.fl_statview))
        return rootView
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_clock_in_list
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }
}
