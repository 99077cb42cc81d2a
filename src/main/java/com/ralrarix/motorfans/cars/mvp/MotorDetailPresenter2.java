/*
 * Loads and shows a motorcycle model's detail page and handles the actions taken from it. The flow
 * is a chain: getMotorBaseInfo stores the fetched entity, then getAdBannerInfo shows it together
 * with its ads, then getMotorScoreLabels and getTvBannerInfo run. The location fields are filled
 * by initCityInfo, applyCacheLocation or setSelectCityInfo, and they feed every request and the
 * location builders. The favorite, zone-join and zone-publish actions call the server and report
 * back to the view, and some of them also record a tracking event.
 */
package com.ralrarix.motorfans.cars.mvp;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.zenderen.android.constant.C;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.api.zone.ZoneApi;
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.api.CarportApiManager;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.entity.car.FavoriteResultEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.http.TaskNotifyRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.carbarn.MotorInfoCache;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent;
import com.ralrarix.motorfans.spdao.DayNightDao;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

import youth.lee.ssp.SSPCore;

public class MotorDetailPresenter2 extends BasePresenter<MotorDetailContract.View2> implements MotorDetailContract.Presenter2 {

    /**
     * City, province and province code sent with the base-info and ad requests; an empty cityName
     * makes the requests fall back to province-level data.
     */
    public String cityName;
    public String provinceCode;
    public String provinceName;

    /**
     * Location handed on through the builders below, kept apart from cityName/provinceName;
     * setSelectCityInfo changes these without changing cityName.
     */
    public String intentCityName;
    public String intentProvinceName;
    public LatLng intentLatLng;

    /**
     * Last base-info result; set only on a successful fetch and read by getAdBannerInfo, so ads
     * must not be loaded before a fetch has succeeded.
     */
    public CarDetailEntity currentCarDetailEntity;
    /**
     * Zone linked to the current model, filled by getMotorScoreLabels or processZonePublishAction
     * and read by the join-status check and the join dialog.
     */
    public MotorRelatedZoneEntity motorRelatedZoneEntity;

    public MotorDetailPresenter2(MotorDetailContract.View2 view) {
        super(view);
    }

