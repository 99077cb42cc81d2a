/*
 * Serves as the Application for every process of the app: attachBaseContext reads the process name
 * and gives WebView a per-process data directory, and onCreate branches on that name so only the
 * main process registers activity lifecycle callbacks and runs the module initializers. The nested
 * MotorActivityLifecycleCallbacks turns activity starts, stops, resumes and pauses into a
 * foreground state, a current-activity reference and a queue of AfterActivityResumeActions. On
 * each return to the foreground it also decides whether to open the splash ad. notifyLogin and
 * postLoginSuccess feed that queue after a login.
 */
package com.ralrarix.motorfans;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.zenderen.android.LoginActionToken;
import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.framework.MainActivityExistLifecycleCallbacks;
import com.zenderen.android.log.L;
import com.zenderen.android.util.AppUtil;
import com.zenderen.android.util.ApplicationContext;
import com.efs.sdk.launch.LaunchManager;
import com.halo.base.deviceid.DeviceIdClient;
import com.halo.libfilesystem.FileSystem;
import com.halo.motorpush.MotorPushClient;
import com.ralrarix.abtest.AbTestManager;
import com.ralrarix.motorfans.activitylife.AdDialogLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.CreateDestroyLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.EssayPwdLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.IdentifyFaceLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.NotificationLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.StartStopLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.ThirdAppBackLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.TimeCollectLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.UmengTimeLifecycleCallbacks;
import com.ralrarix.motorfans.activitylife.UserTotalTimeLifecycleCallbacks;
import com.ralrarix.motorfans.ad.SplashAdManager;
import com.ralrarix.motorfans.appinit.AppInitializer;
import com.ralrarix.motorfans.appinit.UMPushHelper;
import com.ralrarix.motorfans.appinit.impl.BaseModuleInitializer;
import com.ralrarix.motorfans.appinit.impl.CoverCreatedInitializer;
import com.ralrarix.motorfans.appinit.impl.DbModuleInitializer;
import com.ralrarix.motorfans.appinit.impl.MediaSelectorInitializer;
import com.ralrarix.motorfans.appinit.impl.NetCustomerServiceInitializer;
import com.ralrarix.motorfans.appinit.impl.OKHttpInitializer;
import com.ralrarix.motorfans.appinit.impl.PrivacyInit;
import com.ralrarix.motorfans.appinit.impl.RouterInitializer;
import com.ralrarix.motorfans.appinit.impl.UmAnalyticInitializer;
import com.ralrarix.motorfans.appinit.impl.UserInfoInitializer;
import com.ralrarix.motorfans.appinit.impl.WalleChannelInitializer;
import com.ralrarix.motorfans.business.ad.AdClient;
import com.ralrarix.motorfans.business.ad.manager.GlobalWHDialogManager;
import com.ralrarix.motorfans.business.bean.ClientPageVO;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.h5.BrowserAwakeActivity;
import com.ralrarix.motorfans.h5.OuterOpenActivity;
import com.ralrarix.motorfans.message.PushAwakeActivity;
import com.ralrarix.motorfans.message.PushDataReceiver;
import com.ralrarix.motorfans.message.notify.GroupChatMsgManager;
import com.ralrarix.motorfans.mine.vovh.SignSuccessData;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.base.InitializeLog;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.splash.SplashActivity;
import com.ralrarix.motorfans.modules.splash.ThirdPartyAdActivity;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.mdd.robotbaodian.wxapi.WXEntryActivity;
import com.milo.log.time.PageTimeCollectLifecycleCallback;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function2;

import mf.android.crashreport.MotorBaseCrashHandler;

import osp.leobert.android.pandora.Logger;
import osp.leobert.android.tracker.BuryPointContext;
import osp.leobert.android.tracker.pager.PagerTrackerLifecycleCallbacks;

import youth.lee.ssp.SSPLifecycleCallbacks;

public class MainApplication extends Application implements IUserInfoHolder {

