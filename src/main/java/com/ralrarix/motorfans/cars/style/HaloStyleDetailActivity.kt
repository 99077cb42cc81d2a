/*
 * Shows one motorcycle style, loaded by a presenter built from the style id in the launching
 * Intent, and routes the user's actions to other screens. initView registers for EventBus and
 * creates the presenter, and initData then starts the detail fetch in the lifecycle coroutine
 * scope. The View callbacks implemented here display the results: displayStyleInfo fills the
 * header (cover, title, price, ad banner) and rebuilds the tabbed ViewPager, and the favourite
 * callbacks keep followType and the follow button in step. Scrolling the app bar drives
 * applyAppBarStatus, which switches toolbar alpha and icons based on hasCoverImage and night mode.
 * Publishing runs showPublishSheet, then startPublish, then publishToZone, and joinZoneSuccess can
 * re-enter publishToZone. A city picked in the province chooser comes back through
 * onActivityResult and triggers a refetch.
 */
package com.ralrarix.motorfans.cars.style

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListSectionWidget
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.cars.RadiusBackgroundSpan
import com.ralrarix.motorfans.cars.fragment.KtMotorScoreFragment
import com.ralrarix.motorfans.cars.grade.CommitScoreManager
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract
import com.ralrarix.motorfans.cars.pdf.PdfViewActivity
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.appbarlayout.IBarStatus
import com.ralrarix.motorfans.common.ui.dialog.MCommonListSheetDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityDetailHaloStyleBinding
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishStarter
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.po.FunnyBuryPoint
import com.ralrarix.motorfans.edit.po.MotionPublishData
import com.ralrarix.motorfans.edit.po.VideoPublishData
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDao
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity
import com.ralrarix.motorfans.modules.carbarn.compare.pool.event.MotorFollowChangedEvent
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.MotorNcAdInfo
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishSelectConfig
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan
import com.ralrarix.motorfans.view.OnRotateActionListener
import com.ralrarix.motorfans.view.TouchClickImageView
import com.milo.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterRegex

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

import youth.lee.ssp.SSPCore

/**
 * Detail page of a single motorcycle style: cover image, price, tabbed sections
 * (ViewPager + [HaloStyleDetailAdapter]) and the bottom follow / PK bar.
 */
@TrackedPager(autoReport = false, pagerPoint = "P_40236")
@RouterRegex(
    regex = "/garage/modeDetail/.*",
    exported = true,
    interceptors = [HaloStyleDetailInterceptor::class],
    priority = 1
)
/**
 * The override methods below satisfy the three interfaces. Some are callbacks that receive loaded
 * data, such as displayStyleInfo and displayFavStatus. Others supply data to callers, such as
 * useCarDetailInfo and useLocationAndCarInfo.
 */