    /**
     * Second link of the load chain: shows the base info with ad list 55 for the current area,
     * then starts the score and TV-banner loads. The ad flow, a null flow and an ad error all lead
     * to the same follow-up steps, so a missing or failed ad never stalls the page.
     */
    @Override
    public void getAdBannerInfo(String goodsId) {
        Flowable<List<AdInfoBean>> adFlow = AdListPresenter.Companion.getAdFlow(
                "55", provinceName, cityName, Collections.singletonList(new Pair<String, String>("goodsId", goodsId))
        );

        // getAdFlow can return null; the page is then shown with no ads and the chain goes on
        // directly.
        if (null == adFlow) {
            view.showMotorBaseInfo(currentCarDetailEntity, null);
            view.dismissLoadingDialog();
            getMotorScoreLabels(goodsId);
            getTvBannerInfo(goodsId);
            return;
        }

        addDisposable(adFlow
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<AdInfoBean>>() {
                    // Each emitted ad list repeats the follow-up loads, so a flow that emits more
                    // than once would call the score and banner requests again.
                    @Override
                    public void onNext(List<AdInfoBean> adInfoBeans) {
                        view.showMotorBaseInfo(currentCarDetailEntity, adInfoBeans);
                        view.dismissLoadingDialog();
                        getMotorScoreLabels(goodsId);
                        getTvBannerInfo(goodsId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.showMotorBaseInfo(currentCarDetailEntity, null);
                        view.dismissLoadingDialog();
                        getMotorScoreLabels(goodsId);
                        getTvBannerInfo(goodsId);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }

    /**
     * Entry point of the load chain. The loading dialog only appears when an entity is already
     * shown, so a refresh shows it and the first load doesn't; getAdBannerInfo dismisses it after
     * success.
     */
    @Override
    public void getMotorBaseInfo(String goodsId) {
        if (currentCarDetailEntity != null) {
            view.showLoadingDialog();
        }

        Map<String, String> param = new HashMap<>();
        // areaName is the city, else the province, else "". publicityType is "1" when a city is
        // known and "2" otherwise. Example: cityName "" and provinceName "P" give areaName "P" and
        // publicityType "2".
        param.put("areaName", TextUtils.isEmpty(cityName) ? (TextUtils.isEmpty(provinceName) ? "" : provinceName) : cityName);

        param.put("publicityType", TextUtils.isEmpty(cityName) ? String.valueOf(2) : String.valueOf(1));

        if (!TextUtils.isEmpty(provinceName)) {
            param.put("provinceName", provinceName);
        }
        UserInfoEntity mUserInfoEntity = IUserInfoHolder.userInfo;
        // The author id is sent only for a positive uid, so a visitor without a uid gets the
        // anonymous response.
        if (mUserInfoEntity.getUid() > 0) {
            param.put("autherid", String.valueOf(mUserInfoEntity.getUid()));
        }

        // applyCacheLocation sets provinceCode to "", so a location taken from the cache sends no
        // provinceCode.
        if (!TextUtils.isEmpty(provinceCode)) {
            param.put("provinceCode", provinceCode);
        }

        addDisposable(CarportApiManager.getApi().getMotorBaseInfo(goodsId, param)
                .compose(RxSchedulers.<Result<CarDetailEntity>>applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<CarDetailEntity>() {
                    @Override
                    public void onFailure(RetrofitException mRetrofitException) {
                        super.onFailure(mRetrofitException);
                        if (view != null) {
                            view.showMotorBaseInfoFailed();
                        }
                    }

                    @Override
                    public void onSuccess(CarDetailEntity resultEntity) {
                        super.onSuccess(resultEntity);
                        // A success with no body is reported as a failure, so the view always gets
                        // either base info or a failure callback.
                        if (resultEntity == null) {
                            view.showMotorBaseInfoFailed();
                        } else {
                            currentCarDetailEntity = resultEntity;
                            // Caches the model picture under its id in the "img" cache. The try
                            // block keeps a missing cache map from breaking the chain, and
                            // getAdBannerInfo still runs afterwards.
                            try {
                                MotorInfoCache.Companion.getCaches().get("img").put(String.valueOf(resultEntity.goodId), resultEntity.getGoodPic());
                            } catch (Exception e) {
                                L.e(e);
                            }
                            getAdBannerInfo(goodsId);
                        }
                    }
                }));
    }

    /**
     * Runs the score and related-zone requests in parallel and pairs them with zip. Each side
     * changes bad codes and errors into an empty object, so the pair still arrives when one
     * request fails; onError is left empty.
     */
    @Override
    public void getMotorScoreLabels(String goodsId) {
        addDisposable(
                Flowable.zip(fetchMotorScore(goodsId), fetchRelatedZone(goodsId),
                        new BiFunction<MotorScore, MotorRelatedZoneEntity, android.util.Pair<MotorScore, MotorRelatedZoneEntity>>() {
                            @Override
                            public android.util.Pair<MotorScore, MotorRelatedZoneEntity> apply(MotorScore motorScore, MotorRelatedZoneEntity motorRelatedZoneEntity) throws Exception {
                                return android.util.Pair.create(motorScore, motorRelatedZoneEntity);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSubscriber<android.util.Pair<MotorScore, MotorRelatedZoneEntity>>() {
                            @Override
                            public void onNext(android.util.Pair<MotorScore, MotorRelatedZoneEntity> motorScoreMotorRelatedZoneEntityPair) {

                                if (null == motorScoreMotorRelatedZoneEntityPair || null == view) {
                                    // NPE防护
                                    return;
                                }

                                // Stores the zone so that processCheckJoinZoneStatusAction can
                                // later decide whether to show the join dialog.
                                motorRelatedZoneEntity = motorScoreMotorRelatedZoneEntityPair.second;
                                view.onGetMotorScoreLabels(
                                        motorScoreMotorRelatedZoneEntityPair.first,
                                        motorScoreMotorRelatedZoneEntityPair.second
                                );
                            }

                            @Override
                            public void onError(Throwable t) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    /**
     * A non-success result code gives an empty MotorScore, and a network error gives one through
     * fallbackMotorScore, so this stream does not emit an error from these causes.
     */
    public final Flowable<MotorScore> fetchMotorScore(String goodsId) {
        return CarportApiManager.getApi().getMotorScore(goodsId)
                .flatMap(value -> MotorDetailPresenter2.toMotorScore(value))
                .onErrorResumeNext(MotorDetailPresenter2::fallbackMotorScore);
    }

    /**
     * A logged-out user is sent a null uid, so the zone comes back without that user's join
     * status; errors and bad codes give an empty entity.
     */
    public final Flowable<MotorRelatedZoneEntity> fetchRelatedZone(String goodsId) {
        UserInfoEntity entity = IUserInfoHolder.userInfo;
        return ZoneApi.Factory.getApi().queryMotorModelZone(goodsId,
                !entity.hasLogin()
                        ? null
                        : entity.getUid()
        )
                .flatMap(value -> MotorDetailPresenter2.toRelatedZone(value))
                .onErrorResumeNext(MotorDetailPresenter2::fallbackRelatedZone);
    }

    /**
     * Loads ad list 251 for the same area and goods id. Unlike getAdBannerInfo, a null flow or an
     * error just leaves the promotion area untouched.
     */
    @Override
    public void getTvBannerInfo(final String goodsId) {

        Flowable<List<AdInfoBean>> adFlow = AdListPresenter.Companion.getAdFlow(
                "251", provinceName, cityName, Collections.singletonList(new Pair<String, String>("goodsId", goodsId))
        );

        if (null == adFlow) {
            return;
        }

        addDisposable(adFlow
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<AdInfoBean>>() {
                    @Override
                    public void onNext(List<AdInfoBean> adInfoBeans) {
                        view.showPromotionAdInfo(adInfoBeans);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    /**
     * Records the favorite on the server and, on success, tells the view the passed flag and
     * tracks the collect event. onFailure does nothing and doesn't call super, so a failed add
     * gives no callback or message from here.
     */
    @Override
    public void addMyFavorite(final String businessId, final boolean favorite) {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        // A logged-out uid is sent as its plain string value; no login check is made here, unlike
        // isFavorite.
        map.put("autherid", IUserInfoHolder.userInfo.getUid() + "");
        addDisposable(CarportApiManager.getApi().addFavorite(map)
                .compose(RxSchedulers.<Result<Void>>applyFlowableIo())
                .subscribeWith(new TaskNotifyRetrofitSubscriber<Void>() {
                    @Override
                    public void onFailure(RetrofitException mRetrofitException) {
                    }

                    @Override
                    public void onSuccess(Void result) {
                        super.onSuccess(result);
                        if (view != null) {
                            view.addMyFavoriteSuccess(favorite);
                        }
                        MotorLogManager.track(
                                "S_00000000000244",
                                SSPCore.Companion.getInstance().catchNowData("key_collect", null)
                        );
                    }
                }));
    }

    /**
     * Builds the location from the intent fields. intentLatLng must already be set by
     * applyNearLocation, applyCacheLocation or setSelectCityInfo, or this throws
     * NullPointerException.
     */
    public LatAndLonEntity buildIntentCityInfo() {
        return LatAndLonEntity.newBuilder()
                .city(intentCityName)
                .province(intentProvinceName)
                .lat(intentLatLng.latitude)
                .lon(intentLatLng.longitude)
                .build();
    }

    /**
     * Uses the request city and province but the intent coordinates, so after setSelectCityInfo
     * the names and the point can come from different selections.
     */
    public LatAndLonEntity buildLocationCityInfo() {
        return LatAndLonEntity.newBuilder()
                .city(cityName)
                .province(provinceName)
                .lat(intentLatLng.latitude)
                .lon(intentLatLng.longitude)
                .build();
    }

    /**
     * Takes the carport-business location from the shared manager, copies it into both field sets,
     * then shows the city name; call it before the first getMotorBaseInfo so the request carries
     * an area.
     */
    public void initCityInfo() {

        NearLocationPO po = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        applyNearLocation(po);
        refreshCityInfo();
    }

    /**
     * Copies a cached location into both the request and intent fields. provinceCode is cleared
     * because the cache gives none, so the request leaves that parameter out.
     */
    public final void applyCacheLocation(LocationCache cacheEntity) {
        this.intentCityName = this.cityName = cacheEntity.getCityName();
        this.intentProvinceName = this.provinceName = cacheEntity.getProvince();
        provinceCode = "";
        intentLatLng = new LatLng(cacheEntity.getLatitude(), cacheEntity.getLongitude());
    }

    /**
     * Same as applyCacheLocation, but this source also supplies the province code.
     */
    public final void applyNearLocation(NearLocationPO po) {
        this.intentCityName = this.cityName = po.getCityName();
        this.intentProvinceName = this.provinceName = po.getProvinceName();
        intentLatLng = new LatLng(po.getLatitude(), po.getLongitude());
        this.provinceCode = po.getProvinceCode();
    }

    /**
     * Only asks when logged in; a logged-out user gets no callback at all. A transport failure or
     * an error code both report "not favorite", so the view always ends in a definite state.
     */
    @Override
    public void isFavorite(String businessId) {

        if (Utility.checkHasLogin()) {

            Map<String, String> map = new HashMap<>();
            map.put("businessId", businessId);
            map.put("autherid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
            addDisposable(CarportApiManager.getApi().getUserFavorite(map)
                    .compose(RxSchedulers.<Result<FavoriteResultEntity>>applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<FavoriteResultEntity>() {
                        @Override
                        public void onFailure(RetrofitException mRetrofitException) {
                            if (view != null) {
                                view.isMyFavorite(false);
                            }
                        }

                        @Override
                        public void onFailureCode(int code, Result rs) {
                            if (view != null) {
                                view.isMyFavorite(false);
                            }
                        }

                        @Override
                        public void onSuccess(FavoriteResultEntity result) {
                            super.onSuccess(result);
                            if (view != null) {
                                view.isMyFavorite(result.favorite());
                            }
                        }

                    }));
        }
    }


    /**
     * Mirrors addMyFavorite: success passes the flag back and tracks the un-collect event, and a
     * failure stays silent because onFailure doesn't call super.
     */
    @Override
    public void removeMyFavorite(String businessId, final boolean favorite) {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("autherid", IUserInfoHolder.userInfo.getUid() + "");
        addDisposable(CarportApiManager.getApi().removeFavorite(map)
                .compose(RxSchedulers.<Result<Void>>applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Void>() {
                    @Override
                    public void onFailure(RetrofitException mRetrofitException) {
                    }

                    @Override
                    public void onSuccess(Void result) {
                        super.onSuccess(result);
                        if (view != null) {
                            view.removeMyFavoriteSuccess(favorite);
                        }
                        MotorLogManager.track(
                                "S_00000000000245",
                                SSPCore.Companion.getInstance().catchNowData("key_collect", null)
                        );
                    }
                }));
    }

    /**
     * 跳统计,替换统计参数中的type字段
     */
    public void updateEvent(String click, String businessId) {
        // Sends the click event with the business id, the fixed type "goods_detail", the current
        // day/night tag and an empty tab.
        MotorLogManager.track(click,
                android.util.Pair.create("id", businessId),
                android.util.Pair.create("type", "goods_detail"),
                android.util.Pair.create("color", DayNightDao.getTagString()),
                android.util.Pair.create("tab", "")
        );
    }

    /**
     * Returns true only when a zone is known and its joinStatus is exactly 1. With no zone yet it
     * returns false without showing the dialog; with a zone not joined it returns false and shows
     * a join dialog that can't be dismissed by back or an outside tap, whose join button calls
     * joinZoneFromDialog.
     */
    public boolean processCheckJoinZoneStatusAction() {

        boolean joined = false;

        if (null != motorRelatedZoneEntity) {
            joined = null != motorRelatedZoneEntity.getJoinStatus() && motorRelatedZoneEntity.getJoinStatus() == 1;
            if (!joined) {
                // 弹出引导加入对话框
                CommonDialog dialog = new CommonDialog(view.getAttachedContext(),
                        null,
                        "快来加入圈子，与更多志同道合的伙伴交流心得",
                        "取消",
                        "加入",
                        view -> onDialogCancel(view),
                        view -> joinZoneFromDialog(view)
                );
                dialog.setCancelable(false);
                dialog.showDialog();
            }
        }

        return joined;
    }

    public static void onDialogCancel(View view) {
    }

    /**
     * Joins the zone of the stored entity; it is only reached from a dialog shown while that
     * entity was non-null.
     */
    private void joinZoneFromDialog(View view) {
        joinZone(String.valueOf(this.motorRelatedZoneEntity.getId()));
    }

    /**
     * Joins with the current uid. On success it tracks the join, posts a zone change event so
     * other screens can refresh, then tells the view. Failures are handled only by the base
     * subscriber.
     */
    public void joinZone(String zoneId) {
        addDisposable(
                ZoneApi.Factory.getApi().requestJoinZone(String.valueOf(IUserInfoHolder.userInfo.getUid()), zoneId)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new CommonRetrofitSubscriber<String>() {
                            @Override
                            public void onSuccess(String data) {
                                super.onSuccess(data);
                                MotorLogManager.track("S_00000000000101", android.util.Pair.create("id", zoneId));
                                EventBus.getDefault().post(new ZoneJoinOrLeaveChangedEvent("", 0, null));
                                if (null != view) {
                                    view.joinZoneSuccess();
                                }
                            }
                        })
        );
    }

    /**
     * Price asking is allowed when saleStatus is 1, or when it is 2 and the city has at least one
     * shop. Example: saleStatus 2 with cityShopsNum 0 gives false, and saleStatus 3 always gives
     * false.
     */
    public boolean isSupportAskPrice(CarDetailEntity data) {
        return data.saleStatus == 1
                || (data.saleStatus == 2 && data.cityShopsNum > 0);
    }

    /**
     * Loads the model's zone afresh, stores it and shows it, then opens the publish view or the
     * join dialog. With checkJoinStatus false the join state is ignored and publishing opens at
     * once.
     */
    public void processZonePublishAction(final String modelId, boolean checkJoinStatus, ImageView photoView) {

        UserInfoEntity entity = IUserInfoHolder.userInfo;

        Integer userid = !entity.hasLogin() ? null : entity.getUid();

        addDisposable(ZoneApi.Factory.getApi()
                .queryMotorModelZone(modelId, userid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<MotorRelatedZoneEntity>() {

                    @Override
                    public void onSuccess(MotorRelatedZoneEntity zoneEntity) {
                        super.onSuccess(zoneEntity);
                        if (null != zoneEntity) {
                            motorRelatedZoneEntity = zoneEntity;
                            view.displayZoneInfo(motorRelatedZoneEntity);
                            // joined is true when no check is asked for, or when joinStatus is
                            // exactly 1; a null joinStatus counts as not joined.
                            boolean joined = !checkJoinStatus || (motorRelatedZoneEntity.getJoinStatus() != null && motorRelatedZoneEntity.getJoinStatus() == 1);
                            if (joined) {
                                view.showPublishView(motorRelatedZoneEntity.getId() + "",
                                        StringUtil.null2Empty(motorRelatedZoneEntity.getName()),
                                        modelId,
                                        view.getMotorName(),
                                        photoView);
                            } else {
                                CommonDialog dialog = new CommonDialog(view.getAttachedContext(),
                                        null,
                                        "快来加入圈子，与更多志同道合的伙伴交流心得",
                                        "取消",
                                        "加入",
                                        view -> onDialogCancel(view),
                                        view -> joinZoneFromDialog(view)
                                );
                                dialog.setCancelable(false);
                                dialog.showDialog();
                            }

                        } else {
                            // No zone for this model: publishing still opens, with empty zone id
                            // and name, so the user isn't blocked.
                            view.showPublishView("",
                                    "",
                                    modelId,
                                    view.getMotorName(),
                                    photoView);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException mRetrofitException) {
                        super.onFailure(mRetrofitException);
                        // A failed zone lookup also opens publishing without a zone instead of
                        // ending the action.
                        view.showPublishView("",
                                "",
                                modelId,
                                view.getMotorName(),
                                photoView);
                    }
                })
        );
    }

    /**
     * A null result or a code other than the success string gives an empty score, so zip in
     * getMotorScoreLabels always gets a value.
     */
    public static Flowable<MotorScore> toMotorScore(Result<MotorScore> rs) throws Exception {
        if (null == rs || !TextUtils.equals(rs.code, C.http.HTTP_SUCCESS_STR)) {
            return Flowable.just(new MotorScore());
        }
        return Flowable.just(rs.value);
    }

    /**
     * Same rule as toMotorScore for the zone: any non-success gives an empty entity, not an error.
     */
    public static Flowable<MotorRelatedZoneEntity> toRelatedZone(Result<MotorRelatedZoneEntity> rs) throws Exception {
        if (null == rs || !TextUtils.equals(rs.code, C.http.HTTP_SUCCESS_STR)) {
            return Flowable.just(new MotorRelatedZoneEntity());
        }
        return Flowable.just(rs.value);
    }

    /**
     * Used with onErrorResumeNext: any error becomes one empty score, so the zipped stream still
     * pairs.
     */
    public static Flowable<MotorScore> fallbackMotorScore(Throwable throwable) throws Exception {
        return Flowable.just(new MotorScore());
    }

    public static Flowable<MotorRelatedZoneEntity> fallbackRelatedZone(Throwable throwable) throws Exception {
        return Flowable.just(new MotorRelatedZoneEntity());
    }

    /**
     * Shows the city, or the province when the city is empty, in line with the areaName fallback
     * in getMotorBaseInfo.
     */
    public final void refreshCityInfo() {
        if (view != null) {
            view.showCityInfo(TextUtils.isEmpty(cityName) ? provinceName : cityName);
        }
    }

    /**
     * first is the province item and second the city item. An "all city" choice clears
     * intentCityName and takes the province's coordinates; otherwise the city's are used. cityName
     * and provinceCode are left unchanged here, and coordinate strings that don't parse throw
     * NumberFormatException.
     */
    public void setSelectCityInfo(android.util.Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> pair) {
        this.intentCityName = pair.second.isAllCity() ? "" : pair.second.getName();

        this.intentProvinceName = pair.first.getName();
        this.provinceName = pair.first.getCityProvinceName();
        this.intentLatLng = pair.second.isAllCity() ?
                new LatLng(Double.parseDouble(pair.first.getLatitude()), Double.parseDouble(pair.first.getLongitude()))
                : new LatLng(Double.valueOf(pair.second.getLatitude()), Double.valueOf(pair.second.getLongitude()));
    }

    public void bindKingScoreInfo(MotorScore motorScore, MotorRelatedZoneEntity zoneEntity) {
        new ForegroundColorSpan(Color.parseColor("#FF5924"));
    }

    /**
     * Builds the same intent-based entity as buildIntentCityInfo, with the same need for a
     * non-null intentLatLng.
     */
    public LatAndLonEntity getLocationInfo() {
        return LatAndLonEntity.newBuilder()
                .city(intentCityName)
                .province(intentProvinceName)
                .lat(intentLatLng.latitude)
                .lon(intentLatLng.longitude)
                .build();
    }
}