    /**
     * The main process name equals this id; the channel and file-downloader names below add a
     * colon suffix to it, and onCreate compares the current process name against all three.
     */
    public static final String applicationId = AppManager.getApplicationId();
    public static final String tag = MainApplication.class.getSimpleName();
    public static IWXAPI iwxapi;
    /**
     * Assigned first thing in onCreate; getInstance and the static helpers that dereference it
     * need onCreate to have run.
     */
    public static MainApplication instance;

    /**
     * Set when an activity resumes and cleared when that same activity pauses; being weak, it does
     * not keep a finished activity from being collected.
     */
    @Nullable
    public static WeakReference<Activity> currentFrontendActivity = null;

    public static boolean oneKeyLoginEnabled = false;

    public static final String mainProcessName = applicationId;
    public static final String channelProcessName = mainProcessName + ":channel";
    public static final String fileDownloaderProcessName = mainProcessName.concat(":filedownloader");
    /**
     * Filled in attachBaseContext before anything reads it; if Utility.getProcessName gives null,
     * WebView gets a random suffix and none of the process branches in onCreate match.
     */
    @Nullable public String processName;

    /**
     * Read by showAdByPolicy: while true, the splash ad is tried without the minimum-time and
     * interval checks.
     */
    public static boolean isColdLaunch = true;

    public static boolean hasInitSplash = false;