class HaloStyleDetailActivity :
    DataBindingActivity<ActivityDetailHaloStyleBinding>(),
    HaloStyleContract.View,
    HaloStyleContract.Parent,
    MotorDetailContract.HostActivity {

    /**
     * Created in initPresenter, which initView calls, so it is set before initData uses it. Every
     * use goes through a safe call, so a call made while it is null does nothing.
     */
    internal var presenter: HaloStylePresenter? = null
    private var carIdText: String? = null
    /**
     * Replaced on every displayStyleInfo call. The page-selected tracking and checkScoreEntry read
     * it to find the title and fragment of the current tab.
     */
    private var pagerAdapter: HaloStyleDetailAdapter? = null
    /**
     * Holds the entity last passed to displayStyleInfo and stays null until the first load. Click
     * handlers that read it fall back to empty strings or 0, or return early, before then.
     */
    internal var carModelInfo: CarModelInfoEntity? = null
    /**
     * Falls back to an empty string while nothing is loaded; a carId of 123 gives "123".
     */
    internal val carId: String get() = carModelInfo?.carId?.toString() ?: ""
    /** Currently selected tab index. */
    var pos: Int = 0
    /**
     * Set by showPublishSheet. publishToZone uses it to open the video dialog, publish an article
     * or dismiss after scoring, and those steps are skipped while it is still null.
     */
    private var publishSheet: PublishSelectSheetNew? = null
    /**
     * Each displayFab or removeFab call overwrites it with the handle of the animation it just
     * started.
     */
    private var fabAnimator: YoYo.YoYoString? = null
    /**
     * Filled by onGetMotorScoreLabels. joinZoneSuccess, startPublish and goToPublishMoments read
     * the zone id and name from it.
     */
    var motorRelatedZoneEntity: MotorRelatedZoneEntity? = null
    /** Toolbar placeholder view found by R.id.layout_toolbar_transparent. */
    private var toolbarView: View? = null
    /** Whether the header shows a cover image (dark title icons are used then). */
    private var hasCoverImage = false
    /**
     * Holds the last status passed to applyAppBarStatus. Comparing against it lets a background be
     * set only when the status actually changes, not on every offset callback.
     */
    @IBarStatus
    var appBarStatus: Int = 0
    private var loadSubscription: Disposable? = null
    private var extraSubscription: Disposable? = null
    /** styleId passed via the Intent extras. */
    private val styleId: String by lazy { intent.getStringExtra(EXTRA_STYLE_ID) ?: "" }
    /** Follow state: 0 = followed, 2 = not followed. */
    var followType: Int = 2
    /** Publish type picked in the publish sheet; -1 until one is chosen. */
    internal var publishType: Int = -1
    /** Background resource applied to the toolbar once it is collapsed. */
    private var togareColor: Int = com.mdd.robotbaodian.R.color.colorPrimary

    /**
     * Runs whenever the compare candidate pool reports a change, so the PK badge count stays
     * current.
     */
    private var stateListener = CarCompareCandidatesDao.StateChangedListener {
        refreshCompareBadge()
    }

    /**
     * Wraps stateListener and is what gets registered with the DAO in initListener. finish clears
     * it, removes it and sets the field to null.
     */
    private var weakStateListener: CarCompareCandidatesDao.WeakStateChangedListener? =
        CarCompareCandidatesDao.WeakStateChangedListener(stateListener)

    /** The page-view tracking data is reported only for the first loaded style info. */
    private var firstShow = true

    /**
     * Location falls back to the default city info when there is no presenter or it returns null.
     * The car info half of the pair may be null before the first load.
     */
    override fun useLocationAndCarInfo(): kotlin.Pair<LatAndLonEntity?, CarModelInfoEntity?> {
        val location = presenter?.getLocationInfo() ?: LatAndLonEntity.getDefaultCityInfo()
        val carInfo = presenter?.getCarModelInfoEntity()
        return kotlin.Pair(location, carInfo)
    }

    /**
     * Returns null until displayStyleInfo has stored a model; otherwise it is derived from the
     * stored model.
     */
    override fun useCarDetailInfo(): CarDetailEntity? {
        return carModelInfo?.generatorCarEntity()
    }

    /**
     * Always null here; callers that need a location get it through useLocationAndCarInfo.
     */
    override fun useLocation(): LatAndLonEntity? = null

    override fun bindBuryPointContext() {}

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int = R.layout.activity_detail_halo_style

    /**
     * The presenter must exist before initData runs, so it is created here. The state view is
     * bound to the frame so loading and error states can be shown, and the compare badge gets its
     * starting count before any data arrives.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        toolbarView = findViewById(R.id.layout_toolbar_transparent)
        initPresenter()
        binding?.vStateFL?.let {
            stateView = StateView.bind(it)
        }
        refreshCompareBadge()
    }

    override fun setStatusBarColor() {}

    /**
     * Wires every click, scroll and tab listener of the page. Handlers that need model data read
     * it from the presenter when clicked, so a click before loading completes is ignored.
     */
    override fun initListener() {
        binding?.idBack?.setOnClickListener { finish() }

        binding?.vStateBackIV?.setOnClickListener { finish() }

        binding?.tvAddr?.setOnClickListener {
            // The chosen province and city come back in onActivityResult under REQUEST_ADDRESS.
            ChooseProvinceActivity.newInstance(context, REQUEST_ADDRESS, ChoosePCIntentConfig().showNormalCityConfig())
        }

        // Consumes clicks on the car info card.
        binding?.vIncludePic?.vCarInfoContainerRL?.setOnClickListener { }

        // Tracks the click with the car id, then opens the style's photo pager using the ids and
        // names from the presenter's current entity.
        binding?.vIncludePic?.layoutMainImage?.setOnClickListener {
            val carModelInfoEntity = presenter?.getCarModelInfoEntity()
            if (carModelInfoEntity != null) {
                MotorLogManager.track("A_40236001183", Pair.create("id", carModelInfoEntity.carId.toString()))
                MotorPhotosPagerActivity.actionStartForStyle(
                    context,
                    carModelInfoEntity.goodId,
                    carModelInfoEntity.carId,
                    carModelInfoEntity.getGoodsCarName(),
                    carModelInfoEntity.getDisplayName()
                )
            }
        }

        // Builds the base share menu and appends, in order, a favourite toggle, a manual entry
        // shown only when manualUrl is non-empty, feedback, and a manufacturer-phone entry. The
        // favourite icon, label and colour are fixed when the menu is built, from followType: 0
        // shows the cancel variant. The toggle runs through LoginChainLaunch, so its body runs
        // after the login step.
        binding?.imgShare?.setOnClickListener {
            val carModelInfoEntity = presenter?.getCarModelInfoEntity()
            if (carModelInfoEntity != null) {
                val more = buildShareMenu()
                if (more != null) {
                    more.addAction(
                        More.ActionConfig(
                            if (followType == 0) com.ralrarix.motorfans.ui.R.drawable.bd_icon_more_fav2
                            else com.ralrarix.motorfans.ui.R.drawable.bd_icon_more_fav1,
                            if (followType == 0) "取消收藏" else "收藏",
                            if (followType == 0) ContextCompat.getColor(context, com.zenderen.android.R.color.cff5924)
                            else ContextCompat.getColor(context, com.zenderen.android.R.color.c666666)
                        ) {
                            LoginChainLaunch.launch(context, {
                                if (followType == 0) {
                                    presenter?.fetchCanceFav()
                                } else {
                                    presenter?.fetchAddFav()
                                }
                            }, null)
                        }
                    )
                    if (!TextUtils.isEmpty(carModelInfoEntity.manualUrl)) {
                        more.addAction(More.ActionConfig(com.ralrarix.motorfans.ui.R.drawable.bd_icon_car_sms, "说明书") {
                            PdfViewActivity.actionStart(
                                context,
                                carModelInfoEntity.carId.toString(),
                                carModelInfoEntity.manualUrl
                            )
                        })
                    }
                    // Opens the feedback screen with a fixed feedback type "0" and request code
                    // 10001, prefilled with the brand, goods and car ids and the goods car name of
                    // the current style.
                    more.addAction(More.ActionConfig(com.ralrarix.motorfans.ui.R.drawable.bd_feedback, "问题反馈") {
                        val dto = FeedbackTypeDto("0", "其他问题", "")
                        SettingCommitActivity.newInstance(
                            context, dto, 10001, "",
                            carModelInfoEntity.brandId,
                            carModelInfoEntity.goodId.toString(),
                            carModelInfoEntity.goodsCarName,
                            "",
                            carModelInfoEntity.carId.toString()
                        )
                    })
                    // The phone list is read from the presenter when clicked, not when the menu is
                    // built. An empty or null list only shows a toast. Otherwise the user picks a
                    // number and ACTION_DIAL opens the dialer with it without placing the call.
                    more.addAction(More.ActionConfig(com.ralrarix.motorfans.ui.R.drawable.base_common_phone, "厂商电话") {
                        val mobileList = presenter?.getCarModelInfoEntity()?.getMobileList()
                        if (mobileList.isNullOrEmpty()) {
                            CenterToast.showToast("厂商暂未提供客服电话")
                        } else {
                            MCommonListSheetDialog(context, mobileList, { position ->
                                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileList[position])))
                            }).show()
                        }
                    })
                    more.show(this@HaloStyleDetailActivity)
                }
            }
        }
        // This second share button shows the base share menu without the extra favourite, manual,
        // feedback and phone actions.
        binding?.imgShareNormal?.setOnClickListener {
            if (presenter?.getCarModelInfoEntity() != null) {
                buildShareMenu()?.show(this@HaloStyleDetailActivity)
            }
        }

        // Records whether the click follows or unfollows, based on followType before the change.
        // It then toggles through the presenter after the login chain; the new state arrives later
        // through actionFavSuccess or actionDeleteFavSuccess.
        binding?.rlBottom?.tvFav?.setOnClickListener {
            MotorLogManager.track(
                "A_40236003184",
                Pair.create("car_id", carModelInfo?.carId?.toString() ?: ""),
                Pair.create("goods_id", carModelInfo?.goodId?.toString() ?: ""),
                Pair.create("type", if (followType == 0) "取消关注" else "关注")
            )
            LoginChainLaunch.launch(context, {
                if (followType == 0) {
                    presenter?.fetchCanceFav()
                } else {
                    presenter?.fetchAddFav()
                }
            }, null)
        }
        // Saves the current style into the compare candidate pool before opening the compare
        // selection screen. That change also fires the state listener, which refreshes the badge.
        // Nothing happens before the entity is loaded.
        binding?.rlBottom?.llPkBottom?.setOnClickListener {
            MotorLogManager.track("A_40236001191", Pair.create("car_id", carModelInfo?.carId?.toString() ?: ""))
            presenter?.getCarModelInfoEntity()?.let { carInfo ->
                CarCompareCandidatesDaoImpl.getInstance().saveOrUpdate(MotorStyleCompareHistory(carInfo))
                CompareSelectActivity.newInstance(context)
            }
        }

        binding?.vIncludePic?.ivSetting?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                openStyleConfig("")
            }
        })

        // Toolbar fades in while the app bar is scrolled within the first 44dp.
        val carImageHeight = Utility.dip2px(44f)
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. 0 maps to status 0, an offset at least the 44dp height maps to status 1, and
        // anything between maps to status 2 with a proportional alpha. For example, if 44dp is
        // 132px, an offset of -66 gives 66/132*255 = 127. In night mode the toolbar stays fully
        // opaque. Exceptions thrown inside the listener are caught so they do not escape the
        // scroll callback.
        binding?.appbarlayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            try {
                if (verticalOffset == 0) {
                    applyAppBarStatus(0)
                } else if (Math.abs(verticalOffset.toDouble()) >= carImageHeight) {
                    applyAppBarStatus(1)
                } else {
                    applyAppBarStatus(2)
                    val alpha = (Math.abs(verticalOffset).toFloat() / carImageHeight * 255).toInt()
                    if (DayNightDao.isNight()) {
                        toolbarView?.background?.mutate()?.alpha = 255
                    } else {
                        toolbarView?.background?.mutate()?.alpha = alpha
                    }
                }
            } catch (e: Exception) {
                L.e(e)
            }
        })

        // Paired with removeStateChangedListener in finish.
        CarCompareCandidatesDaoImpl.getInstance().addStateChangedListener(weakStateListener)

        // Selecting any tab collapses the app bar with animation, so the tab content gets the
        // space. Reselecting a tab does nothing.
        binding?.ftablayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding?.appbarlayout?.setExpanded(false, true)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * The fetch runs in the lifecycle's coroutine scope, so it is cancelled when the activity is
     * destroyed.
     */
    override fun initData(bundle: Bundle?) {
        presenter?.useLocationAndFetchDetailInfo(lifecycle.coroutineScope)
    }

    override fun initPresenter() {
        // styleId is read lazily from the Intent extra on first access and is an empty string when
        // the extra is missing.
        presenter = HaloStylePresenter(this, styleId)
    }

    /**
     * Long names are shortened: a name longer than 6 characters becomes its first 4 characters
     * plus "...". An 8-character name becomes 7 characters; a 6-character name is shown as is.
     */
    override fun displayCityInfo(city: String) {
        var tempCity = Transformation.cityShow(city)
        binding?.tvAddr?.run {
            if (tempCity.length > 6) {
                tempCity = tempCity.substring(0, 4) + "..."
            }
            text = tempCity
        }
    }

    /**
     * Returns early when no related zone is known. Otherwise it marks the zone as joined locally
     * and greets the user, then calls publishToZone again with the current publishType, so the
     * publish that required joining continues.
     */
    override fun joinZoneSuccess() {
        val zone = motorRelatedZoneEntity ?: return
        zone.joinStatus = 1
        CenterToast.showToastPicHook("欢迎您加入" + zone.name)
        publishToZone(
            zone.id.toString(),
            StringUtil.null2Empty(zone.name),
            carModelInfo?.goodId.toString(),
            carModelInfo?.getMotorName() ?: ""
        )
    }

    /**
     * Hides the loading layout, stores the model and requests zone info for its goodId. The
     * page-view data is pushed and reported only on the first call. It then renders the header and
     * rebuilds the ViewPager with a new adapter, which happens again after a city change refetch.
     */
    override fun displayStyleInfo(carInfo: CarModelInfoEntity) {
        binding?.vStateLL?.visibility = View.GONE
        this.carModelInfo = carInfo
        presenter?.publishZoneInfo(carInfo.goodId.toString())
        if (firstShow) {
            val pageInfoModels = ArrayList<Pair<String, String>>()
            pageInfoModels.add(Pair.create("car_id", carInfo.carId.toString()))
            carIdText = carInfo.carId.toString()
            pageInfoModels.add(Pair.create("car_price", carInfo.goodPrice))
            // Takes the action recorded two pages back in the tracker chain, or an empty string
            // when there is none.
            pageInfoModels.add(
                Pair.create("fromeventid_penult", PagerChainTracker.lastActionOfBeforePage(2) ?: "")
            )
            // The data must be attached before manualReport is called. The class annotation sets
            // autoReport to false, so this call is what reports the page.
            PagerChainTracker.pressData(this, pageInfoModels)
            PagerChainTracker.manualReport()
            SSPCore.getInstance().injectMainData(this, listOf(Pair.create("page_id", "P_40236")))

            TimeDataManager.getInstance().setTimePointData(
                this, "P_40236",
                Pair.create("car_id", carInfo.carId.toString()),
                Pair.create("car_price", carInfo.goodPrice)
            )
            firstShow = false
        }
        // Must run before updateStatusBar-dependent code sees hasCoverImage. The banner load reads
        // the presenter's entity and location rather than carInfo.
        displayCoverImages(carInfo)
        displayCarInfo(carInfo)
        displayNcBanner()
        pagerAdapter = HaloStyleDetailAdapter(supportFragmentManager, carInfo)
        // Old page views are removed before the new adapter is set. offscreenPageLimit equals the
        // page count, so every tab stays alive once created.
        binding?.viewPager?.let { viewPager ->
            viewPager.removeAllViews()
            viewPager.removeAllViewsInLayout()
            viewPager.adapter = pagerAdapter
            viewPager.offscreenPageLimit = pagerAdapter?.count ?: 0
            // The tab layout is re-bound to the pager and forced back to the first tab, so a
            // refresh always starts on tab 0.
            binding?.ftablayout?.let { tabLayout ->
                tabLayout.setViewPager(viewPager)
                tabLayout.currentTab = 0
                tabLayout.onPageSelected(0)
            }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // pos mirrors the selected page, and the swipe-back gesture is enabled only
                    // when position is 0.
                    pos = position
                    // Swipe-back is only allowed on the first tab.
                    binding?.baseGestureLayout?.setCanSwipeBack(position == 0)
                    MotorLogManager.track(
                        "A_40236004544",
                        Pair.create("tag", pagerAdapter?.getPageTitle(position)?.toString() ?: ""),
                        Pair.create("car_id", carInfo.carId.toString())
                    )
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * Shows either the 360° rotating images or the single cover image, then adjusts the title bar.
     */
    private fun displayCoverImages(info: CarModelInfoEntity) {
        // Chooses between the rotating view and the single cover, and records which one was chosen
        // in rotating. The rotating view is used only when isOverallImage is set and the overall
        // list has more than one image. For example, an overall flag with a single image falls
        // back to the single cover with its placeholder drawable. Either view opens the photo
        // gallery when tapped.
        val vIncludePic = binding?.vIncludePic ?: return
        val rotating: Boolean = if (info.isOverallImage) {
            if (info.getOverallImageList() != null && info.getOverallImageList().size > 1) {
                vIncludePic.imgMotor.controller.loadImageList(info.getOverallImageList(), true)
                vIncludePic.imgMotor.visibility = View.VISIBLE
                vIncludePic.vSingCoverIV.visibility = View.GONE
                vIncludePic.imgMotor.controller.setActionistener(object : OnRotateActionListener {
                    override fun onClick() {
                        openPhotoGallery("")
                    }

                    override fun onSourceReady() {}
                })
                true
            } else {
                vIncludePic.imgMotor.visibility = View.GONE
                vIncludePic.vSingCoverIV.visibility = View.VISIBLE
                ImageLoader.loadImgQuick(
                    vIncludePic.vSingCoverIV,
                    info.getGoodPicPng(),
                    com.ralrarix.motorfans.ui.R.drawable.bg_motor_cover
                )
                vIncludePic.vSingCoverIV.setListener(object : TouchClickImageView.OnTouchUpListener {
                    override fun onTouchClick() {
                        openPhotoGallery("")
                    }
                })
                false
            }
        } else {
            vIncludePic.imgMotor.visibility = View.GONE
            vIncludePic.vSingCoverIV.visibility = View.VISIBLE
            ImageLoader.loadImgQuick(
                vIncludePic.vSingCoverIV,
                info.getGoodPicPng(),
                com.ralrarix.motorfans.ui.R.drawable.bg_motor_cover
            )
            vIncludePic.vSingCoverIV.setListener(object : TouchClickImageView.OnTouchUpListener {
                override fun onTouchClick() {
                    openPhotoGallery("")
                }
            })
            false
        }
        // Decides whether a usable cover exists. For the rotating case it also requires
        // generalViewImgsPng to be non-empty; for the single cover it requires goodPicPng.
        val available: Boolean = if (rotating) {
            info.getOverallImageList() != null && !info.generalViewImgsPng.isNullOrEmpty()
        } else {
            !TextUtils.isEmpty(info.goodPicPng)
        }
        // hasCoverImage set here decides icon colours in applyTitleTheme and the status bar mode
        // in updateStatusBar. Without a cover, a white title background is shown and the cover
        // overlay and toolbar background are cleared.
        if (available) {
            hasCoverImage = true
            binding?.tvAddr?.setTextColor(ContextCompat.getColor(this, com.zenderen.android.R.color.th2))
            binding?.tvAddr?.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
        } else {
            hasCoverImage = false
            binding?.vIncludePic?.vWhiteIvTitleBg?.visibility = View.VISIBLE
            binding?.vIncludePic?.vImgCoverIV?.visibility = View.GONE
            toolbarView?.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
        }
        updateStatusBar()
    }

    /**
     * Title, price and the image / video / introduction entries of the header.
     */
    fun displayCarInfo(info: CarModelInfoEntity) {
        // The image count string is parsed to an int and falls back to 0 when it is not numeric.
        // imgB is 1 when there is at least one image and 0 otherwise. For example, "24" shows
        // "24张图" with the all-images and appearance entries. The dividers before the video and
        // introduction entries appear only when the image entry is shown.
        binding?.vIncludePic?.textTitle?.text = buildTitleText(info)
        displayPrice(info)
        val imgA = info.getImgCount().toIntOrNull() ?: 0
        val imgB = if ((info.getImgCount().toIntOrNull() ?: 0) > 0) 1 else 0
        if (imgB > 0) {
            binding?.vIncludePic?.textTotalNum?.text = String.format("%s张图", imgA)
            binding?.vIncludePic?.textTotalNum?.visibility = View.VISIBLE
            binding?.vIncludePic?.textTotalNum?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View) {
                    openPhotoGallery("全部图片")
                }
            })
            binding?.vIncludePic?.viewLineZero?.visibility = View.VISIBLE
            binding?.vIncludePic?.textWgNum?.visibility = View.VISIBLE
            binding?.vIncludePic?.textWgNum?.setOnClickListener { openPhotoGallery("外观") }
        } else {
            binding?.vIncludePic?.textTotalNum?.visibility = View.GONE
        }
        // The official-video entry appears only when the video count is positive.
        if (info.intVideoBookCnt() > 0) {
            binding?.vIncludePic?.viewLineOne?.visibility = if (imgB > 0) View.VISIBLE else View.GONE
            binding?.vIncludePic?.textQzNum?.visibility = View.VISIBLE
            binding?.vIncludePic?.textQzNum?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View) {
                    openPhotoGallery("官方视频")
                }
            })
        }
        // The introduction entry appears only when the model carries the introduce flag. It opens
        // the same style photo pager as the main image.
        if (info.isContainsIntroduceFlag) {
            binding?.vIncludePic?.viewLineYtmd?.visibility = if (imgB > 0) View.VISIBLE else View.GONE
            binding?.vIncludePic?.vOnePicTV?.visibility = View.VISIBLE
            binding?.vIncludePic?.vOnePicTV?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View) {
                    MotorPhotosPagerActivity.actionStartForStyle(
                        context,
                        info.goodId,
                        info.carId,
                        info.getGoodsCarName(),
                        info.getDisplayName()
                    )
                }
            })
        }
    }

    /**
     * Activity (discount) price and the guide price.
     */
    private fun displayPrice(info: CarModelInfoEntity) {
        // With a positive activity price, that price is shown in red and the guide price text is
        // greyed. The guide price itself uses size 12 without sale status when a discount exists,
        // and size 16 with sale status otherwise. A guide price of 0 hides its description and
        // shows the no-price string. For example, discount 9800 with guide 10800 shows both lines,
        // and the guide line in the smaller size.
        val hasDiscount = info.intDiscount() > 0
        if (hasDiscount) {
            binding?.vIncludePic?.llPriceActivityParent?.visibility = View.VISIBLE
            val discountText = MotorPriceRangeSpan.newBuilder()
                .minPrice(info.intDiscount())
                .maxPrice(info.intDiscount())
                .priceTextColor(Color.parseColor("#E63535"))
                .saleStatus(info.saleStatus)
                .discount(0)
                .priceSymbolTextSize(12)
                .priceTextSize(16)
                .build()
                .createCharSequence()
            binding?.vIncludePic?.tvPriceActivity?.text = discountText
            binding?.vIncludePic?.tvPriceActivityDesc?.setTextColor(
                context.getColor(CarportHelper.colorActCarPricePre(info.saleStatus))
            )
            binding?.vIncludePic?.textPrice?.setTextColor(
                ContextCompat.getColor(this, com.zenderen.android.R.color.c666D7F_cbbbbbb)
            )
        } else {
            binding?.vIncludePic?.llPriceActivityParent?.visibility = View.GONE
        }
        if (info.intGoodPrice() == 0) {
            binding?.vIncludePic?.textPriceDesc?.visibility = View.GONE
            binding?.vIncludePic?.textPrice?.text = getString(com.ralrarix.motorfans.ui.R.string.motor_base_info_no_price)
            binding?.vIncludePic?.textPrice?.setTextColor(
                ContextCompat.getColor(this, com.zenderen.android.R.color.c666D7F_cbbbbbb)
            )
        } else {
            binding?.vIncludePic?.textPriceDesc?.visibility = View.VISIBLE
            val builder = MotorPriceRangeSpan.newBuilder()
                .minPrice(info.intGoodPrice())
                .maxPrice(info.intGoodPrice())
                .priceTextColor(Color.parseColor("#666D7F"))
                .priceSymbolTextSize(12)
                .priceTextSize(if (hasDiscount) 12 else 16)
                .discount(0)
            if (!hasDiscount) {
                builder.saleStatus(info.saleStatus)
            }
            binding?.vIncludePic?.textPrice?.text = builder.build().createCharSequence()
        }
    }

    /**
     * Loads the ad banner (position "55") for the current city and model.
     */
    private fun loadAdBanner() {
        // The container is hidden first, so the previous banner is not shown while a new one
        // loads. When getAdFlow gives null, the banner just stays hidden.
        binding?.vAdBannerFL?.visibility = View.GONE
        val province = presenter?.getLocationInfo()?.province
        val city = presenter?.getLocationInfo()?.city
        val modeId = presenter?.getCarModelInfoEntity()?.goodId
        val adFlow = AdListPresenter.getAdFlow(
            "55",
            province,
            city,
            listOf(kotlin.Pair("goodsId", modeId.toString()))
        ) ?: return
        // Loads on the io scheduler and delivers on the main thread, because the callbacks touch
        // views.
        adFlow.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                // An empty or null ad list keeps the container hidden. Otherwise a banner widget
                // with fixed margins, a 56dp default height and a 0.146 height ratio is merged
                // into the container and bound to the list.
                override fun onNext(adInfoBeans: List<AdInfoBean>) {
                    if (Check.isListNullOrEmpty(adInfoBeans)) {
                        binding?.vAdBannerFL?.visibility = View.GONE
                        return
                    }
                    binding?.vAdBannerFL?.visibility = View.VISIBLE
                    val bannerConfig = AdBannerConfig()
                    bannerConfig.defaultHeight = Utility.dip2px(56f)
                    bannerConfig.marginList = listOf(14, 0, 14, 10)
                    bannerConfig.pagerMargin = Utility.dip2px(6f)
                    bannerConfig.heightRatio = 0.146f
                    val bannerWidget = AdBannerListSectionWidget(
                        this@HaloStyleDetailActivity.context,
                        bannerConfig,
                        AdBannerListItemInteract.Impl()
                    )
                    binding?.vAdBannerFL?.let {
                        bannerWidget.mergeInto(it)
                        bannerWidget.bindAdList(adInfoBeans as ArrayList<AdInfoBean>)
                    }
                }

                // Errors are ignored, so a failed load leaves the banner hidden.
                override fun onError(t: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Returns immediately when the presenter has no entity yet, so the banner loads only after
     * model data exists.
     */
    override fun displayNcBanner() {
        val carModelInfo: CarModelInfoEntity = presenter?.getCarModelInfoEntity() ?: return
        val ncAdInfoEntity: MotorNcAdInfo = MotorNcAdInfo().apply {
            carId = carModelInfo.carId.toString()
            couponPrice = carModelInfo.couponPrice
            couponSubsidy = carModelInfo.counp
            finalCarPrice = carModelInfo.getCouponPrice().toString()
            finalPrice = carModelInfo.subsidy
            remainNum = carModelInfo.remainNum
        }
        loadAdBanner()
    }

    /**
     * followType uses 0 for followed and 2 for not followed; the share menu, the follow button and
     * onLoginEvent all branch on it.
     */
    override fun displayFavStatus(isFav: Boolean) {
        if (isFav) {
            followType = 0
            binding?.rlBottom?.tvFav?.text = "已关注"
            binding?.rlBottom?.tvFav?.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_followed_btn)
        } else {
            followType = 2
            binding?.rlBottom?.tvFav?.text = "关注"
            binding?.rlBottom?.tvFav?.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.shape_f7f7f7_radius_45)
        }
    }

    /**
     * Resets the button to the not-followed look, then posts a follow-changed event with the
     * goodId so other subscribers can update. The goodId is 0 if nothing is loaded. showToast
     * false makes the change silent.
     */
    override fun actionDeleteFavSuccess(showToast: Boolean) {
        if (showToast) {
            CenterToast.showToast("取消收藏")
        }
        followType = 2
        binding?.rlBottom?.tvFav?.text = "关注"
        binding?.rlBottom?.tvFav?.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.shape_f7f7f7_radius_45)
        val entity = CarDetailEntity()
        entity.goodId = presenter?.getCarModelInfoEntity()?.goodId ?: 0
        EventBus.getDefault().post(MotorFollowChangedEvent(entity, false))
    }

    /**
     * The followed counterpart of actionDeleteFavSuccess; it posts the same event with the
     * followed flag true.
     */
    override fun actionFavSuccess(showToast: Boolean) {
        followType = 0
        binding?.rlBottom?.tvFav?.text = "已关注"
        binding?.rlBottom?.tvFav?.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_followed_btn)
        if (showToast) {
            CenterToast.showToast("收藏成功")
        }
        val entity = CarDetailEntity()
        entity.goodId = presenter?.getCarModelInfoEntity()?.goodId ?: 0
        EventBus.getDefault().post(MotorFollowChangedEvent(entity, true))
    }

    /**
     * Pattern 1 opens the publish sheet and needs a non-null anchor, pattern 2 starts the score
     * entry checks, and any other value is ignored.
     */
    override fun clickPublish(pattern: Int, anchor: ImageView?) {
        when (pattern) {
            1 -> {
                if (anchor != null) {
                    showPublishSheet(anchor)
                }
            }
            2 -> checkScoreEntry()
        }
    }

    override fun trackZoneKingClick(pid: String?) {
        MotorLogManager.track(
            "A_40236002327",
            Pair.create("goods_id", carModelInfo?.goodId?.toString() ?: ""),
            Pair.create("hoop_id", pid),
            Pair.create("car_id", carModelInfo?.carId?.toString() ?: "")
        )
    }

    /**
     * With a cover image, the city text, back and share icons switch to black. Without one, only
     * the city text colour changes, following night mode.
     */
    private fun applyTitleTheme() {
        if (hasCoverImage) {
            binding?.tvAddr?.setTextColor(ContextCompat.getColor(this, com.zenderen.android.R.color.c000000))
            binding?.idBack?.setImageResource(com.zenderen.android.R.drawable.ic_back_black)
            binding?.imgShare?.setImageResource(com.zenderen.android.R.drawable.icon_motor_nav_share_black)
        } else if (DayNightDao.isNight()) {
            binding?.tvAddr?.setTextColor(ContextCompat.getColor(this, com.zenderen.android.R.color.cC7C9D0))
        } else {
            binding?.tvAddr?.setTextColor(ContextCompat.getColor(this, com.zenderen.android.R.color.c000000))
        }
    }

    /** Opaque toolbar with the regular back / share icons. */
    private fun applyCollapsedToolbar() {
        toolbarView?.background?.mutate()?.alpha = 255
        binding?.idBack?.setImageResource(com.zenderen.android.R.drawable.ic_back)
        binding?.imgShare?.setImageResource(com.zenderen.android.R.drawable.icon_motor_nav_share)
        applyTitleTheme()
        binding?.tvAddr?.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
    }

    /** Status 0: expanded, 1: fully collapsed, otherwise: in between. */
    private fun applyAppBarStatus(@IBarStatus status: Int) {
        when (status) {
            0 -> {
                if (!DayNightDao.isNight()) {
                    if (appBarStatus != status) {
                        toolbarView?.background?.mutate()?.alpha = 0
                        if (!hasCoverImage) {
                            binding?.idBack?.setImageResource(com.ralrarix.motorfans.ui.R.drawable.nav_y_back)
                            binding?.imgShare?.setImageResource(com.ralrarix.motorfans.ui.R.drawable.icon_motor_nav_share_collapsed)
                            applyTitleTheme()
                            binding?.tvAddr?.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_66fff_radius_45)
                        }
                    }
                } else {
                    if (appBarStatus != status) {
                        toolbarView?.setBackgroundResource(togareColor)
                    }
                    applyCollapsedToolbar()
                }
                binding?.viewTopMargin?.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
            }
            1 -> {
                if (appBarStatus != status) {
                    toolbarView?.setBackgroundResource(togareColor)
                }
                applyCollapsedToolbar()
                binding?.viewTopMargin?.setBackgroundResource(com.mdd.robotbaodian.R.color.colorPrimary)
            }
            else -> {
                binding?.viewTopMargin?.setBackgroundResource(com.mdd.robotbaodian.R.color.colorPrimary)
            }
        }
        appBarStatus = status
    }

    /**
     * The count is read fresh from the candidate pool. 0 hides the badge, and larger values are
     * capped before display, so 120 shows as 99.
     */
    private fun refreshCompareBadge() {
        val count = CarCompareCandidatesDaoImpl.getInstance().countAllCandidates()
        binding?.rlBottom?.pkNumBottom?.let {
            it.visibility = if (count > 0) View.VISIBLE else View.GONE
            it.updateWithActualMode(count.coerceAtMost(99))
        }
    }

    /**
     * The block runs only after both the login check and the missing-mobile check pass. It acts
     * only when the current tab's fragment is a KtMotorScoreFragment: if approve data already
     * exists it shows the in-review hint, otherwise it opens score commit for the goodId.
     */
    private fun checkScoreEntry() {
        CheckableJobs.getInstance()
            .next(HasLoginCheckJob(activity, true))
            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, activity))
            .onAllCheckLegal {
                val item = pagerAdapter?.getItem(binding?.viewPager?.currentItem ?: 0)
                val fragment = item as? KtMotorScoreFragment
                if (fragment != null) {
                    if (fragment.checkExistApproveData()) {
                        CenterToast.showToast(getString(R.string.hint_score_in_review))
                    } else {
                        KtScoreCommitActivity.Starter.startForMotor(
                            activity,
                            presenter?.getCarModelInfoEntity()?.goodId?.toString() ?: ""
                        )
                    }
                }
            }
            .start()
    }

    /**
     * Uses the cover flag first and night mode second to pick the last argument for the immersion
     * bar. It then re-applies the title colours, which depend on the same two inputs.
     */
    private fun updateStatusBar() {
        if (hasCoverImage) {
            MImmersionBar.resume(this, null, true)
        } else {
            MImmersionBar.resume(this, null, !DayNightDao.isNight())
        }
        applyTitleTheme()
    }

    /**
     * Behind the same login and mobile checks, builds a sheet whose four callbacks start publish
     * types 0, 1, 2 and 3. The null slot has no type. The anchor zooms out before the sheet opens
     * and zooms back in on dismiss, and showView runs once the sheet is shown.
     */
    private fun showPublishSheet(anchor: ImageView) {
        CheckableJobs.getInstance()
            .next(HasLoginCheckJob(activity, true))
            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, activity))
            .onAllCheckLegal {
                val config = PublishSelectConfig()
                config.setCarId(carModelInfo?.carId.toString())
                config.setCarName(carModelInfo?.carName ?: "")
                val sheet = PublishSelectSheetNew(
                    this, 0,
                    { startPublish(0) },
                    { startPublish(1) },
                    { startPublish(2) },
                    null,
                    { startPublish(3) },
                    config
                )
                publishSheet = sheet
                sheet.setOnDismissListener { displayFab(anchor) }
                publishSheet?.setOnShowListener { publishSheet?.showView() }
                removeFab(anchor)
                publishSheet?.show()
            }
            .start()
    }

    /** Remembers the chosen publish type and publishes into the related zone. */
    private fun startPublish(type: Int) {
        // Recording the type before calling publishToZone matters because joinZoneSuccess later
        // re-enters publishToZone and relies on the stored value. An unknown zone passes empty id
        // and name.
        publishType = type
        val zone = motorRelatedZoneEntity
        publishToZone(
            zone?.id?.toString() ?: "",
            StringUtil.null2Empty(zone?.name),
            carModelInfo?.goodId.toString(),
            carModelInfo?.getMotorName() ?: ""
        )
    }

    /**
     * Publishes according to [publishType]: 0 video, 1 motion, 2 article, 3 score.
     */
    internal fun publishToZone(zoneId: String, zoneName: String, goodsId: String, motorName: String) {
        // Dispatches on the type recorded by startPublish. Types 0 to 2 proceed only when
        // processCheckJoinZoneStatusAction returns true. joinZoneSuccess re-enters this method
        // with the same publishType, and -1 does nothing.
        when (publishType) {
            0 -> {
                if (presenter?.processCheckJoinZoneStatusAction() == true) {
                    PublishStarter.checkAndPublishVideo(this, object : PublishDecideCallback() {
                        override fun onUseNew() {
                            if (publishSheet != null) {
                                publishSheet!!.publishMomentVideoDialog(this@HaloStyleDetailActivity, PublishSelectSheetNew.REQUEST_VIDEO)
                            }
                        }

                        override fun onUseDraft(d: DraftEntity) {
                            PublishVideoActivity.newPublish(this@HaloStyleDetailActivity, d)
                        }
                    })
                }
            }
            // When starting fresh, a blank zoneId opens an empty motion publish; otherwise the
            // zone and the car are prefilled.
            1 -> {
                if (presenter?.processCheckJoinZoneStatusAction() == true) {
                    PublishStarter.checkAndPublishMotion(this, object : PublishDecideCallback() {
                        override fun onUseDraft(draft: DraftEntity) {
                            QuickPublishActivity.newPublish(this@HaloStyleDetailActivity, draft)
                        }

                        override fun onUseNew() {
                            if (TextUtils.isEmpty(zoneId)) {
                                QuickPublishActivity.newPublishEmpty(this@HaloStyleDetailActivity)
                            } else {
                                QuickPublishActivity.newPublishEmptyFromZoneAndCar(
                                    this@HaloStyleDetailActivity,
                                    zoneId,
                                    zoneName,
                                    goodsId,
                                    motorName
                                )
                            }
                        }
                    })
                }
            }
            2 -> {
                if (presenter?.processCheckJoinZoneStatusAction() == true) {
                    if (publishSheet != null) {
                        publishSheet!!.publishArticle(this@HaloStyleDetailActivity, zoneId, zoneName, goodsId, motorName)
                    }
                }
            }
            // Score publishing skips the zone join check. Once checkScore's block runs, it starts
            // score commit with an empty goods id and dismisses the sheet if there is one.
            3 -> {
                val creator = CommitScoreManager(this@HaloStyleDetailActivity)
                creator.checkScore(getContext(), null) {
                    KtScoreCommitActivity.Starter.startForMotor(context, "")
                    if (publishSheet != null) {
                        publishSheet!!.dismiss()
                    }
                }
            }
        }
    }

    /**
     * The view is made visible at the start of the 300ms zoom-in, so the animation can be seen. A
     * null view does nothing.
     */
    private fun displayFab(view: ImageView?) {
        if (view == null) {
            return
        }
        fabAnimator = YoYo.with(Techniques.ZoomIn)
            .duration(300L)
            .withListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }
            })
            .playOn(view)
    }

    /**
     * The view is set to GONE only when the zoom-out ends, so the animation plays out first.
     */
    private fun removeFab(view: ImageView?) {
        if (view == null) {
            return
        }
        fabAnimator = YoYo.with(Techniques.ZoomOut)
            .duration(300L)
            .withListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })
            .playOn(view)
    }

    fun getPublishBuryList(): ArrayList<FunnyBuryPoint> {
        val list = ArrayList<FunnyBuryPoint>()
        list.add(FunnyBuryPoint("tag", "首页"))
        return list
    }

    /**
     * Exactly one item whose type is "6" goes to video publishing into the related zone, and
     * nothing happens when no zone is known. Any other list goes to motion publishing with the
     * bury list from getPublishBuryList.
     */
    fun goToPublishMoments(list: ArrayList<ContentBean>) {
        try {
            if (list.size == 1 && "6" == list[0].type) {
                val zone = motorRelatedZoneEntity
                if (zone != null) {
                    PublishVideoActivity.newVideoPublishFromZoneAndCar(
                        context,
                        VideoPublishData(list),
                        zone.id.toString(),
                        zone.name,
                        carModelInfo?.goodId.toString(),
                        carModelInfo?.getMotorName(),
                        ArrayList()
                    )
                }
            } else {
                QuickPublishActivity.newMotionPublishIsNew(context, MotionPublishData(list), getPublishBuryList())
            }
        } catch (e: Exception) {
            // publishing failures are ignored
        }
    }

    /**
     * Unregisters from EventBus to match the register call in initView, and tells the presenter to
     * release its work before the activity is torn down.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        loadSubscription?.dispose()
        extraSubscription?.dispose()
        super.onDestroy()
    }

    /**
     * The compare listener is cleaned up here rather than in onDestroy, and the field is nulled
     * afterwards.
     */
    override fun finish() {
        weakStateListener?.clear()
        CarCompareCandidatesDaoImpl.getInstance().removeStateChangedListener(weakStateListener)
        weakStateListener = null
        super.finish()
    }

    /**
     * Re-applies the status bar on every resume and sizes both top spacers to the status bar
     * height. Assigning the layout params back makes the new height take effect.
     */
    override fun onResume() {
        super.onResume()
        updateStatusBar()
        val statusBarHeight = MImmersionBar.getStatusBarHeight(this)
        binding?.viewTopMargin?.layoutParams?.let { layoutParams ->
            layoutParams.height = statusBarHeight
            binding?.viewTopMargin?.layoutParams = layoutParams
        }
        binding?.viewStateTopMargin?.layoutParams?.let { layoutParams ->
            layoutParams.height = statusBarHeight
            binding?.viewStateTopMargin?.layoutParams = layoutParams
        }
    }

    /**
     * Results other than RESULT_OK are ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Picking the city already in use is a no-op. Otherwise the presenter's location
            // object is changed in place, and the switch is reported from the old to the new city.
            // The label is updated, the loading view is shown and the detail is refetched. The
            // choice is cached and broadcast as a city-change event.
            REQUEST_ADDRESS -> {
                val pc = ChooseProvincePresenter.ResultAnalysis.analysis(data) ?: return
                val fromCity = presenter?.getLocationInfo()?.city ?: ""
                val selectedProvince = pc.first as ChooseAddressVO2Impl
                val selectedCity = pc.second as ChooseAddressVO2Impl
                if (presenter?.getLocationInfo()?.city == selectedCity.name) {
                    return
                }
                presenter?.getLocationInfo()?.let { location ->
                    location.city = selectedCity.name
                    location.province = selectedProvince.name
                    location.lat = selectedCity.latitude.toDouble()
                    location.lon = selectedCity.longitude.toDouble()
                }
                SwitchCityPointReport("P_40236", fromCity, selectedCity.name, selectedCity.topSelectType).report()
                displayCityInfo(selectedCity.name)
                showLoadingView()
                presenter?.fetchStyleDetailInfo()
                BusinessLocationManager.SingleHolder.instance.saveCarportCache(selectedProvince, selectedCity)
                EventBus.getDefault().post(CarPortCityChangeEvent(selectedProvince, selectedCity))
            }
            // The video dialog returns its items under the "d" extra. A non-empty list is
            // converted and sent to goToPublishMoments.
            PublishSelectSheetNew.REQUEST_VIDEO -> {
                // result of the video publish dialog
                val listBean: ArrayList<ContentBean>? = data?.getParcelableArrayListExtra("d")
                if (!Check.isListNullOrEmpty(listBean) && listBean != null) {
                    val contentBeans: ArrayList<ContentBean> = ContentBean.toContentBeanList(listBean)
                    goToPublishMoments(contentBeans)
                }
            }
        }
    }

    /**
     * The name is the brand plus a space, then goodsCarName, or carName when that is empty. Spans
     * start at fromIndex + 1 to skip the separating space. For example, "Brand X" has length 7, so
     * the status span covers index 8 to the end. A sale status of 2 uses brand colours, and any
     * other status uses the other colour pair. A new-car label gets its own background span. An
     * exception leaves whatever text was built so far.
     */
    private fun buildTitleText(info: CarModelInfoEntity): Spannable {
        var name = ""
        if (info.brandName.length > 0) {
            name += info.brandName
            name += " "
        }
        if (!TextUtils.isEmpty(info.goodsCarName)) {
            name += info.goodsCarName
        } else if (!TextUtils.isEmpty(info.carName)) {
            name += info.carName
        }
        val sb = SpannableStringBuilder()
        val fromIndex = name.length
        sb.append(CommonUtil.isNull(name))
        val status = info.getShowSaleStatusStr()
        try {
            // The check uses getShowSaleStatusStr, while the appended text comes from
            // getSaleStatusStr.
            if (!TextUtils.isEmpty(status)) {
                if (2 == info.saleStatus) {
                    sb.append(" ")
                    sb.append(info.getSaleStatusStr())
                    sb.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, com.mdd.robotbaodian.R.color.colorAppBrand)),
                        fromIndex + 1,
                        sb.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.setSpan(
                        RadiusBackgroundSpan(ContextCompat.getColor(context, com.zenderen.android.R.color.c3484de)),
                        fromIndex + 1,
                        sb.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    sb.append(" ")
                    sb.append(info.getSaleStatusStr())
                    sb.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, com.zenderen.android.R.color.th19_d)),
                        fromIndex + 1,
                        sb.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.setSpan(
                        RadiusBackgroundSpan(ContextCompat.getColor(context, com.zenderen.android.R.color.th18_d)),
                        fromIndex + 1,
                        sb.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            if (info.isNewCarOnsaleLable) {
                sb.append(" ")
                val newCarLabelStart = sb.length
                sb.append("新车上市")
                sb.setSpan(
                    RadiusBackgroundSpan(ContextCompat.getColor(context, com.zenderen.android.R.color.c2fb471)),
                    newCarLabelStart,
                    sb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        return sb
    }

    /**
     * Returns null before the model loads, so both share buttons do nothing then. The share title
     * joins the brand, the goods car name, a guide-price label, and the formatted price or the
     * no-price text. The mini-program path carries styleId.
     */
    private fun buildShareMenu(): More? {
        val carModelInfo = presenter?.getCarModelInfoEntity() ?: return null
        val share = TextUtils.concat(
            carModelInfo.brandName,
            carModelInfo.goodsCarName,
            ",指导价",
            if (TextUtils.isEmpty(carModelInfo.goodPrice)) "暂无售价" else Transformation.getPriceStr(carModelInfo.goodPrice)
        ).toString()
        val config = More.ShareConfig(
            share,
            "全量信息、高清大图、完整配置、附近经销商、评测、资讯",
            carModelInfo.getGoodPic(),
            "https://m.share-site.example/share/mode-detail/" + carModelInfo.carId,
            "car_detail",
            carModelInfo.goodId
        )
        config.wechatMiniPath = "/pages_A/car-model-detail/model-detail?id=$styleId"
        config.type = 7
        config.wechatMiniId = "WECHAT_MINI_PROGRAM_ID"
        // Every shared item is tagged with the style id and page id. Only the
        // "MoreDialog_transfer_share" key is mapped to a specific bury point; other keys use the
        // default.
        return More.of(config, object : BuryPointContextWrapper() {
            override fun createContextDataInternal(vName: String?): List<Pair<String, String>> {
                val bundle = ArrayList<Pair<String, String>>()
                bundle.add(Pair.create("reality_type", "car_detail"))
                bundle.add(Pair.create("reality_id", styleId))
                bundle.add(Pair.create("relation_type", ""))
                bundle.add(Pair.create("relation_id", ""))
                bundle.add(Pair.create("pageId", "P_40236"))
                return bundle
            }

            override fun transferKeyInternal(key: String?): Set<BuryPoint> {
                if ("MoreDialog_transfer_share" == key) {
                    return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                }
                return super.transferKeyInternal(key)
            }
        })
    }

    /**
     * Refetches the favourite status only after a successful login and only while the page shows
     * not followed, so the button reflects the logged-in account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent?) {
        if (event == null || !event.hasLogin) {
            return
        }
        if (presenter != null && followType == 2) {
            presenter?.fetchFavStatus()
        }
    }

    override fun onGetMotorScoreLabels(motorRelatedZoneEntity: MotorRelatedZoneEntity) {
        this.motorRelatedZoneEntity = motorRelatedZoneEntity
    }

    /**
     * Tracks the click, then opens the config screen for the single car id of the current model,
     * with its goodId and energy type. Nothing happens before the model loads.
     */
    private fun openStyleConfig(carId: String? = null) {
        val carModelInfo = presenter?.getCarModelInfoEntity() ?: return
        MotorLogManager.track("A_40236001185", Pair.create("id", carModelInfo.carId.toString()))
        MotorStyleConfigActivity.newInstance(
            context, arrayListOf(carModelInfo.carId), carModelInfo.goodId,
            carModelInfo.intEnergyType(), true
        )
    }

    /**
     * index is the section tag passed to the gallery, for example "外观" or an empty string. Returns
     * early before the model loads. When getMotorName is null, the car name is used for both
     * names.
     */
    private fun openPhotoGallery(index: String) {
        if (carModelInfo == null) {
            return
        }
        MotorLogManager.track(
            "A_40236004535",
            Pair.create("tag", index),
            Pair.create("car_id", carModelInfo?.carId?.toString() ?: "")
        )
        val carName = carModelInfo?.getCarName() ?: ""
        val temCarName = carModelInfo?.getMotorName() ?: carName
        MotorPhotosPagerActivity.actionStartForStyle(
            this.context,
            carModelInfo?.goodId ?: 0,
            carModelInfo?.carId ?: 0,
            carName,
            temCarName,
            index
        )
    }

    /**
     * REQUEST_ADDRESS identifies the province chooser result, and EXTRA_STYLE_ID is the Intent key
     * that styleId reads.
     */
    companion object {
        const val EXTRA_STYLE_ID = "style_id"
        const val REQUEST_ADDRESS = 602

        /**
         * A null context is ignored. Otherwise the activity starts with styleId stored under
         * EXTRA_STYLE_ID.
         */
        fun launch(context: Context?, styleId: String) {
            if (context == null) return
            val intent = Intent(context, HaloStyleDetailActivity::class.java)
            intent.putExtra(EXTRA_STYLE_ID, styleId)
            context.startActivity(intent)
        }
    }
}
