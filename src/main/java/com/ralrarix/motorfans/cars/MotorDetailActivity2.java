/*
 * Shows the detail screen for one motorcycle model. initView reads the car id and series type from
 * the launching intent, and initData asks MotorDetailPresenter2 for city info and then the model's
 * base info. That result comes back through showMotorBaseInfo, which fills the header, price
 * block, tag row and image counters and rebuilds a tabbed ViewPager of fragments. A collapsing
 * AppBarLayout drives toolbar colors and title visibility through offsetListener and
 * updateToolbarState, and passes each offset on to the index fragment. Follow state, the compare
 * badge, the chosen city and the related zone live in fields and are kept in sync by presenter
 * callbacks and by EventBus events, registered in onStart and released in onDestroy. Publishing
 * starts at clickPublish, passes login and mobile checks, and opens a sheet whose choice sets
 * publishCode before publishWithZone acts on it.
 */
package com.ralrarix.motorfans.cars;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.TaskStateDTO;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.MImmersionBar;
import com.zenderen.android.util.OnSingleClickListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.business.ad.AdClient;
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListSectionWidget;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.adapter.MotorDetailPagerAdapter;
import com.ralrarix.motorfans.cars.fragment.KtMotorScoreFragment;
import com.ralrarix.motorfans.cars.grade.CommitScoreManager;
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity;
import com.ralrarix.motorfans.cars.grade.motor.MotorScoreSuccess;
import com.ralrarix.motorfans.cars.fragment.CarPortBottomFragment;
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity;
import com.ralrarix.motorfans.cars.manual.MotorManualPagerActivity;
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract;
import com.ralrarix.motorfans.cars.mvp.MotorDetailPresenter2;
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity;
import com.ralrarix.motorfans.cars.view.ChooseExhaustVoiceDialog;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.ui.appbarlayout.IBarStatus;
import com.ralrarix.motorfans.common.ui.dialog.MCommonListSheetDialog;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.edit.PublishDecideCallback;
import com.ralrarix.motorfans.edit.PublishStarter;
import com.ralrarix.motorfans.edit.PublishVideoActivity;
import com.ralrarix.motorfans.edit.QuickPublishActivity;
import com.ralrarix.motorfans.edit.po.FunnyBuryPoint;
import com.ralrarix.motorfans.edit.po.MotionPublishData;
import com.ralrarix.motorfans.edit.po.VideoPublishData;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.entity.car.CarModelListEntity;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity;
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto;
import com.ralrarix.motorfans.mine.sign.TaskToMotorExe;
import com.ralrarix.motorfans.modules.account.MissingMobileFacade;
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch;
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig;
import com.ralrarix.motorfans.modules.agency.detail.TextBannerView;
import com.ralrarix.motorfans.modules.carbarn.CarportHelper;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDao;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.event.MotorFollowChangedEvent;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity;
import com.ralrarix.motorfans.modules.carbarn.detail.discount.Contract;
import com.ralrarix.motorfans.modules.carbarn.detail.index.CarportNewMomentFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.index.GarageMotorInfoFragment;
import com.ralrarix.motorfans.modules.carbarn.detail.index.KtMotorIndexFragment;
import com.ralrarix.motorfans.modules.carbarn.history.cache.CarViewHistoryCache;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorTagItemVHCreator;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorTagItemVO2;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenHelper;
import com.ralrarix.motorfans.modules.global.notify.NormalTaskNotifyController;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;
import com.ralrarix.motorfans.modules.global.notify.ZoneForbidNotifyController;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.record.PublishSelectConfig;
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew;
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;
import com.ralrarix.motorfans.util.point.SwitchCityPointReport;
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan;
import com.ralrarix.motorfans.view.NumBadge;
import com.ralrarix.motorfans.view.OnRotateActionListener;
import com.ralrarix.motorfans.view.RotateImageView;
import com.ralrarix.motorfans.view.TouchClickImageView;
import com.milo.log.time.TimeDataManager;
import com.sankuai.waimai.router.annotation.RouterRegex;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

import youth.lee.ssp.SSPCore;

/**
 * The router regex accepts both the detail and the share-car-detail paths. The three starter
 * classes below all open "/garage/detail/", which matches it, and pass their arguments as extras
 * that initView reads back.
 */
