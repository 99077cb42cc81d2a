/*
 * Drives the carport home screen: it loads ad rows, hot brands, banners, recommendations, counts,
 * collections and brand lists, and pushes each result into CarportHomeContract.View. The
 * first-screen sections load as a chain. fetchKingInfo ends in queryHotBrand, which ends in
 * queryBanner, whose ad flow leads to queryRecommendation and handleRecommendationAndAd, so each
 * step starts only after the previous one finishes or fails. Each Rx subscription made here is
 * passed to addDisposable. Hot search keys arrive through a listener registered on
 * RecommendSingleton and are rotated on a five-second ticker.
 */
package com.ralrarix.motorfans.modules.carbarn.home.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandListController;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrandAdInfoBean;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.carbarn.source.CarportHomeApiManager;
import com.ralrarix.motorfans.modules.home.HotRecommendListener;
import com.ralrarix.motorfans.modules.home.RecommendSingleton;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;
import com.ralrarix.motorfans.util.Check;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.litepal.LitePal;

public final class CarportHomePresenter extends BasePresenter<CarportHomeContract.View> {
    /**
     * Field initializers run after super(view) returns, so view must already be usable here; this
     * presenter is built with "197" and handed to the view in the constructor.
     */
    public AdListPresenter recommendAdPresenter = new AdListPresenter("197", view.getLifecycleOwner());
    /**
     * Used by queryHotBrand to merge ads into the hot brand request; queryHotBrand still advances
     * the chain if this field is ever null.
     */
    public AdListPresenter hotBrandAdPresenter = new AdListPresenter("45", view.getLifecycleOwner());
    /**
     * One list instance is reused by fetchKingInfo and passed by reference to displayKingInfo each
     * time, so later clears and refills change the list the view holds.
     */
    public List<HomeTopItem> kingInfoList = new ArrayList<>();

    public CarportHomePresenter(@NonNull CarportHomeContract.View view) {
        super(view);
        // Runs after the field initializers, so recommendAdPresenter is already built when the
        // view receives it.
        view.onBindAdPresenter(recommendAdPresenter);
    }

    /**
     * Called by onBannerFlowable once banners load or fail, making this the last step of the
     * chain.
     */
    public void queryRecommendation() {
        handleRecommendationAndAd();
    }

    /**
     * 首页广告模块
     */
    public void fetchKingInfo() {
        L.d("carportDev","step1 fetchKingInfo");
        // Cleared up front so that a null flow, or an error before any emission, shows an empty
        // row instead of the previous load's items.
        kingInfoList.clear();
        NearLocationPO locationPO = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = locationPO.getProvinceName();
        String cityName = locationPO.getCityName();
        // Requests ads for "229" with the business location's province and city; a null flow skips
        // straight to the else branch, which still advances the chain.
        Flowable<List<AdInfoBean>> fl = AdListPresenter.Companion.getAdFlow(
                "229", 1, 20,provinceName,cityName, null);
        if(fl!=null){
            addDisposable(fl
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSubscriber<List<AdInfoBean>>() {
                        @Override
                        public void onNext(List<AdInfoBean> adInfoBeans) {
                            // Each emission replaces the list rather than appending: two emissions
                            // of 3 and 4 ads leave 4 items.
                            kingInfoList.clear();
                            if(view!=null){
                                for (int i = 0; i < adInfoBeans.size(); i++) {
                                    AdInfoBean bean=adInfoBeans.get(i);
                                    // Each ad becomes a HomeTopItem with adName as description and
                                    // coverImage as icon, keeps its source bean in adInfoBean, and
                                    // is reported to AdTrack.trackAdInfoExp.
                                    HomeTopItem activityEntity=new HomeTopItem(/*Des*/bean.adName, 0,
                                            /*Icon*/bean.coverImage, null,null,bean.badge);
                                    activityEntity.adInfoBean = bean;
                                    kingInfoList.add(activityEntity);
                                    AdTrack.Companion.trackAdInfoExp(bean,null);
                                }
                                view.displayKingInfo(kingInfoList);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // On error the view still gets whatever the list holds, and the chain
                            // continues to queryHotBrand just as on completion; onNext never calls
                            // it, so the next step waits for the flow to end.
                            view.displayKingInfo(kingInfoList);
                            queryHotBrand();
                        }

                        @Override
                        public void onComplete() {
                            queryHotBrand();
                        }
                    }));
        }else {
            view.displayKingInfo(kingInfoList);
            queryHotBrand();
        }
    }

