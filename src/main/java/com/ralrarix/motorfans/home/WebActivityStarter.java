/*
 * A static catalog of navigation helpers. Most methods build an address for one of the app's web
 * pages by joining a fixed path with caller values, then open it in WebActivity, with or without a
 * title. A few take other routes: SimpleWebActivity for the registration-time agreements, the
 * Router library, the system browser, or WeChat mini programs through the WeChat open SDK. The
 * class keeps no state of its own. It reads shared global holders instead: IConfigsHolder.sConfigs
 * for the channel and the pay mini-program id, and IUserInfoHolder.userInfo for the logged-in uid.
 * Methods that need a result take an Activity or Fragment plus a request code, and that code comes
 * back in the caller's onActivityResult.
 */
package com.ralrarix.motorfans.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenderen.android.log.L;
import com.zenderen.android.util.AppUtil;
import com.zenderen.android.util.CenterToast;
import com.halo.base.util.PackageUtils;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.ui.R;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Used only through static methods. Each call builds its target and starts the screen at once, so
 * the caller must pass a live Context, or an Activity or Fragment for the variants that return a
 * result.
 */
public class WebActivityStarter {
    /**
     * All three startSelfRegulatoryConvention overloads share this address, so changing it moves
     * every one of them together.
     */
    public static final String SELF_DISCIPLINE_URL = "https://wap.moto-portal.example/my-self-discipline";
    /**
     * These prefixes end in a slash, so a caller can append an id directly to form a detail
     * address; for example, the prefix plus "123" yields the page for id 123.
     */
    public static final String MOTOR_URL_PREFIX = "https://m.moto-portal.example/used-car/detail/";
    public static final String ZONE_URL_PREFIX = "https://m.moto-portal.example/circle-preview/";
    public static final String ENERGY_EXPLAIN_PATH = "/energy/energy-explain";
    public static final String RENTCAR_LIST = "https://wap.moto-portal.example/my-order-list?type=rentCar";
    public static final String HUMAN_CHECK = "https://wap.moto-portal.example/machine-verification";
    public static final String PATRAL = "https://wap.moto-portal.example/inspector/mission-center";
    /**
     * Mini-program user name used by startMallServiceMiniProgram and startBannerMiniProgram. The
     * pay launchers use getPayWeChatId or their own literal instead.
     */
    public static final String WECHAT_MINI_ID = "YOUR_WECHAT_MINI_PROGRAM_ID";
    /**
     * Passed as the request code in publishUsedMotorByPlaceStatus, so the launching Activity sees
     * this value in onActivityResult when that screen returns.
     */
    public static final int INTENT_CODE_MODIFY_USED_MOTOR=0x41;// 65
    /**
     * 进入关于页面
     */
    public static void startAbout(@NonNull Context context, boolean red) {
        // The app name feeds both the name query parameter and the page title built below, so the
        // two always match.
        final String appName = context.getResources().getString(com.ralrarix.motorfans.R.string.app_name);//标题取应用名称
        String url = "https://wap.moto-portal.example/aboutmotor";
        // Values are joined in as given, with no URL encoding. For example, red=false and package
        // com.example.app give "?client=true&red=false&key=com.example.app&platform=1&name=<app
        // name>&channel=<channel>". The channel is read from the global config at call time.
        url = url + "?client=true"
                + "&red=" + red
                + "&key=" + context.getPackageName()
                + "&platform="+1
                + "&name=" + appName
                + "&channel=" + IConfigsHolder.sConfigs.getChannel();
        String title = "关于" + appName;
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 打开普通网页
     */
    public static void startNormal(@NonNull Context context,@NonNull String url,@Nullable String title){
        // The title may be null and is passed through unchanged. How a missing title is shown is
        // left to WebActivity.
        WebActivity.newInstance(context,url,title);
    }

    /**
     * 打开网页并注入 js
     */
    public static void startNormalWithJs(@NonNull Context context, @NonNull String url, @NonNull String js,
            @Nullable String title) {
        // The js text goes to WebActivity together with the url, and nothing here inspects or
        // alters it.
        WebActivity.newInstanceWithJs(context, url, js, title);
    }

    /**
     * 进入活动详情页
     */
    @Deprecated
    public static void startAgencyActivity(Context context, String id, String extra) {
        // The extra argument is dropped, so this overload behaves exactly like
        // startAgencyActivity(context, id).
        startAgencyActivity(context, id);
    }

    /**
     * 进入活动详情页
     */
    public static void startAgencyActivity(Context context, String id) {
        // The id is appended as given. A null id becomes the text "null" through Java string
        // concatenation.
        String url = "https://wap.moto-portal.example/activity-detail?id=" + id;
        WebActivity.newInstance(context, url);
    }

    /**
     * 进入购车指南
     */
    public static void startBuyCarGuide(@NonNull Context context) {
        // Same template page as startPreventFraud; only the activityId differs. The title is an
        // empty string rather than null.
        String url = "https://wap.moto-portal.example/zt/2022/4/27/main-venue-template?activityId=20808";
        String title = "";
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 跳转防诈骗指南活动专题
     */
    public static void startPreventFraud(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/zt/2022/4/27/main-venue-template?activityId=18341";
        String title = "";
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 进入品牌授权页面
     */
    public static void startAuthorization(@NonNull Context context, String brandId) {
        // The brandId is concatenated as given into the query.
        String url = "https://wap.moto-portal.example/brand-authorization?brandId=" + brandId;
        WebActivity.newInstance(context, url);
    }

    /**
     * 进入入驻页面
     */
    public static void startApplyAgency(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/merchant-settled";
        String title = "";
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 进入驾培入驻页面
     */
    public static void startApplyDrivingAgency(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/merchant-settled?applyType=4";
        String title = "";
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 跳转升值服务主页
     */
    public static void startAppreciate(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/appreciate/info-center";
        WebActivity.newInstance(context, url);
    }

    /**
     * 进入商家店铺，未安装商家版时去下载页
     */
    public static void startMyShops(@NonNull Context context) {
        // Delegates entirely to openMerchantDownload, so the shop entry and the merchant-download
        // entry behave identically.
        openMerchantDownload(context);
    }

    /**
     * 进入 车的管理页面
     */
    public static void startMotorCollege(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/college/college-home";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转学院列表页
     */
    public static void startK23Page(@NonNull Context context, String path) {
        // The path is appended as a path segment after the list route; for example, "abc" yields
        // the list page ending in "/abc".
        String url = "https://wap.moto-portal.example/college/college-list/" + path;
        WebActivity.newInstance(context, url);
    }

    public static void startUsedCar(Context context) {
        // Navigates through the Router library's URI path instead of a web page. The destination
        // is whatever the Router has registered for this path.
        Router.startUri(context, "/used-home");
    }

    /**
     * 客服中心
     */
    public static void startKeFuCenter(Context context) {
        String url = "https://wap.moto-portal.example/call-center";
        WebActivity.newInstance(context, url);
    }

    /**
     * 二手车帖子发帖规范
     */
    public static void openUMPublishRulePage(Context context) {
        String url="https://wap.moto-portal.example/call-center/question-details?type=usedCar";
        WebActivity.newInstance(context, url);
    }

    /**
     * 客服中心-高品质二手车
     */
    public static void startQualityUM(Context context) {
        String url = "https://wap.moto-portal.example/high-quality-used-car";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转到使用说明页面
     */
    public static void startInstructions(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/after-sales-instructions";
        WebActivity.newInstance(context, url);
    }

    /**
     * 进入原创协议
     */
    public static void startInstructionsForOriginality(Context context) {
        // A null context returns silently, with no toast and no exception, so callers holding a
        // possibly released reference can call this without checking first.
        if (context == null) {
            return;
        }
        String url = "https://wap.moto-portal.example/original-agreement";
        WebActivity.newInstance(context, url);
    }

    /**
     * 打开商家版APP，未安装时跳转下载页
     */
    public static void openMerchantDownload(@NonNull final Context context) {
        // First tries to open the merchant app through its custom scheme. The download-page
        // fallback runs only when the helper returns 3; for any other return value this method
        // does nothing more.
        if (AppUtil.openMotorAgency(context, "motor://com.ralrarix.halobusiness/push_jump") == 3) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("https://m.moto-portal.example/my/merchant-download"));
            // Checking resolveActivity first avoids ActivityNotFoundException when nothing can
            // open the link. In that case the user instead sees the cannot-open-shop string,
            // formatted with the app name.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                String appName = AppManager.getAppName();
                CenterToast.showToast(context.getString(R.string.cannot_open_shop_please_contact_service, appName));
            }
        }
    }

    /**
     * 用系统浏览器打开链接
     */
    public static void browseOpen(@NonNull Context context, @NonNull String url) {
        // This intent gets no NEW_TASK flag and no resolver check, unlike the one in
        // openMerchantDownload. Callers should therefore pass an Activity context and a URL some
        // installed app can open, or startActivity throws.
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    public static void startBrandStory(@NonNull Context context, int brandId) {
        // The brand id appears twice: once as a path segment and once as the id parameter. For
        // example, 12 yields "/brand/12/story?id=12".
        String url = "https://m.moto-portal.example/brand/" + brandId + "/story?id=" + brandId;
        String title = "品牌故事";
        // The event string is handed to WebActivity.newInstanceWithEvent along with the page; any
        // use of it happens there.
        WebActivity.newInstanceWithEvent(context, url, title, "A_400770174");//埋点事件
    }

    /**
     * 进入会员店认证
     */
    public static void startLeaderExplain(@NonNull Context context, String id, String name) {
        // The id and name go into the query as given, with id first and name second.
        String url = "https://wap.moto-portal.example/leader-explain?id=" + id + "&name=" + name;
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转个人信息认证列表
     */
    public static void startInfoList(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/personal-list-authentication";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转店铺纠错页
     */
    public static void startStoreCorrect(@NonNull Context context, @NonNull String shopId) {
        String url = "https://wap.moto-portal.example/business-error?shopId=" + shopId + "";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转能量记录页面
     */
    public static void startEnergyRecord(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/energy/energy-record";
        // The title comes from a string resource rather than a literal, so it follows the app's
        // localisation.
        String title = context.getString(com.ralrarix.motorfans.R.string.mf_title_energy_record);
        // The explain link is built from the same host plus ENERGY_EXPLAIN_PATH. It is passed as a
        // separate argument to newInstanceWithExplain, not opened here.
        WebActivity.newInstanceWithExplain(context, url, title, "https://wap.moto-portal.example" + ENERGY_EXPLAIN_PATH);
    }

    /**
     * 跳转帖子积分审核规则
     */
    public static void startPublishClockInRules(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/point-audit-rules";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转 发布骑行路线规则
     */
    public static void startPublishRideRouteRules(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/riding-route-audit-rules";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转 签到排名列表
     */
    public static void startSignRankingList(Context context) {
        String url = "https://wap.moto-portal.example/checkin-ranking";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转 能量明细说明
     */
    public static void startSignTips(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/energy/enegy-detailed ";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转 评论官打卡资质
     */
    public static void startClockInRules(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/circle-commentor-rules";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转 组长打卡资质
     */
    public static void startClockInCityRules(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/circle-city-rules";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转 个性化广告页
     */
    public static void startPersonalized(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/about-personalized-advertising";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转 精准化广告页
     */
    public static void startProgrammed(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/about-programmed-advertising";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转 我的订单页
     */
    public static void startMineUsedMotorOrder(Context mContext) {
        // Same order page as startMyOrder, narrowed by type=usedCar.
        String url = "https://wap.moto-portal.example/my-order?type=usedCar";
        String title = "我的订单";
        WebActivity.newInstance(mContext, url, title);
    }

    /**
     * Takes an Activity rather than a Context because the Router request carries a request code.
     * The result returns to that Activity's onActivityResult under INTENT_CODE_MODIFY_USED_MOTOR.
     */
    public static void publishUsedMotorByPlaceStatus(Activity context, MotorStyleModelEntity motorStyleModelEntity, int placeStatus,String extraFrom) {
        // Builds a Router request for the registered path, carrying the entity, placeStatus,
        // extra_from and an isAppPost flag that is always true. start() must come last, after
        // every extra and the request code are set.
        new DefaultUriRequest(context, "fun_used_motor_index_fb_tips")
                .putExtra("motorStyleModelEntity", motorStyleModelEntity)
                .putExtra("placeStatus", placeStatus)
                .putExtra("extra_from", extraFrom)
                .activityRequestCode(INTENT_CODE_MODIFY_USED_MOTOR)
                .putExtra("isAppPost",true)
                .start();
    }

    // 跳轉騎行路綫活動頁面
    public static void startDateRideActive(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/part-activity-list";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转排量计算器使用指南详情页
     */
    public static void startGearRingForUseCalculate(Context context) {
        // The four calculator helpers share one instructions page. The name parameter picks the
        // calculator, and adding type=calculate selects the variant shown before the calculator.
        String url = "https://wap.moto-portal.example/instructions-for-use" +
                "?name=gearRing";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转排量计算详情页计算器前
     */
    public static void startGearRingCalculate(Context context) {
        String url = "https://wap.moto-portal.example/instructions-for-use" +
                "?name=gearRing" +
                "&type=calculate";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转扭力计算器使用指南详情页
     */
    public static void startExtremeSpeedForUseCalculate(Context context) {
        String url = "https://wap.moto-portal.example/instructions-for-use" +
                "?name=extremeSpeed";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转扭力计算详情页计算器前
     */
    public static void startExtremeSpeed(Context context) {
        String url = "https://wap.moto-portal.example/instructions-for-use" +
                "?name=extremeSpeed" +
                "&type=calculate";
        WebActivity.newInstance(context, url);
    }

    /**
     * Opens a live room. Addresses on the mobile site's room path are redirected to the dedicated
     * room host before launch.
     */
    public static void openLive(@NonNull Context context, String liveJumpUrl) {

        try {
            // A null or empty url skips the rewrite but still reaches newLiveInstance.
            if (!TextUtils.isEmpty(liveJumpUrl)){
                if (liveJumpUrl.contains("https://m.moto-portal.example/room")){
                    L.d(WebActivityStarter.class.getSimpleName(), "openLive >> 替换m站: " + liveJumpUrl);
                    // Only the matching prefix is replaced, and the rest is kept. For example, the
                    // mobile room prefix followed by "/123?x=1" becomes the room host followed by
                    // "/123?x=1".
                    liveJumpUrl = liveJumpUrl.replace("https://m.moto-portal.example/room","https://room.moto-portal.example");
                }
            }

            // Any exception from the launch is caught and only logged at debug level, so the
            // caller gets no signal that the live page failed to open.
            WebActivity.newLiveInstance(context, liveJumpUrl);
            L.d(WebActivityStarter.class.getSimpleName(), "openLive >> " + liveJumpUrl);
        }catch (Exception e){
            L.d(WebActivityStarter.class.getSimpleName(), "openLive >> error");
        }
    }

    /**
     * 跳转圈子说明页
     */
    public static void startZoneRankRewards(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/circle-explain";
        WebActivity.newInstance(context, url);
    }

    public static void patrolReport(Context context, @NonNull String usedCarId, @NonNull String checkId,String img) {
        // Parameters are joined in a fixed order: checkId, usedCarId, a fixed type=2, then
        // snapshotPic. Each value is inserted as given.
        String url = "https://wap.moto-portal.example/used-car-inspection-report?checkId="+checkId+"&usedCarId="+usedCarId+"&type=2"+"&snapshotPic="+img;
        WebActivity.newInstance(context, url);
    }
    /**
     * This overload opens the patrol-authentication page with the given title. The one-argument
     * overload opens PATRAL instead, so the two reach different pages, not the same page with and
     * without a title.
     */
    public static void startInspector(Context context, @Nullable String title) {
        WebActivity.newInstance(context, "https://wap.moto-portal.example/patrol-authentication", title);
    }



    public static void startInspector(Context context) {
        WebActivity.newInstance(context,PATRAL);
    }

    /**
     * 跳转版主中心
     */
    public static void startCreatorCenter(@NonNull Context mContext) {
        String url = "https://wap.moto-portal.example/creative-center";
        WebActivity.newInstance(mContext, url);
    }

    /**
     * 跳转版主中心详情
     */
    public static void startCreatorCenterDetail(@NonNull Context mContext, String essayId) {
        String url = "https://wap.moto-portal.example/creative-article-info?essayId=" + essayId;
        WebActivity.newInstance(mContext, url);
    }

    /**
     * 跳转能量说明h5页面
     */
    public static void stratEnergy(@NonNull Context mContext) {
        // Opens the energy-explain page with client=true. startEnergy below opens a different
        // circle-energy page, despite the similar name.
        String url = "https://wap.moto-portal.example/energy/energy-explain?client=true";
        WebActivity.newInstance(mContext, url);
    }

    public static void startEnergy(@NonNull Context mContext) {
        String url = "https://wap.moto-portal.example/energy/circle-energy";
        WebActivity.newInstance(mContext, url);
    }

    /**
     * 跳转赛道月报详情
     */
    public static void startZoneMonthReportDetail(@NonNull Context mContext) {
        String url = "https://wap.moto-portal.example/circle-monthly-active";
        WebActivity.newInstance(mContext, url);
    }

    /**
     * 跳转赛道成长攻略
     */
    public static void zoneGrowthTip(Context mContext, String zoneId) {
        // The zoneId becomes the last path segment of the guide address.
        String url = "https://wap.moto-portal.example/circle-guide/" + zoneId;
        WebActivity.newInstance(mContext, url);
    }

    /**
     * 跳转油耗记录说明
     */
    public static void starCurrentRecordDesc(@NonNull Context mContext) {
        String url = "https://wap.moto-portal.example/oil-consumption/fuel-consumption-record";
        WebActivity.newInstance(mContext, url);
    }


    /**
     * 跳转油耗计算页面
     */
    public static void startOilCalculationDesc(@NonNull Context mContext) {
        String url = "https://wap.moto-portal.example/oil-consumption/calculation-instructions";
        WebActivity.newInstance(mContext, url);
    }

    /**
     * 跳转加油记录说明
     */
    public static void startOilRecordDesc(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/oil-consumption/refueling-record";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转加油详情页
     */
    public static void startGasolineAdd(Context context, String gasId, String shopId, int index, String oilNo) {
        // The address is built step by step because two parameters are optional. For example,
        // gasId 7, shopId 9, index -1 and an empty oilNo give "?gasId=7&shopId=9"; index 2 with
        // oilNo "x" adds "&index=2&oilNo=x".
        StringBuilder builder = new StringBuilder("https://wap.moto-portal.example/gas_station/refueling_detail?gasId=");
        builder.append(gasId);
        builder.append("&shopId=");
        builder.append(shopId);
        // Zero is kept and only negative values are dropped, so callers pass -1 to leave the index
        // out.
        if (index >= 0) {
            builder.append("&index=");
            builder.append(index);
        }
        // A null or empty oilNo leaves the parameter out entirely.
        if (!TextUtils.isEmpty(oilNo)) {
            builder.append("&oilNo=");
            builder.append(oilNo);
        }
        WebActivity.newInstance(context, builder.toString());
    }

    /**
     * 跳转车主认证页面
     */
    public static void startMotorAuth(Context mContext) {
        String url = "https://wap.moto-portal.example/approve-owner?client=true";
        WebActivity.newInstance(mContext, url);
    }

    /**
     * 算法推荐说明
     */
    public static void startAlgorithmRecommendation(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/algorithm-recommendation";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转表白墙
     */
    public static void openLightSpot(@NonNull Context context, String productId) {
        String url = "https://wap.moto-portal.example/model-story/" + productId;
        WebActivity.newInstance(context, url);
    }

    /**
     * Logs the url under the tag "ugc", then opens it unchanged.
     */
    public static void startUGCPublish(Context context, String url) {
        L.d("ugc", url);
        WebActivity.newInstance(context, url);
    }

    /**
     * 专属会员，联系运营/关于会员
     */
    public static void startCooperation(Context context) {
        String url = "https://wap.moto-portal.example/business-cooperation-contact";
        WebActivity.newInstance(context, url);
    }

    /**
     * 联系我们
     */
    public static void startContactUs(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/contactUs?client=true";
        String title = "联系我们";
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 碎片配置 商家入驻
     */
    public static void startRentalShopIn(Context context) {
        String url = "https://wap.moto-portal.example/motorcycle-settled?applyType=5";
        WebActivity.newInstance(context, url);
    }

    public static void startMallOrderFindWeb(Context context) {
        String url = "https://wap.moto-portal.example/about-order";
        WebActivity.newInstance(context, url);
    }

    /**
     * Returns the Intent instead of starting it, so the caller can choose startActivity or
     * startActivityForResult. The url, the title and an empty "j_u" travel as extras under the
     * keys "URL", "title" and "j_u".
     */
    public static Intent newMotorAuthenticationIntent(Context mContext, String title) {
        String url = "https://wap.moto-portal.example/approve-jurisdiction?pageType=car&praise=1";
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("title", title);
        intent.putExtra("j_u", "");
        return intent;
    }
    /**
     * Same shape as newMotorAuthenticationIntent but aimed at the owner-approval page. Both
     * addresses carry praise=1.
     */
    public static Intent newMotorAuthenticationIntent2(Context mContext, String title) {
        String url = "https://wap.moto-portal.example/approve-owner?praise=1";
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("title", title);
        intent.putExtra("j_u", "");
        return intent;
    }

    /**
     * 规范化 摩托车授权认证页
     */
    public static void startMotorAuthentication(Context context, @Nullable String uid) {
        // Passes an empty title rather than null to the three-argument overload.
        startMotorAuthentication(context, uid, "");
    }

    /**
     * 摩托车认证页，查看他人时带上 uid
     */
    public static void startMotorAuthentication(Context context, @Nullable String uid, @Nullable String title) {
        // Reads the global user holder. A logged-out user yields an empty selfUid, so every
        // non-empty uid then counts as someone else.
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        String selfUid = userInfo.hasLogin() ? String.valueOf(userInfo.getUid()) : "";
        String url;
        // The uid is added only when it is non-empty and differs from the current user. For
        // example, logged in as 100: uid "100" opens the own page without a uid, while "200"
        // appends uid=200. When logged out, "100" also appends uid=100.
        if (!TextUtils.isEmpty(uid) && !TextUtils.equals(uid, selfUid)) {
            url = "https://wap.moto-portal.example/approve-mycar?uid=" + uid;
        } else {
            url = "https://wap.moto-portal.example/approve-mycar";
        }
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 摩托车认证页，附带动作参数
     */
    public static void startMotorAuthentication(Context context, @Nullable String uid, String title, String actionJson) {
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        String selfUid = userInfo.hasLogin() ? String.valueOf(userInfo.getUid()) : "";
        String url;
        // Same owner test as the three-argument overload. Here actionJson is added after the uid
        // only when it is non-empty.
        if (!TextUtils.isEmpty(uid) && !TextUtils.equals(uid, selfUid)) {
            url = "https://wap.moto-portal.example/approve-mycar?uid=" + uid;
            if (!TextUtils.isEmpty(actionJson)) {
                url = url + "&actionJsonString=" + actionJson;
            }
        } else {
            // In this branch actionJsonString is appended whether or not actionJson is empty, so
            // an empty value yields the parameter with nothing after it.
            url = "https://wap.moto-portal.example/approve-mycar?actionJsonString=" + actionJson;
        }
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 跳转出租店名下车列表
     */
    public static void startShopCertificates(Context context, String shopId) {
        String url = "https://wap.moto-portal.example/business-license?shopId=" + shopId;
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转我的订单
     */
    public static void startMyOrder(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/my-order";
        String title = "我的订单";
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 跳转交更背包
     */
    public static void startMyBag(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/my-exchange";
        String title = "我的背包";
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 跳转品牌动态详情
     */
    public static void startBrandActiveDetail(@NonNull Context context, String url) {
        WebActivity.newInstance(context, url);
    }

    /**
     * 奖品兑换记录 点击购物记录按钮跳转首页
     */
    public static void startMallServiceCenter(Context context) {
        String url = "https://wap.moto-portal.example/service-center";
        WebActivity.newInstance(context, url);
    }

    /**
     * 奖品兑换记录 订单记录按钮跳转奖品详情页
     */
    public static void startMallServiceCenter(Context context, String productType) {
        // The productType is appended as given as the type parameter. The no-argument overload
        // opens the same page without it.
        String url = "https://wap.moto-portal.example/service-center?type=" + productType;
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转微信小程序-商城购物服务
     */
    public static void startMallServiceMiniProgram(@NonNull Context context, String productId) {
        // Checks for WeChat by its package name. If it is missing, a toast is shown and the method
        // returns before any SDK object is created.
        boolean isInstall = PackageUtils.INSTANCE.isAppInstalled(context, "com.tencent.mm");
        if(!isInstall){
            CenterToast.showToast(R.string.share_wechat_client_inavailable);
            return;
        }

        // A fresh API object is created on every call, using the app's WeChat id from resources.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, context.getString(com.ralrarix.motorfans.R.string.wechat_id));
        WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
        request.userName = WECHAT_MINI_ID;
        // The productId is inserted as the city parameter of the mini-program path; for example,
        // "88" gives "pages/detail/main?city=88".
        String path = "pages/detail/main?city=" + productId;
        request.path = path;
        // 0 is the same release type that startWXMiniProgram sets through the SDK constant.
        request.miniprogramType = 0;
        wxApi.sendReq(request);
    }

    /**
     * 跳转微信小程序-banner 页
     */
    public static void startBannerMiniProgram(@NonNull Context context, String jumpUrl) {
        boolean isInstall = PackageUtils.INSTANCE.isAppInstalled(context, "com.tencent.mm");
        if(!isInstall){
            CenterToast.showToast(R.string.share_wechat_client_inavailable);
            return;
        }
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, context.getString(com.ralrarix.motorfans.R.string.wechat_id));
        WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
        request.userName = WECHAT_MINI_ID;
        // The jumpUrl is embedded in the mini-program path as given, without encoding.
        String path = "pages/banner/main?jumpUrl=" + jumpUrl;
        request.path = path;
        request.miniprogramType = 0;
        wxApi.sendReq(request);
    }

    /**
     * 返回微信小程序appid
     */
    public static String getPayWeChatId() {
        // A non-empty configured id from the global config wins; otherwise the built-in fallback
        // below is returned.
        String channel = IConfigsHolder.sConfigs.getConf().wxLaunchShouQB;
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        return "YOUR_PAY_MINI_PROGRAM_ID";
    }

    public static void startWXMiniProgram(@NonNull Context context,String path){
        boolean isInstall = PackageUtils.INSTANCE.isAppInstalled(context, "com.tencent.mm");
        if(!isInstall){
            CenterToast.showToast(R.string.share_wechat_client_inavailable);
            return;
        }

        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, context.getString(com.ralrarix.motorfans.R.string.wechat_id));
        WXLaunchMiniProgram.Req request=new WXLaunchMiniProgram.Req();
        // Uses the literal id directly rather than getPayWeChatId, so the configured override does
        // not apply to this launcher.
        request.userName="YOUR_PAY_MINI_PROGRAM_ID";

        // The caller's path is sent unchanged. Any query it needs must already be included.
        request.path=path;
        request.miniprogramType=WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        wxApi.sendReq(request);
    }

    /**
     * No install check is made here, unlike the other three mini-program launchers, so sendReq
     * runs regardless. The user name comes from getPayWeChatId and so honours the config override.
     */
    public static void startWechatSQBMiniProgram(@NonNull Context context,String params){
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, context.getString(com.ralrarix.motorfans.R.string.wechat_id));
        WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
        request.userName = getPayWeChatId();
        // The params string is appended as given; for example, "a" yields
        // "pages/shouqianba/main?params=a".
        String path = "pages/shouqianba/main?params=" + params;
        request.path = path;
        request.miniprogramType = 0;
        wxApi.sendReq(request);
    }


    /**
     * 跳转提现说明页面
     */
    public static void startWithdrawInstructions(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/withdrawal-instructions";
        WebActivity.newInstance(context, url);
    }

    public static void complain(@NonNull Context context,String reportId) {
        // The reportId becomes the last path segment of the report page address.
        WebActivity.newInstance(context,"https://wap.moto-portal.example/used-car-report/"+reportId);
    }


    /**
     * PT价值保
     */
    public static void startCarTesting(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/mn-test";
        String title = "";
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 用户协议
     */
    public static String userAgreement(@NonNull Context context) {
        // Builds and returns the agreement address without opening it. It uses the same query as
        // startAbout minus the red flag, with the channel read from the global config at call
        // time.
        String protocolUrl = "https://wap.moto-portal.example/useragreement";
        String appName = context.getResources().getString(com.ralrarix.motorfans.R.string.app_name);
        protocolUrl = protocolUrl + "?client=true"
                + "&key=" + context.getPackageName()
                + "&platform="+1
                + "&name=" + appName//标题
                + "&channel=" + IConfigsHolder.sConfigs.getChannel();
        return protocolUrl;
    }

    public static void startUserAgreement(@NonNull Context context, @Nullable String title) {
        // The address is rebuilt on every call, so a channel change in the config is picked up
        // without caching.
        WebActivity.newInstance(context, userAgreement(context), title);
    }

    /**
     * 跳转到用户协议页面【注册流程】
     */
    public static void startUserAgreementForFirst(@NonNull Context context) {
        // Opens a fixed static page in SimpleWebActivity with no query parameters. This is
        // separate from startUserAgreement, which opens the parameterised page in WebActivity.
        String url="https://wap.moto-portal.example/static/html/privacy/useragreement.html";
        SimpleWebActivity.newInstance(context,url,"用户协议");
    }
    /**
     * 跳转到隐私协议页面
     */
    public static void startUserPrivacyForFirst(@NonNull Context context) {
        String url="https://wap.moto-portal.example/static/html/privacy/privacy.html";
        SimpleWebActivity.newInstance(context,url,"隐私协议");
    }

    /**
     * 用户隐私
     */
    public static String userPrivacyUrl(@NonNull Context context) {
        // Same query layout as userAgreement, but applied to the privacy page.
        String privacy = "https://wap.moto-portal.example/privacy";
        String appName = context.getResources().getString(com.ralrarix.motorfans.R.string.app_name);
        privacy = privacy + "?client=true"
                + "&key=" + context.getPackageName()
                + "&platform="+1
                + "&name=" + appName//标题
                + "&channel=" + IConfigsHolder.sConfigs.getChannel();
        return privacy;
    }

    public static void startUserPrivacy(@NonNull Context context, @Nullable String title) {
        WebActivity.newInstance(context, userPrivacyUrl(context), title);
    }

    /**
     * 打开网页，地址为空时提示
     */
    public static void startWebview(Context context, @Nullable String url, @Nullable String title) {
        // Only null is rejected with a toast. Any non-null string, including an empty one, is
        // passed on to WebActivity.
        if (url == null) {
            CenterToast.showToast("无效的跳转地址");
        } else {
            WebActivity.newInstance(context, url, title);
        }
    }

    public static void MotoMeasuredInfoLineChart(@NonNull Context context, String cardId){
        String url = "https://wap.moto-portal.example/horsepower-echart?cardId=" + cardId;
        WebActivity.newInstance(context, url);
    }

    /**
     * Returns the address instead of opening it. It differs from MotoMeasuredInfoLineChart only by
     * the trailing isList=true.
     */
    public static String MotoMeasuredInfoLineChartSmall(String cardId){
        return "https://wap.moto-portal.example/horsepower-echart?cardId=" + cardId + "&isList=true";
    }

    /**
     * 会员账单
     */
    public static void startWalletGoodDetail(Context context) {
        String url = "https://wap.moto-portal.example/recharge";
        WebActivity.newInstance(context, url);
    }

    /**
     * 奖励订单列表
     */
    public static void startMallJDOrderFindWeb(Context context) {
        String url = "https://wap.moto-portal.example/about-order?type=jd";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转到打分页面
     */
    public static void mallEvaluatePublish(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/mall/goods-comment-rule";
        WebActivity.newInstance(context, url);
    }

    public static void openCommentOfficerApply(Context context){
        String url="https://wap.moto-portal.example/commentor/authentication";
        WebActivity.newInstance(context, url);
    }

    public static void openCommentOfficerCenter(Context context){
        String url="https://wap.moto-portal.example/commentor/info-center";
        WebActivity.newInstance(context, url);
    }

    public static void openAppRewardGot(Context context) {
        String url="https://wap.moto-portal.example/energy-lottery-jdlist";
        WebActivity.newInstance(context, url);
    }

    /**
     * 二手车举报详情页
     */
    public static void startUsedMotorSwindle(@NonNull Context context, String targetId, @Nullable String usedMotorRecommendId) {
        String url="https://wap.moto-portal.example/used-car-report-detail?type=1&targetId="+targetId;
        // The usedCarId parameter is added only when the recommend id is non-empty; otherwise the
        // page gets type and targetId alone.
        if(!TextUtils.isEmpty(usedMotorRecommendId)){
            url+="&usedCarId="+usedMotorRecommendId;
        }
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转荣誉证书-核心组成员
     */
    public static void startCityOfficial(Context context, @Nullable String title) {
        String url = "https://wap.moto-portal.example/city-authentication";
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 跳转荣誉证书-成长官认证页面
     */
    public static void startOfficerOfficial(Context context, @Nullable String title) {
        String url = "https://wap.moto-portal.example/grow-authentication";
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 跳转我的荣誉-成长官信息中心
     */
    public static void startOfficerCenter(Context context) {
        String url = "https://wap.moto-portal.example/grow-officer-center";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转我的荣誉-城市组长信息中心
     */
    public static void startCityOfficer(Context context) {
        String url = "https://wap.moto-portal.example/city-entrance";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳転车牌登记
     */
    public static void openLicenseChart(Context context,String usedCarId){
        String url="https://wap.moto-portal.example/license-plate-chart?sourceId="+usedCarId;
        WebActivity.newInstance(context, url);
    }

    public static void openMallReturnGuarantee(Context context,String orderNumber){
        String url="https://wap.moto-portal.example/mall/insurance?orderNumber="+orderNumber;
        WebActivity.newInstance(context, url);
    }

    /**
     * 打开运输险
     */
    public static void openTransferRiskPage(Context ctx, String url) {
        WebActivity.newInstance(ctx, url);
    }

    /**
     * 点歌台单独跳转（摩友官方榜单分＞0并且上过热门点歌台未下过：）
     */
    public static void startCrazyThursday(@NonNull Context context, String activityId) {
        // The activityId is sent as the snatchId parameter of the lottery page.
        String url = "https://wap.moto-portal.example/energy-lottery?snatchId="+activityId;
        WebActivity.newInstance(context, url);
    }

    /**
     * 点歌台单独跳转（其他用户进入点歌台）
     */
    public static void startCrazyGameThursday(@NonNull Context context, String url) {
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转认证列表
     */
    public static void startAllAuthentication(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/certification/certification-list";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转入驾培引导页
     */
    public static void startJoinUs(Context context) {
        String url="https://wap.moto-portal.example/join-us";
        WebActivity.newInstance(context,url);
    }

    public static void startVerifyNvMoTou(Context context){
        // The three verify helpers open the same certification page and differ only in the
        // pageType value.
        String url="https://wap.moto-portal.example/harrow-certification?pageType=girlfriend";
        WebActivity.newInstance(context,url);
    }

    public static void startVerifyAuthor(Context context){
        String url="https://wap.moto-portal.example/harrow-certification?pageType=creator";
        WebActivity.newInstance(context,url);
    }

    public static void startVerifyZhiYe(Context context){
        String url="https://wap.moto-portal.example/harrow-certification?pageType=authentication";
        WebActivity.newInstance(context,url);
    }

    /**
     * 跳转违章查询
     */
    public static void startWeiZhangChaXun(@NonNull Context context) {
        String url = "https://wap.moto-portal.example/illegal-inquiry/illegal-list";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转支付宝绑定说明
     */
    public static void startBindAliPayExplain(Context context) {
        // A null context returns silently without opening anything.
        if (context == null) {
            return;
        }
        String url = "https://wap.moto-portal.example/alipay-help";
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转自律公约（Fragment 接收结果）
     */
    public static void startSelfRegulatoryConvention(Fragment fragment, int requestCode) {
        // A null fragment returns silently, so no result will arrive for this requestCode.
        if (fragment == null) {
            return;
        }
        // The result is delivered to the fragment's own onActivityResult under requestCode, not to
        // its host Activity.
        WebActivity.newInstanceForFragmentResult(fragment, SELF_DISCIPLINE_URL, requestCode);
    }

    /**
     * 跳转自律公约（Activity 接收结果）
     */
    public static void startSelfRegulatoryConvention(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        // The result is delivered to this Activity's onActivityResult under requestCode.
        WebActivity.newInstanceForResult(activity, SELF_DISCIPLINE_URL, requestCode);
    }

    /**
     * 跳转自律公约
     */
    public static void startSelfRegulatoryConvention(Context context) {
        if (context == null) {
            return;
        }
        // Opens the same page with no result expected; a null context simply returns above.
        WebActivity.newInstance(context, SELF_DISCIPLINE_URL);
    }


    public static void startJoinClubDetail(Context context){
        String url="https://wap.moto-portal.example/club-circle-explain";
        WebActivity.newInstance(context, url);
    }
    /**
     * 跳转创建活动详情页
     */
    public static void startCreateActivityDetail(@NonNull Context context,String activityId) {
        String url = "https://wap.moto-portal.example/create-activity-details?id="+activityId;
        WebActivity.newInstance(context, url);
    }

    /**
     * 跳转品牌动态列表
     */
    public static void startBrandActiveList(@NonNull Context context, String brandId) {
        // The brandId is appended as given to the list page's query.
        String url = "https://wap.moto-portal.example/zt/2023/12/brand-activity-list?brandId=" + brandId;
        WebActivity.newInstance(context, url);
    }

}
