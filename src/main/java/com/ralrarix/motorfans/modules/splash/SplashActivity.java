/*
 * Splash screen that gates on privacy consent, then starts location lookup and the splash and ad
 * presenters, and shows either an in-house image ad with a five-second countdown or a third-party
 * splash ad. onStart runs checkPrivacy once. Each consent path, whether first-time dialog,
 * updated-agreement dialog or silent agreement, ends in startSplashFlow once consent is given.
 * startSplashFlow binds views and creates the presenters only inside the location callback, and it
 * sets jumpReady so later resumes are relayed to AdPresenter. Lifecycle calls are forwarded to
 * whichever presenters and ad manager exist, and leaving goes through AdPresenter.startIntent or
 * navigate2MainPage.
 */
package com.ralrarix.motorfans.modules.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.R;
import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.zenderen.android.util.IpGetUtil;
import com.zenderen.android.util.StatusBarUtil;
import com.efs.sdk.launch.LaunchManager;
import com.halo.base.deviceid.DeviceIdClient;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.ad.AdPresenter;
import com.ralrarix.motorfans.ad.Contract;
import com.ralrarix.motorfans.ad.SplashAdManager;
import com.ralrarix.motorfans.ad.YiFanSplashAdManager;
import com.ralrarix.motorfans.ad.YiFanSplashAdView;
import com.ralrarix.motorfans.api.forum.bean.SplashAgreementBean;
import com.ralrarix.motorfans.appinit.AppInitializer;
import com.ralrarix.motorfans.appinit.impl.PrivacyInit;
import com.ralrarix.motorfans.appinit.impl.UmAnalyticInitializer;
import com.ralrarix.motorfans.burylog.Tracker;
import com.ralrarix.motorfans.business.ad.AdClient;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.ui.widget.TTCountdownNewView;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.modules.base.InitializeLog;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.splash.contract.SplashContract;
import com.ralrarix.motorfans.util.LocationManager;
import com.yfanads.android.core.splash.YFSplashListener;
import com.yfanads.android.model.YFAdError;

import java.util.Objects;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import pg.SplashPresenter;

public class SplashActivity extends Activity implements SplashContract.View, Contract.View, YiFanSplashAdView {
    /**
     * Key of a boolean extra; onCreate reads it with a default of true, so a launch without it
     * still opens the main page in navigate2MainPage.
     */
    public static final String EXTRA_JUMP_TYPE = "extra_jump";
    public final String tag = "SplashActivityLog";
    /**
     * These view fields stay null until bindViews runs inside the location callback of
     * startSplashFlow; the ad display methods dereference them without checks.
     */
    public FrameLayout container;
    public ImageView imageView;
    public TTCountdownNewView countdownView;
    public View clickView;
    public TextView adTextView;
    public ViewGroup jumpLayout;
    public AdPresenter adPresenter;
    /**
     * Last in-house ad passed to displayNormalAd; hasValidAd and the ad click handler read it, and
     * it is null until an ad is shown.
     */
    public AdInfoBean adInfo;
    /**
     * When false, navigate2MainPage only closes the splash and does not open the main activity.
     */
    public boolean jumpFromIntent;
    public SplashContract.Presenter presenter;
    /**
     * Set in onCreate; onPause logs the span from it, and first-time consent stores it under
     * p_s_time.
     */
    public long startTime;
    /**
     * Set by startSplashFlow; before that, onResume does not touch adPresenter.
     */
    public boolean jumpReady = false;
    /**
     * Keeps checkPrivacy to the first onStart, so coming back from an ad page does not show the
     * consent flow again.
     */
    public boolean firstStart = true;
    @Nullable
    public YiFanSplashAdManager yiFanAdManager = null;

