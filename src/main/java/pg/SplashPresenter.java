/*
 * Drives the splash screen: it runs startup work, chooses between the ad page and the main page,
 * and refreshes the stored user and privacy agreement. onCreate calls initSplash. When
 * MainApplication.hasInitSplash is false, initSplash logs notification permission on an IO worker,
 * preloads ad config and sets the flag; disposeSplashAdRules then routes the view. onCreate next
 * calls loadAgreementVersion, which reads the stored agreement config version and passes it to
 * requestAgreement; that saves new content only when the server copy is newer. The view supplies
 * the context and navigation for all of this.
 */
package pg;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.zenderen.android.util.NotificationUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.ad.SplashAdManager;
import com.ralrarix.motorfans.api.activity.ActivityApi;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.api.forum.bean.SplashAgreementBean;
import com.ralrarix.motorfans.api.forum.bean.zone.HomeTabLayoutAddTabBean;
import com.ralrarix.motorfans.business.ad.AdClient;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.edit.PublishStarter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.global.dao.FunctionLearnedDao;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.splash.contract.SplashContract;
import com.ralrarix.motorfans.modules.splash.entity.LaunchCounts;
import com.ralrarix.motorfans.util.Check;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class SplashPresenter implements SplashContract.Presenter {
    public Disposable disposable;
    public final String TAG = "SplashPresenter";
    public SplashContract.View view;

    public SplashPresenter(SplashContract.View view) {
        this.view = view;
    }

    /**
     * @param isAuthorized App是否被授权给订阅通知消息。
     * @throws Exception
     */
    private void logNotificationStatus(String isAuthorized, boolean firstOpen) throws Exception {
        //1授权 2未授权
        MotorLogManager.getInstance().updateLog("S_00000000000025", new Pair<String, String>("status", isAuthorized));
        // Only on first open are the timestamp stored and the version bookkeeping run. This method
        // runs on the IO worker scheduled by initSplash, so checkVersionUpdate's database work
        // happens off the main thread there.
        if (firstOpen) {
            //如果是第一次启动，则记录------------------------------
            SharePrefrenceUtil.getInstance().keep(SplashPresenter.SpKey.first_open_notification, String.valueOf(System.currentTimeMillis()));
            checkVersionUpdate();
        }
    }

    /**
     * 启动闪屏广告
     */
    public final void disposeSplashAdRules() {
        L.d(TAG, "===== disposeSplashAdDisplayRules");
        // A cold launch with cold-launch ads switched off in the server config goes straight to
        // the main page, skipping every branch below and its tracking.
        if (MainApplication.isColdLaunch && !IConfigsHolder.sConfigs.getConf().hasColdSplashAd()) {
            //冷启动并且接口返回冷启动不拉广告的情况
            L.d(TAG, "===== MainApplication.isColdLaunch");
            view.navigate2MainPage();
            return;
        }

        SplashAdManager manager = SplashAdManager.INSTANCE;
        // The first matching branch wins, in this order: new install, minimum-time window, cold
        // launch, warm-launch interval. For example, a cold launch by a new install goes to the
        // main page even though the cold-launch branch would show an ad.
        if (manager.isNewInstall()) {
            //新安装用户不拉广告
            AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_5());
            AdTrack.Companion.handlerEvent("");
            // Unlike the other skip branches, this one records an ad show time although no ad is
            // shown.
            SplashAdManager.INSTANCE.updateAdShowTime();
            view.navigate2MainPage();
        } else if (AdClient.Companion.getInstance().isAdMinTime()) {
            //一定时间内不拉广告
            AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_3());
            AdTrack.Companion.handlerEvent("");
            view.navigate2MainPage();
        } else if (MainApplication.isColdLaunch) {
            //冷启动拉广告
            AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_1());
            // Cold launches that get this far show an ad without the interval check, which only
            // warm launches face. The ad-page branches set a description but do not call
            // handlerEvent here.
            view.navigate2AdPage();
        } else if (manager.isAdIntervalTime()) {
            //温启动，间隔不足不拉广告
            AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_4());
            AdTrack.Companion.handlerEvent("");
            view.navigate2MainPage();
        } else {
            //正常拉广告
            AdTrack.Companion.setTrackDesc(AdTrack.Companion.getDESC_2());
            view.navigate2AdPage();
        }
    }

    public final void checkVersionUpdate() {
        //版本更新统计------------------------------
        String nowVer = Utility.getVersionName();
        // The last LaunchCounts row holds the version seen at an earlier launch. No row means the
        // table is empty, which is treated as a new install.
        LaunchCounts lastVer = LitePal.findLast(LaunchCounts.class);
        if (null == lastVer) { //表中没有数据的情况：新安装
            IConfigsHolder.sConfigs.setNewInstall(true);
            LaunchCounts counts = new LaunchCounts();
            counts.setVersion(nowVer);
            counts.save();
            //feature list
            FunctionLearnedDao.learn("fun_index_msg_v318");
            FunctionLearnedDao.learn("fun_mine_msg_v318");

            // Posted to the main thread because this method can run on the IO worker through
            // logNotificationStatus.
            RxSchedulers.scheduleMainThread(this::fetchInstallParams);
        } else if (!TextUtils.equals(lastVer.getVersion(), nowVer)) { //版本更新的情况
            // The previous version is kept in oldVer and the existing row is updated by its id
            // rather than a new row being saved.
            lastVer.setOldVer(lastVer.getVersion());
            lastVer.setVersion(nowVer);
            lastVer.update(lastVer.getLitePalId());
            //更新草稿箱数据
            PublishStarter.INSTANCE.getAllDraftList();
        }
    }

    @Override
    public void onCreate(boolean isFirstOpen) {
        initSplash(isFirstOpen);
        // The package name is sent as the agreement type.
        loadAgreementVersion(MainApplication.getInstance().getPackageName());
    }

    @Override
    public void onDestroy() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public final void initSplash(boolean isFirstOpen) {
        if (!MainApplication.hasInitSplash) {
            if (NotificationUtil.areNotificationsEnabled(view.getAttachedContext())) {
                // "1" means notifications are enabled and "2" disabled, matching the codes noted
                // in logNotificationStatus.
                RxSchedulers.scheduleWorkerIo(() -> logNotificationStatus("1", isFirstOpen));
            } else {
                RxSchedulers.scheduleWorkerIo(() -> logNotificationStatus("2", isFirstOpen));
            }

            //首次预加载广告信息
            AdClient.Companion.getInstance().initConfigInfo();

            // Set only after the one-time work is scheduled; a later call skips that work but
            // still runs the routing below.
            MainApplication.hasInitSplash = true;
        }

        disposeSplashAdRules();

    }

    private void requestAgreement(String type, final String version) {
        //请求(用户/隐私)协议等。
        ForumApi.Factory.getApi()
                .getAgreement(type, version)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<SplashAgreementBean>() {
                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }

                    @Override
                    public void onSuccess(SplashAgreementBean jsonElement, JsonElement originJson) {//保存协议配置版本号
                        super.onSuccess(jsonElement, originJson);
                        if (originJson != null && originJson.getAsJsonObject() != null) {
                            JsonObject apiVersion = originJson.getAsJsonObject();
                            // The response's top-level apiVersion is stored under the key that
                            // loadAgreementVersion reads and sends with the next request.
                            HaloDataStoreKt.dataStoreEdit(MainApplication.getInstance(), HaloDataStoreKt.getAPP_AGREEMENT_CONFIG_VERSION(), apiVersion.get("apiVersion").getAsString(), null);
                        }
                    }

                    @Override
                    public void onSuccess(SplashAgreementBean value) {
                        updateAgreementIfNewer(value);
                    }
                });
    }

    public final void updateAgreementIfNewer(SplashAgreementBean agreement) {
        //存储后端的调用返回
        if (null != agreement) {
            // A missing create time counts as 0. Since the stored time defaults to 0, such a
            // response is not saved.
            long nfsCreateTime = agreement.getCreateTime() == null ? 0L : agreement.getCreateTime();
            long localCreateTime = (long) SharePrefrenceUtil.getInstance().read(SpKey.p_s_time, 0L);

            // Example: a server time of 2000 against a stored 1500 saves the new JSON; equal times
            // skip the write.
            if (nfsCreateTime > localCreateTime) {
                saveAgreementContent(GsonUtil.toJson(agreement));
            }
        }
    }

    public final void saveAgreementContent(String json) {
        //保存用户、隐私协议json

        HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(), HaloDataStoreKt.getAGREEMENT_UPDATE_CONTENT(), json, () -> {
            // Set from the callback passed to the edit rather than straight after the call.
            SharePrefrenceUtil.getInstance().keep(SpKey.p_s_local_data, 1);
            return null;
        });
    }

    public final void loadAgreementVersion(final String pkName) {
        HaloDataStoreKt.dataStoreGet(MainApplication.getInstance(),
                HaloDataStoreKt.getAPP_AGREEMENT_CONFIG_VERSION(),
                "", it -> {
                    // The stored version, or the empty default when none exists, goes with the
                    // request.
                    requestAgreement(pkName, it);
                    return null;
                });
    }

    public final void fetchInstallParams() {
        MobclickLink.getInstallParams(view.getAttachedContext(), false, new UMLinkListener() {
            @Override
            public void onInstall(HashMap<String, String> paramsMap, Uri uri) {
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onLink(String s, HashMap<String, String> map) {
            }
        });
    }

    public final void fetchHomeTabs() {
        //请求首页Tab
        ActivityApi.Factory.getInstance()
                .fetchHomeTabAdd()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<List<HomeTabLayoutAddTabBean>>() {
                    @Override
                    public void onFailure(RetrofitException e) {
                        // The stored home tab config is cleared before the default failure
                        // handling runs.
                        HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(), HaloDataStoreKt.getHOME_TAB(), "");
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(List<HomeTabLayoutAddTabBean> value) {
                        if (Check.isListNullOrEmpty(value)) {
                            HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(), HaloDataStoreKt.getHOME_TAB(), "");
                        } else {
                            // Only the first tab's end time decides. If it is still in the future
                            // the whole list is saved as JSON, otherwise the stored value is
                            // cleared; e.g. an endTime of 5000 with now at 4000 saves, and 4000
                            // with now at 4000 clears.
                            boolean canSaved = value.get(0).getEndTime() > System.currentTimeMillis();
                            if (canSaved) {
                                HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(), HaloDataStoreKt.getHOME_TAB(), GsonUtil.toJson(value));
                            } else {
                                HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(), HaloDataStoreKt.getHOME_TAB(), "");
                            }
                        }

                    }

                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }
                });
    }

    /**
     * Preference keys: p_s_time holds the create time compared against the server agreement,
     * p_s_local_data is set once agreement content is saved, and first_open_notification holds the
     * first-open timestamp.
     */
    private static class SpKey {
        static final String p_s_time = "p_s_time";
        static final String p_s_local_data = "p_s_local_data";
        static final String first_open_notification = "first_open_notification";
    }
}
