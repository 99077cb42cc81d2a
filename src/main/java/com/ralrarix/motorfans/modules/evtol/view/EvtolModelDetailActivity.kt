/*
 * Shows the detail screen for one eVTOL model, whose id arrives in the launching intent. The
 * presenter is built with this activity as its view and drives the screen through the display
 * callbacks. Those callbacks fill the header, the horizontal brand tag row, the tab bar and a
 * pager of fragments, and record the model in view history. The collapsing app bar offset fades in
 * the toolbar and decides when the publish button shows. EventBus subscriptions, registered in
 * initView and released in onDestroy, keep the follow label and publish progress in sync, and
 * handleTabSelectedEvent keeps the tab bar and the first pager fragment in step.
 */
package com.ralrarix.motorfans.modules.evtol.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityEvtolDetailBinding
import com.ralrarix.motorfans.edit.po.PublishProgressEvent
import com.ralrarix.motorfans.edit.po.PublishResultEvent
import com.ralrarix.motorfans.edit.po.PublishStartEvent
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.modules.carbarn.compare.pool.event.MotorFollowChangedEvent
import com.ralrarix.motorfans.modules.carbarn.history.cache.CarViewHistoryCache
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetailInfoType
import com.ralrarix.motorfans.modules.evtol.WatchDetailTagType
import com.ralrarix.motorfans.modules.evtol.contract.EvtolModelDetailContract
import com.ralrarix.motorfans.modules.evtol.presenter.EvtolModelDetailPresenter
import com.ralrarix.motorfans.modules.evtol.utils.EvtolUtils
import com.ralrarix.motorfans.modules.evtol.view.adapter.EvtolModelDetailPagerAdapter
import com.ralrarix.motorfans.modules.evtol.view.fragment.EvtolModelDetailFragment
import com.ralrarix.motorfans.modules.evtol.view.vovh.WatchTagItemCreator
import com.ralrarix.motorfans.modules.evtol.view.vovh.WatchTagItemInteract
import com.ralrarix.motorfans.modules.evtol.view.vovh.WatchTagItemVO
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenHelper
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.milo.log.time.TimeDataManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

import kotlin.math.abs

/**
 *    desc   : eVTOL车型详情
 */
class EvtolModelDetailActivity : DataBindingActivity<ActivityEvtolDetailBinding>(), EvtolModelDetailContract.View{
    /**
     * actionStart puts the model id under KEY_MODEL_ID, which is the same key obtainModelID reads
     * back.
     */
    companion object {
        const val KEY_MODEL_ID = "carId"
        fun actionStart(context: Context, modelId: String) {
            context.startActivity(Intent(context, EvtolModelDetailActivity::class.java).apply {
                putExtra(KEY_MODEL_ID, modelId)
            })
        }


    }