    /**
     * Position of the next key to show; the ticker advances it and a new key list resets it to 0.
     */
    public int searchKeyIndex = 0;
    public List<RecommendEntity> searchKeys;
    /**
     * Holds the current rotation subscription so a new key list can stop the old rotation before
     * starting another.
     */
    private Disposable searchKeyTicker;
    /**
     * fetchHotSearchKeys registers this listener with RecommendSingleton, and onDestroy removes
     * it.
     */
    public HotRecommendListener hotRecommendListener = new HotRecommendListener() {
        @Override
        public void onSuccess(@NonNull ArrayList<RecommendEntity> recommendEntities) {
            // Disposing first keeps a single ticker running, so repeated results do not stack
            // several five-second rotations.
            if (searchKeyTicker != null) searchKeyTicker.dispose();
            searchKeyIndex = 0;
            searchKeys = recommendEntities;

            // A null or empty list starts no ticker, which keeps intervalSearchKeys from indexing
            // into an empty list.
            if (!Check.isListNullOrEmpty(recommendEntities)){
                intervalSearchKeys();
            }
        }

        // On failure the current keys and ticker are left as they were.
        @Override
        public void onFailed() {
        }
    };

    public void fetchHotSearchKeys() {
        // Results arrive later through hotRecommendListener.
        RecommendSingleton.Companion.getInstance().getRecommendData(hotRecommendListener);
    }



    @Override
    public void onDestroy() {
        // Unregistered before base teardown so the singleton no longer calls back into this
        // presenter once it is destroyed.
        RecommendSingleton.Companion.getInstance().removeListener(hotRecommendListener);
        super.onDestroy();
    }