@RouterRegex(
        regex = "/garage/(share-car-detail|detail)/.*",
        priority = 1,
        exported = true,
        interceptors = { MotorDetailRouterInterceptor.class }
)
@TrackedPager(
        pagerPoint = "P_40072",
        autoReport = false
)
@KeepSuperState
public class MotorDetailActivity2 extends CommonActivity implements MotorDetailContract.View2,
        CarEvent, MotorDetailContract.HostActivity, Contract.Host {


    // Intent extra key for the series type. initView reads it with a default of -1, and any other
    // value makes showMotorBaseInfo collapse the header once on the first load.
    public static final String XI_TYPE = "xiType";
    // Intent extra key for the model id. The id is kept as a string, but openPhotos parses it with
    // Integer.parseInt, so it has to be a numeric string.
    public static final String ARGS_ID = "carId";
    // Intent extra key for a boolean task flag. When it is true, initView enters task mode and
    // attaches a TaskToMotorExe, which is notified once when the first base info arrives.
    public static final String EXTRA_TASK = "task";
    // These four values go into publishCode through the sheet's choice callbacks and are the cases
    // publishWithZone switches on. Before any choice publishCode is -1, which matches none of
    // them, so publishing does nothing.
    public static final int PUBLISH_TYPE_VIDEO = 0; // 视频
    public static final int PUBLISH_TYPE_MOMENT = 1; // 动态
    public static final int PUBLISH_TYPE_ESSAY = 2; // 文章
    public static final int PUBLISH_TYPE_SCORE = 3; // 口碑

    // Extra key written by StarterType.start along with the id and the series type.
    public static final String INTENT_SWITCH_SCORE = "args_switch_score";
    // Request code handed to the publish sheet's video dialog. onActivityResult reads the returned
    // content list for this code under the extra key "d".
    public static final int REQUEST_VIDEO = 700;
    // Holds the sheet most recently built by showPublishView. The video and article branches of
    // publishWithZone go through it and skip their sheet step while it is null.
    public PublishSelectSheetNew publishSheet;
    public ChooseExhaustVoiceDialog voiceDialog;
    // Type last passed to clickPublish. showPublishView adds the ignore option to the sheet only
    // when it equals TYPE_PUBLISH_CODE_ZONE_UM.
    public int publishType = -1;

    // Launcher that passes the series type and the switch-to-score flag together with the id.
    public static class StarterType {
        public static void start(Context context, String carId, int xiType, boolean isNeedSwitchToScore) {
            new DefaultUriRequest(context, "/garage/detail/")
                    .putExtra(ARGS_ID, carId)
                    .putExtra(XI_TYPE, xiType)
                    .putExtra(INTENT_SWITCH_SCORE, isNeedSwitchToScore)
                    .start();
        }
    }

    // Launcher that passes only the model id. The series type then defaults to -1, so the header
    // is not auto-collapsed.
    public static class Starter {
        public static void start(Context c, String carId) {
            new DefaultUriRequest(c, "/garage/detail/")
                    .putExtra(ARGS_ID, carId)
                    .start();
        }
    }

    // Launcher for task mode: the EXTRA_TASK flag makes initView create and attach a
    // TaskToMotorExe.
    public static class EnergyJump {
        public static void start(Context c, String carId) {
            new DefaultUriRequest(c, "/garage/detail/")
                    .putExtra(ARGS_ID, carId)
                    .putExtra(EXTRA_TASK, true)
                    .start();
        }
    }

    // UI components

    public View topMarginView;
    // Spacer inside the loading/error state layout. onResume sets it to the status bar height,
    // just like the toolbar spacer above.
    public View stateTopMarginView;
    public CoordinatorLayout rootLayout;
    public Toolbar toolbar;
    public LinearLayout priceActivityParent;
    public LinearLayout priceParent;
    public LinearLayout priceRoot;
    public TextView collapsedTitleText;
    public TextView followText;
    public RotateImageView motorImage;
    public TouchClickImageView coverImage;
    public ImageView shareButton;
    public View toolbarTransparentLayout;
    public MotorSlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public TextView addressText;
    public AppBarLayout appBarLayout;
    public ImageView settingIcon;
    public RecyclerView tagRecyclerView;
    public FrameLayout adBannerContainer;
    public View adBannerBottomLine;
    public TextBannerView bannerView;
    public LinearLayout stateLayout;
    public FrameLayout stateFrame;
    public ImageView stateBackIcon;
    // Swipe-back container. onPageSelected allows swipe-back only while the first tab is selected,
    // so on other tabs horizontal swipes go to the ViewPager.
    public BaseGestureFrameLayout gestureLayout;
    // Cover area that showMotorBaseInfo hides when the model has no cover image.
    public View coverImageLayout;
    // Made visible instead of the cover when the model has no cover image, which gives the header
    // a plain title background.
    public View whiteTitleBg;

    // Toolbar components
    public ImageView backButton;
    public TextView titleText;
    public NumBadge compareBadge;
    public TextView priceText;
    public TextView priceDescText;
    public TextView priceActivityText;
    public TextView priceActivityDescText;

    // Data
    public String carId;
    public int xiType;
    // The most recently loaded model. It stays null until showMotorBaseInfo receives a non-null
    // entity, and share, compare, photos, config and trackMotorEvent all return early while it is
    // null.
    public CarDetailEntity carDetail;
    // Follow state: 0 means followed and 2 means not followed. It starts at 2 and is set by
    // isMyFavorite, by both favorite success callbacks and by MotorFollowChangedEvent. The follow
    // button, toggleFavorite and the share sheet's favorite action all branch on whether it is 0.
    public int favoriteState = 2;
    // Replaced on every successful base-info load and null before the first one. The offset
    // listener checks it for null, while getCurrentTabName relies on its try/catch.
    public MotorDetailPagerAdapter pagerAdapter;
    public MotorDetailPresenter2 presenter;
    // Index of the selected tab, kept up to date by onPageSelected. The offset listener and
    // getCurrentTabName look up the fragment at this index.
    public int currentPage = 0;
    // Last state applied by updateToolbarState: 0 expanded, 1 collapsed, 2 in between. Comparing
    // against it lets that method skip background and icon changes when the state is unchanged.
    @IBarStatus
    public int appBarStatus = 0;

    // Publish kind chosen in the sheet, one of the PUBLISH_TYPE_ values. It holds -1 until the
    // first choice and keeps the last choice afterwards, which joinZoneSuccess reuses.
    public int publishCode = -1;
    public static final int TYPE_PUBLISH_CODE_NORMAL = -1;
    public static final int TYPE_PUBLISH_CODE_ZONE = 1;
    public static final int TYPE_PUBLISH_CODE_SCORE = 2;
    public static final int TYPE_PUBLISH_CODE_ZONE_UM = 4;
    // Set to true by showMotorBaseInfo when a cover image exists. While it is true,
    // updateTextColors forces black text and black icons, and updateStatusBar passes true to
    // MImmersionBar.resume whatever the night setting.
    public boolean hasCoverImage = false;
    // Background given to the toolbar overlay when collapsed, and also when expanded in night
    // mode.
    public int backgroundColorRes = com.mdd.robotbaodian.R.color.colorPrimary;
    @Nullable
    public YoYo.YoYoString animator;

    // Backing data for the horizontal tag row. updateTagList replaces its contents on every load,
    // and item clicks go to onTagItemClick.
    public PandoraRealRvDataSet<MotorTagItemVO2.Impl> tagDataSet;
    @Nullable
    public TaskToMotorExe taskExe;
    public boolean isTaskMode = false;

    // Makes the series-type auto-collapse in showMotorBaseInfo happen on the first load only, not
    // on reloads after a city change.
    public boolean shouldAutoCollapse = true;

    // Runs when the compare candidates change. It asks the fragment at page 0, whatever tab is
    // selected, to refresh its compare markers if that fragment is the index fragment, then
    // refreshes the badge count.
    public final CarCompareCandidatesDao.StateChangedListener stateListener = new CarCompareCandidatesDao.StateChangedListener() {
        @Override
        public void onStateChanged(CarCompareCandidatesDao carCompareCandidatesDao) {
            Fragment fragment = pagerAdapter.getItem(0);
            if(fragment instanceof KtMotorIndexFragment){
                KtMotorIndexFragment indexFragment = (KtMotorIndexFragment) fragment;
                indexFragment.notifyUpdateCarModelCompareState();
            }
            refreshCompareBadge();
        }
    };

    // Wraps stateListener; the final field above keeps the strong reference. initToolbar registers
    // it, and finish and onDestroy both clear, unregister and null it, so whichever runs first
    // does the work and the other finds null.
    public CarCompareCandidatesDao.WeakStateChangedListener weakStateListener =
            new CarCompareCandidatesDao.WeakStateChangedListener(stateListener);


    // Current promotion banner list. trackAdExposure sets the shown flag on its entries so that
    // each exposure is reported once.
    public List<AdInfoBean> adInfoList = new ArrayList<>();

    @Nullable
    public MotorRelatedZoneEntity relatedZone;
    // A final int with a constant initializer is a compile-time constant. That is why it can be
    // used as a case label in onActivityResult, so it must keep both.
    public final int requestCodeCity = 502;

    // Maps the app bar offset to the three toolbar states. verticalOffset is 0 when the bar is
    // fully expanded and grows more negative as it collapses.
    public final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            try {
                if (verticalOffset == 0) {
                    updateToolbarState(0);
                } else if (Math.abs(verticalOffset) >= Utility.dip2px(44)) {
                    updateToolbarState(1);

                    int[] positions = new int[2];
                    titleText.getLocationOnScreen(positions);
                    if (positions[1] <= Utility.dip2px(44)) {
                        collapsedTitleText.setVisibility(View.VISIBLE);
                        // Set only when it differs: setting the title lays the page out again, which
                        // calls this again.
                        if (null != carDetail && !TextUtils.equals(collapsedTitleText.getText(), carDetail.getMotorWithAliasName()))
                            collapsedTitleText.setText(carDetail.getMotorWithAliasName());
                    } else {
                        // The text is cleared as well as hidden, so the equality check above sets
                        // the name again the next time the small title is shown.
                        if (collapsedTitleText.isShown()) {
                            collapsedTitleText.setVisibility(View.GONE);
                            collapsedTitleText.setText(null);
                        }
                    }
                } else {
                    // Between 0 and 44dp the overlay alpha grows with the offset. For example, if
                    // dip2px(44) returns 132, an offset of -66 gives 66 / 132 * 255 = 127.5, which
                    // the cast truncates to 127.
                    updateToolbarState(2);
                    // Both operands are parsed as floats, so this is floating-point division;
                    // integer division would give 0 for every partial offset.
                    int alpha = (int) (Float.parseFloat(Math.abs(verticalOffset) + "") / Float.parseFloat(Utility.dip2px(44) + "") * 255);

                    // In night mode the overlay stays fully opaque at every offset.
                    if (DayNightDao.isNight()) {
                        toolbarTransparentLayout.getBackground().mutate().setAlpha(255);
                    } else {
                        toolbarTransparentLayout.getBackground().mutate().setAlpha(alpha);
                    }

                }


                // Forward to the current page if it's KtMotorIndexFragment
                if (pagerAdapter != null && pagerAdapter.getItem(currentPage) instanceof KtMotorIndexFragment) {
                    KtMotorIndexFragment fragment = (KtMotorIndexFragment) pagerAdapter.getItem(currentPage);
                    fragment.handleActivityAppBarLayoutScrollEvent(verticalOffset);
                }
            } catch (Exception e) {
                L.e(e);
            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The bundle is cleared before super.onCreate, so the superclass, including the fragment
        // restoring it drives, sees an empty bundle and the pages are rebuilt on the next load.
        if (savedInstanceState != null) {
            L.d(TAG, "====== savedInstanceState is not null ");
            savedInstanceState.clear();

        }
        super.onCreate(savedInstanceState);

        // In night mode the toolbar overlay starts opaque with the primary color, the same look
        // updateToolbarState gives it later.
        if(DayNightDao.isNight()){
            toolbarTransparentLayout.setBackgroundResource(com.mdd.robotbaodian.R.color.colorPrimary);
            refreshTransparentToolbar();
        }


    }

    // Left empty so the base class's immersive status bar setup is skipped; updateStatusBar and
    // onResume handle the status bar instead.
    @Override
    public void setStatusBarColor() {
        // 不使用BaseActivity中的沉浸式状态栏
    }

    @Override
    public void onPause() {
        // The presenter is paused and the notify manager removed, so notifications stop displaying
        // while paused. The exhaust voice dialog is paused only if it is showing.
        presenter.onPause();
        NotifyManager.Companion.remove(notifyManager);
        if (null != voiceDialog) {
            if (voiceDialog.isShowing()) {
                voiceDialog.onPause();
            }
        }

        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar height is applied again on every resume to both spacer views, so content
        // sits below the status bar in both the normal and the state layouts.
        updateStatusBar();
        int statusH = MImmersionBar.INSTANCE.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = topMarginView.getLayoutParams();
        layoutParams.height = statusH;
        topMarginView.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams statusParams = stateTopMarginView.getLayoutParams();
        statusParams.height = statusH;
        stateTopMarginView.setLayoutParams(statusParams);
        // Adds back the notify manager that onPause removed, then resumes the presenter.
        NotifyManager.Companion.add(this.notifyManager);
        presenter.onResume();
    }

    @Override
    public void finish() {

        // Drops the compare listener as soon as finishing starts, so badge updates stop before
        // onDestroy; onDestroy repeats this only if the field is still set.
        if (null != weakStateListener) {
            weakStateListener.clear();
            CarCompareCandidatesDaoImpl.getInstance().removeStateChangedListener(weakStateListener);
            weakStateListener = null;
        }

        super.finish();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows the loading view, then asks for city info before base info, because
        // showMotorBaseInfo later hands the presenter's city and location info to the pager
        // adapter. retryInit calls this again after a failure.
        showLoadingView();
        if (null != presenter) {
            presenter.initCityInfo(); // 先于 getMotorBaseInfo 方法
            presenter.getMotorBaseInfo(carId);
        }
    }

    @Override
    public void initPresenter() {
        // Creates the presenter only once, so repeated calls keep the same presenter and the city
        // fields it holds.
        if (presenter == null) {
            presenter = new MotorDetailPresenter2(this);
        }
    }

    @Override
    public void initView() {
        // Stores the task flag and branches on it in the same expression. In task mode the task
        // executor is attached before any other setup.
        if (isTaskMode = getIntent().getBooleanExtra(EXTRA_TASK, false)) {
            taskExe = new TaskToMotorExe();
            taskExe.attachMotor(MotorDetailActivity2.this, MotorDetailActivity2.this);
        }
        // The presenter has to exist before the rest of this setup and initData use it.
        initPresenter();
        // Binds the loading/error state view into stateFrame; showLoadingView, dismissStateView
        // and showErrorView all act on it.
        this.stateView = StateView.bind(stateFrame);
        // Registers two displayers on the notify manager that onResume adds and onPause removes.
        // The task displayer attaches to the window's decor view, and the zone displayer to this
        // activity.
        notifyManager.registerDisplayer(new NormalTaskNotifyController(() -> (ViewGroup) getWindow().getDecorView()) {
            @Override
            public void onGoClicked(@NotNull TaskStateDTO taskStateDTO) {

            }
        });
        notifyManager.registerDisplayer(new ZoneForbidNotifyController(() -> this));

        // Id and series type come from the launch intent. A missing series type becomes -1, which
        // turns off the auto-collapse.
        if (getIntent() != null) {
            carId = getIntent().getStringExtra(ARGS_ID);
            xiType = getIntent().getIntExtra(XI_TYPE, -1);
        }


        // The tag row scrolls horizontally, and clearing its view animation keeps it from
        // animating.
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tagRecyclerView.setAnimation(null);


        tagDataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Tag items are rendered by MotorTagItemVHCreator, whose click callback routes every
        // tapped item to onTagItemClick.
        tagDataSet.registerDVRelation(MotorTagItemVO2.Impl.class, new MotorTagItemVHCreator((vo -> {
            onTagItemClick(vo);
        })));
        RvAdapter2 adapter = new RvAdapter2<>(tagDataSet);

        tagRecyclerView.setAdapter(adapter);

        // Adds an 8dp transparent divider between tags; the position predicate returns false for
        // every child.
        tagRecyclerView.addItemDecoration(Divider.generalRvDividerPlus(context, RecyclerView.HORIZONTAL, com.ralrarix.motorfans.ui.R.drawable.divider_trans_8dp, (childPosition) -> {
            return false;
        }));


    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "WrongConstant"})
    public void initListener() {

        // Page changes update currentPage and allow swipe-back only on the first tab. They log the
        // selected tab's key from the adapter's fragment list, but only once base info has loaded.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                gestureLayout.setCanSwipeBack(i == 0);

                if (pagerAdapter != null) {
                    Pair<?, ?> page = pagerAdapter.fragmentList.get(i);
                    if (null != page && null != carDetail) {
                        MotorLogManager.track("A_40072000864", Pair.create("tag", String.valueOf(page.first)));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The follow button asks for login through the chain launcher. On success it removes the
        // favorite when followed (state 0) and adds it otherwise, passing false so the success
        // callbacks show no toast.
        followText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                LoginChainLaunch.INSTANCE.launch(context, new OnChainLoginCallBack() {
                    @Override
                    public void chainLoginSuccess() {
                        // Replaces the collect data in the SSP core with this button's location
                        // before the favorite call is made.
                        SSPCore.Companion.getInstance().replaceKeyData(MotorDetailActivity2.this,
                                "key_collect", Collections.singletonList(Pair.create("location", "底部关注")));
                        if (favoriteState == 0) {
                            presenter.updateEvent("A_400720133", carId);
                            presenter.removeMyFavorite(carId, false);
                        } else {
                            presenter.updateEvent("A_400720132", carId);
                            presenter.addMyFavorite(carId, false);
                        }
                    }

                    @Override
                    public void chainLoginCancel() {

                    }
                }, null);
            }
        });

        // The bottom compare button adds this model's first style as a candidate and opens the
        // selection page.
        findViewById(com.ralrarix.motorfans.R.id.ll_pk_bottom).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                openCompare();
            }
        });
        // The city text opens the province/city chooser; its result comes back in onActivityResult
        // under requestCodeCity.
        addressText.setOnClickListener(this::openCityChooser);
        // onDestroy removes this offset listener again.
        appBarLayout.addOnOffsetChangedListener(offsetListener);

        settingIcon.setOnClickListener(this::openStyleConfig);

        // The back icon in the loading/error layout lets the user leave while loading is still
        // under way or has failed.
        stateBackIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                finish();
            }
        });

        // The in-header share icon shows the sheet with share targets only. The toolbar share
        // button set up in initToolbar adds the extra actions.
        findViewById(com.ralrarix.motorfans.R.id.img_share_normal).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                showShareMore(true);
            }
        });

        // Tapping anywhere in the main image area opens the photos on the default tab.
        findViewById(com.ralrarix.motorfans.R.id.layout_main_image).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                openPhotos("");
            }
        });

        // Setting a listener makes the info container clickable, so taps on it are consumed there,
        // even though the listener does nothing.
        findViewById(com.ralrarix.motorfans.R.id.vCarInfoContainerRL).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {

            }
        });
    }

    @Override
    public void initToolbar() {

        backButton.setVisibility(View.VISIBLE);

        // The badge is refreshed and the weak listener registered here, so the count is correct on
        // open and follows later candidate changes.
        refreshCompareBadge();
        CarCompareCandidatesDaoImpl.getInstance().addStateChangedListener(weakStateListener);
        backButton.setOnClickListener(this::onBackClick);

        // A TextView needs the selected state for marquee scrolling when its ellipsize mode is
        // marquee.
        collapsedTitleText.setSelected(true);
        collapsedTitleText.setVisibility(View.VISIBLE);

        // The toolbar share button opens the full sheet, with favorite, manual, feedback and phone
        // actions added to the share targets.
        shareButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                showShareMore(false);
            }
        });

    }

    @Override
    public int setContentViewId() {
        return com.ralrarix.motorfans.R.layout.activity_car_detail;
    }

    @Override
    public void onDestroy() {
        // Undoes setup in this order: notify manager, offset listener, compare listener, EventBus,
        // presenter, then any running icon animation, all before super.onDestroy.
        NotifyManager.Companion.remove(this.notifyManager);
        if (null != appBarLayout)
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        if (null != weakStateListener) {
            weakStateListener.clear();
            CarCompareCandidatesDaoImpl.getInstance().removeStateChangedListener(weakStateListener);
            weakStateListener = null;
        }

        EventBus.getDefault().unregister(this);

        if (presenter != null) {
            presenter.onDestroy();
        }

        if (null != animator) {
            animator.stop(true);
        }

        super.onDestroy();
    }

    @Override
    public void butterKnife2FindViewById() {
        // Binds every view field by id after the superclass binding. The later setup code uses
        // these fields without null checks, so each id must exist in activity_car_detail.
        super.butterKnife2FindViewById();

        topMarginView = findViewById(com.ralrarix.motorfans.R.id.viewTopMargin);
        stateTopMarginView = findViewById(com.ralrarix.motorfans.R.id.viewStateTopMargin);
        rootLayout = findViewById(com.ralrarix.motorfans.R.id.clRoot);
        toolbar = findViewById(com.ralrarix.motorfans.R.id.toolbar);

        priceActivityDescText = findViewById(com.ralrarix.motorfans.R.id.tvPriceActivityDesc);
        priceActivityParent = findViewById(com.ralrarix.motorfans.R.id.llPriceActivityParent);
        priceParent = findViewById(com.ralrarix.motorfans.R.id.llPriceParent);
        priceRoot = findViewById(com.ralrarix.motorfans.R.id.llPriceRoot);
        backButton = findViewById(com.ralrarix.motorfans.R.id.id_back);
        collapsedTitleText = findViewById(com.ralrarix.motorfans.R.id.id_title);
        titleText = findViewById(com.ralrarix.motorfans.R.id.text_title);
        priceActivityText = findViewById(com.ralrarix.motorfans.R.id.tvPriceActivity);
        priceDescText = findViewById(com.ralrarix.motorfans.R.id.text_price_desc);
        priceText = findViewById(com.ralrarix.motorfans.R.id.text_price);
        followText = findViewById(com.ralrarix.motorfans.R.id.tv_fav);
        motorImage = findViewById(com.ralrarix.motorfans.R.id.img_motor);
        coverImage = findViewById(com.ralrarix.motorfans.R.id.vSingCoverIV);

        shareButton = findViewById(com.ralrarix.motorfans.R.id.img_share);

        toolbarTransparentLayout = findViewById(com.ralrarix.motorfans.R.id.layout_toolbar_transparent);
        tabLayout = findViewById(com.ralrarix.motorfans.R.id.ftablayout);
        viewPager = findViewById(com.ralrarix.motorfans.R.id.view_pager);
        compareBadge = findViewById(com.ralrarix.motorfans.R.id.pk_num_bottom);

        addressText = findViewById(com.ralrarix.motorfans.R.id.tv_addr);
        appBarLayout = findViewById(com.ralrarix.motorfans.R.id.appbarlayout);
        settingIcon = findViewById(com.ralrarix.motorfans.R.id.iv_setting);
        tagRecyclerView = findViewById(com.ralrarix.motorfans.R.id.vTagRV);

        adBannerContainer = findViewById(com.ralrarix.motorfans.R.id.vAdBannerFL);
        adBannerBottomLine = findViewById(com.ralrarix.motorfans.R.id.vAdBannerBottomLine);
        bannerView = findViewById(com.ralrarix.motorfans.R.id.tvBannerView);
        stateLayout = findViewById(com.ralrarix.motorfans.R.id.vStateLL);
        stateFrame = findViewById(com.ralrarix.motorfans.R.id.vStateFL);
        stateBackIcon = findViewById(com.ralrarix.motorfans.R.id.vStateBackIV);

        gestureLayout = findViewById(com.ralrarix.motorfans.R.id.base_gesture_layout);
        coverImageLayout = findViewById(com.ralrarix.motorfans.R.id.vImgCoverIV);
        whiteTitleBg = findViewById(com.ralrarix.motorfans.R.id.vWhiteIvTitleBg);
    }

    @Override
    public void clickPublish(int type, ImageView iconView) {
        publishType = type;
        handlePublishClick(type,iconView);
    }

    @Override
    public LatAndLonEntity useLocation() {
        // Location and car detail accessors for hosted fragments. The car detail is null until the
        // first load.
        return presenter.getLocationInfo();
    }

    @Override
    public CarDetailEntity useCarDetailInfo() {
        return this.getBaseInfo();
    }

    // Event handlers
    private void onBackClick(View v) {
        // Logs the back action with the car id before finishing.
        presenter.updateEvent("A_400720128", carId);
        finish();
    }

    // Used as the cover tap handler when overall mode is on but there are too few overall images.
    // It logs the cover-click event and opens photos on the default tab.
    private void onCoverClickWithTrack() {
        if (presenter != null) {
            presenter.updateEvent("A_400720131", carId);
        }
        openPhotos("");
    }

    // Used as the cover tap handler when overall mode is off. It logs the same event and opens the
    // same tab.
    private void onCoverClickPlain() {
        if (presenter != null) {
            presenter.updateEvent("A_400720131", carId);
        }
        openPhotos("");
    }

    private void openCityChooser(View view) {
        // Opens the chooser for a result under requestCodeCity, set up for normal city selection.
        ChooseProvinceActivity.newInstance(this, requestCodeCity, new ChoosePCIntentConfig().showNormalCityConfig());
    }


    // Sends a publish request on by type. -1 does nothing; TYPE_PUBLISH_CODE_ZONE and
    // TYPE_PUBLISH_CODE_ZONE_UM go to startPublish; TYPE_PUBLISH_CODE_SCORE runs a login check and
    // a mobile check for the review kind before checkScorePublish. Any other value matches no case
    // and does nothing.
    public final void handlePublishClick(int type,final ImageView iconView) {
        switch (type) {
            case TYPE_PUBLISH_CODE_NORMAL:
                break;
            case TYPE_PUBLISH_CODE_ZONE:
                startPublish(iconView);
                break;
            case TYPE_PUBLISH_CODE_ZONE_UM:
                startPublish(iconView);
                break;
            case TYPE_PUBLISH_CODE_SCORE:
                // The callback reaches the activity through this local. The jobs run in the order
                // they are chained, and the callback fires only when every check passes.
                MotorDetailActivity2 temp = this;
                CheckableJobs.getInstance().next(
                        new HasLoginCheckJob(MotorDetailActivity2.this, true)
                ).next(
                        new MissingMobileCheckJob(
                                MissingMobileFacade.FORBID_KOU_BEI, getActivity()
                        )
                ).onAllCheckLegal(
                        ()->{
                            temp.checkScorePublish();
                        }
                ).start();
                break;
        }

    }

    // Zooms the icon out over 300 ms and hides it when the animation ends. A null icon skips the
    // animation; the animation is kept in animator so onDestroy can stop it.
    public final void animateIconOut(final ImageView iconView) {
        if (iconView == null) {
            return ;
        }
         animator = YoYo.with(Techniques.ZoomOut)
                .duration(300)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (iconView != null) {
                            iconView.setVisibility(View.GONE);
                        }
                    }
                })
                .playOn(iconView);
    }

    // Logs the review event with the current tab, then runs login and mobile checks for the
    // publish-content kind before publishScore.
    public final void checkScorePublish() {
        trackMotorEvent("A_40238001240");

        MotorDetailActivity2 temp = this;
        CheckableJobs.getInstance().next(
                new HasLoginCheckJob(getActivity(),true)
        ).next(
                new MissingMobileCheckJob(
                        MissingMobileFacade.FORBID_PUBLISH_CONTENT,getActivity()
                )
        ).onAllCheckLegal(
                temp::publishScore
        ).start();
    }

    // Logs the publish tap even before the model loads, but stops there without car detail.
    // Otherwise it runs login and mobile checks before publishFromZone.
    public final void startPublish(final ImageView iconView) {
        if(presenter!=null){
            presenter.updateEvent("A_400720143",carId);
        }
        if(carDetail == null){
            return;
        }
        MotorDetailActivity2 temp = this;
        CheckableJobs.getInstance().next(
                new HasLoginCheckJob(getActivity(),true)
        ).next(
                new MissingMobileCheckJob(
                        MissingMobileFacade.FORBID_PUBLISH_CONTENT,getActivity()
                )
        ).onAllCheckLegal(
                ()->temp.publishFromZone(iconView)
        ).start();


    }


    // Dismissing the sheet zooms the publish icon back in, which undoes the zoom-out that
    // showPublishView starts.
    private void onPublishSheetDismiss(final ImageView iconView,DialogInterface dialog) {
        animateIconIn(iconView);

    }

    // Lets the sheet show its content once the dialog window is up.
    private void onPublishSheetShow(DialogInterface dialog) {
        publishSheet.showView();
    }

    /**
     * 普通车型点评发布
     */
    private void publishScore() {
        // Works only when the selected tab holds the review fragment. If a review is still waiting
        // for approval it shows a toast and stops; otherwise the fragment runs its check with this
        // model's goodId.
        Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if(fragment instanceof KtMotorScoreFragment){
            KtMotorScoreFragment carportScoreFragment = (KtMotorScoreFragment) fragment;
            if(carportScoreFragment.checkExistApproveData()){
                CenterToast.showToast(getString(com.ralrarix.motorfans.R.string.hint_score_in_review));
                return;
            }
            carportScoreFragment.checkcarport(context,carDetail.goodId+"");
        }
    }

    // Shows the icon when the 300 ms zoom-in starts, so it grows from hidden, and keeps the
    // animation in animator just as the zoom-out does.
    public final void animateIconIn(final ImageView iconView) {

        if (iconView == null) {
            return ;
        }
         animator = YoYo.with(Techniques.ZoomIn)
                .duration(300)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (iconView != null) {
                            iconView.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .playOn(iconView);



    }

    // With no brand info or an empty mobile field it shows a toast and stops. Otherwise it lists
    // the brand's numbers in a sheet and dials the one at the chosen index.
    private void callDealer() {
        if (null == carDetail.brandInfo || TextUtils.isEmpty(carDetail.brandInfo.mobile)) {
            CenterToast.showToast("厂商暂未提供客服电话");
            return;
        }
        final ArrayList<String> mobileList = carDetail.brandInfo.getMobileList();

        final MCommonListSheetDialog dialog = new MCommonListSheetDialog(getContext(), mobileList, integer -> {
            Utility.makePhoneCall(getContext(), mobileList.get(integer));
            return null;
        }, com.ralrarix.motorfans.R.style.Dialog);
        dialog.show();
    }

    // Logs a status text that depends on the current state, then after login toggles the favorite.
    // Passing true makes the success callbacks show a toast.
    private void toggleFavorite() {
        MotorLogManager.track("A_40072003183",
                Pair.create("goods_id",carId),
                Pair.create("status",favoriteState==0
                ?"取消收藏":"收藏"));
        LoginChainLaunch.INSTANCE.launch(context, new OnChainLoginCallBack() {
            @Override
            public void chainLoginSuccess() {
                SSPCore.Companion.getInstance().replaceKeyData(MotorDetailActivity2.this,
                        "key_collect", Collections.singletonList(Pair.create(
                                "location","…弹窗"
                        )));

                if(favoriteState == 0){
                    presenter.removeMyFavorite(carId,true);
                }else {
                    presenter.addMyFavorite(carId,true);
                }
            }

            @Override
            public void chainLoginCancel() {

            }
        }, null);



    }

    // Logs the event and opens the manual pages for this car id. The share sheet offers this
    // action only when manualUrl is non-empty.
    private void openManual() {
        MotorLogManager.track("A_40072003257",
                Pair.create("goods_id",carId)
        );
        MotorManualPagerActivity.Companion.actionStart(context,carId);
    }

    // The event is logged before any check. Feedback needs brand info, and a user who is not
    // logged in is sent to login; otherwise it opens with a fixed type, request code 10001 and the
    // brand and model fields.
    private void openFeedback(){
        MotorLogManager.track("A_40072002331");
        if (null == carDetail || null == carDetail.brandInfo) {
            return;
        }

        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }

        FeedbackTypeDto feedbackTypeDto = new FeedbackTypeDto("0", "其他问题", "");

        SettingCommitActivity.Companion.newInstance(this, feedbackTypeDto, 10001, carDetail.brandInfo.brandName, String.valueOf(carDetail.brandInfo.brandId), String.valueOf(carDetail.goodId), carDetail.goodName,
                "", "");


    }


    // Builds the share config from the loaded detail and shows it. With directly set to true only
    // sharing is offered; otherwise the favorite, optional manual, feedback and phone actions are
    // added in that order.
    public final void showShareMore(boolean directly) {
        if (carDetail == null) {
            return;
        }

        StringBuilder shareTitle = new StringBuilder();
        // The price prefix needs both min and max to be nonzero. For min 9000 and max 9000 it is
        // the single thousand-formatted price; for 9000 and 12000 it is the min price with the
        // "from" suffix. If either is zero, no price appears.
        if (carDetail.intMaxPrice() != 0
                && carDetail.intMinPrice() != 0) {
            if (carDetail.intMinPrice() == carDetail.intMaxPrice()) {
                shareTitle.append(Transformation.getThousandCount(String.valueOf(carDetail.intMinPrice())) + "、");
            } else {
                shareTitle.append(Transformation.getThousandCount(String.valueOf(carDetail.intMinPrice())) + "起、");
            }
        }
        shareTitle.append("实拍、口碑、参配...");
        shareTitle.append("更多信息上无人机之家查看详情");

        String image = carDetail.getGoodPic();

        String url = "https://m.motorapp.example/garage/share-car-detail/" + carId;

        More.ShareConfig more = new More.ShareConfig(carDetail.getMotorName(), shareTitle.toString(), image, url, "car_detail", CommonUtil.toInt(carId));
        more.wechatMiniId = "WECHAT_MINI_PROGRAM_ID";
        more.wechatMiniPath = "/pages_A/carTypeDetail/detail?id=" + carId;
        more.type = 7;

        // The wrapper maps the share transfer key to a fixed bury point and, for every key,
        // supplies share info for this car and page as context data.
        BuryPointContextWrapper bpcw = new BuryPointContextWrapper() {
            @Override
            public Set<BuryPoint> transferKeyInternal(String key) {
                if ("MoreDialog_transfer_share".equals(key)) {
                    return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                }

                return super.transferKeyInternal(key);
            }

            @NonNull
            @Override
            public List<Pair<String, String>> createContextDataInternal(String key) {
                return ShareUtil.shareInfo(carId, "goods_detail", null, null, "P_40072");
            }
        };

        More dialog = More.of(more, bpcw);
        if (directly) {
            dialog.show(this);
        } else {
            // The favorite action follows favoriteState: state 0 gets the remove icon, label and
            // highlight color, and any other state the add variant in grey.
            int favoriteIcon = favoriteState == 0 ? com.ralrarix.motorfans.ui.R.drawable.bd_icon_more_fav2 : com.ralrarix.motorfans.ui.R.drawable.bd_icon_more_fav1;
            String favoriteText = favoriteState == 0 ? "取消收藏" : "收藏";
            int color = favoriteState == 0 ? ContextCompat.getColor(this.context, com.zenderen.android.R.color.cff5924) : ContextCompat.getColor(this.context, com.zenderen.android.R.color.c666666);
            dialog.addAction(new More.ActionConfig(favoriteIcon, favoriteText, color, this::toggleFavorite));

            if (!TextUtils.isEmpty(carDetail.manualUrl)) {
                dialog.addAction(new More.ActionConfig(com.ralrarix.motorfans.ui.R.drawable.bd_icon_car_sms, "说明书", this::openManual));
            }

            dialog.addAction(new More.ActionConfig(com.ralrarix.motorfans.ui.R.drawable.bd_feedback, "问题反馈", this::openFeedback));
            dialog.addAction(new More.ActionConfig(com.ralrarix.motorfans.ui.R.drawable.base_common_phone, "厂商电话", this::callDealer));

            dialog.show(this);
        }


    }

    /**
     * 打开车库配置页
     *
     * @param iconView
     */

    private void openStyleConfig(View iconView) {
        // Needs the loaded detail; logs the model id, then opens the config page with all of the
        // model's style ids.
        if (carDetail == null) {
            return;
        }
        MotorLogManager.track("A_400720134", Pair.create("id", String.valueOf(carDetail.goodId)));
        MotorStyleConfigActivity.newInstance(getContext(), carDetail.listCarListIds(), carDetail.getGoodId(), null, false);

    }

    /**
     * 打开车型比较页
     */
    public final void openCompare() {
        // Needs both the presenter and the detail. When the model has a first style, it is saved
        // as a compare candidate before the selection page opens.
        if (presenter == null || carDetail == null) {
            return;
        }
        presenter.updateEvent("A_40072000867", carId);
        CarModelInfoEntity carModelInfoEntity = carDetail.firstCarStyleEntity();
        if (carModelInfoEntity != null) {
            CarCompareCandidatesDao carCompareCandidatesDao = CarCompareCandidatesDaoImpl.getInstance();
            MotorStyleCompareHistory motorStyleCompareHistory = new MotorStyleCompareHistory(carModelInfoEntity);
            carCompareCandidatesDao.saveOrUpdate2(carDetail, motorStyleCompareHistory);
        }
        CompareSelectActivity.newInstance(context);
    }

    /**
     * 打开相册
     *
     * @param tabName
     */
    public final void openPhotos(String tabName) {
        // Returns early without detail. An empty tab name opens the exterior tab; carId goes
        // through Integer.parseInt, so a non-numeric id throws here.
        if (carDetail == null) {
            return;
        }
        String motorName = getMotorName();
        MotorPhotosPagerActivity.Companion.actionStartForMotor(context, Integer.parseInt(carId), motorName, TextUtils.isEmpty(tabName) ? "外观" : tabName);
    }

    /**
     * Without image-king info, hides its block and pulls the car info container up.
     */
    public final void hideImgKingIfMissing() {
        // When the image-king block is hidden, a -90dp top margin pulls the info container up into
        // its space. The margin is set only if the container's layout params are LinearLayout
        // params.
        if (carDetail == null) {
            return;
        }
        if (!carDetail.isContainsImgKingInfo()) {
            findViewById(com.ralrarix.motorfans.R.id.vImgSubKingLL).setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = findViewById(com.ralrarix.motorfans.R.id.vCarInfoContainerRL).getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).topMargin = Utility.dip2px(-90);
            }
        }
    }


    // Data processing methods
    @Override
    public void showMotorBaseInfo(CarDetailEntity entity, List<AdInfoBean> list) {
        try {
            // The task hook fires on the first result only, because taskExe is nulled straight
            // after.
            if (taskExe != null) {
                taskExe.motorShow();
                taskExe = null;
            }
            // The state layout is hidden before the entity is stored. A null entity then returns
            // early, so the views are not filled.
            stateLayout.setVisibility(View.GONE);
            dismissStateView();
            this.carDetail = entity;
            if (carDetail == null) {
                return;
            }
            // Copies the model's goodId into every style entry in every group, skipping null
            // groups, empty groups and null entries.
            if (!Check.isListNullOrEmpty(carDetail.carList)) {
                for (CarModelListEntity carListEntity : carDetail.carList) {
                    if (carListEntity == null || Check.isListNullOrEmpty(carListEntity.getCarInfoList())) continue;
                    for (CarModelInfoEntity inforEntities : carListEntity.getCarInfoList()) {
                        if (inforEntities != null) {
                            inforEntities.goodId = carDetail.goodId;
                        }
                    }
                }
            }

            // The rotating image is used only when overall mode is on and there are more than one
            // overall images. Otherwise the static cover loads the PNG with a placeholder drawable
            // and gets one of the two cover handlers.
            boolean mUseImgKing = false;
            if (motorImage != null) {
                if (carDetail.isOverallImage()) {
                    if (carDetail.getOverallImageList() != null
                            && carDetail.getOverallImageList().size() > 1) {
                        mUseImgKing = true;
                        motorImage.getController().loadImageList(carDetail.getOverallImageList(), true);
                        motorImage.setVisibility(View.VISIBLE);
                        coverImage.setVisibility(View.GONE);
                        motorImage.getController().setActionistener(new OnRotateActionListener() {
                            @Override
                            public void onSourceReady() {

                            }

                            @Override
                            public void onClick() {
                                if (presenter != null) {
                                    presenter.updateEvent("A_400720131", carId);
                                }
                                openPhotos("");
                            }
                        });
                    }else {
                        mUseImgKing = false;
                        motorImage.setVisibility(View.GONE);
                        coverImage.setVisibility(View.VISIBLE);
                        ImageLoader.loadImgQuick(coverImage, carDetail.getGoodPicPng(), com.ralrarix.motorfans.ui.R.drawable.bg_motor_cover);
                        coverImage.setListener(this::onCoverClickWithTrack);
                    }
                } else {
                    mUseImgKing = false;
                    motorImage.setVisibility(View.GONE);
                    coverImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImgQuick(coverImage, carDetail.getGoodPicPng(), com.ralrarix.motorfans.ui.R.drawable.bg_motor_cover);
                    coverImage.setListener(this::onCoverClickPlain);
                }
            }

            if (titleText != null) {
                titleText.setText(CarportHelper.INSTANCE.getNameWithFlag(context,carDetail));
            }

            updateTagList(carDetail);
            updatePriceViews(entity);

            // The total-image counter shows only when the count is positive, and with it the
            // exterior entry and the first divider. The video and introduction entries each show
            // their divider only when the total is shown.
            TextView totalNumText = findViewById(com.ralrarix.motorfans.R.id.text_total_num);
            boolean showTotal = carDetail.totalImgs > 0;
            View lineWg = findViewById(com.ralrarix.motorfans.R.id.text_wg_num);
            if (showTotal) {
                totalNumText.setText(String.format("%s张图", carDetail.totalImgs));
                totalNumText.setVisibility(View.VISIBLE);
                totalNumText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        MotorLogManager.track("A_40072004052",
                                Pair.create("tag","全部图片"),
                                Pair.create("goods_id", carId));
                        openPhotos("全部图片");
                    }
                });
                findViewById(com.ralrarix.motorfans.R.id.text_wg_num).setVisibility(View.VISIBLE);
                findViewById(com.ralrarix.motorfans.R.id.view_line_zero).setVisibility(View.VISIBLE);
            }

            View lineOne = findViewById(com.ralrarix.motorfans.R.id.view_line_one);
            TextView qzNumText = findViewById(com.ralrarix.motorfans.R.id.text_qz_num);
            boolean showQZ = carDetail.videoBookNum > 0;
            if (showQZ) {
                qzNumText.setVisibility(View.VISIBLE);
                lineOne.setVisibility(showTotal ? View.VISIBLE : View.GONE);
                qzNumText.setOnClickListener(new OnSingleClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClicked(View v) {
                        MotorLogManager.track("A_40072004052",
                                Pair.create("tag","骑姿"),
                                Pair.create("goods_id", carId));
                        openPhotos("官方视频");
                    }
                });
            } else {
                qzNumText.setVisibility(View.GONE);
                lineOne.setVisibility(View.GONE);
            }

            View lineYtmd = findViewById(com.ralrarix.motorfans.R.id.view_line_ytmd);
            TextView onePicText = findViewById(com.ralrarix.motorfans.R.id.vOnePicTV);
            boolean onePic = carDetail.isContainsIntroduceFlag();
            if (onePic) {
                lineYtmd.setVisibility(showTotal ? View.VISIBLE : View.GONE);
                onePicText.setVisibility(View.VISIBLE);
                onePicText.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        MotorLogManager.track("P_40001",carId);
                        WebActivityStarter.openLightSpot(context,carId);
                    }
                });
            }

            // The exterior entry gets its click handler whether or not it is visible.
            lineWg.setOnClickListener(new OnSingleClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClicked(View v) {
                    MotorLogManager.track("A_40072004052",
                            Pair.create("tag","外观"),
                            Pair.create("goods_id", carId));
                    openPhotos("外观");
                }
            });

            // Takes the selected tab's title from the old adapter before replacing it, or the
            // model tab's name on the first load, so the same tab is selected again after the
            // rebuild.
            String pageTitle = "机型";
            if(null != pagerAdapter){
                pageTitle = pagerAdapter.getPageTitle(viewPager.getCurrentItem()).toString();
            }
            // The adapter is rebuilt with the presenter's current intent-city and location info,
            // so a reload after a city change rebuilds every page.
            pagerAdapter = new MotorDetailPagerAdapter(getSupportFragmentManager(),
                    carDetail,this.presenter.buildIntentCityInfo(),this.presenter.buildLocationCityInfo());
            // Clears the pager's child views before the new adapter is attached.
            viewPager.removeAllViews();
            viewPager.removeAllViewsInLayout();
            viewPager.setAdapter(pagerAdapter);
            // The offscreen limit equals the page count, so the pager keeps every page it has
            // created instead of releasing off-screen ones.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
            tabLayout.setViewPager(viewPager);

            // The coupon cards come from the list that arrived with the base info.
            displayCouponsCard(list);

            // Both the tab layout's current tab and its selection callback get the index looked up
            // from the remembered title, so the indicator and the pager agree.
            tabLayout.setCurrentTab(pagerAdapter.getCurrentPosition(pageTitle));
            tabLayout.onPageSelected(pagerAdapter.getCurrentPosition(pageTitle));
            // Selecting any tab collapses the header with an animation.
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int i) {
                    appBarLayout.setExpanded(false,true);
                }

                @Override
                public void onTabReselect(int i) {

                }
            });

            // Collapse the header once when opened with a series type
            if (xiType != -1 && shouldAutoCollapse) {
                // The flag is cleared before collapsing, and the collapse runs without animation,
                // only on the first load that has a series type.
                shouldAutoCollapse = false;
                appBarLayout.setExpanded(false, false);
            }

            // The follow state is asked for again on every load.
            presenter.isFavorite(carId);

            // The price label switches to the presale text when this flag equals 1.
            if (1 == carDetail.usePreSellPrice) {
                priceDescText.setText("预售价");
            }

            // Page-level data is injected into the SSP core with the page id and car id.
            List<Pair<String, String>> list1 = new ArrayList<>();
            list1.add(Pair.create("reality_type", "goods_detail"));
            list1.add(Pair.create("page_id", "P_40072"));
            list1.add(Pair.create("reality_id", carId));
            SSPCore.Companion.getInstance().injectMainData(this, list1);

            PagerChainTracker.Companion chainTracker = PagerChainTracker.Companion;
            // Source event of the previous page, replaced with an empty string when absent so the
            // tracked pair never holds null.
            String fromEventId = chainTracker.lastActionOfBeforePage(1);
            if (null == fromEventId) {
                fromEventId = "";
            }
            MotorLogManager.track("P_40072",
                    Pair.create("goods_id", carId),
                    Pair.create("type","car_detail"),
                    Pair.create("color","白"),
                    Pair.create("tag",entity.trialRun),
                    Pair.create("frompage",(String) chainTracker.currentPagerChain(1).second),
                    Pair.create("fromeventid",fromEventId));
            //详情页面时长打点
            TimeDataManager.Companion.getInstance().setTimePointData(
                    this,
                    "P_40072",
                    Pair.create("ifSubsidy", "0"),
                    Pair.create("goods_id", carId));

            // The cover check follows the image mode. With the rotating image it needs a non-empty
            // overall PNG list; otherwise it needs a non-empty goodPicPng.
            boolean hasCoverImg = mUseImgKing ? (null != carDetail.getOverallImageListPng() && !carDetail.getOverallImageListPng().isEmpty()) : !TextUtils.isEmpty(carDetail.goodPicPng);
            // With a cover, the flag is set and the address text gets the th2 color on a
            // transparent background. Without one, a white title background and a white image area
            // are used and the cover layout is hidden.
            if(hasCoverImg){
                hasCoverImage = true;
                addressText.setTextColor(ContextCompat.getColor(MotorDetailActivity2.this,com.zenderen.android.R.color.th2));
                addressText.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent);
            }else{
                whiteTitleBg.setVisibility(View.VISIBLE);
                coverImageLayout.setVisibility(View.GONE);
                motorImage.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_fff_radius_4);
                findViewById(com.ralrarix.motorfans.R.id.layout_main_image).setBackgroundResource(com.zenderen.android.R.color.cffffffff);
            }
            // Runs after hasCoverImage is settled, because both the status bar call and the text
            // colors read it.
            updateStatusBar();

            // Every successful load saves or updates this model in the view history cache.
            if (null != carDetail) {
                MotorHistoryPO motorHistoryPO = new MotorHistoryPO(carDetail);
                CarViewHistoryCache.getInstance().saveOrUpdate(motorHistoryPO);
            }

        }catch (Exception e){
            L.e(e);
        }

    }

    // The activity price block shows when either activity bound is positive. The price row turns
    // vertical when either the activity or the regular price is a real range: activity 8000–8000
    // with regular 9000–9000 stays horizontal, with bottom margin 0 and right margin 5dp; regular
    // 9000–12000 makes it vertical.
    public final void updatePriceViews(CarDetailEntity entity) {
        boolean hasActivity = entity.intMinActivityPrice() > 0 || entity.intMaxActivityPrice() > 0;
        if (hasActivity) {
            priceActivityParent.setVisibility(View.VISIBLE);
            CharSequence activityPrice = MotorPriceRangeSpan.newBuilder()
                    .minPrice(entity.intMinActivityPrice())
                    .maxPrice(entity.intMaxActivityPrice())
                    .priceTextColor(Color.parseColor("#E63535"))
                    .saleStatus(entity.saleStatus)
                    .discount(0)
                    .priceSymbolTextSize(12)
                    .priceTextSize(16)
                    .build()
                    .createCharSequence();

            priceActivityText.setText(activityPrice);

            priceActivityDescText.setTextColor(context.getColor(CarportHelper.INSTANCE.colorActCarPricePre(carDetail.saleStatus)));

            priceText.setTextColor(ContextCompat.getColor(this, com.zenderen.android.R.color.c666D7F_cbbbbbb));

            boolean hasActivityRange = entity.intMinActivityPrice() > 0 && entity.intMaxActivityPrice() > 0 && entity.intMinActivityPrice() != entity.intMaxActivityPrice();
            boolean hasPriceRange = entity.intMinPrice() > 0 && entity.intMaxPrice() > 0 && entity.intMinPrice() != entity.intMaxPrice();

            priceRoot.setOrientation(hasActivityRange || hasPriceRange ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);

            if (!(hasActivityRange || hasPriceRange)) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) priceActivityParent.getLayoutParams();
                lp.bottomMargin = 0;
                lp.rightMargin = Utility.dip2px(5);
                priceActivityParent.setLayoutParams(lp);
            }

        } else {
            priceActivityParent.setVisibility(View.GONE);

        }

        // Both regular bounds at zero means there is no price: the price label is hidden and a
        // no-price string is shown in grey.
        if (entity.intMaxPrice() == 0 && entity.intMinPrice() == 0) {
            priceDescText.setVisibility(View.GONE);
            priceText.setText(getString(com.ralrarix.motorfans.ui.R.string.motor_base_info_no_price));
            priceText.setTextColor(ContextCompat.getColor(this, com.zenderen.android.R.color.c666D7F_cbbbbbb));

        } else {
            priceDescText.setVisibility(View.VISIBLE);
            // The regular price is drawn at 12sp when an activity price is shown and at 16sp on
            // its own. Sale status is attached only when there is no activity price, since the
            // activity text already carries it.
            MotorPriceRangeSpan.Builder builder = MotorPriceRangeSpan.newBuilder()
                    .minPrice(entity.intMinPrice())
                    .maxPrice(entity.intMaxPrice())
                    .priceTextColor(Color.parseColor("#666D7F"))
                    .priceSymbolTextSize(12)
                    .priceTextSize(hasActivity ? 12 : 16)
                    .discount(0);
            if (!hasActivity) {
                builder.saleStatus(entity.saleStatus);
            }
            priceText.setText(builder.build().createCharSequence());
        }
    }

    // Tag clicks with type "brand" open the brand page, but only when brand info exists. Type
    // "rank" opens the rank sheet with the first value of rankTypeAndInfo, when that returns a
    // pair; other types do nothing.
    private void onTagItemClick(MotorTagItemVO2 vo) {
        if (null == vo) {
            return;
        }
        if (vo.getType().equals("brand")) {
            if (null != carDetail && null != carDetail.brandInfo) {
                MotorLogManager.track("A_40072000876",
                        new Pair<>("id", String.valueOf(carDetail.goodId)),
                        new Pair<>("tag", carDetail.brandInfo.brandName));
                MBrandDetailActivity.Companion.actionStart(context, String.valueOf(carDetail.brandInfo.brandId));
            }
        } else if (vo.getType().equals("rank") && null != carDetail) {
            Pair<Integer, Integer> rank = CarDetailEntity.rankTypeAndInfo(carDetail);
            if (null != rank) CarPortBottomFragment.Companion.newInstance(rank.first, carDetail.getMotorName(), carId, carDetail)
                    .show(getSupportFragmentManager(), "rank");
        }
    }

    // Replaces the tag data and tells the adapter. It does nothing if called before initView has
    // created the data set.
    public final void updateTagList(CarDetailEntity detailEntity) {

        if (null != tagDataSet) {
            tagDataSet.setData(detailEntity.listTagInfo());
            tagDataSet.notifyChanged();
        }
    }

    @Override
    public void showMotorBaseInfoFailed() {
        // A load failure shows the error view, whose retry runs initData again.
        showErrorView(this::retryInit);
    }

    @Override
    public void showCityInfo(String city) {
        setCityText(city);
    }

    @Override
    public void showPromotionAdInfo(List<AdInfoBean> bannerInfo) {
        // Empties the old list, then points the field at the new one. A null or empty list hides
        // the banner and its bottom line; otherwise the banner gets the data, a click handler and
        // exposure tracking.
        if (null != this.adInfoList) {
            this.adInfoList.clear();
        }
        this.adInfoList = bannerInfo;
        if (Check.isListNullOrEmpty(bannerInfo)) {
            bannerView.setVisibility(View.GONE);
            if (adBannerBottomLine.getVisibility() == View.VISIBLE) {
                adBannerBottomLine.setVisibility(View.GONE);
            }
        } else {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setAdInfoData(bannerInfo);
            bannerView.setItemOnClickListener((tag, position) -> onAdClick(bannerInfo, tag, position));
            bannerView.setScrollListener((tag, position) -> trackAdExposure(bannerInfo, tag, position));
        }
    }

    private void onAdClick(List<AdInfoBean> bannerInfo, String tag, int position) {
        // Jumps only when the banner passes a non-empty tag for the clicked item.
        if (!TextUtils.isEmpty(tag)) {
            AdClient.Companion.adJump(context, bannerInfo.get(position));
        }
    }

    private void trackAdExposure(List<AdInfoBean> bannerInfo, String tag, int position) {
        // The hasShow flag means each entry's exposure is reported at most once while the list is
        // held.
        if (!adInfoList.get(position).isHasShow()) {
            AdTrack.Companion.trackAdInfoExp(bannerInfo.get(position), null);
            adInfoList.get(position).setHasShow(true);
        }
    }

    // UI state management methods
    public final void updateToolbarState(@IBarStatus int toolbarState) {
        if (toolbarState == 0) {


            if(!DayNightDao.isNight()){
                if (appBarStatus != toolbarState) {

                    // Expanded in day mode makes the overlay transparent. Without a cover, the
                    // icons switch to the no-cover set and the address text gets a translucent
                    // pill, and the small title is hidden.
                    toolbarTransparentLayout.getBackground().mutate().setAlpha(0);
                    if(!hasCoverImage){
                        backButton.setImageResource(com.ralrarix.motorfans.ui.R.drawable.nav_y_back);
                        shareButton.setImageResource(com.ralrarix.motorfans.ui.R.drawable.icon_motor_nav_share_collapsed);
                        updateTextColors();
                        addressText.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_66fff_radius_45);
                    }

                    if (collapsedTitleText.isShown()) {
                        collapsedTitleText.setVisibility(View.GONE);
                        collapsedTitleText.setText(null);
                    }

                }
            }else {
                // Expanded in night mode applies the opaque background on a state change, then
                // always refreshes the opaque toolbar look.
                if (appBarStatus != toolbarState) {
                    toolbarTransparentLayout.setBackgroundResource(backgroundColorRes);
                }
                refreshTransparentToolbar();
            }

            // The top spacer is transparent when expanded and uses the primary color in the other
            // states, so it matches the overlay above the content.
            topMarginView.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent);
        } else if (toolbarState == 1) {
            if (appBarStatus != toolbarState) {
                toolbarTransparentLayout.setBackgroundResource(backgroundColorRes);
                topMarginView.setBackgroundResource(com.mdd.robotbaodian.R.color.colorPrimary);
            }
            refreshTransparentToolbar();
        } else {
            // intermediate
            topMarginView.setBackgroundResource(com.mdd.robotbaodian.R.color.colorPrimary);
        }

        appBarStatus = toolbarState;
    }

    public final void updateStatusBar() {
        // With a cover this always passes true; without one it passes true only in day mode. The
        // text colors are then updated to match.
        if (hasCoverImage) {
            MImmersionBar.INSTANCE.resume(this, null, true);
        }else {
            MImmersionBar.INSTANCE.resume(this, null,!DayNightDao.isNight());
        }

        updateTextColors();
    }

    // A cover forces black text and black back and share icons, then returns. Without a cover only
    // the text color changes, chosen by the night setting.
    public final void updateTextColors() {
        if (hasCoverImage) {
            addressText.setTextColor(ContextCompat.getColor(this, com.zenderen.android.R.color.c000000));
            collapsedTitleText.setTextColor(ContextCompat.getColor(this, com.zenderen.android.R.color.c000000));

            backButton.setImageResource(com.zenderen.android.R.drawable.ic_back_black);
            shareButton.setImageResource(com.zenderen.android.R.drawable.icon_motor_nav_share_black);
            return;
        }
        if(DayNightDao.isNight()) {
            addressText.setTextColor(ContextCompat.getColor(this, com.zenderen.android.R.color.cC7C9D0));
            collapsedTitleText.setTextColor(ContextCompat.getColor(this, com.zenderen.android.R.color.cC7C9D0));
        }else {
            addressText.setTextColor(ContextCompat.getColor(this, com.zenderen.android.R.color.c000000));
            collapsedTitleText.setTextColor(ContextCompat.getColor(this, com.zenderen.android.R.color.c000000));
        }
    }

    // Formats the name through Transformation.cityShow, and an empty result clears the text. Names
    // longer than 6 characters keep their first 4 plus "...", so a 7-character name shows 4
    // characters and the ellipsis, while a 6-character name stays whole.
    public final void setCityText(String city) {

        String cityAndProvince = Transformation.cityShow(city);

        if (TextUtils.isEmpty(cityAndProvince)) {
            addressText.setText("");
        } else {
            String result = cityAndProvince.length() > 6 ? cityAndProvince.substring(0, 4) + "..." : cityAndProvince;
            addressText.setText(result);
        }
    }

    private void retryInit() {
        // initData does not read its bundle, so passing null here is enough.
        initData(null);
    }

    // Toolbar management methods
    public final void refreshTransparentToolbar() {

        // Sets an opaque overlay with the default icons and a transparent address background, then
        // applies the same small-title rule as the offset listener.
        toolbarTransparentLayout.getBackground().mutate().setAlpha(255);
        backButton.setImageResource(com.zenderen.android.R.drawable.ic_back);
        shareButton.setImageResource(com.zenderen.android.R.drawable.icon_motor_nav_share);

        updateTextColors();
        addressText.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent);

        int[] positions = new int[2];
        titleText.getLocationOnScreen(positions);
        if (positions[1] <= Utility.dip2px(44)) {
            collapsedTitleText.setVisibility(View.VISIBLE);
            if (null != carDetail && !TextUtils.equals(collapsedTitleText.getText(), carDetail.getMotorWithAliasName()))
                collapsedTitleText.setText(carDetail.getMotorWithAliasName());
        } else {
            if (collapsedTitleText.isShown()) {
                collapsedTitleText.setVisibility(View.GONE);
                collapsedTitleText.setText(null);
            }
        }
    }

    // The badge shows only for a positive count and never shows more than 99: 150 candidates
    // display as 99.
    public final void refreshCompareBadge() {
        if (null != compareBadge) {
            int total = CarCompareCandidatesDaoImpl.getInstance().countAllCandidates();
            compareBadge.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
            compareBadge.updateWithActualMode(Math.min(total, 99));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        L.d("onActivityResult , requestCode = " + requestCode + ", resultCode = " + resultCode);

        // Only RESULT_OK results are handled, so a cancelled chooser or video dialog changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case requestCodeCity:
                    // The chooser returns a province/city pair. The name compared is the province
                    // when the whole province was chosen and the city otherwise, and a match with
                    // the current cityName changes nothing.
                    Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> pair = ChooseProvincePresenter.ResultAnalysis.analysis(data);
                    if (pair != null) {
                        String bfInfo = (pair.second.isAllCity()
                                ? pair.first : pair.second).getName();

                        if (TextUtils.equals(presenter.cityName, bfInfo)) {
                            return;
                        }
                        // The before and after names are the city, or the province when the city
                        // is empty. provinceCode is kept only when the whole province was chosen.
                        String bf = TextUtils.isEmpty(presenter.cityName) ? presenter.provinceName : presenter.cityName;

                        presenter.setSelectCityInfo(pair);
                        presenter.cityName = pair.second.isAllCity() ? "" : (pair.second.getName());
                        presenter.provinceName = pair.first.getName();
                        if (pair.second.isAllCity()) {
                            presenter.provinceCode = pair.first.provinceCode;
                        } else {
                            presenter.provinceCode = "";
                        }

                        String af = TextUtils.isEmpty(presenter.cityName) ? presenter.provinceName : presenter.cityName;

                        SwitchCityPointReport report = new SwitchCityPointReport(
                                "P_40072", bf, af, "1");
                        report.report();

                        setCityText(af);

                        // The choice is also saved to the carport location cache.
                        BusinessLocationManager.SingleHolder.INSTANCE.getInstance().saveCarportCache(pair.first,pair.second);

                        if (null != addressText) {
                            // The change event is posted after 500 ms. This activity receives it
                            // too, in onCityChange, which sets the presenter fields again and
                            // reloads the base info.
                            addressText.postDelayed(() -> EventBus.getDefault()
                                    .post(new CarPortCityChangeEvent(pair.first, pair.second)), 500);
                        }
                    }
                    break;

                case REQUEST_VIDEO:
                    // The video dialog's result list goes to goToPublishMoments only when it is
                    // non-empty.
                    ArrayList<ContentBean> contents = data.getParcelableArrayListExtra("d");
                    if (!Check.isListNullOrEmpty(contents)) {
                        goToPublishMoments(contents);
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChange(CarPortCityChangeEvent event) {
        if (null != event) {
            ChooseAddressVO2Impl city = event.getCity();
            presenter.setSelectCityInfo(new Pair<>(event.getProvince(), event.getCity()));
            presenter.cityName = event.getCity().isAllCity() ? "" : event.getCity().getName();

            presenter.provinceName = event.getProvince().getCityProvinceName();
            if (event.getCity().isAllCity()) {
                presenter.provinceCode = event.getProvince().provinceCode;
            } else {
                presenter.provinceCode = "";
            }

            setCityText(TextUtils.isEmpty(presenter.cityName) ? presenter.provinceName : presenter.cityName);
            presenter.getMotorBaseInfo(carId);
        }

    }

    @Override
    public void onStart() {
        // Registers with EventBus only once. Because unregistering happens in onDestroy, events
        // still arrive while the activity is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event == null) {
            return;
        }
        if (event.hasLogin) {
            if (presenter != null && favoriteState == 2) {
                presenter.isFavorite(carId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(MotorFollowChangedEvent event) {
        if (String.valueOf(event.getDetailEntity().goodId).equals(carId)) {
            if (event.isFollow()) {
                favoriteState = 0;
                followText.setText("已关注");
                followText.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_followed_btn);
                HintNotificationOpenHelper.Companion.notifyOpenNotificationOneTimeInDay(this, () -> null);
            } else {
                favoriteState = 2;
                followText.setText("关注");
                followText.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.shape_f7f7f7_radius_45);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScoreEvent(MotorScoreSuccess scoreEvent){
        if(null != presenter)
            presenter.getMotorScoreLabels(carId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZoneJoinOrLeaveChangedEvent(ZoneJoinOrLeaveChangedEvent event) {
        // Updates the held zone when the event's hoop id matches its id: state 1 marks it joined,
        // and any other state marks it not joined.
        if (relatedZone != null
                && event.getHoopId().equals("" + relatedZone.getId())) {
            relatedZone.setJoinStatus(event.getState() == 1 ? 1 : 0);
        }
    }

    @Override
    public void isMyFavorite(boolean isMyFavorite) {
        // Sets favoriteState and the button's label and background to match the presenter's
        // answer.
        if (isMyFavorite) {
            favoriteState = 0;
            followText.setText("已关注");
            followText.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_followed_btn);
        } else {
            favoriteState = 2;
            followText.setText("关注");
            followText.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.shape_f7f7f7_radius_45);
        }
    }

    @Override
    public void addMyFavoriteSuccess(boolean onSwitch) {
        if (onSwitch) {
            CenterToast.showToast("收藏成功");
        }
        EventBus.getDefault().post(new MotorFollowChangedEvent(carDetail, true));
        favoriteState = 0;
        followText.setText("已关注");
        followText.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_followed_btn);

        HintNotificationOpenHelper.Companion.notifyOpenNotificationOneTimeInDay(
                this, () -> null
        );
    }

    @Override
    public void removeMyFavoriteSuccess(boolean onSwitch) {
        if (onSwitch) {
            CenterToast.showToast("取消收藏");
        }
        EventBus.getDefault().post(new MotorFollowChangedEvent(carDetail, false));
        followText.setText("关注");
        followText.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.shape_f7f7f7_radius_45);
        favoriteState = 2;
    }

    public final void trackMotorEvent(String eventId) {
        // Events carry the current tab label and the goodId. Nothing is logged before the detail
        // has loaded.
        if (null != carDetail) {
            MotorLogManager.track(eventId,
                    Pair.create("tab", getCurrentTabName()),
                    Pair.create("goods_id", carDetail.goodId + "")
            );
        }
    }

    public final String getCurrentTabName() {
        // Returns a label based on the current page's fragment class. An unmatched class, or any
        // exception such as a null adapter, gives an empty string.
        try {
            if (pagerAdapter.getItem(currentPage) instanceof CarportNewMomentFragment) {
                return "动态";
            } else if (pagerAdapter.getItem(currentPage) instanceof KtMotorScoreFragment) {
                return "口碑";
            } else if (pagerAdapter.getItem(currentPage) instanceof KtMotorIndexFragment) {
                return "机型";
            } else if (pagerAdapter.getItem(currentPage) instanceof GarageMotorInfoFragment) {
                return "资讯";
            }
        }catch (Exception e){}

        return "";
    }

    private void publishFromZone(final ImageView iconView) {
        // With a related zone that has an id, the presenter runs the zone publish flow. Otherwise
        // the sheet opens with empty zone fields for this car.
        if (relatedZone != null && relatedZone.getId() != null) {
            presenter.processZonePublishAction(carId,false,iconView);
        } else {
            showPublishView("", "", carId, getMotorName(),iconView);
        }
    }

    @Override
    @NonNull
    public String getMotorName() {
        // Reads carDetail directly, so callers must make sure the detail has loaded first.
        return carDetail.getMotorName();
    }

    @Override
    public void displayZoneInfo(MotorRelatedZoneEntity entity) {
        // A null zone is ignored, so the previously held zone stays.
        if (null != entity) {
            setRelatedZoneInfo(entity);
        }
    }

    public void setRelatedZoneInfo(MotorRelatedZoneEntity entity) {
        relatedZone = entity;
    }


    @Override
    public Activity getAttachedActivity() {
        return this;
    }

    @Override
    public void onGetMotorScoreLabels(MotorScore score, MotorRelatedZoneEntity zone) {
        // Replaces relatedZone with whatever came back with the labels, null included.
        setRelatedZoneInfo(zone);

    }

    public String getProvinceCode() {
        // Returns an empty string when there is no presenter.
        if (null != presenter) {
            return presenter.provinceCode;
        }
        return "";
    }

    public LatAndLonEntity getLocationInfo() {
        return presenter.getLocationInfo();
    }

    public void navigate2StyleDetailActivity(int styleId) {
        HaloStyleDetailActivity.Companion.launch(context, "" + styleId);
    }

    public CarDetailEntity getBaseInfo() {
        return this.carDetail;
    }


    @Override
    public void joinZoneSuccess() {
        // After joining, marks the zone joined, shows a welcome toast and carries on publishing
        // with the current publishCode and this zone.
        if (null != relatedZone) {
            relatedZone.setJoinStatus(1);
            CenterToast.showToastPicHook("欢迎您加入" + relatedZone.getName());
            publishWithZone(String.valueOf(relatedZone.getId()), StringUtil.null2Empty(relatedZone.getName()), carId, getMotorName());
        }
    }

    @Override
    public void showPublishView(String zoneId, String zoneName, String carId, String carName, final ImageView iconView) {
        PublishSelectConfig config = new PublishSelectConfig();
        config.setZoneId(zoneId);
        config.setZoneName(zoneName);
        config.setCarId(carId);
        config.setCarName(carName);
        publishSheet = new PublishSelectSheetNew(
                this,
                0,
                (sheet) -> publishVideoChoice(zoneId, zoneName, carId, carName, sheet),
                (sheet) -> publishMomentChoice(zoneId, zoneName, carId, carName, sheet),
                (sheet) -> publishEssayChoice(zoneId, zoneName, carId, carName, sheet),
                publishType == TYPE_PUBLISH_CODE_ZONE_UM ? (sheet) -> ignorePublishSheet(sheet) : null,
                null,
                config);

        publishSheet.setOnDismissListener(dialog->onPublishSheetDismiss(iconView,dialog));

        publishSheet.setOnShowListener(dialog->onPublishSheetShow(dialog));

        animateIconOut(iconView);

        publishSheet.show();

    }

    // Each choice stores its publish kind before publishWithZone reads it, then dismisses the
    // sheet. Returning null is how these Java callbacks satisfy the Kotlin Unit return type.
    private Unit publishVideoChoice(String zoneId, String zoneName, String carId, String carName, PublishSelectSheetNew sheet) {
        publishCode = PUBLISH_TYPE_VIDEO;
        publishWithZone(zoneId, zoneName, carId, carName);
        sheet.dismiss();
        return null;
    }

    private Unit publishMomentChoice(String zoneId, String zoneName, String carId, String carName, PublishSelectSheetNew sheet) {
        publishCode = PUBLISH_TYPE_MOMENT;
        publishWithZone(zoneId, zoneName, carId, carName);
        sheet.dismiss();
        return null;
    }

    private Unit publishEssayChoice(String zoneId, String zoneName, String carId, String carName, PublishSelectSheetNew sheet) {
        publishCode = PUBLISH_TYPE_ESSAY;
        publishWithZone(zoneId, zoneName, carId, carName);
        sheet.dismiss();
        return null;
    }

    // No-op callback for the ignore option.
    public static Unit ignorePublishSheet(PublishSelectSheetNew sheet) {
        return null;
    }

    // Acts on publishCode. Video, moment and article go on only when
    // presenter.processCheckJoinZoneStatusAction returns true; video and moment then let
    // PublishStarter choose between a draft and a new post. A value of -1 matches no case.
    public final void publishWithZone(String zoneId, String zoneName, String carId, String carName) {
        switch (publishCode) {
            case PUBLISH_TYPE_VIDEO:
                if (presenter.processCheckJoinZoneStatusAction()) {
                    PublishStarter.INSTANCE.checkAndPublishVideo(this, new PublishDecideCallback() {
                        @Override
                        public void onUseNew() {
                            trackMotorEvent("A_40072004375");
                            if (publishSheet != null) {
                                publishSheet.publishMomentVideoDialog(MotorDetailActivity2.this,REQUEST_VIDEO);
                            }
                        }

                        @Override
                        public void onUseDraft(@NotNull DraftEntity draftEntity) {
                            PublishVideoActivity.Companion.newPublish(MotorDetailActivity2.this, draftEntity);
                        }
                    });
                }
                break;
            case PUBLISH_TYPE_MOMENT:
                if (presenter.processCheckJoinZoneStatusAction()) {
                    PublishStarter.INSTANCE.checkAndPublishMotion(this, new PublishDecideCallback() {
                        @Override
                        public void onUseNew() {
                            trackMotorEvent("A_40072004373");
                            // A new moment without a zone id opens an empty post; with one, the
                            // post is prefilled with the zone and the car.
                            if (TextUtils.isEmpty(zoneId)) {
                                QuickPublishActivity.newPublishEmpty(MotorDetailActivity2.this);
                            } else {
                                QuickPublishActivity.newPublishEmptyFromZoneAndCar(MotorDetailActivity2.this, zoneId, zoneName, carId, carName);
                            }
                        }

                        @Override
                        public void onUseDraft(@NotNull DraftEntity draftEntity) {
                            QuickPublishActivity.newPublish(MotorDetailActivity2.this, draftEntity);
                        }
                    });

                }


                break;
            case PUBLISH_TYPE_ESSAY:
                // The article event is logged before the zone check, whereas video and moment log
                // only when a new post is chosen.
                trackMotorEvent("A_40072004374");
                if (presenter.processCheckJoinZoneStatusAction()) {
                    if (null != publishSheet) {
                        publishSheet.publishArticle(this, zoneId, zoneName, carId, carName);
                    }
                }
                break;
            case PUBLISH_TYPE_SCORE:
                trackMotorEvent("A_40238001240");
                // The review branch runs CommitScoreManager's check, then opens the review commit
                // screen and dismisses the sheet if there is one.
                new CommitScoreManager(this).checkScore(getContext(), null, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        KtScoreCommitActivity.Starter.startForMotor(context,"");
                        if (null != publishSheet)
                            publishSheet.dismiss();
                        return null;
                    }
                });
                break;
        }
    }

    public void goToPublishMoments(final ArrayList<ContentBean> contentBeans) {
        try {
            // A single content item of type "6" opens the video publish screen with zone and car,
            // but only when a related zone exists. Any other content goes to moment publish with
            // the bury list, and exceptions are swallowed.
            if (contentBeans.size()==1 && "6".equals(contentBeans.get(0).type)) {
                if (relatedZone != null) {
                    PublishVideoActivity.Companion.newVideoPublishFromZoneAndCar(
                            context,
                            new VideoPublishData(contentBeans),
                            String.valueOf(relatedZone.getId()),
                            relatedZone.getName(),
                            String.valueOf(carDetail.goodId),
                            carDetail.getMotorName(),
                            new ArrayList<>()
                    );
                }
            } else {
                QuickPublishActivity.newMotionPublishIsNew(context, new MotionPublishData(contentBeans), getPublishBuryList());
            }
        } catch (Exception e) {

        }
    }

    public ArrayList<FunnyBuryPoint> getPublishBuryList() {
        // Bury points attached to moment publishing: one fixed tag pair.
        ArrayList<FunnyBuryPoint> buryPoints = new ArrayList<>();
        buryPoints.add(new FunnyBuryPoint("tag", "首页"));
        return buryPoints;
    }


    /**
     * 显示底部优惠卡卷
     *
     * @param dataList
     */
    @Override
    public void displayCouponsCard(List<AdInfoBean> dataList) {
        // A null or empty list hides the container. Otherwise a new banner widget with a 75dp
        // default height and a 6dp pager margin is merged into it; the list is cast to ArrayList,
        // so callers must pass one.
        if(Check.isListNullOrEmpty(dataList)){
            adBannerContainer.setVisibility(View.GONE);
        }else{
            AdBannerConfig config = new AdBannerConfig();
            config.setDefaultHeight(Utility.dip2px(75));
            config.setMarginList(Arrays.asList(14,0,14,10));
            config.setPagerMargin(Utility.dip2px(6));
            adBannerContainer.setVisibility(View.VISIBLE);
            AdBannerListSectionWidget widget = new AdBannerListSectionWidget(context,config,new AdBannerListItemInteract.Impl());
            widget.mergeInto(adBannerContainer);
            widget.bindAdList((ArrayList<AdInfoBean>) dataList);
        }
    }
}