    /**
     * Created in initData, and set to the latest detail each time displayDetail runs.
     */
    private var viewModel: EvtolModelDetailVM? = null
    /**
     * Backs the horizontal tag row. The item creator is registered in initTagList, and the items
     * are rebuilt in displayDetail.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> by lazy {
        PandoraRealRvDataSet(Pandora.real())
    }
    /**
     * Last absolute app bar offset in pixels. It lets repeated callbacks with the same offset be
     * skipped, and updatePublishVisibility reads it.
     */
    private var scrollOffset = 0
    private val appBarOffsetListener: AppBarLayout.OnOffsetChangedListener by lazy {
        // The offset i is 0 when the bar is fully expanded and turns negative as it collapses, so
        // only its absolute value is used.
        AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val binding = binding
            binding?.run {
                // trackPending starts true and is cleared here, so this tracking event fires on
                // the first offset callback only.
                if (trackPending) {
                    trackPending = false
                    presenter.handleTrackEvent("A_WB0031000106")
                }
                var abs = abs(i)
                // When the offset has not changed, the alpha, the title and the publish button are
                // left as they are.
                if (abs == scrollOffset) {
                    return@run
                }
                scrollOffset = abs
                val fAbs = abs.toFloat()
                // Example at density 3: scrollThreshold is 240 px. An offset of 120 hides the
                // title and gives the toolbar alpha 0.5. Any offset above 240 shows the title at
                // full alpha 1.
                if (fAbs > scrollThreshold) {
                    tvWatchName.visible()
                    DisplayUtils.setAlphaAndColor(clToolBarParent, com.ralrarix.mtvideo.R.color.white, 1f)
                } else {
                    tvWatchName.gone()
                    DisplayUtils.setAlphaAndColor(clToolBarParent, com.ralrarix.mtvideo.R.color.white, fAbs / scrollThreshold)
                }
                updatePublishVisibility()
            }

        }
    }
    private var pagerAdapter: EvtolModelDetailPagerAdapter? = null
    private var paused = false
    private var trackPending = true

    /**
     * 80 dp converted to pixels. It is lazy because it needs the activity's resources.
     */
    private val scrollThreshold by lazy { UiUtil.dip2px(this, 80.0f).toFloat() }

    /**
     * Read only by updatePublishVisibility, to scale the publish threshold to the screen.
     */
    private val screenHeight by lazy {
        ScreenUtil.getScreenHeight(this)
    }

    /**
     * Lazy, so the presenter is first built when initData calls onCreate.
     */
    private val presenter: EvtolModelDetailContract.Presenter by lazy {
        EvtolModelDetailPresenter(this)
    }

    /**
     * The view model is obtained before presenter.onCreate, so the first displayDetail can store
     * the detail in it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(EvtolModelDetailVM::class.java)
        presenter.onCreate()
    }

    override fun initPresenter() {
    }

    override fun initView() {
        // Page-view event keyed by the model id from the intent.
        MotorLogManager.track("P_WB0031", Pair("model_id", obtainModelID()))

        // The isRegistered check guards against registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initTagList()
        binding?.run {
            // Binds a state overlay to the root frame, placed 74 dp below the top.
            stateView = StateView.bind(flRoot).apply {
                setTopMargin(Utility.dip2px(74.0f))

            }
        }
        initClickListeners()
    }

    private fun initTagList() {
        binding?.run {
            dataSet.registerDVRelation(WatchTagItemVO.Impl::class.java, WatchTagItemCreator(object : WatchTagItemInteract{
                override fun onItemClick(data: WatchTagItemVO) {
                    // Only the brand tag reacts to clicks. Taps on any other tag type are ignored.
                    when (data.tagType){
                        WatchDetailTagType.WATCH_BRAND->{
                            presenter.processBrandClickAction()
                        }
                        else->{}
                    }
                }
            }))
            val rvAdapter2 = RvAdapter2(dataSet)
            // Binds the data set to the adapter, so that notifyChanged in displayDetail refreshes
            // the RecyclerView.
            Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), rvAdapter2)
            rvTagContent.layoutManager =LinearLayoutManager(this@EvtolModelDetailActivity, RecyclerView.HORIZONTAL, false)
            rvTagContent.adapter = rvAdapter2
        }
    }

    private fun initClickListeners() {
        binding?.run {
            // ivModel and tvImageCount both open the full gallery, while tvImagePreview opens the
            // exterior category.
            ivModel.setOnClickListener(::onAllPhotosClick)
            tvImagePreview.setOnClickListener(::onExteriorPhotosClick)
            tvImageCount.setOnClickListener(::onImageCountClick)
            ivModelParams.setOnClickListener(::onParamsClick)
            ivPublish.setOnClickListener(::onPublishClick)
            ivActionMore.setOnClickListener(::onMoreClick)
            tvFav.setOnClickListener(::onFavClick)
            ivBack.setOnClickListener(::onBackClick)
            llPKParent.setOnClickListener(::onPkClick)
            appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)
            // Each tab's tag holds the info type set in initTabs. Tabs whose tag is not an Int are
            // ignored, and a selection here is reported with subject = true.
            xTablayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: XTabLayout.Tab?) {
                    (tab?.tag as? Int)?.also { this@EvtolModelDetailActivity.handleTabSelectedEvent(it, true) }
                }

                override fun onTabUnselected(tab: XTabLayout.Tab?) {}
                override fun onTabReselected(tab: XTabLayout.Tab?) {}
            })
        }
    }

    private fun onPkClick(v:View){
        presenter.handleTrackEvent("A_WB0031000105")
        presenter.processPKAction()
    }

    private fun onAllPhotosClick(v: View) {
        // Before a detail is loaded, obtainDetail yields null and the click does nothing. A
        // missing or non-numeric goodId is passed as 0.
        presenter.obtainDetail()?.run {
            MotorPhotosPagerActivity.actionStartForMotor(this@EvtolModelDetailActivity,
                this.goodId?.toIntOrNull()?:0,
                this.goodName?:"", "全部图片")
        }

    }

    private fun onExteriorPhotosClick(v: View) {
        presenter.obtainDetail()?.run {
            MotorPhotosPagerActivity.actionStartForMotor(this@EvtolModelDetailActivity,
                this.goodId?.toIntOrNull()?:0,
                this.goodName?:"", "外观")
        }
    }


    fun onImageCountClick(v: View) {
        presenter.obtainDetail()?.run {
            MotorPhotosPagerActivity.actionStartForMotor(this@EvtolModelDetailActivity,
                this.goodId?.toIntOrNull()?:0,
                this.goodName?:"", "全部图片")
        }
    }

    private fun onParamsClick(v: View) {
        presenter.processShowModelParamsAction()
    }

    private fun onPublishClick(v: View) {
        presenter.processPublishAction()
    }

    private fun onMoreClick(v: View) {
        presenter.processShowMoreAction()
    }

    private fun onFavClick(v: View) {
        presenter.processFavAction()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun obtainModelID(): String {
        // Returns the model id from the launching intent, or an empty string when the extra is
        // absent.
        return intent.getStringExtra(KEY_MODEL_ID) ?: intent.getStringExtra(KEY_MODEL_ID) ?: ""
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_evtol_detail
    }

    override fun createBuryPointContext() = BuryPointContextWrapper.createDefault()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the presenter after the framework has handled them.
        presenter.handleOnActivityResult(requestCode, resultCode, data)
    }

    /**
     * The offset listener is removed and EventBus is released before the presenter is destroyed,
     * so no callback reaches a torn-down screen.
     */
    override fun onDestroy() {
        binding?.run {
            appBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter.onDestroy()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(event: MotorFollowChangedEvent) {
        // Compares the event's goodId, as a string, with the loaded detail's id. On a match,
        // favorited is rewritten in place to "1" or "0" and the label is redrawn. Without a loaded
        // detail, the event is dropped.
        presenter.obtainDetail()?.run {
            if (event.detailEntity.goodId.toString() == this.goodId) {
                if (event.isFollow) {
                    this.favorited = "1"
                } else {
                    this.favorited = "0"
                }
                displayFav(this)
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishStartEvent(event: PublishStartEvent?) {
        binding?.run {
            // Each new publish resets the overlay to 0% before any progress events arrive.
            viewProgress.visible()
            tvProgress.text = "发布中 0%"
            progressBar.progress = 0
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishProgressEvent(event: PublishProgressEvent) {
        L.d("test", "progress == " + event.progress)
        binding?.run {
            tvProgress.text = "发布中 " + event.progress + "%"
            // event.progress is shown as a percentage and also set directly as the bar's value.
            progressBar.progress = event.progress
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishResultEvent(event: PublishResultEvent?) {
        binding?.run {
            // The overlay hides on any result event, whatever the outcome.
            viewProgress.gone()
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
        MImmersionBar.resume(this, null, true)
        // Sizes the spacer view to the status bar height on every resume.
        val statusBarHeight = MImmersionBar.getStatusBarHeight(this)
        binding?.run {
            viewTopMargin.layoutParams?.height = statusBarHeight
        }

        // The compare candidate count is reread on every resume, so changes made on other screens
        // show up in the PK badge when the user returns.
        val candidates: Int = CarCompareCandidatesDaoImpl.getInstance().countAllCandidates()
        binding?.run {
            // The PK badge shows only when compare candidates exist.
            nbPK.visibility = if (candidates > 0) View.VISIBLE else View.GONE
        }
        binding?.nbPK?.updateWithActualMode(candidates)
        // Records a time point for this page, keyed by the model id.
        TimeDataManager.getInstance().setTimePointData(this, "P_WB0031", Pair("model_id", obtainModelID()))
    }

    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView)
    }

    override fun bindBuryPointContext() {
    }


    override fun initListener() {
    }

    override fun setStatusBarColor() {
    }


    /**
     * Starts on the CAR type, so a first request for CAR returns early.
     */
    private var selectedTab = EvtolModelDetailInfoType.CAR.type
    /**
     * @param tabType
     * @param subject 是否由tab栏发起; 否则需同步选中对应的tab
     */
    fun handleTabSelectedEvent(tabType: Int, subject: Boolean) {
        // The early return also stops a loop. Called with subject = false, the matching tab is
        // selected, which fires onTabSelected and calls this again with subject = true. By then
        // selectedTab already equals tabType, so that call returns without notifying the fragment.
        if (selectedTab == tabType) {
            return
        }
        selectedTab = tabType
        binding?:return
        binding?.apply {

            // Any tab change collapses the app bar with animation.
            appBarLayout.setExpanded(false, true)
            if (!subject) {
                for (i in 0 until xTablayout.tabCount) {
                    val tabAt = xTablayout.getTabAt(i)
                    tabAt?.run {
                        if ((this.tag as? Int ?: -1) == tabType) {
                            this.select()
                        }
                    }
                }

            } else {
                // A selection from the tab bar is passed on only to the first pager page, and only
                // when that page is an EvtolModelDetailFragment.
                val pagerAdapter: EvtolModelDetailPagerAdapter? = pagerAdapter
                val fragment: Fragment? = pagerAdapter?.getItem(0)
                val carModelDetailSubFragment: EvtolModelDetailFragment? = if (fragment is EvtolModelDetailFragment) fragment else null
                carModelDetailSubFragment?.run {
                    this.handleTabSelectedEvent(tabType)
                }
            }
        }

    }

    override fun displayDetail(detail: EvtolModelDetail) {
        binding?.run {
            // Keeps the detail in the view model before the views are filled.
            viewModel?.detail = detail
            ImageLoader.adapterLoadImg(ivModel, detail.goodPic)
            tvImageCount.text = "${detail.totalImgs}张图"
            llPreviewParent.setVisible(
                (detail.totalImgs?.toIntOrNull() ?: 0) > 0
            )
            tvModelName.text = "${detail.brandInfo?.brandName} ${detail.goodName}"
            EvtolUtils.showGoodPrice(this@EvtolModelDetailActivity, tvModelPriceDesc, tvModelPrice, detail)
            // The clear and the add run in one transaction ended silently, so the RecyclerView is
            // refreshed once by notifyChanged. When brandInfo is null, the row ends up empty.
            dataSet.startTransaction()
            dataSet.clearAllData()
            detail.brandInfo?.run {
                dataSet.add(WatchTagItemVO.Impl(detail, WatchDetailTagType.WATCH_BRAND))
            }
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
            // 构型 驱动方式 行驶里程 运送方式
            tvModelGX.text = detail.showDesc(detail.constructShape)
            tvModelJS.text = detail.showDesc(detail.driveMode)
            tvModelXH.text = detail.showDesc(detail.driveMileage)
            tvModelYS.text = detail.showDesc(detail.transportationType)

            initTabs(detail)
            displayFav(detail)

            // A new adapter is built for each detail. The old pager views are removed before it is
            // attached.
            val pagerAdapter = EvtolModelDetailPagerAdapter(supportFragmentManager, detail)
            this@EvtolModelDetailActivity.pagerAdapter = pagerAdapter
            vpContent.removeAllViews()
            vpContent.removeAllViewsInLayout()
            vpContent.adapter = pagerAdapter
            // Sets the offscreen limit to the page count, which keeps every page alive. For
            // example, 3 pages give a limit of 3.
            vpContent.offscreenPageLimit = pagerAdapter?.count ?: 0
            vpContent.addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updatePublishVisibility()
                    // Reports the selected page's title under the key "tag".
                    presenter.handleTrackEvent("A_WB0031000102", mutableListOf(Pair("tag", this@EvtolModelDetailActivity.pagerAdapter?.getPageTitle(position)?.toString())))
                }
            })
        }
        // Saves the shown model to the viewing-history cache after the views are filled.
        CarViewHistoryCache.getInstance().saveOrUpdate(MotorHistoryPO(detail))

    }

    override fun displayFav(detail:EvtolModelDetail?){
        // Only a favorited value that parses to 1 counts as followed. A null, "0" or non-numeric
        // value shows the follow label.
        if ((detail?.favorited?.toIntOrNull()?:0) == 1) {
            binding?.tvFav?.text = "已关注"
            // When the model is followed, the notification hint helper is called with an empty
            // callback.
            HintNotificationOpenHelper.notifyOpenNotificationOneTimeInDay(
                this
            ) {
            }
        } else {
            binding?.tvFav?.text = "关注"
        }
    }

    override fun displayPublish(show: Boolean) {
        binding?.ivPublish?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun updatePublishVisibility() {
        binding?.run {
            // The publish button shows once the app bar has scrolled at least two fifths of the
            // screen height. On a 2000 px screen that is 2000 * 2 / 5 = 800 px.
            displayPublish(scrollOffset >= screenHeight * 2 / 5)
        }

    }
    private fun initTabs(detail: EvtolModelDetail) {
        // When the title list is empty, the existing tabs stay as they are. Otherwise, each tab's
        // tag is set to its type, which the tab listener and handleTabSelectedEvent compare
        // against.
        detail.obtainTabTitles().takeIf { it.isEmpty() == false }?.apply {
            binding?.run {
                xTablayout.removeAllTabs()
                this@apply.forEach {
                    xTablayout.addTab(xTablayout.newTab().apply {
                        this.text = it.title
                        this.tag = it.type
                    })
                }
            }
        }

    }
}