    /**
     * Lazily creates the WeChat API object on first call from the wechat_id string resource and
     * registers the app with that id; later calls return the cached object.
     */
    public static IWXAPI getWXAPI() {
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(MainApplication.getInstance(),
                    MainApplication.getInstance().getString(R.string.wechat_id), true);
            iwxapi.registerApp(MainApplication.getInstance().getString(R.string.wechat_id));
        }
        return iwxapi;
    }

    public static String getAppId() {
        return applicationId;
    }

    public static String getTag() {
        return tag;
    }

    /**
     * Registered as a lifecycle callback by registerLifecycleCallbacks; getCallBack returns this
     * same object while the field is non-null.
     */
    public IdentifyFaceLifecycleCallbacks callbacks = new IdentifyFaceLifecycleCallbacks();

    public IdentifyFaceLifecycleCallbacks getCallBack() {
        if (null == callbacks) {
            callbacks = new IdentifyFaceLifecycleCallbacks();
        }
        return callbacks;
    }

    /**
     * Installed as BuryPointContext's uploader in onCreate; events with a null or empty id are
     * dropped, the rest go to MotorLogManager with their key/value pairs.
     */
    public static void trackBuryPoint(String id, List<Pair<String, String>> kv) {
        if (!TextUtils.isEmpty(id)) {
            MotorLogManager.track(id, kv);
        }
    }

    @NonNull
    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Paired start and end trace marks around the whole method for launch timing.
        LaunchManager.onTraceApp(this, "app_attachBaseContext", true);
        super.attachBaseContext(base);
        // Read before setWebViewDataDirectory because that method decides by it; MultiDex is
        // installed after super.attachBaseContext since it needs the attached base context.
        this.processName = Utility.getProcessName();
        setWebViewDataDirectory();
        MultiDex.install(MainApplication.this);
        LaunchManager.onTraceApp(this, "app_attachBaseContext", false);
    }

    /**
     * Kills its own process when getResources returns null, so onCreate does not continue with an
     * unusable context.
     */
    public final void killIfResourcesMissing() {
        if (getResources() == null) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * From API 28, WebView will not share one data directory between processes, so each non-main
     * process gets a suffix: its process name, or a random UUID when the name is unknown. The main
     * process keeps the default directory. The call throws once WebView has been used in the
     * process, so it runs from attachBaseContext and failures are only logged.
     */
    public final void setWebViewDataDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // private directory should be set for each process, and you have to DO as early as possible!
            if (!mainProcessName.equals(this.processName)) {

                try {
                    String suffix = this.processName;
                    WebView.setDataDirectorySuffix(suffix == null ? UUID.randomUUID().toString() : suffix);
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        // instance and the theme are set up before super.onCreate; each timed step reports its
        // start and end time to InitializeLog.
        instance = this;
        AppUtil.syncDebuggable(this);
        InitializeLog.INSTANCE.start();
        DeviceIdClient.Companion.loadSO();

        // Wires night-mode lookup for view binding and routes tracker events to trackBuryPoint
        // before any module can use them.
        ViewBindingJava.isNightStub = DayNightDao::isNight;
        BuryPointContext.buryPointUploader = MainApplication::trackBuryPoint;
        //资源缺失时杀掉进程
        killIfResourcesMissing();
        Logger.DEBUG = false;
        long start = System.currentTimeMillis();
        DayNightDao.loadTheme();
        InitializeLog.INSTANCE.log("\u4e3b\u9898\u6837\u5f0f", start, System.currentTimeMillis());

        start = System.currentTimeMillis();
        super.onCreate();
        InitializeLog.INSTANCE.log("superOnCreate", start, System.currentTimeMillis());

        // Wall-clock time of this cold start, in milliseconds since the epoch.
        coldRunTime = new Date().getTime();
        ApplicationContext.application = this;

        // Runs in every process, before the process-specific branch.
        new NetCustomerServiceInitializer().preConfig(this);
        L.i("getProcessName--->" + this.processName);
        // Only the main process registers lifecycle callbacks and runs initModules; the channel
        // process calls initChannelProcess, and the file-downloader process or any other process
        // does no extra setup here.
        if (mainProcessName.equals(this.processName)) {
            initModules();
        } else if (channelProcessName.equals(this.processName)) {
            initChannelProcess();
        } else if (fileDownloaderProcessName.equals(this.processName)) {
        }

        // Other processes, including one with an unknown name, pre-initialize analytics and push
        // only after the user agreed to the privacy policy; the main process does its own check
        // inside initModules.
        if (!mainProcessName.equals(this.processName) && new PrivacyInit().hasAgreedPrivacy()) {
            UmAnalyticInitializer.preInit(instance);
            UMPushHelper.INSTANCE.initInProgress(this);
        }

        // RxJava's default handler rethrows errors that cannot reach a subscriber, which crashes
        // the process; this handler only logs them.
        RxJavaPlugins.setErrorHandler(throwable -> logRxError(throwable));
        LaunchManager.onTraceApp(this, "app_onCreate", false);

        // Runs in every process after the branch above.
        AdClient.Companion.getInstance().initProfileAd();
    }

    /**
     * Lifecycle callbacks are registered first so activity events are counted from the first
     * activity on. The cached user info is cleared and the file system set up before the
     * initializers are added in the order below. The privacy-dependent module is added last, and
     * only with consent, together with analytics pre-init and the device-id consent flag.
     * initialize(this) then starts everything added to the shared AppInitializer.
     */
    public final void initModules() {
        registerLifecycleCallbacks();
        IUserInfoHolder.userInfo.clearMemory();//清除内存缓存的用户信息
        FileSystem.INSTANCE.init(this);
        AppInitializer initializer = AppInitializer.getInstance()
                .addInitializer(DbModuleInitializer.getInstance())
                .addInitializer(WalleChannelInitializer.getInstance())
                .addInitializer(RouterInitializer.Companion.getInstance())
                .addInitializer(BaseModuleInitializer.getInstance())
                .addInitializer(UserInfoInitializer.getInstance())
                .addInitializer(new MediaSelectorInitializer())
                .addInitializer(new CoverCreatedInitializer())
                .addInitializer(new OKHttpInitializer());
        PrivacyInit privacyInit = new PrivacyInit();
        if (privacyInit.hasAgreedPrivacy()) {
            UmAnalyticInitializer.preInit(this);
            DeviceIdClient.Companion.setHasAgreePrivacy(true);
            initializer.addInitializer(privacyInit.getPrivacyModule());
        }
        initializer.initialize(this);
    }

    /**
     * Android calls registered callbacks in registration order, so motorActivityLifecycleCallbacks
     * sees each event first and its appState and counts are already updated when the later
     * callbacks run.
     */
    public final void registerLifecycleCallbacks() {
        motorActivityLifecycleCallbacks = new MotorActivityLifecycleCallbacks();
        registerActivityLifecycleCallbacks(motorActivityLifecycleCallbacks);
        registerActivityLifecycleCallbacks(new UmengTimeLifecycleCallbacks());
        registerActivityLifecycleCallbacks(new StartStopLifecycleCallbacks());
        registerActivityLifecycleCallbacks(new NotificationLifecycleCallbacks());
        registerActivityLifecycleCallbacks(new CreateDestroyLifecycleCallbacks());
        registerActivityLifecycleCallbacks(new UserTotalTimeLifecycleCallbacks());

        registerActivityLifecycleCallbacks(new TimeCollectLifecycleCallbacks());
        registerActivityLifecycleCallbacks(new PageTimeCollectLifecycleCallback());
        registerActivityLifecycleCallbacks(new PagerTrackerLifecycleCallbacks());
        // isInBlackList names the main, wake-up, external-open, WeChat entry and splash screens,
        // isMain recognizes MTMainActivity, and MTMainActivity::newInstance is passed along with
        // them.
        registerActivityLifecycleCallbacks(
                MainActivityExistLifecycleCallbacks.Companion.initInstance(
                        new MainActivityExistLifecycleCallbacks.ILogic() {
                            @Override
                            public boolean isInBlackList(@NonNull Activity activity) {
                                return activity instanceof MTMainActivity
                                        || activity instanceof BrowserAwakeActivity
                                        || activity instanceof PushAwakeActivity
                                        || activity instanceof OuterOpenActivity
                                        || activity instanceof WXEntryActivity
                                        || activity instanceof SplashActivity;
                            }

                            @Override
                            public boolean isMain(@NonNull Activity activity) {
                                return activity instanceof MTMainActivity;
                            }
                        },
                        MTMainActivity::newInstance
                )
        );
        registerActivityLifecycleCallbacks(new AdDialogLifecycleCallbacks());
        registerActivityLifecycleCallbacks(new ThirdAppBackLifecycleCallbacks());

        registerActivityLifecycleCallbacks(this.callbacks);

        registerActivityLifecycleCallbacks(new EssayPwdLifecycleCallbacks());

        registerActivityLifecycleCallbacks(new SSPLifecycleCallbacks());
    }

    public final void initChannelProcess() {

    }

    /**
     * Target of the global RxJava error handler; logs at debug level under this class's tag.
     */
    public static void logRxError(Throwable throwable) throws Exception {
        L.d(tag, "RxJavaPlugins throw test" + throwable.toString());
    }

    /**
     * Returns 0 when the callbacks were never registered, as in any non-main process; otherwise 1
     * right after the app came to the foreground, 2 right after it went to the background, and 0
     * in between.
     */
    public int getAppState() {
        if (this.motorActivityLifecycleCallbacks == null) {
            return 0;
        }
        return this.motorActivityLifecycleCallbacks.appState;
    }

    @Nullable
    public MotorActivityLifecycleCallbacks motorActivityLifecycleCallbacks;
    public static long backGroundTime;
    public final List<Function2<Integer, SignSuccessData, Object>> onSignedCallback = new ArrayList<>();

    public static long coldRunTime;
    /**
     * Tracks foreground state from activity events: startedCount follows start and stop and sets
     * appState on its 0 to 1 and 1 to 0 edges, while foregroundCount follows resume and pause and
     * answers isFrontedApplication. Resumes of app screens run queued actions and may open the
     * splash ad.
     */
    public static class MotorActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        /**
         * Static and guarded by the class lock; holds resumes minus pauses, never below zero.
         */
        public static int foregroundCount;
        /**
         * Started minus stopped activities; changed only from the lifecycle callbacks.
         */
        public int startedCount;
        /**
         * Example: activity A starts, so startedCount is 1 and appState 1; B opens, so B starts
         * (2, state 0) and A stops (1, state 0); Home stops B (0, state 2); returning starts B
         * again (1, state 1) and its resume may show the ad.
         */
        @ApplicationState
        public int appState = 0;

        /**
         * Actions queued for the next resume of an app screen; each stays queued until it reports
         * hasHandled().
         */
        public final List<AfterActivityResumeAction> afterActivityResumeActions = new ArrayList<>();

        /**
         * Returns false for every activity, so each one updates the foreground count and the
         * current activity.
         */
        public static boolean isIgnoredActivity(@NonNull Activity activity) {
            // 不忽略任何页面
            return false;
        }

        /**
         * Any activity outside the app's code (neither under the application id nor under this
         * class's package) counts as excluded, together with the splash, wake-up and third-party ad
         * screens.
         */
        public static boolean isExcludedActivity(@NonNull Activity activity) {

            if (!activity.getClass().getName().contains(applicationId)
                    && !activity.getClass().getName().startsWith(MainApplication.class.getPackage().getName())) {
                return true;
            }

            return activity instanceof SplashActivity
                    || activity instanceof PushAwakeActivity
                    || activity instanceof BrowserAwakeActivity
                    || activity instanceof ThirdPartyAdActivity;
        }

        public static boolean isFrontedApplication() {
            synchronized (MotorActivityLifecycleCallbacks.class) {
                return foregroundCount > 0;
            }
        }

        /**
         * True only for a BaseActivity that reports itself frontend while at least one activity is
         * resumed; any other activity gives false.
         */
        public static boolean isFrontend(Activity activity) {
            boolean frontendActivity = false;
            if (activity instanceof BaseActivity) {
                frontendActivity = ((BaseActivity) activity).isFrontendActivity();
            }
            return frontendActivity && isFrontedApplication();
        }

        /**
         * Takes this object's lock and the class lock; the class lock is the one
         * runAfterActivityResumeActions holds, so an add never interleaves with a running pass.
         */
        synchronized public void addAfterActivityResumeAction(@NonNull AfterActivityResumeAction action) {
            synchronized (MotorActivityLifecycleCallbacks.class) {
                this.afterActivityResumeActions.add(action);
            }
        }

        /**
         * Only a resume right after the foreground edge (appState 1) on an app screen can show an
         * ad; failures are logged so the resume itself goes on.
         */
        public final void tryShowAdOnResume(Activity activity) {
            try {
                if (appState == 1 && !isExcludedActivity(activity)) {
                    showAdByPolicy(activity);

                }
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }


        /**
         * On a new install the ad show time is updated before any check. A cold launch goes
         * straight to showAd; a warm return is skipped while AdClient reports the minimum time not
         * reached or SplashAdManager reports the interval after a shown ad, each outcome tracked
         * with its own description.
         */
        public final void showAdByPolicy(Activity activity) {
            SplashAdManager splashAdManager = SplashAdManager.INSTANCE;
            if (splashAdManager.isNewInstall()) {
                splashAdManager.updateAdShowTime();
            }
            if (isColdLaunch) {
                AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_1());
                showAd(activity);
            } else {
                boolean adMintTime = AdClient.Companion.getInstance().isAdMinTime();
                if (adMintTime) {
                    //没到开屏广告展示的分钟数
                    AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_3());
                    AdTrack.Companion.handlerEvent("");
                } else {
                    boolean adIntervalTime = splashAdManager.isAdIntervalTime();
                    if (adIntervalTime) {

                        //这个是展示广告后，一段时间内不展示的逻辑
                        AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_4());
                        AdTrack.Companion.handlerEvent("");
                    } else {
                        //正常展示广告
                        AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_2());
                        showAd(activity);
                    }
                }
            }

        }

        /**
         * Runs the queue in order under the class lock. A handled action is removed and the index
         * stepped back so the next is not skipped: with [a, b] and a handled, a goes at index 0, i
         * becomes -1 then 0, and b runs next. Unhandled or throwing actions stay for the next
         * pass; null entries are passed over.
         */
        public final void runAfterActivityResumeActions(Activity activity) {
            synchronized (MotorActivityLifecycleCallbacks.class) {
                for (int i = 0; i < this.afterActivityResumeActions.size(); i++) {
                    AfterActivityResumeAction action = this.afterActivityResumeActions.get(i);
                    try {
                        if (action != null) {
                            action.invoke(activity);
                            if (action.hasHandled()) {
                                this.afterActivityResumeActions.remove(i);
                                i--;
                            }
                        }
                    } catch (Exception e) {
                        L.e(e);
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            L.d("MyApplication", "onActivityCreated --" + activity.getClass().getName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            L.d("MyApplication", "onActivityStarted --" + activity.getClass().getName());
            this.startedCount++;
            if (this.startedCount == 1) { //应用刚进入前台
                this.appState = 1;
                GlobalWHDialogManager.SingleHolder.INSTANCE.getMInstance().appToFront();
            } else {
                // Any other start, such as a second activity opening over the first, clears the
                // foreground edge so later resumes show no ad.
                this.appState = 0;
            }
        }


        @Override
        public void onActivityResumed(Activity activity) {
            L.d("MyApplication", "onActivityResumed --" + activity.getClass().getName());
            if (!isIgnoredActivity(activity)) {
                // Set before the exclusion check, so splash and wake-up screens also become
                // current and count as in the foreground.
                currentFrontendActivity = new WeakReference<>(activity);
                synchronized (MotorActivityLifecycleCallbacks.class) {
                    foregroundCount++;
                }
            }

            // Excluded screens neither run queued actions nor trigger the ad; both wait for the
            // next app screen to resume, where actions run before the ad check.
            if (isExcludedActivity(activity)) {
                return;
            }

            runAfterActivityResumeActions(activity);
            tryShowAdOnResume(activity);

        }

        @Override
        public void onActivityPaused(Activity activity) {
            L.d("MyApplication", "onActivityPaused --" + activity.getClass().getName());
            synchronized (MotorActivityLifecycleCallbacks.class) {
                if (!isIgnoredActivity(activity)) {
                    foregroundCount = Math.max(0, foregroundCount - 1); //保证出现异常的情况下时的健壮性
                    // Clears only when the paused activity is the one held, so a pause arriving
                    // after another activity already resumed leaves the newer reference intact.
                    if (currentFrontendActivity != null && currentFrontendActivity.get() == activity) {
                        currentFrontendActivity.clear();
                    }
                }
            }
        }


        @Override
        public void onActivityStopped(Activity activity) {
            L.d(getTag(), "onActivityStopped  " + activity.toString());
            this.startedCount--;
            // Only the last stop sets appState 2 and tells the global dialog manager the app went
            // to the back; any other stop resets appState to 0.
            if (this.startedCount == 0) {
                this.appState = 2;
                GlobalWHDialogManager.SingleHolder.INSTANCE.getMInstance().appToBack();
            } else {
                this.appState = 0;
            }

        }


        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle s) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        /**
         * Reads the ad configuration file and looks at the first entry of the splash list: an
         * empty configuration returns silently, while an empty splash list, or a third-party first
         * entry while third-party ads are to be skipped, is tracked and returns. Otherwise
         * SplashActivity starts over parent with custom transition animations. Any exception is
         * logged and tracked with its message.
         */
        public void showAd(Activity parent) {
            try {
                AdClient.Companion adClient = AdClient.Companion;
                Map<String, List<ClientPageVO>> adConfigList = adClient.getAdConfigListFromFile("2");
                if (adConfigList == null || adConfigList.isEmpty()) {
                    return;
                }
                List<ClientPageVO> splashList = adConfigList.get("1");
                if (splashList == null || splashList.isEmpty()) {
                    AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_6());
                    AdTrack.Companion.handlerEvent("");

                    return;
                }
                if (splashList.get(0).isThirdAD() && adClient.getInstance().isSkipThirdAd()) {
                    AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_7());
                    AdTrack.Companion.handlerEvent("");
                    return;
                }
                SplashActivity.start(parent, false);
                parent.overridePendingTransition(com.ralrarix.motorfans.ui.R.anim.activity_fake,
                        com.ralrarix.motorfans.ui.R.anim.activity_out_alpha_100);

            } catch (Exception ex) {
                L.e(ex);
                MotorLogManager.track("S_00000000000082", Pair.create("apptype", "-2"), Pair.create("code", ""), Pair.create("msg", ex.getMessage()));
            }
        }
    }

    /**
     * Adds only the database initializer to the shared AppInitializer and initializes it, for use
     * outside the initModules path.
     */
    public final void initDbModule() {
        AppInitializer.getInstance().addInitializer(DbModuleInitializer.getInstance()).initialize(this);
    }

    /**
     * Temporary accounts skip the push-token update; instead a bind-phone action carrying the
     * token and login source is queued for the next resume of an app screen, which needs the main
     * process's lifecycle callbacks. Other accounts update the push token at once. If the main
     * activity already exists, the queue runs on it right away instead of waiting for a resume.
     */
    public void postLoginSuccess(String token, @LoginActionToken.Via int via) {
        // 如果是游客账户，不推送token到服务器
        if (this.userInfo.isTmpAccount()) {
            AfterActivityResumeAction tmpAccountBindPhoneAction = new AfterActivityResumeAction.TmpAccountBindPhoneAction(token, via);
            if (this.motorActivityLifecycleCallbacks != null) {
                this.motorActivityLifecycleCallbacks.addAfterActivityResumeAction(tmpAccountBindPhoneAction);
            }
        } else {
            onTokenHolderAccountLogin();
        }
        try {
            Activity mainActivity = MainActivityExistLifecycleCallbacks.Companion.getMainActivity();
            if (mainActivity != null) {
                //手动调用onResume相关回调
                manualCheckLoginTrigger(mainActivity);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void manualCheckLoginTrigger(Activity activity) {
        try {
            if (this.motorActivityLifecycleCallbacks != null) {
                this.motorActivityLifecycleCallbacks.runAfterActivityResumeActions(activity);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * A null push token is sent as an empty string.
     */
    public void onTokenHolderAccountLogin() {
        String token = MotorPushClient.Companion.getToken();
        token = token == null ? "" : token;
        PushDataReceiver.Companion.updatePushToken(token);
    }

    /**
     * Refreshes the uid in the A/B test manager and crash handler and fetches group chat messages.
     * It then passes the last login action's token to postLoginSuccess, using "not set" when there
     * is no token object or its token is null or empty, and tracks the login success. Needs
     * onCreate to have set instance.
     */
    public static void notifyLogin(@LoginActionToken.Via int action) {
        AbTestManager.getInstance().refreshUserId(String.valueOf(IUserInfoHolder.userInfo.getUid()));
        MotorBaseCrashHandler.getInstance().updateUid(String.valueOf(IUserInfoHolder.userInfo.getUid()));
        GroupChatMsgManager.Companion.getInstance().getGroupChatMsg(null);
        LoginActionToken loginActionToken = LoginActionToken.sLastLoginActionToken;
        String token = loginActionToken == null ? null : loginActionToken.getToken();
        if (TextUtils.isEmpty(token)) {
            token = "not set";
        }

        getInstance().postLoginSuccess(token, action);
        IUserInfoHolder.LoginTraceHelper.trackLoginSuccess();
    }

}