    /**
     * Requires a non-empty searchKeys. The first key shows at once (initial delay 0) and the next
     * every five seconds, wrapping around: with three keys the order is 0, 1, 2, 0.
     */
    public final void intervalSearchKeys() {
        addDisposable(
                searchKeyTicker = Observable.interval(0, 5, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                // The index still advances when view is null, so the rotation
                                // keeps its place.
                                if (view != null) {
                                    view.displayHotSearchKey(searchKeys.get(searchKeyIndex).subject);
                                }

                                if (searchKeyIndex == searchKeys.size() - 1) searchKeyIndex = 0;
                                else searchKeyIndex++;
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    public void queryHotBrand() {
        // Second chain step: it always calls startLoadConditionData first, then reports hot brands
        // to the view and continues with queryBanner on every outcome.
        L.d("carportDev","step2 queryHotBrand");
        view.startLoadConditionData();
        // This path skips showMoreGuide but still passes null to the view and advances the chain.
        if(hotBrandAdPresenter==null){//安全兜底兼容
            view.onGetHotBrandList(null);
            queryBanner();
            return;
        }

        // Location is read again in each step, so a location change during the chain affects the
        // later requests.
        NearLocationPO locationPO = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = locationPO.getProvinceName();
        String cityName = locationPO.getCityName();

        Map<String, String> params = new HashMap<>();
        params.put("brandEnergyType", "1");
        params.put("source", "car_home_new_page");


        hotBrandAdPresenter.setEnableNullOrEmptyBodyMergeAd(true);
        // The hot brand request, the location and the extractBrandEntity mapper go to
        // loadSameDataV2, and the subscriber below receives a List<BrandEntity>.
        addDisposable(hotBrandAdPresenter.loadSameDataV2(
                CarportHomeApiManager.getApi().queryHotBrand(params),
                null,null,provinceName,cityName,
                null,
                true ,
                adInfoBean -> extractBrandEntity(adInfoBean),//品牌扩展函数
                new CommonRetrofitSubscriber<List<BrandEntity>>() {
                    @Override
                    public void onFailure(RetrofitException cause) {
                        // showMoreGuide runs on both failure and success, so it does not depend on
                        // having data.
                        view.showMoreGuide();
                        view.onGetHotBrandList(null);
                        queryBanner();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSuccess(List<BrandEntity> payload) {
                        if (!Check.isListNullOrEmpty(payload)) {
                            List<BrandEntity> selectedSubList = null;
                            // At most five brands are shown. With 8 results the view gets the
                            // first 5 as a subList view backed by payload; with 3 results it gets
                            // the whole list.
                            if (payload.size() >= 5) {
                                selectedSubList = payload.subList(0, 5);
                            } else {
                                selectedSubList = payload;
                            }
                            view.onGetHotBrandList(selectedSubList);
                        } else {//空数据
                            // Null rather than an empty list signals no hot brands, the same as on
                            // the failure path.
                            view.onGetHotBrandList(null);
                        }

                        view.showMoreGuide();
                        queryBanner();
                    }
                }));
    }

    /**
     * Mapper for ad entries: returns the ad's brandVO after pointing that brandVO's adInfoBean
     * back at the ad, or null when the ad carries no brand.
     */
    @Nullable
    public static BrandEntity extractBrandEntity(AdInfoBean adInfoBean) {
        BrandEntity brandVO = adInfoBean.brandVO;
        if(brandVO==null){
            return null;
        }else {
            brandVO.adInfoBean=adInfoBean;
            return brandVO;
        }
    }


    public void queryBanner() {
        L.d("carportDev","step3 queryBanner");
        NearLocationPO locationPO = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = locationPO.getProvinceName();
        String cityName = locationPO.getCityName();

        // Third chain step: fetches ads for "40" asynchronously in the view's lifecycle scope and
        // hands the resulting flow, which may be null, to onBannerFlowable.
        AdListPresenter.Companion.getAdFlowAsync(
                "40",
                null,
                null,
                provinceName,
                cityName,
                "",
                "",
                LifecycleOwnerKt.getLifecycleScope(view.getLifecycleOwner()),
                flowable -> onBannerFlowable(flowable));
    }

    /**
     * Subscribes to the banner flow and then starts the recommendation step; a null flow goes
     * straight to queryRecommendation. It returns null to satisfy the Unit-returning callback
     * type.
     */
    private Unit onBannerFlowable(Flowable<List<AdInfoBean>> flowable) {
        if (flowable != null) {
            addDisposable((Disposable) flowable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSubscriber<List<AdInfoBean>>() {
                        @Override
                        public void onNext(List<AdInfoBean> bns) {
                            // queryRecommendation runs inside this check and once per emission,
                            // while onComplete does nothing, so with no view an emission does not
                            // advance the chain.
                            if (view != null) {
                                ArrayList<AdInfoBean> bannerList = new ArrayList<>();

                                // Only entries whose isUseful() is true are kept, then sorted by
                                // ascending position: positions 3, 1, 2 become 1, 2, 3. Lists of 0
                                // or 1 items skip the sort.
                                for (AdInfoBean adInfoBean : bns) {
                                    if (adInfoBean.isUseful()) bannerList.add(adInfoBean);
                                }

                                if (bannerList.size() > 1) {
                                    Collections.sort(bannerList, (o1, o2) -> Integer.compare(o1.position, o2.position));
                                }
                                view.showBanner(bannerList);

                                queryRecommendation();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            queryRecommendation();
                        }

                        @Override
                        public void onComplete() {
                            // donothing
                        }
                    }));
        } else {
            queryRecommendation();
        }

        return null;
    }

    /**
     * Runs independently of the chain: fetches a count string with a null argument and passes it
     * to onGetCount. On failure only the base handler runs.
     */
    public void queryCount() {
        addDisposable(CarportHomeApiManager.getApi().queryCount(null)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String pData) {
                        if (view != null) {
                            view.onGetCount(pData);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException cause) {
                        super.onFailure(cause);
                    }
                }));
    }

    /**
     * Loads one page of collected motors, with the second argument fixed at 1; on failure the view
     * is notified after the base handler runs.
     */
    public void queryMyCollections(int page) {
        addDisposable(CarportHomeApiManager.getApi().queryMyCollections(page, 1)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<CollectedMotorBean>>() {
                    @Override
                    public void onFailure(RetrofitException cause) {
                        super.onFailure(cause);
                        view.onGetMyCollectionsListFailed();
                    }

                    @Override
                    public void onSuccess(List<CollectedMotorBean> pData) {
                        if (view != null) {
                            view.onGetMyCollectionsList(pData);
                        }
                    }
                }));
    }

    public final void handleRecommendationAndAd(){
        // Last chain step: requests ads for "197" with province, city and coordinates turned into
        // strings by String.valueOf, and maps the results to recommendation cards.
        L.d("carportDev","step4 handleRecommendationAndAd");
        NearLocationPO locationPO = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = locationPO.getProvinceName();
        String cityName = locationPO.getCityName();
        String lon = String.valueOf(locationPO.getLongitude());
        String lat = String.valueOf(locationPO.getLatitude());

        Map<String, String> params = new HashMap<>();
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("clientPages", "197");
        params.put("lon",lon);
        params.put("lat",lat);
        params.put("shuffle","1");
        addDisposable(ForumApi.Factory.getApi().getAdvertLists(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                    @Override
                    public void onFailure(RetrofitException cause) {
                        super.onFailure(cause);
                        if(view!=null){
                            view.onGetRecommendationListFailed();
                        }
                    }

                    @Override
                    public void onSuccess(Map<String, List<AdInfoBean>> pData) {
                        super.onSuccess(pData);
                        // Every key in the response gets a callback. "197" yields the card list,
                        // or a failure when no card qualifies, and any other key yields a failure,
                        // so a map with both kinds of key calls both methods. An empty map calls
                        // neither.
                        for (String key : pData.keySet()) {
                            if(key.equals("197")){
                                List<MotorCardVO> adList = new ArrayList<>();
                                List<AdInfoBean> adInfoBeanList = pData.get(key);
                                for (AdInfoBean adInfoBean : adInfoBeanList) {
                                    // Only ads with a recommendGoodsVO become cards, each built
                                    // with true and its key.
                                    if(adInfoBean.recommendGoodsVO!=null){
                                        adList.add(new MotorCardVO(adInfoBean,true,key));
                                    }
                                }
                                if(adList.size()>0){
                                    view.onGetRecommendationList(adList);
                                }else {
                                    view.onGetRecommendationListFailed();
                                }
                            }else {
                                view.onGetRecommendationListFailed();
                            }
                        }
                    }
                }));
    }
    /**
     * 处理品牌更新逻辑
     */
    public void washDataFromNet(List<CarBrand> dataList, boolean onSaleSwitchOnly) {
        // 品牌和广告信息分割
        List<CarBrand> validBrandList = new ArrayList<>();
        // Merges network brands with their ads and sends the result to onGetAllBrandsFromLocal on
        // the calling thread. An ad on any item, including the AllBrand entry, is copied into a
        // CarBrandAdInfoBean keyed by that item's brand id. The AllBrand entry's ad can never
        // attach, because AllBrand is kept out of validBrandList.
        List<CarBrandAdInfoBean> adInfoBeanList = new ArrayList<>();
        for (CarBrand item : dataList) {
            // Null entries are skipped.
            if (item == null) continue;

            if (item.getBrandId() != CarBrand.AllBrand.getBrandId()) {//防止添加全部品牌的数据
                validBrandList.add(item);
            }

            if (item.adInfoBean != null) {
                CarBrandAdInfoBean carBrandAdInfoBean = new CarBrandAdInfoBean();
                carBrandAdInfoBean.setBadge(item.adInfoBean.badge);
                carBrandAdInfoBean.setAdName(item.adInfoBean.adName);
                carBrandAdInfoBean.setExtAdvertId(item.adInfoBean.extAdvertId);
                carBrandAdInfoBean.setId(item.adInfoBean.id);
                carBrandAdInfoBean.setBrandId(item.getBrandId());
                carBrandAdInfoBean.setLinkUrl(item.adInfoBean.linkUrl);
                carBrandAdInfoBean.advertStyle = item.adInfoBean.advertStyle;
                carBrandAdInfoBean.setLinkTypeDetail(item.adInfoBean.linkTypeDetail);
                adInfoBeanList.add(carBrandAdInfoBean);
            }
        }


        List<BrandEntity> finalDataList = new ArrayList<>();
        if (!Check.isListNullOrEmpty(validBrandList)) {
            for (CarBrand model : validBrandList) {
                // Each matching ad replaces model.adInfoBean with a fresh copy, so when one brand
                // has several ads the last one in the list wins. Brands with no matching ad keep
                // the adInfoBean they already had.
                for (CarBrandAdInfoBean adInfoBean : adInfoBeanList) {
                    if (adInfoBean.getBrandId() == model.getBrandId()) {
                        AdInfoBean Info = new AdInfoBean();
                        Info.adName = adInfoBean.getAdName();
                        Info.badge = adInfoBean.getBadge();
                        Info.extAdvertId = adInfoBean.getExtAdvertId();
                        Info.linkUrl = adInfoBean.getLinkUrl();
                        Info.id = adInfoBean.getId();
                        Info.advertStyle = adInfoBean.advertStyle;
                        Info.linkTypeDetail = adInfoBean.getLinkTypeDetail();
                        model.adInfoBean = Info;
                    }
                }

                // With the switch on, only brands whose existSaleGoods equals 1 are kept.
                if (onSaleSwitchOnly) {
                    if (1 == model.existSaleGoods) finalDataList.add(model.convert2BrandEntity());
                } else {
                    finalDataList.add(model.convert2BrandEntity());
                }
            }

            // Called whenever at least one valid brand exists, even if the on-sale filter leaves
            // finalDataList empty; with no valid brands the view gets no call.
            view.onGetAllBrandsFromLocal(finalDataList);
        }//if validBrandList
    }