    public static void start(Context context, boolean jumpToMainScene) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_JUMP_TYPE, jumpToMainScene);
        context.startActivity(intent);
    }

    /**
     * Must run after setContentView, because it looks views up in ad_activity. It also wires the
     * skip area to onJumpClick and the click layer to onAdClick.
     */
    public final void bindViews() {
        container = findViewById(com.ralrarix.motorfans.R.id.container);
        jumpLayout = findViewById(com.ralrarix.motorfans.R.id.vJumpLL);
        imageView = findViewById(com.ralrarix.motorfans.R.id.vImageView);
        adTextView = findViewById(com.ralrarix.motorfans.R.id.tvAdText);
        clickView = findViewById(com.ralrarix.motorfans.R.id.view_click);
        countdownView = findViewById(com.ralrarix.motorfans.R.id.skip_inside);

        findViewById(com.ralrarix.motorfans.R.id.vJumpLL).setOnClickListener(this::onJumpClick);
        findViewById(com.ralrarix.motorfans.R.id.view_click).setOnClickListener(this::onAdClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        L.d(tag, "=====onCreate");
        super.onCreate(savedInstanceState);
        boolean needShowSplash = shouldShowSplash();
        if (needShowSplash) {
            setContentView(com.ralrarix.motorfans.R.layout.ad_activity);
            startTime = System.currentTimeMillis();
            jumpFromIntent = getIntent().getBooleanExtra(EXTRA_JUMP_TYPE, true);
        } else {
            finish();
        }
    }

    /**
     * Returns false only for a launcher MAIN intent arriving while this activity is not the task
     * root. For example, tapping the app icon while the app's task already exists gives false, and
     * onCreate then finishes.
     */
    public final boolean shouldShowSplash() {
        boolean needShowSplash = true;
        // 解决点击应用图标多次重复启动问题
        if (!this.isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    // 结束，不需要继续往下走了
                    needShowSplash = false;
                }
            }
        }

        return needShowSplash;
    }

    @Override
    public void onDestroy() {
        // The presenters may still be null if consent was never completed, hence each null check.
        if (Objects.nonNull(presenter)) presenter.onDestroy();
        if (Objects.nonNull(adPresenter)) adPresenter.onDestroy();
        if (Objects.nonNull(yiFanAdManager)) yiFanAdManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Logs the time from onCreate to this pause.
        InitializeLog.INSTANCE.log("splashOnPause",startTime,System.currentTimeMillis());
        if (Objects.nonNull(yiFanAdManager)) yiFanAdManager.onPause();
        super.onPause();
    }

    @Override
    public void onRestart() {
        L.d(tag, "============== onRestart");
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        L.d(tag, "============= onResume");
        // jumpReady is set before the location callback creates the presenters, so adPresenter may
        // still be null here; handlerJump checks for that.
        if (jumpReady) {
            handlerJump();
        }
        if (Objects.nonNull(yiFanAdManager)) yiFanAdManager.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        L.d(tag, "============= onStart");
        if (firstStart) {
            checkPrivacy();
            firstStart = false;
        }
    }

    /**
     * There are three branches: first consent not yet given shows the full dialog; dynamic consent
     * already given starts the flow directly; otherwise the stored agreement update decides
     * between a dialog and silent agreement.
     */
    public final void checkPrivacy() {
        PrivacyInit init = new PrivacyInit();
        if (!init.firstAgreedPrivacy()) {
            showPrivacyDialog();
        } else if (init.dynamicAgreedPrivacy()) {
            startSplashFlow();
        } else {
            loadAgreementContent();
        }

    }

    /**
     * Adds quick-action shortcuts and marks IpGetUtil as agreed before any IP-based lookup.
     * Success and failure of the location query do the same thing, so the splash proceeds whatever
     * the location outcome; onComplete does nothing. initPresenter reuses existing presenters, and
     * presenter.onCreate receives jumpFromIntent.
     */
    public final void startSplashFlow() {
        ShortCutsHelper.INSTANCE.setShortCuts();
        L.d(tag, ">> Splash 添加 Quick Actions");
        IpGetUtil.hasAgreePrivacy = true;
        jumpReady = true;
        LocationManager.getInstance().initLocationIfNoCacheQueryLocationFormIp(new LocationManager.QueryIPCallback() {

            @Override
            public void onSuccess(LocationCache info) {
                bindViews();
                initPresenter();
                if (presenter != null) {
                    presenter.onCreate(jumpFromIntent);
                }
            }

            @Override
            public void onFail(int errorCode, String reason) {
                bindViews();
                initPresenter();
                if (presenter != null) {
                    presenter.onCreate(jumpFromIntent);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Relays the resume to AdPresenter when it exists. onAdClick calls
     * setOnResumeFromWebAdActivity(true) on it before the ad jump, so that state is already set
     * when this runs on the way back.
     */
    public final void handlerJump() {
        L.d(tag, "============= handlerJump start");
        if (adPresenter != null) {
            adPresenter.onResume();
        }
        L.d(tag, "============= handlerJump end");
    }

    @Override
    public void initPresenter() {
        if (adPresenter == null) {
            adPresenter = new AdPresenter(this);
        }
        if (presenter == null) {
            presenter = new SplashPresenter(this);
        }
    }

    @Override
    public void navigate2MainPage() {
        if (jumpFromIntent) {
            MTMainActivity.newInstance(this);
        }
        finish();
    }

    @Override
    public void navigate2AdPage() {
        L.d(tag, "==== navigate2AdPage start");

        InitializeLog.INSTANCE.finish();
        adPresenter.getAdDetailInfo();

        Tracker.INSTANCE.track("P_10056");
    }

    @Override
    public void displayNormalAd(@NotNull AdInfoBean bean) {
        adInfo = bean;
        jumpLayout.setVisibility(View.VISIBLE);
        clickView.setVisibility(View.VISIBLE);
        countdownView.setCountDownTime(5);
        countdownView.start();

        AdTrack.Companion.trackAdInfoExp(adInfo, null);

        ImageLoader.Factory.with(imageView).
                loadImg(imageView, bean.getImage(0), R.drawable.transparent);
        adTextView.setVisibility(!bean.isShowAdText() ? View.GONE : View.VISIBLE);
    }

    /**
     * Skip: records the click and lets AdPresenter move on.
     */
    private void onJumpClick(View v) {
        MotorLogManager.track("A_10194000862");
        adPresenter.startIntent();
    }

    /**
     * Does nothing when the ad has no usable target. Otherwise it cancels AdPresenter's pending
     * delayed intent before jumping to the ad, so the splash does not navigate away while the ad
     * page is open.
     */
    private void onAdClick(View v) {
        if (!hasValidAd()) return;
        adPresenter.cancelDelayIntent();
        AdClient.Companion.adJump(this, adInfo);
        if (adPresenter != null) {
            adPresenter.setOnResumeFromWebAdActivity(true);
        }
    }

    /**
     * An ad is clickable only under these rules: null gives false; linkTypeDetail "photo" gives
     * false; advertStyle 7 or 8 needs a non-empty extAdvertId; any other style needs a non-empty
     * linkUrl. For example, style 7 with an empty extAdvertId gives false even if linkUrl is set.
     */
    public final boolean hasValidAd() {
        AdInfoBean adInfo = this.adInfo;
        if (adInfo == null) return false;
        if (TextUtils.equals(adInfo.linkTypeDetail, "photo")) {
            return false;
        } else if (adInfo.advertStyle == 7 || adInfo.advertStyle == 8) {
            return !TextUtils.isEmpty(adInfo.extAdvertId);
        }
        return !TextUtils.isEmpty(adInfo.linkUrl);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.ralrarix.motorfans.ui.R.anim.activity_fake,
                com.ralrarix.motorfans.ui.R.anim.activity_out_alpha_100);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(com.ralrarix.motorfans.ui.R.anim.activity_in_from_right,
                com.ralrarix.motorfans.ui.R.anim.activity_out_to_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StatusBarUtil.hideActionBarAndNavigation(hasFocus, this);
    }

    /**
     * Shows the updated agreement text; agreeing runs onAgreementFetched with the same text and
     * PrivacyInit.
     */
    public final void showAgreementDialog(String agreement) {
        PrivacyInit init = new PrivacyInit();
        init.showPrivacyDialog(this, agreement, () -> onAgreementFetched(agreement, init));
    }

    /**
     * Parses the agreement JSON and stores its createTime under p_s_time, using 0 when the time is
     * null. It resets p_s_local_data to 0 and clears the stored agreement content, so a later
     * loadAgreementContent finds it empty. Any exception, such as malformed JSON, is logged and
     * falls back to agreeWithoutDialog, so consent still proceeds. Returning null satisfies the
     * Kotlin Unit function type.
     */
    private Unit onAgreementFetched(String agreement, PrivacyInit init) {
        try {
            SplashAgreementBean p = GsonUtil.fromJson(agreement, SplashAgreementBean.class);
            long time = p.getCreateTime() == null ? 0L : p.getCreateTime();
            SharePrefrenceUtil.getInstance().keep("p_s_time", time);
            SharePrefrenceUtil.getInstance().keep("p_s_local_data", 0);
            HaloDataStoreKt.dataStoreEdit(
                    this,
                    HaloDataStoreKt.getAGREEMENT_UPDATE_CONTENT(),
                    "");

            trackUpdateAgree(init);
        } catch (Exception e) {
            L.e(e);
            agreeWithoutDialog();
        }

        return null;
    }

    /**
     * Silent path: records update consent and continues with a fresh PrivacyInit.
     */
    public final void agreeWithoutDialog() {
        trackUpdateAgree(new PrivacyInit());
    }

    /**
     * Type "1" marks consent to an updated agreement; trackFirstAgree sends "0" for first-time
     * consent.
     */
    public final void trackUpdateAgree(@NonNull PrivacyInit init) {
        MotorLogManager.track("S_00000000000176", Pair.create("type", "1"));
        agreePrivacy(init);
    }

    /**
     * Reads the stored agreement content asynchronously with "" as the default; onAgreementLoaded
     * decides what follows.
     */
    public final void loadAgreementContent() {
        HaloDataStoreKt.dataStoreGet(
                this,
                HaloDataStoreKt.getAGREEMENT_UPDATE_CONTENT(),
                "",
                this::onAgreementLoaded);
    }

    /**
     * Non-empty content shows the update dialog; empty content agrees without asking.
     */
    private Unit onAgreementLoaded(String agreementDigest) {
        if (!TextUtils.isEmpty(agreementDigest)) {
            showAgreementDialog(agreementDigest);
        } else {
            agreeWithoutDialog();
        }
        return null;
    }

    /**
     * The first-time dialog is shown with an empty agreement string; agreeing runs
     * onPrivacyAgreed.
     */
    public final void showPrivacyDialog() {
        PrivacyInit init = new PrivacyInit();
        init.showPrivacyDialog(this, "", () -> onPrivacyAgreed(init));
    }

    /**
     * Stores this launch's startTime, in epoch milliseconds, as the consent time.
     */
    private Unit onPrivacyAgreed(PrivacyInit init) {
        long time = startTime;
        SharePrefrenceUtil.getInstance().keep("p_s_time", time);
        trackFirstAgree(init);

        return null;
    }

    public final void trackFirstAgree(@NonNull PrivacyInit init) {
        MotorLogManager.track("S_00000000000176", Pair.create("type", "0"));
        agreePrivacy(init);
    }

    /**
     * Order matters: the device-id flag and analytics pre-init come first, then the privacy module
     * is initialized, and only then does startSplashFlow begin location lookup and the presenters.
     */
    public final void agreePrivacy(@NonNull PrivacyInit init) {
        DeviceIdClient.Companion.setHasAgreePrivacy(true);
        UmAnalyticInitializer.preInit(MainApplication.getInstance());
        initAppModules(init);
        startSplashFlow();
    }

    /**
     * Registers the privacy module with AppInitializer and initializes it against the application.
     */
    public final void initAppModules(@NonNull PrivacyInit init) {
        AppInitializer.getInstance().
                addInitializer(init.getPrivacyModule()).initialize(getApplication());
    }

    @Override
    public Context getAttachedContext() {
        return SplashActivity.this;
    }

    @Override
    public void notifyGetThirdAdInfo(@NotNull String adTypeId, @NotNull String adTypeDetailId, @NotNull String bannerImg) {
        L.d(tag, "======= getThirdAdInfo");
        imageView.setVisibility(View.GONE);
        clickView.setVisibility(View.GONE);
        if (bannerImg.equals("128")) {
            loadYiFanAd(adTypeId,adTypeDetailId);
        } else {
            adPresenter.startIntent();
        }


    }

    /**
     * Creates a new manager on each call and renders the ad into container, using bottom_holder as
     * the bottom area. Exposure records tracking and updates the ad show time, and clicks are
     * tracked. Render and load failures log the same event with position "splash"; a render
     * failure uses code "-99". onAdClosed does nothing, and onAdSuccess records a download-success
     * event.
     */
    public final void loadYiFanAd(String adTypeId, @NonNull String adTypeDetailId) {
        yiFanAdManager = new YiFanSplashAdManager(this);
        yiFanAdManager.loadAd(container, this.findViewById(com.ralrarix.motorfans.R.id.bottom_holder), adTypeDetailId, new YFSplashListener() {
            @Override
            public void onAdExposure() {

                adPresenter.trackExp();
                AdTrack.Companion.handlerEvent(adTypeDetailId);
                SplashAdManager.INSTANCE.updateAdShowTime();
            }

            @Override
            public void onAdClicked() {
                adPresenter.trackThirdAdClick();
            }

            @Override
            public void onAdRenderFailed() {
                MotorLogManager.track("S_00000000000082",
                        Pair.create("apptype","3015"),
                        Pair.create("code","-99"),
                        Pair.create("message","渲染失败"),
                        Pair.create("position","splash"),
                        Pair.create("ad_id",adTypeId),
                        Pair.create("ext_advert_id",adTypeDetailId));
            }

            @Override
            public void onAdFailed(YFAdError errorInfo) {

                MotorLogManager.track("S_00000000000082",
                        Pair.create("apptype","3015"),
                        Pair.create("code",errorInfo.code),
                        Pair.create("message",errorInfo.toString()),
                        Pair.create("position","splash"),
                        Pair.create("ad_id",adTypeId),
                        Pair.create("ext_advert_id",adTypeDetailId));
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdSuccess() {
                adPresenter.trackDownloadSuccess();

            }
        });

    }


    @Override
    public void goToMainActivity() {
        adPresenter.startIntent();
    }

    @NonNull
    @Override
    public Activity getAttachActivity() {
        return SplashActivity.this;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