    /**
     * 车辆，存储是否显示在售车辆开关
     */
    public void setOnSaleSwitchValue(boolean isOnSale) {
        // Stores the switch in the app-wide data store under KEY_CARPORT_ON_SALE_SWITCH.
        HaloDataStoreKt.dataStoreEdit(MainApplication.getInstance(), HaloDataStoreKt.getKEY_CARPORT_ON_SALE_SWITCH(),isOnSale);
    }

    public void queryAllBrandsFromLocal(boolean isShowOnSaleBrandOnly) {
        // Reads all stored brands and brand ads from LitePal on an io thread and joins them by
        // brand id as washDataFromNet does, with the last matching ad winning and the same
        // existSaleGoods filter.
        addDisposable(Single.create((SingleOnSubscribe<List<BrandEntity>>) e -> {
            List<CarBrand> models = LitePal.findAll(CarBrand.class);
            List<CarBrandAdInfoBean> adInfoBeans = LitePal.findAll(CarBrandAdInfoBean.class);
            List<BrandEntity> finalDataList = new ArrayList<>();
            if (!Check.isListNullOrEmpty(models)) {
                for (CarBrand model : models) {
                    for (CarBrandAdInfoBean adInfoBean : adInfoBeans) {
                        if (adInfoBean.getBrandId() == model.getBrandId()) {//将广告信息对应到品牌广告信息上
                            AdInfoBean Info = new AdInfoBean();
                            Info.adName = adInfoBean.getAdName();
                            Info.badge = adInfoBean.getBadge();
                            Info.extAdvertId = adInfoBean.getExtAdvertId();
                            Info.linkUrl = adInfoBean.getLinkUrl();
                            Info.id = adInfoBean.getId();
                            Info.advertStyle = adInfoBean.advertStyle;
                            Info.linkTypeDetail = adInfoBean.getLinkTypeDetail();
                            model.adInfoBean = Info;
                        }
                    }

                    if (isShowOnSaleBrandOnly) {//只显示有在售车辆的品牌
                        if (1 == model.existSaleGoods)
                            finalDataList.add(model.convert2BrandEntity());
                    } else {
                        finalDataList.add(model.convert2BrandEntity());
                    }//end if else

                }//end for
            }
            // An empty list is emitted when nothing is stored.
            e.onSuccess(finalDataList);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((localBrands, throwable) -> {
                    // The loading dialog is dismissed on every outcome, and on error localBrands
                    // is null while throwable is set. A non-empty list goes to the view;
                    // otherwise, as with an empty result, saveAllBrandVersion(null) is called
                    // instead.
                    view.dismissLoadingDialog();
                    if (!Check.isListNullOrEmpty(localBrands)) {
                        view.onGetAllBrandsFromLocal(localBrands);
                    }else{
                        BrandListController.Companion.saveAllBrandVersion(null);
                    }
                }));
    }

}
